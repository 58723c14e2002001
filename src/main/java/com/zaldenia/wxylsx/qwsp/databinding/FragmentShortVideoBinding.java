/*
 * Binds the fragment_short_video layout, whose FrameLayout root is itself exposed as
 * contentAllianceAdContainer, so bind does no id lookups and cannot report a missing view.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wxylsx.qwsp.R;

public final class FragmentShortVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView: bind assigns both from one cast of the root.
     */
    @NonNull
    public final FrameLayout contentAllianceAdContainer;

    private FragmentShortVideoBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentAllianceAdContainer) {
      this.rootView = rootView;
      this.contentAllianceAdContainer = contentAllianceAdContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_short_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShortVideoBinding bind(@NonNull View rootView) {
        // Explicit check, because casting null succeeds in Java and no lookup here would touch
        // rootView. Without it, a binding holding null would be returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than FrameLayout throws ClassCastException here.
        FrameLayout contentAllianceAdContainer = (FrameLayout) rootView;

        return new FragmentShortVideoBinding((FrameLayout) rootView, contentAllianceAdContainer);
    }
}
