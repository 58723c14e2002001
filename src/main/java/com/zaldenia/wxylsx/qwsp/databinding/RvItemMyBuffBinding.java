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

public final class RvItemMyBuffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTitle;

  /**
   * Typed as ShapeLinearLayout, so bind throws ClassCastException if the view with this id in the
   * layout is of another type.
   */
  @NonNull
  public final ShapeLinearLayout lockBuff;

  private RvItemMyBuffBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDesc,
      @NonNull ImageView itemIv, @NonNull TextView itemTitle,
      @NonNull ShapeLinearLayout lockBuff) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemIv = itemIv;
    this.itemTitle = itemTitle;
    this.lockBuff = lockBuff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemMyBuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMyBuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root, which bind needs. A true
    // attachToParent then adds the row and requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_my_buff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMyBuffBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. If item_iv is missing, item_title and lockBuff are skipped
    // and the message names item_iv.
    missingId: {
      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.lockBuff;
      ShapeLinearLayout lockBuff = ViewBindings.findChildViewById(rootView, id);
      if (lockBuff == null) {
        break missingId;
      }

      // The root cast follows the lookups, so a non-LinearLayout root with all children present
      // throws ClassCastException.
      return new RvItemMyBuffBinding((LinearLayout) rootView, itemDesc, itemIv, itemTitle, lockBuff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
