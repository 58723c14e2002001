/*
 * Collects resource IDs for six home icons, each in a selected and an unselected version, plus two
 * tab colors. The values are integer resource IDs, not drawables or colors, so callers must
 * resolve them through a context's resources before drawing.
 */
package com.zaldenia.wxylsx.qwsp.config;

import com.zaldenia.wxylsx.qwsp.R;

public class HomeConfig {

    //HOME
    public final static int HOME_ICON1_SELECT = R.mipmap.home_icon1_select;
    public final static int HOME_ICON2_SELECT = R.mipmap.home_icon2_select;
    public final static int HOME_ICON3_SELECT = R.mipmap.home_icon3_select;
    public final static int HOME_ICON4_SELECT = R.mipmap.home_icon4_select;
    public final static int HOME_ICON5_SELECT = R.mipmap.home_icon5_select;
    public final static int HOME_ICON6_SELECT = R.mipmap.home_icon6_select;
    public final static int HOME_ICON1_UNSELECT = R.mipmap.home_icon1_unselect;
    public final static int HOME_ICON2_UNSELECT = R.mipmap.home_icon2_unselect;
    public final static int HOME_ICON3_UNSELECT = R.mipmap.home_icon3_unselect;
    public final static int HOME_ICON4_UNSELECT = R.mipmap.home_icon4_unselect;
    public final static int HOME_ICON5_UNSELECT = R.mipmap.home_icon5_unselect;
    public final static int HOME_ICON6_UNSELECT = R.mipmap.home_icon6_unselect;
    /**
     * Color resource IDs for the selected and unselected tab states; both must be resolved to
     * actual color values before they are applied.
     */
    public final static int TAB_SELECT_COLOR = R.color.tab_select;
    public final static int TAB_UNSELECT_COLOR = R.color.tab_unselect;

}
