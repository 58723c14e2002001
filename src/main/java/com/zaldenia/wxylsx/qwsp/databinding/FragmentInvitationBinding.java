/*
 * Binds the fragment_invitation layout, rooted at a RelativeLayout, to eighteen public view
 * fields. inflate builds the tree and passes the root to bind, which looks up each child by ID and
 * wraps two included sections in their own binding classes. It returns an instance whose fields
 * are fixed from then on. Views from libraries such as TabLayout, SmartRefreshLayout,
 * ShapeTextView and CircleImageView are found the same way as platform views: by ID, with the
 * declared type taken as given.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldenia.wxylsx.qwsp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentInvitationBinding implements ViewBinding {
  /**
   * Root of the tree, also returned by getRoot. bind casts the given view to RelativeLayout, so
   * another root type fails with ClassCastException after every child is found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView groupDetailIv;

  @NonNull
  public final TextView invMoneyTv;

  @NonNull
  public final TextView invNumTv;

  @NonNull
  public final ImageView invRuleIv;

  @NonNull
  public final TabLayout invTabLayout;

  @NonNull
  public final ShapeTextView invToPosterTv;

  @NonNull
  public final TextView invWithdrawTv;

  @NonNull
  public final TextView levelDesc;

  @NonNull
  public final LinearLayout levelMsgLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final ImageView userLevelIv;

  @NonNull
  public final RelativeLayout userLevelRl;

  @NonNull
  public final ShapeTextView userLevelTv;

  @NonNull
  public final TextView userName;

  /**
   * Binding for the included section with ID view_group_award_lay. Its child views are reached
   * through this object, not directly from this class.
   */
  @NonNull
  public final ViewGroupAwardBinding viewGroupAwardLay;

  /**
   * Binding for the included section with ID view_inv_award_lay, built the same way as
   * viewGroupAwardLay.
   */
  @NonNull
  public final ViewInvAwardBinding viewInvAwardLay;

  @NonNull
  public final ImageView withdrawIv;

  private FragmentInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView groupDetailIv, @NonNull TextView invMoneyTv, @NonNull TextView invNumTv,
      @NonNull ImageView invRuleIv, @NonNull TabLayout invTabLayout,
      @NonNull ShapeTextView invToPosterTv, @NonNull TextView invWithdrawTv,
      @NonNull TextView levelDesc, @NonNull LinearLayout levelMsgLl,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CircleImageView userAvatar,
      @NonNull ImageView userLevelIv, @NonNull RelativeLayout userLevelRl,
      @NonNull ShapeTextView userLevelTv, @NonNull TextView userName,
      @NonNull ViewGroupAwardBinding viewGroupAwardLay,
      @NonNull ViewInvAwardBinding viewInvAwardLay, @NonNull ImageView withdrawIv) {
    this.rootView = rootView;
    this.groupDetailIv = groupDetailIv;
    this.invMoneyTv = invMoneyTv;
    this.invNumTv = invNumTv;
    this.invRuleIv = invRuleIv;
    this.invTabLayout = invTabLayout;
    this.invToPosterTv = invToPosterTv;
    this.invWithdrawTv = invWithdrawTv;
    this.levelDesc = levelDesc;
    this.levelMsgLl = levelMsgLl;
    this.refreshLayout = refreshLayout;
    this.userAvatar = userAvatar;
    this.userLevelIv = userLevelIv;
    this.userLevelRl = userLevelRl;
    this.userLevelTv = userLevelTv;
    this.userName = userName;
    this.viewGroupAwardLay = viewGroupAwardLay;
    this.viewInvAwardLay = viewInvAwardLay;
    this.withdrawIv = withdrawIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root gets no layout parameters from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching is done only by the addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and each sets id first. If levelDesc were missing, control
    // breaks with id equal to R.id.levelDesc, and no later view such as userAvatar is checked.
    missingId: {
      id = R.id.groupDetailIv;
      ImageView groupDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailIv == null) {
        break missingId;
      }

      id = R.id.invMoneyTv;
      TextView invMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (invMoneyTv == null) {
        break missingId;
      }

      id = R.id.invNumTv;
      TextView invNumTv = ViewBindings.findChildViewById(rootView, id);
      if (invNumTv == null) {
        break missingId;
      }

      id = R.id.invRuleIv;
      ImageView invRuleIv = ViewBindings.findChildViewById(rootView, id);
      if (invRuleIv == null) {
        break missingId;
      }

      id = R.id.invTabLayout;
      // findChildViewById returns whatever type the variable asks for. An ID whose view is not a
      // TabLayout therefore fails here with ClassCastException, not with the missing-view message.
      TabLayout invTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (invTabLayout == null) {
        break missingId;
      }

      id = R.id.invToPosterTv;
      ShapeTextView invToPosterTv = ViewBindings.findChildViewById(rootView, id);
      if (invToPosterTv == null) {
        break missingId;
      }

      id = R.id.invWithdrawTv;
      TextView invWithdrawTv = ViewBindings.findChildViewById(rootView, id);
      if (invWithdrawTv == null) {
        break missingId;
      }

      id = R.id.levelDesc;
      TextView levelDesc = ViewBindings.findChildViewById(rootView, id);
      if (levelDesc == null) {
        break missingId;
      }

      id = R.id.levelMsgLl;
      LinearLayout levelMsgLl = ViewBindings.findChildViewById(rootView, id);
      if (levelMsgLl == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userLevelIv;
      ImageView userLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelIv == null) {
        break missingId;
      }

      id = R.id.userLevelRl;
      RelativeLayout userLevelRl = ViewBindings.findChildViewById(rootView, id);
      if (userLevelRl == null) {
        break missingId;
      }

      id = R.id.userLevelTv;
      ShapeTextView userLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTv == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_group_award_lay;
      View viewGroupAwardLay = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupAwardLay == null) {
        break missingId;
      }
      // ViewGroupAwardBinding.bind binds the included root, and its own lookups run before the
      // remaining views here are checked. Anything it throws passes out of this method unchanged.
      ViewGroupAwardBinding binding_viewGroupAwardLay = ViewGroupAwardBinding.bind(viewGroupAwardLay);

      id = R.id.view_inv_award_lay;
      View viewInvAwardLay = ViewBindings.findChildViewById(rootView, id);
      if (viewInvAwardLay == null) {
        break missingId;
      }
      // Here only the presence of the included root is checked. Its contents are left to
      // ViewInvAwardBinding.bind, and any exception from it passes through unchanged.
      ViewInvAwardBinding binding_viewInvAwardLay = ViewInvAwardBinding.bind(viewInvAwardLay);

      id = R.id.withdrawIv;
      ImageView withdrawIv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawIv == null) {
        break missingId;
      }

      return new FragmentInvitationBinding((RelativeLayout) rootView, groupDetailIv, invMoneyTv,
          invNumTv, invRuleIv, invTabLayout, invToPosterTv, invWithdrawTv, levelDesc, levelMsgLl,
          refreshLayout, userAvatar, userLevelIv, userLevelRl, userLevelTv, userName,
          binding_viewGroupAwardLay, binding_viewInvAwardLay, withdrawIv);
    }
    // Converts the failing ID into its resource name for the message, so a missing withdrawIv
    // yields text ending in id/withdrawIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
