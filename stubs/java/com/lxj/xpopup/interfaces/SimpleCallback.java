// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the popup callback that DialogUtils
// overrides to handle the back key.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    /** Called when the back key is pressed on the popup; return true to consume it (the popup stays). */
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }
}
