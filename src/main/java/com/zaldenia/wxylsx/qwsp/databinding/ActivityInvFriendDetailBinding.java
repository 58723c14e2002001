/*
 * Binds the views of one inflated layout to typed, non-null fields so callers need no repeated
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * each required child by id in a fixed order and fails fast on the first one that is absent. The
 * included title bar is wrapped by its own binding class instead of being kept as a plain View.
 * The constructor is private, so instances come only from bind, and every field is set once there.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.wxylsx.qwsp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityInvFriendDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView awardNumTv;

  @NonNull
  public final TextView awardTv;

  @NonNull
  public final TextView buffNumTv;

  @NonNull
  public final TextView buffTv;

  @NonNull
  public final TextView groupAwardNumTv;

  @NonNull
  public final TextView groupAwardTv;

  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView name;

  /**
   * Holds the binding of an included sub-layout, so its child views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ViewTitleBarBinding tbIn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalNum;

  /**
   * Reached only from bind after every lookup has succeeded, so no argument here is null.
   */
  private ActivityInvFriendDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView awardNumTv, @NonNull TextView awardTv,
      @NonNull TextView buffNumTv, @NonNull TextView buffTv, @NonNull TextView groupAwardNumTv,
      @NonNull TextView groupAwardTv, @NonNull TextView id, @NonNull ImageView levelIcon,
      @NonNull TextView name, @NonNull ViewTitleBarBinding tbIn, @NonNull TextView time,
      @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.awardNumTv = awardNumTv;
    this.awardTv = awardTv;
    this.buffNumTv = buffNumTv;
    this.buffTv = buffTv;
    this.groupAwardNumTv = groupAwardNumTv;
    this.groupAwardTv = groupAwardTv;
    this.id = id;
    this.levelIcon = levelIcon;
    this.name = name;
    this.tbIn = tbIn;
    this.time = time;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params, so the inflated
    // root itself is returned. Attaching is done by hand below, which means parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_inv_friend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvFriendDetailBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // Lookups run in field order, and the first miss decides the message. For example, if avatar
    // is found but awardNumTv is absent, id still holds R.id.awardNumTv when the break fires, and
    // that name is reported even if later views are missing too.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.awardNumTv;
      TextView awardNumTv = ViewBindings.findChildViewById(rootView, id);
      if (awardNumTv == null) {
        break missingId;
      }

      id = R.id.awardTv;
      TextView awardTv = ViewBindings.findChildViewById(rootView, id);
      if (awardTv == null) {
        break missingId;
      }

      id = R.id.buffNumTv;
      TextView buffNumTv = ViewBindings.findChildViewById(rootView, id);
      if (buffNumTv == null) {
        break missingId;
      }

      id = R.id.buffTv;
      TextView buffTv = ViewBindings.findChildViewById(rootView, id);
      if (buffTv == null) {
        break missingId;
      }

      id = R.id.groupAwardNumTv;
      TextView groupAwardNumTv = ViewBindings.findChildViewById(rootView, id);
      if (groupAwardNumTv == null) {
        break missingId;
      }

      id = R.id.groupAwardTv;
      TextView groupAwardTv = ViewBindings.findChildViewById(rootView, id);
      if (groupAwardTv == null) {
        break missingId;
      }

      id = R.id.id;
      // The trailing underscore is needed because id already names the int holding the current
      // resource id.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name_ = ViewBindings.findChildViewById(rootView, id);
      if (name_ == null) {
        break missingId;
      }

      id = R.id.tbIn;
      View tbIn = ViewBindings.findChildViewById(rootView, id);
      if (tbIn == null) {
        break missingId;
      }
      // Runs before time and totalNum are looked up, so an exception thrown here leaves the method
      // directly rather than through the missing-view message.
      ViewTitleBarBinding binding_tbIn = ViewTitleBarBinding.bind(tbIn);

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.totalNum;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, so bind must receive
      // this layout's own root.
      return new ActivityInvFriendDetailBinding((LinearLayout) rootView, avatar, awardNumTv,
          awardTv, buffNumTv, buffTv, groupAwardNumTv, groupAwardTv, id_, levelIcon, name_,
          binding_tbIn, time, totalNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
