// Stand-in for Toaster (com.hjq.toast), which no registry serves: the look a ToastParams can give a toast.
package com.hjq.toast;

import android.content.Context;
import android.view.View;

public interface IToastStyle {
    /** Builds the toast's view showing text. */
    View createView(Context context, CharSequence text);
}
