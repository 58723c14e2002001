/*
 * Binds the fragment_my_award layout, whose root is a SmartRefreshLayout, to seventeen typed
 * views: text and shape-text views, a circular avatar, a RecyclerView and a RelativeLayout.
 * inflate creates the tree and calls bind. bind fills sixteen of them by ID lookup and sets
 * refreshLayout to the root itself, so the refresh container and the root are one object. Binding
 * stops with an exception at the first required view not found.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldenia.wxylsx.qwsp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMyAwardBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView groupAwardMoneyTv;

  @NonNull
  public final TextView groupBuffMoneyTv;

  @NonNull
  public final TextView invAwardMoneyTv;

  @NonNull
  public final ShapeTextView invWalletSTv;

  @NonNull
  public final CircleImageView meGroupAvatar;

  @NonNull
  public final TextView meGroupName;

  @NonNull
  public final TextView moneyTv;

  /**
   * Not a separate child. bind reuses the root, so anything done through this field also affects
   * getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView surplusTipTv;

  @NonNull
  public final ShapeTextView timeSort;

  @NonNull
  public final TextView totalMoneyTv;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final TextView userNickNameTv;

  @NonNull
  public final RelativeLayout userRl;

  @NonNull
  public final ShapeTextView withdrawMoneySTv;

  private FragmentMyAwardBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView emptyTv,
      @NonNull TextView groupAwardMoneyTv, @NonNull TextView groupBuffMoneyTv,
      @NonNull TextView invAwardMoneyTv, @NonNull ShapeTextView invWalletSTv,
      @NonNull CircleImageView meGroupAvatar, @NonNull TextView meGroupName,
      @NonNull TextView moneyTv, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView surplusTipTv, @NonNull ShapeTextView timeSort,
      @NonNull TextView totalMoneyTv, @NonNull TextView userIdTv, @NonNull TextView userNickNameTv,
      @NonNull RelativeLayout userRl, @NonNull ShapeTextView withdrawMoneySTv) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.groupAwardMoneyTv = groupAwardMoneyTv;
    this.groupBuffMoneyTv = groupBuffMoneyTv;
    this.invAwardMoneyTv = invAwardMoneyTv;
    this.invWalletSTv = invWalletSTv;
    this.meGroupAvatar = meGroupAvatar;
    this.meGroupName = meGroupName;
    this.moneyTv = moneyTv;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.surplusTipTv = surplusTipTv;
    this.timeSort = timeSort;
    this.totalMoneyTv = totalMoneyTv;
    this.userIdTv = userIdTv;
    this.userNickNameTv = userNickNameTv;
    this.userRl = userRl;
    this.withdrawMoneySTv = withdrawMoneySTv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does it only when attachToParent is true, and it
    // throws NullPointerException if parent is then null.
    View root = inflater.inflate(R.layout.fragment_my_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before looking up, so on break id names the view that was not found.
    // Checks run top to bottom and stop at the first gap.
    missingId: {
      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.groupAwardMoneyTv;
      TextView groupAwardMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (groupAwardMoneyTv == null) {
        break missingId;
      }

      id = R.id.groupBuffMoneyTv;
      TextView groupBuffMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (groupBuffMoneyTv == null) {
        break missingId;
      }

      id = R.id.invAwardMoneyTv;
      TextView invAwardMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (invAwardMoneyTv == null) {
        break missingId;
      }

      id = R.id.invWalletSTv;
      ShapeTextView invWalletSTv = ViewBindings.findChildViewById(rootView, id);
      if (invWalletSTv == null) {
        break missingId;
      }

      id = R.id.meGroupAvatar;
      CircleImageView meGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (meGroupAvatar == null) {
        break missingId;
      }

      id = R.id.meGroupName;
      TextView meGroupName = ViewBindings.findChildViewById(rootView, id);
      if (meGroupName == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so no missing-ID check applies to it. A root that is not
      // a SmartRefreshLayout throws ClassCastException here, before rv and the later views are
      // checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv;
      // The RecyclerView is only located here. This class does not set its adapter or layout
      // manager.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.surplusTipTv;
      TextView surplusTipTv = ViewBindings.findChildViewById(rootView, id);
      if (surplusTipTv == null) {
        break missingId;
      }

      id = R.id.timeSort;
      ShapeTextView timeSort = ViewBindings.findChildViewById(rootView, id);
      if (timeSort == null) {
        break missingId;
      }

      id = R.id.totalMoneyTv;
      TextView totalMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyTv == null) {
        break missingId;
      }

      id = R.id.userIdTv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.userNickNameTv;
      TextView userNickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNickNameTv == null) {
        break missingId;
      }

      id = R.id.userRl;
      RelativeLayout userRl = ViewBindings.findChildViewById(rootView, id);
      if (userRl == null) {
        break missingId;
      }

      id = R.id.withdrawMoneySTv;
      ShapeTextView withdrawMoneySTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneySTv == null) {
        break missingId;
      }

      // The root is cast again for the root field; it is the same object already held in
      // refreshLayout.
      return new FragmentMyAwardBinding((SmartRefreshLayout) rootView, emptyTv, groupAwardMoneyTv,
          groupBuffMoneyTv, invAwardMoneyTv, invWalletSTv, meGroupAvatar, meGroupName, moneyTv,
          refreshLayout, rv, surplusTipTv, timeSort, totalMoneyTv, userIdTv, userNickNameTv, userRl,
          withdrawMoneySTv);
    }
    // Builds the message from the failing ID's resource name. A missing timeSort, for example,
    // gives text ending in id/timeSort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
