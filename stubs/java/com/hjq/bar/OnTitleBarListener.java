// Stand-in for TitleBar (com.hjq.bar), which no registry serves: the clicks on a TitleBar's left and
// right parts, for the screen that hosts it (e.g. back, and titleBarRightClick()).
package com.hjq.bar;

public interface OnTitleBarListener {
    /** The left part (back icon and left title) was clicked. */
    default void onLeftClick(TitleBar titleBar) {
    }

    /** The right title was clicked. */
    default void onRightClick(TitleBar titleBar) {
    }
}
