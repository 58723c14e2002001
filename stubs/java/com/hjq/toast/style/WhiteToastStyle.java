// Stand-in for Toaster (com.hjq.toast), which no registry serves: dark text on a white rounded box.
package com.hjq.toast.style;

import android.content.Context;
import android.view.View;

import com.hjq.toast.IToastStyle;

public class WhiteToastStyle implements IToastStyle {
    @Override
    public View createView(Context context, CharSequence text) {
        return BlackToastStyle.box(context, text, 0xFFF2F2F2, 0xFF222222);
    }
}
