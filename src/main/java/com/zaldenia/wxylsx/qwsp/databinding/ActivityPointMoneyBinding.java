/*
 * Wraps the point-money layout's views in one object whose public final fields each hold a
 * required child. Both inflate methods load the layout and end in bind, and bind can also be
 * called on a view tree that already exists. bind looks up seven children in a fixed order and
 * stops at the first one that is absent, so an instance exists only when every field is non-null.
 * The included title bar is kept as its own ViewTitleBarBinding rather than as a bare view.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zaldenia.wxylsx.qwsp.R;

public final class ActivityPointMoneyBinding implements ViewBinding {
    /**
     * The root of the bound tree is private and reached through getRoot, which returns it typed as
     * a NestedScrollView so callers need no cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView moneyClickIv;

    @NonNull
    public final ShapeTextView moneyTv;

    @NonNull
    public final TextView pointNum;

    @NonNull
    public final RecyclerView rv;

    /**
     * A nested binding that bind builds from the view under R.id.tbIn, so the title bar's own
     * children are reached through this object.
     */
    @NonNull
    public final ViewTitleBarBinding tbIn;

    @NonNull
    public final TextView tvRuleTv;

    @NonNull
    public final ViewFlipper viewFlipper;

    private ActivityPointMoneyBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView moneyClickIv, @NonNull ShapeTextView moneyTv,
            @NonNull TextView pointNum, @NonNull RecyclerView rv, @NonNull ViewTitleBarBinding tbIn,
            @NonNull TextView tvRuleTv, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.moneyClickIv = moneyClickIv;
        this.moneyTv = moneyTv;
        this.pointNum = pointNum;
        this.rv = rv;
        this.tbIn = tbIn;
        this.tvRuleTv = tvRuleTv;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPointMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params. attachToRoot
        // stays false so the returned view is the layout's own root and not the parent, which
        // keeps the cast in bind valid.
        View root = inflater.inflate(R.layout.activity_point_money, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointMoneyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this block to the throw below, so reaching the return
        // means all seven views were found.
        missingId: {
            id = R.id.moneyClickIv;
            ImageView moneyClickIv = ViewBindings.findChildViewById(rootView, id);
            if (moneyClickIv == null) {
                break missingId;
            }

            id = R.id.moneyTv;
            ShapeTextView moneyTv = ViewBindings.findChildViewById(rootView, id);
            if (moneyTv == null) {
                break missingId;
            }

            id = R.id.pointNum;
            TextView pointNum = ViewBindings.findChildViewById(rootView, id);
            if (pointNum == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tbIn;
            // This is fetched as a plain View because it is handed to ViewTitleBarBinding.bind,
            // and only after the null check, so that call never receives null.
            View tbIn = ViewBindings.findChildViewById(rootView, id);
            if (tbIn == null) {
                break missingId;
            }
            ViewTitleBarBinding binding_tbIn = ViewTitleBarBinding.bind(tbIn);

            id = R.id.tvRuleTv;
            TextView tvRuleTv = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleTv == null) {
                break missingId;
            }

            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            // The cast requires the layout root to be a NestedScrollView; a root of any other type
            // throws ClassCastException here.
            return new ActivityPointMoneyBinding((NestedScrollView) rootView, moneyClickIv,
                    moneyTv, pointNum, rv, binding_tbIn, tvRuleTv, viewFlipper);
        }
        // id still holds the last id tried. If pointNum is missing, the message ends with its full
        // resource name, in the form package:id/pointNum.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
