/*
 * Binds the withdraw-money layout, whose RelativeLayout root holds twelve required children, among
 * them a SmartRefreshLayout, a ShapeRecyclerView, several text views and an included title bar.
 * inflate loads the layout and, if asked, adds it to a parent before handing it to bind. bind
 * looks up each child in the order the fields are declared and either builds the binding with all
 * of them or throws a NullPointerException that names the first absent id. Fields are final and
 * set once, so a binding stays tied to the view tree it was built from.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldenia.wxylsx.qwsp.R;

public final class ActivityWithdrawMoneyBinding implements ViewBinding {
    /**
     * The root is kept private and returned by getRoot typed as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeLinearLayout addGroupSLL;

    @NonNull
    public final TextView descTv;

    @NonNull
    public final ImageView goWx;

    @NonNull
    public final LinearLayout moneyLayout;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final FrameLayout serviceFrame;

    /**
     * This field holds a nested binding for the included title bar, not the bar's view itself.
     */
    @NonNull
    public final ViewTitleBarBinding tbIn;

    @NonNull
    public final ShapeLinearLayout withdrawLayout;

    @NonNull
    public final ShapeRecyclerView withdrawRv;

    @NonNull
    public final ShapeTextView withdrawTv;

    @NonNull
    public final TextView wxName;

    /**
     * The order of arguments must match the call in bind. Several share a type, such as descTv,
     * moneyTv and wxName as TextView, so swapping two of them would still compile and bind the
     * wrong views.
     */
    private ActivityWithdrawMoneyBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeLinearLayout addGroupSLL, @NonNull TextView descTv,
            @NonNull ImageView goWx, @NonNull LinearLayout moneyLayout, @NonNull TextView moneyTv,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout serviceFrame,
            @NonNull ViewTitleBarBinding tbIn, @NonNull ShapeLinearLayout withdrawLayout,
            @NonNull ShapeRecyclerView withdrawRv, @NonNull ShapeTextView withdrawTv,
            @NonNull TextView wxName) {
        this.rootView = rootView;
        this.addGroupSLL = addGroupSLL;
        this.descTv = descTv;
        this.goWx = goWx;
        this.moneyLayout = moneyLayout;
        this.moneyTv = moneyTv;
        this.refreshLayout = refreshLayout;
        this.serviceFrame = serviceFrame;
        this.tbIn = tbIn;
        this.withdrawLayout = withdrawLayout;
        this.withdrawRv = withdrawRv;
        this.withdrawTv = withdrawTv;
        this.wxName = wxName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so root is the layout's own top view even when a parent is
        // given; the parent only shapes the layout params.
        View root = inflater.inflate(R.layout.activity_withdraw_money, parent, false);
        // Attaching happens by hand after inflation. This path needs a non-null parent, or addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawMoneyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Twelve lookups run in sequence, and each one assigns id before searching. Any null
        // result jumps past the return to the throw after this block.
        missingId: {
            id = R.id.addGroupSLL;
            ShapeLinearLayout addGroupSLL = ViewBindings.findChildViewById(rootView, id);
            if (addGroupSLL == null) {
                break missingId;
            }

            id = R.id.descTv;
            TextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.goWx;
            ImageView goWx = ViewBindings.findChildViewById(rootView, id);
            if (goWx == null) {
                break missingId;
            }

            id = R.id.moneyLayout;
            LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
            if (moneyLayout == null) {
                break missingId;
            }

            id = R.id.moneyTv;
            TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
            if (moneyTv == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.serviceFrame;
            FrameLayout serviceFrame = ViewBindings.findChildViewById(rootView, id);
            if (serviceFrame == null) {
                break missingId;
            }

            id = R.id.tbIn;
            // The included title bar is looked up as a plain View and converted into a
            // ViewTitleBarBinding only once it is known to be non-null.
            View tbIn = ViewBindings.findChildViewById(rootView, id);
            if (tbIn == null) {
                break missingId;
            }
            ViewTitleBarBinding binding_tbIn = ViewTitleBarBinding.bind(tbIn);

            id = R.id.withdrawLayout;
            ShapeLinearLayout withdrawLayout = ViewBindings.findChildViewById(rootView, id);
            if (withdrawLayout == null) {
                break missingId;
            }

            id = R.id.withdrawRv;
            ShapeRecyclerView withdrawRv = ViewBindings.findChildViewById(rootView, id);
            if (withdrawRv == null) {
                break missingId;
            }

            id = R.id.withdrawTv;
            ShapeTextView withdrawTv = ViewBindings.findChildViewById(rootView, id);
            if (withdrawTv == null) {
                break missingId;
            }

            id = R.id.wxName;
            TextView wxName = ViewBindings.findChildViewById(rootView, id);
            if (wxName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, or it throws
            // ClassCastException.
            return new ActivityWithdrawMoneyBinding((RelativeLayout) rootView, addGroupSLL, descTv,
                    goWx, moneyLayout, moneyTv, refreshLayout, serviceFrame, binding_tbIn,
                    withdrawLayout, withdrawRv, withdrawTv, wxName);
        }
        // Because id was set just before the failing lookup, a missing withdrawRv yields a message
        // ending in its resource name, such as package:id/withdrawRv, even though ten earlier
        // lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
