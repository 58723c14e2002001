/*
 * Binds a festival poster layout: a RelativeLayout root with top and bottom text, a round avatar,
 * a nickname, a QR code image and an inner LinearLayout. inflate creates the tree and defers to
 * bind, which finds six children by id and reuses the root as itemRoot. All of them must be
 * present: the first one missing ends the search and is reported by resource name in a
 * NullPointerException. Only a fully populated holder is ever returned.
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

import com.zaldenia.wxylsx.qwsp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class Vp2ItemPosterFestivalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBottomTv;

  @NonNull
  public final CircleImageView itemCiv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView itemNickName;

  @NonNull
  public final ImageView itemQrCode;

  /**
   * Same object as rootView, obtained by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final TextView itemTopTv;

  private Vp2ItemPosterFestivalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemBottomTv, @NonNull CircleImageView itemCiv,
      @NonNull LinearLayout itemLl, @NonNull TextView itemNickName, @NonNull ImageView itemQrCode,
      @NonNull RelativeLayout itemRoot, @NonNull TextView itemTopTv) {
    this.rootView = rootView;
    this.itemBottomTv = itemBottomTv;
    this.itemCiv = itemCiv;
    this.itemLl = itemLl;
    this.itemNickName = itemNickName;
    this.itemQrCode = itemQrCode;
    this.itemRoot = itemRoot;
    this.itemTopTv = itemTopTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Vp2ItemPosterFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Vp2ItemPosterFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the view is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.vp2_item_poster_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Vp2ItemPosterFestivalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so after a break it names the first absent child. For
    // example, if item_ll is absent, item_ll is reported and item_nickName is never searched.
    missingId: {
      id = R.id.item_bottom_tv;
      TextView itemBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomTv == null) {
        break missingId;
      }

      id = R.id.item_civ;
      CircleImageView itemCiv = ViewBindings.findChildViewById(rootView, id);
      if (itemCiv == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = ViewBindings.findChildViewById(rootView, id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.item_nickName;
      TextView itemNickName = ViewBindings.findChildViewById(rootView, id);
      if (itemNickName == null) {
        break missingId;
      }

      id = R.id.item_qr_code;
      ImageView itemQrCode = ViewBindings.findChildViewById(rootView, id);
      if (itemQrCode == null) {
        break missingId;
      }

      // This cast sits between the lookups. If the root is not a RelativeLayout,
      // ClassCastException is thrown after five children were found, and item_top_tv is never
      // searched.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.item_top_tv;
      TextView itemTopTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTopTv == null) {
        break missingId;
      }

      return new Vp2ItemPosterFestivalBinding((RelativeLayout) rootView, itemBottomTv, itemCiv,
          itemLl, itemNickName, itemQrCode, itemRoot, itemTopTv);
    }
    // The numeric id that caused the break is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
