// Stand-in for androidx.viewbinding (ViewBinding), which no registry serves: the interface that the
// committed binding classes in databinding/ implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The root view of the bound layout. */
    @NonNull
    View getRoot();
}
