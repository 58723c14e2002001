package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.zaldenia.wxylsx.qwsp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The only way to get an instance is through bind, which calls the private constructor, so every
 * public field refers to a found child of the root.
 */
public final class RvItemMyAwardBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CircleImageView itemAvatar;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView itemUserName;

  private RvItemMyAwardBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CircleImageView itemAvatar, @NonNull TextView itemMoney, @NonNull TextView itemTime,
      @NonNull TextView itemType, @NonNull TextView itemUserName) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemMoney = itemMoney;
    this.itemTime = itemTime;
    this.itemType = itemType;
    this.itemUserName = itemUserName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemMyAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMyAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent's layout params while
    // returning the row itself, not parent.
    View root = inflater.inflate(R.layout.rv_item_my_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMyAwardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // The first missing child ends the search with id naming it. If item_time is missing,
    // item_avatar and item_money were found, item_type and item_userName are skipped, and the
    // exception names item_time.
    missingId: {
      id = R.id.item_avatar;
      CircleImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.item_userName;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      return new RvItemMyAwardBinding((ShapeLinearLayout) rootView, itemAvatar, itemMoney, itemTime,
          itemType, itemUserName);
    }
    // Turns the numeric id into its full resource name for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
