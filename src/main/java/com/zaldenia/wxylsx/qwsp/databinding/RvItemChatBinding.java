/*
 * Binds a list-item layout that has a RelativeLayout root to eight child views: a CircleImageView,
 * five TextViews, an AppCompatImageView and a nested RelativeLayout. inflate and bind both end in
 * bind, which checks the eight ids in a fixed order. It returns a binding only when every view is
 * present and of its declared type, and otherwise throws naming the first missing id.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.wxylsx.qwsp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RvItemChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a CircleImageView, so the view with id item_avatar in this layout must be that
   * type. RvItemAppDownloadBinding uses the same id as a plain ImageView; each lookup only
   * searches under its own root, so the two layouts do not conflict.
   */
  @NonNull
  public final CircleImageView itemAvatar;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemLine;

  @NonNull
  public final TextView itemRedPacketContent;

  @NonNull
  public final AppCompatImageView itemRedPacketIv;

  /**
   * itemRedPacketRl is a RelativeLayout nested inside the root and is bound as a required view in
   * its own right. It is not the root.
   */
  @NonNull
  public final RelativeLayout itemRedPacketRl;

  @NonNull
  public final TextView itemUserName;

  private RvItemChatBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView itemAvatar,
      @NonNull TextView itemContent, @NonNull TextView itemDesc, @NonNull TextView itemLine,
      @NonNull TextView itemRedPacketContent, @NonNull AppCompatImageView itemRedPacketIv,
      @NonNull RelativeLayout itemRedPacketRl, @NonNull TextView itemUserName) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemContent = itemContent;
    this.itemDesc = itemDesc;
    this.itemLine = itemLine;
    this.itemRedPacketContent = itemRedPacketContent;
    this.itemRedPacketIv = itemRedPacketIv;
    this.itemRedPacketRl = itemRedPacketRl;
    this.itemUserName = itemUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rv_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemChatBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The first id checked is item_avatar and the last is item_userName. When several views are
    // missing, only the earliest of them in this order appears in the exception message.
    missingId: {
      id = R.id.item_avatar;
      CircleImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_line;
      TextView itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_redPacketContent;
      TextView itemRedPacketContent = ViewBindings.findChildViewById(rootView, id);
      if (itemRedPacketContent == null) {
        break missingId;
      }

      id = R.id.item_redPacketIv;
      AppCompatImageView itemRedPacketIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRedPacketIv == null) {
        break missingId;
      }

      // The nested RelativeLayout is checked after itemRedPacketIv. If both are missing, the
      // message names item_redPacketIv.
      id = R.id.item_redPacketRl;
      RelativeLayout itemRedPacketRl = ViewBindings.findChildViewById(rootView, id);
      if (itemRedPacketRl == null) {
        break missingId;
      }

      id = R.id.item_userName;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast still throws ClassCastException if the root is not a
      // RelativeLayout.
      return new RvItemChatBinding((RelativeLayout) rootView, itemAvatar, itemContent, itemDesc,
          itemLine, itemRedPacketContent, itemRedPacketIv, itemRedPacketRl, itemUserName);
    }
    // Converts the integer id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
