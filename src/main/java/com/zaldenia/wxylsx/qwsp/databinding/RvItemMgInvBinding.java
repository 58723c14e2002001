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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.zaldenia.wxylsx.qwsp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so a holder comes only from bind and all eleven fields are non-null.
 */
public final class RvItemMgInvBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CircleImageView itemAvatar;

  @NonNull
  public final TextView itemAward;

  @NonNull
  public final TextView itemGroupAward;

  @NonNull
  public final ImageView itemLevelIv;

  /**
   * Declared as a plain View, so only View methods such as visibility and background are available
   * on it without a cast.
   */
  @NonNull
  public final View itemLine;

  /**
   * itemLl and itemNumLl are containers, but they must still carry these ids in the layout, or
   * bind fails even when their children are present.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final LinearLayout itemNumLl;

  @NonNull
  public final TextView itemRate;

  @NonNull
  public final TextView itemTime;

  private RvItemMgInvBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CircleImageView itemAvatar, @NonNull TextView itemAward,
      @NonNull TextView itemGroupAward, @NonNull ImageView itemLevelIv, @NonNull View itemLine,
      @NonNull LinearLayout itemLl, @NonNull TextView itemName, @NonNull TextView itemNum,
      @NonNull LinearLayout itemNumLl, @NonNull TextView itemRate, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemAward = itemAward;
    this.itemGroupAward = itemGroupAward;
    this.itemLevelIv = itemLevelIv;
    this.itemLine = itemLine;
    this.itemLl = itemLl;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemNumLl = itemNumLl;
    this.itemRate = itemRate;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemMgInvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMgInvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root rather than parent. Attaching is left
    // to attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_mg_inv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMgInvBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Checks run in field order, and the first null breaks out with id still naming that view. For
    // example, if item_name is missing, the first six lookups succeed and the last four are
    // skipped. The message then reads Missing required view with ID: followed by the full resource
    // name of item_name.
    missingId: {
      id = R.id.item_avatar;
      CircleImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_award;
      TextView itemAward = ViewBindings.findChildViewById(rootView, id);
      if (itemAward == null) {
        break missingId;
      }

      id = R.id.item_groupAward;
      TextView itemGroupAward = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupAward == null) {
        break missingId;
      }

      id = R.id.item_levelIv;
      ImageView itemLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelIv == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.itemLl;
      LinearLayout itemLl = ViewBindings.findChildViewById(rootView, id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_numLl;
      LinearLayout itemNumLl = ViewBindings.findChildViewById(rootView, id);
      if (itemNumLl == null) {
        break missingId;
      }

      id = R.id.item_rate;
      TextView itemRate = ViewBindings.findChildViewById(rootView, id);
      if (itemRate == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      // The cast to ShapeLinearLayout comes after all lookups, so a layout whose root is another
      // type fails with ClassCastException, not the missing-view message.
      return new RvItemMgInvBinding((ShapeLinearLayout) rootView, itemAvatar, itemAward,
          itemGroupAward, itemLevelIv, itemLine, itemLl, itemName, itemNum, itemNumLl, itemRate,
          itemTime);
    }
    // getResourceName throws its own exception if id is not found in rootView's resources, and
    // that exception replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
