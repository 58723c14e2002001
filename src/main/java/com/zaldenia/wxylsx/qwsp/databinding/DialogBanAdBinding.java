/*
 * Binds the dialog_ban_ad layout: a RelativeLayout root with three image views, two ShapeTextViews
 * and three text views. The inflate overloads load the layout, optionally add it to a parent, and
 * pass it to bind, which fetches the eight children in a fixed order. If any child is absent, bind
 * throws a NullPointerException naming the first one, so callers get either a complete binding or
 * none.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zaldenia.wxylsx.qwsp.R;

public final class DialogBanAdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView confirm;

    @NonNull
    public final ImageView inv;

    @NonNull
    public final ImageView mission;

    @NonNull
    public final ShapeTextView tv1;

    @NonNull
    public final ShapeTextView tv2;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView userId;

    /**
     * The arguments must keep the same order as the call in bind. confirm, inv and mission are all
     * ImageView, and tv1 and tv2 are both ShapeTextView, so swapping same-typed arguments compiles
     * and binds the wrong views.
     */
    private DialogBanAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView confirm,
            @NonNull ImageView inv, @NonNull ImageView mission, @NonNull ShapeTextView tv1,
            @NonNull ShapeTextView tv2, @NonNull TextView tvContent, @NonNull TextView tvTime,
            @NonNull TextView userId) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.inv = inv;
        this.mission = mission;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.userId = userId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBanAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no container supplies layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBanAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the layout's own top view, which bind then casts
        // to RelativeLayout.
        View root = inflater.inflate(R.layout.dialog_ban_ad, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBanAdBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run confirm, inv, mission, tv1, tv2, tvContent, tvTime, userId. The first null
        // result breaks to the throw, and later views are not searched.
        missingId: {
            id = R.id.confirm;
            ImageView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.inv;
            ImageView inv = ViewBindings.findChildViewById(rootView, id);
            if (inv == null) {
                break missingId;
            }

            id = R.id.mission;
            ImageView mission = ViewBindings.findChildViewById(rootView, id);
            if (mission == null) {
                break missingId;
            }

            id = R.id.tv1;
            ShapeTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            ShapeTextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.userId;
            TextView userId = ViewBindings.findChildViewById(rootView, id);
            if (userId == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, or it throws
            // ClassCastException.
            return new DialogBanAdBinding((RelativeLayout) rootView, confirm, inv, mission, tv1,
                    tv2, tvContent, tvTime, userId);
        }
        // The message names the id that failed, for example package:id/tv2 when tv2 is the first
        // view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
