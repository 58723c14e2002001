// Stand-in for Toaster (com.hjq.toast), which no registry serves: a toast's text and look, as
// ToasterHelper fills them for Toaster.show(ToastParams).
package com.hjq.toast;

public class ToastParams {
    /** The text to show. */
    public CharSequence text;
    /** The look; null gives the system's plain toast. */
    public IToastStyle style;
}
