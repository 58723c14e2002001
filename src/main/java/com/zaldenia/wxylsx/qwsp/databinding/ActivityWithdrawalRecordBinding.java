/*
 * Binds the withdrawal-record layout: a LinearLayout root with four money text views, a refresh
 * layout, a list, an image and an included title bar named tbInclude. bind is the only place
 * instances are built; the inflate overloads just load the layout and optionally attach it first.
 * Lookups run in a fixed order, and the first absent view ends the search with a
 * NullPointerException that carries its resource name, so a returned binding never has a null
 * field.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldenia.wxylsx.qwsp.R;

public final class ActivityWithdrawalRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView curMoney;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * This field holds a nested binding for the title bar found under R.id.tbInclude, not the raw
     * view.
     */
    @NonNull
    public final ViewTitleBarBinding tbInclude;

    @NonNull
    public final TextView todayMoney;

    @NonNull
    public final TextView totalMoney;

    @NonNull
    public final ImageView withdrawMoneyIv;

    @NonNull
    public final RecyclerView wrRv;

    @NonNull
    public final TextView yesterdayMoney;

    /**
     * Argument order matches the fields and the call in bind. curMoney, todayMoney, totalMoney and
     * yesterdayMoney are all TextView, so reordering them in one place but not the other would
     * still compile and silently swap which view shows which value.
     */
    private ActivityWithdrawalRecordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView curMoney, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ViewTitleBarBinding tbInclude, @NonNull TextView todayMoney,
            @NonNull TextView totalMoney, @NonNull ImageView withdrawMoneyIv,
            @NonNull RecyclerView wrRv, @NonNull TextView yesterdayMoney) {
        this.rootView = rootView;
        this.curMoney = curMoney;
        this.refreshLayout = refreshLayout;
        this.tbInclude = tbInclude;
        this.todayMoney = todayMoney;
        this.totalMoney = totalMoney;
        this.withdrawMoneyIv = withdrawMoneyIv;
        this.wrRv = wrRv;
        this.yesterdayMoney = yesterdayMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent, which
        // the LinearLayout cast in bind depends on.
        View root = inflater.inflate(R.layout.activity_withdrawal_record, parent, false);
        // This branch calls addView on parent, so parent must be non-null whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawalRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup leaves this block early. Only when all eight children are found does
        // control reach the return.
        missingId: {
            id = R.id.curMoney;
            TextView curMoney = ViewBindings.findChildViewById(rootView, id);
            if (curMoney == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tbInclude;
            View tbInclude = ViewBindings.findChildViewById(rootView, id);
            if (tbInclude == null) {
                break missingId;
            }
            // ViewTitleBarBinding.bind receives the included view only after its null check, so it
            // never sees null.
            ViewTitleBarBinding binding_tbInclude = ViewTitleBarBinding.bind(tbInclude);

            id = R.id.todayMoney;
            TextView todayMoney = ViewBindings.findChildViewById(rootView, id);
            if (todayMoney == null) {
                break missingId;
            }

            id = R.id.totalMoney;
            TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
            if (totalMoney == null) {
                break missingId;
            }

            id = R.id.withdrawMoneyIv;
            ImageView withdrawMoneyIv = ViewBindings.findChildViewById(rootView, id);
            if (withdrawMoneyIv == null) {
                break missingId;
            }

            id = R.id.wrRv;
            RecyclerView wrRv = ViewBindings.findChildViewById(rootView, id);
            if (wrRv == null) {
                break missingId;
            }

            id = R.id.yesterdayMoney;
            TextView yesterdayMoney = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayMoney == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or it throws
            // ClassCastException.
            return new ActivityWithdrawalRecordBinding((LinearLayout) rootView, curMoney,
                    refreshLayout, binding_tbInclude, todayMoney, totalMoney, withdrawMoneyIv,
                    wrRv, yesterdayMoney);
        }
        // id holds the last id assigned before the break. If todayMoney is missing, the message
        // ends with its resource name, for example package:id/todayMoney.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
