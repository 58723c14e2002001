/*
 * Binds the dialog_vip layout. inflate builds the views and passes the root to bind, which finds
 * six required children by ID in a fixed order and returns an instance holding them beside the
 * LinearLayout root. No child is optional: the first one not found stops binding with an exception
 * that names its resource.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.zaldenia.wxylsx.qwsp.R;

public final class DialogVipBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the supplied view to LinearLayout, so a root of any
   * other type fails with ClassCastException once all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout centerSrl;

  @NonNull
  public final TextView requestPermission;

  @NonNull
  public final TextView topIcon2;

  @NonNull
  public final RecyclerView vipPerRv;

  @NonNull
  public final TextView vipTv;

  @NonNull
  public final TextView vipTv2;

  private DialogVipBinding(@NonNull LinearLayout rootView, @NonNull ShapeLinearLayout centerSrl,
      @NonNull TextView requestPermission, @NonNull TextView topIcon2,
      @NonNull RecyclerView vipPerRv, @NonNull TextView vipTv, @NonNull TextView vipTv2) {
    this.rootView = rootView;
    this.centerSrl = centerSrl;
    this.requestPermission = requestPermission;
    this.topIcon2 = topIcon2;
    this.vipPerRv = vipPerRv;
    this.vipTv = vipTv;
    this.vipTv2 = vipTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters, with attach disabled. The addView below does
    // the attaching, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup so that after a break it still holds the ID that was not
    // found. The order here decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.centerSrl;
      ShapeLinearLayout centerSrl = ViewBindings.findChildViewById(rootView, id);
      if (centerSrl == null) {
        break missingId;
      }

      id = R.id.requestPermission;
      TextView requestPermission = ViewBindings.findChildViewById(rootView, id);
      if (requestPermission == null) {
        break missingId;
      }

      id = R.id.top_icon2;
      TextView topIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (topIcon2 == null) {
        break missingId;
      }

      id = R.id.vipPerRv;
      RecyclerView vipPerRv = ViewBindings.findChildViewById(rootView, id);
      if (vipPerRv == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      TextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      id = R.id.vip_tv2;
      TextView vipTv2 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv2 == null) {
        break missingId;
      }

      return new DialogVipBinding((LinearLayout) rootView, centerSrl, requestPermission, topIcon2,
          vipPerRv, vipTv, vipTv2);
    }
    // getResourceName turns the numeric ID into its resource name for the message, for example one
    // ending in id/vip_tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
