/*
 * Binds the fragment_redpacket layout, a LinearLayout root holding one required RecyclerView,
 * redPacketRv: inflate builds the tree and hands it to bind, which finds the list by id or throws
 * naming the missing id.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.wxylsx.qwsp.R;

public final class FragmentRedpacketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView redPacketRv;

    private FragmentRedpacketBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView redPacketRv) {
      this.rootView = rootView;
      this.redPacketRv = redPacketRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static FragmentRedpacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the root take layout params derived from
        // that parent.
        View root = inflater.inflate(R.layout.fragment_redpacket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRedpacketBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Set before the search so the error path can name it. With one lookup, a failure
            // always reports R.id.redPacketRv.
            id = R.id.redPacketRv;
            RecyclerView redPacketRv = ViewBindings.findChildViewById(rootView, id);
            if (redPacketRv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the list is found. A root of another
            // class then throws ClassCastException.
            return new FragmentRedpacketBinding((LinearLayout) rootView, redPacketRv);
        }
        // Reached only when redPacketRv was not found among the root's descendants.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
