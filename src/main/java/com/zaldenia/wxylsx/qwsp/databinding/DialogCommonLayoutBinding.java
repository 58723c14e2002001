/*
 * Binds the dialog_common_layout layout, whose root is a ShapeRelativeLayout holding three text
 * views. Both inflate overloads end in bind, which looks up tvContent, tvDesc and tvTitle in that
 * order. It throws a NullPointerException naming the first missing one, so a returned binding has
 * all three fields set.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.zaldenia.wxylsx.qwsp.R;

public final class DialogCommonLayoutBinding implements ViewBinding {
    @NonNull
    private final ShapeRelativeLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * All three text arguments share the TextView type, so a mismatch between this order and the
     * call in bind would compile but bind the wrong views.
     */
    private DialogCommonLayoutBinding(@NonNull ShapeRelativeLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the ShapeRelativeLayout root, not the
        // parent.
        View root = inflater.inflate(R.layout.dialog_common_layout, parent, false);
        // This branch calls addView on parent, so it needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // If both tvDesc and tvTitle are missing, only tvDesc is reported, because the block exits
        // at the first failure.
        missingId: {
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ShapeRelativeLayout, or it throws
            // ClassCastException.
            return new DialogCommonLayoutBinding((ShapeRelativeLayout) rootView, tvContent, tvDesc,
                    tvTitle);
        }
        // id holds the id that failed, so its resource name, such as package:id/tvDesc, ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
