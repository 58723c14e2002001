/*
 * Binds the fragment_my_ks_tube layout, a RelativeLayout root with one required FrameLayout, cc:
 * inflate builds the tree and passes it to bind, which finds cc by id and throws if it is absent.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.wxylsx.qwsp.R;

public final class FragmentMyKsTubeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout cc;

    private FragmentMyKsTubeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout cc) {
      this.rootView = rootView;
      this.cc = cc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyKsTubeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static FragmentMyKsTubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the root take layout params derived from
        // that parent.
        View root = inflater.inflate(R.layout.fragment_my_ks_tube, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyKsTubeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Set before the search so the error path can name it. With a single lookup, a failure
            // always reports R.id.cc.
            id = R.id.cc;
            FrameLayout cc = ViewBindings.findChildViewById(rootView, id);
            if (cc == null) {
                break missingId;
            }

            // The root is cast only after cc is found, so a missing cc reports
            // NullPointerException even when the root has the wrong class.
            return new FragmentMyKsTubeBinding((RelativeLayout) rootView, cc);
        }
        // Reached only when cc was not found among the root's descendants.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
