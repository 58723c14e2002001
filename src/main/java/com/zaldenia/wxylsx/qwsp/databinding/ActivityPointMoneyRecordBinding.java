/*
 * Binds the point-money record layout: a LinearLayout root with an error tip text, a RecyclerView,
 * a TabLayout and an included title bar. Both inflate overloads funnel into bind, which checks the
 * four children in order and throws a NullPointerException naming the first missing one, so any
 * instance has all its fields set. The title bar is exposed as a nested ViewTitleBarBinding.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zaldenia.wxylsx.qwsp.R;

public final class ActivityPointMoneyRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errTipTv;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewTitleBarBinding tbIn;

    /**
     * The constructor is private, so bind is the only way to build an instance, and bind calls it
     * only after every view has been checked.
     */
    private ActivityPointMoneyRecordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView errTipTv, @NonNull RecyclerView rv, @NonNull TabLayout tabLayout,
            @NonNull ViewTitleBarBinding tbIn) {
        this.rootView = rootView;
        this.errTipTv = errTipTv;
        this.rv = rv;
        this.tabLayout = tabLayout;
        this.tbIn = tbIn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPointMoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so the returned view is the
        // layout root that bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.activity_point_money_record, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointMoneyRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Checks run errTipTv, rv, tabLayout, tbIn. If both rv and tabLayout are missing, only rv
        // is reported, because the block is left at the first failure.
        missingId: {
            id = R.id.errTipTv;
            TextView errTipTv = ViewBindings.findChildViewById(rootView, id);
            if (errTipTv == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tbIn;
            View tbIn = ViewBindings.findChildViewById(rootView, id);
            if (tbIn == null) {
                break missingId;
            }
            // The included title bar is wrapped in its own binding so callers reach its children
            // through tbIn.
            ViewTitleBarBinding binding_tbIn = ViewTitleBarBinding.bind(tbIn);

            return new ActivityPointMoneyRecordBinding((LinearLayout) rootView, errTipTv, rv,
                    tabLayout, binding_tbIn);
        }
        // The message carries the resource name of the id that failed, for example
        // package:id/tabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
