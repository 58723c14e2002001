// Stand-in for Toaster (com.hjq.toast), which no registry serves: shows a real android.widget.Toast
// from any thread, with the application from blankj's Utils.getApp() as context.
package com.hjq.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class Toaster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    /** Shows String.valueOf(object) (a text, a Throwable...); null shows nothing. Long texts stay longer. */
    public static void show(Object object) {
        if (object == null) {
            return;
        }
        CharSequence text = object instanceof CharSequence ? (CharSequence) object : String.valueOf(object);
        show(text, null, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    /** Shows params.text in params.style. */
    public static void show(ToastParams params) {
        if (params == null || params.text == null) {
            return;
        }
        show(params.text, params.style, params.text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    /** Shows text for the short duration. */
    public static void showShort(CharSequence text) {
        if (text == null) {
            return;
        }
        show(text, null, Toast.LENGTH_SHORT);
    }

    @SuppressWarnings("deprecation")
    private static void show(CharSequence text, IToastStyle style, int duration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> show(text, style, duration));
            return;
        }
        Context context = Utils.getApp();
        Toast toast = Toast.makeText(context, text, duration);
        if (style != null) {
            toast.setView(style.createView(context, text));
        }
        toast.show();
    }
}
