/*
 * Binds a poster page layout: a RelativeLayout root with a background image, a round avatar, a
 * name, an id label, a QR code image and a shaped bottom panel. inflate builds the view tree and
 * hands it to bind. bind looks up each child by id in a fixed order and constructs the holder only
 * when all six are found. The first missing child stops the search and becomes a
 * NullPointerException naming that id's resource. The root itself is reused as itemRoot.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.zaldenia.wxylsx.qwsp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class Vp2ItemPosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout bottomSrl;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final ShapeTextView itemId;

  @NonNull
  public final CircleImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemQrCode;

  /**
   * Holds the same object as rootView, because bind assigns it by casting the root.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  private Vp2ItemPosterBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout bottomSrl, @NonNull ImageView itemBg,
      @NonNull ShapeTextView itemId, @NonNull CircleImageView itemImg, @NonNull TextView itemName,
      @NonNull ImageView itemQrCode, @NonNull RelativeLayout itemRoot) {
    this.rootView = rootView;
    this.bottomSrl = bottomSrl;
    this.itemBg = itemBg;
    this.itemId = itemId;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemQrCode = itemQrCode;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Vp2ItemPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Vp2ItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.vp2_item_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Vp2ItemPosterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break carries the id of the first view not
    // found. For example, if item_img is absent, item_img is reported even when the views after it
    // also exist.
    missingId: {
      id = R.id.bottomSrl;
      ShapeRelativeLayout bottomSrl = ViewBindings.findChildViewById(rootView, id);
      if (bottomSrl == null) {
        break missingId;
      }

      id = R.id.item_bg;
      ImageView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_id;
      ShapeTextView itemId = ViewBindings.findChildViewById(rootView, id);
      if (itemId == null) {
        break missingId;
      }

      id = R.id.item_img;
      CircleImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_qrCode;
      ImageView itemQrCode = ViewBindings.findChildViewById(rootView, id);
      if (itemQrCode == null) {
        break missingId;
      }

      // itemRoot is not looked up. A root that is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view error.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      return new Vp2ItemPosterBinding((RelativeLayout) rootView, bottomSrl, itemBg, itemId, itemImg,
          itemName, itemQrCode, itemRoot);
    }
    // getResourceName turns the numeric id into its full resource name for the message. A bad id
    // here would itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
