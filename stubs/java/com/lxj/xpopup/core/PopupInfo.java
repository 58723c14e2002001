// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the options that XPopup.Builder
// sets on a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    public SimpleCallback xPopupCallback;
}
