/*
 * Collects the views of the dialog_kf_qrcode layout into one object, with a typed final field for
 * each view, so callers can reach them without calling findViewById themselves. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up eight child ids in a fixed
 * order and builds the object only when every one is found. If any id is absent, bind throws a
 * NullPointerException naming the first absent id, so an instance never holds a null view.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.zaldenia.wxylsx.qwsp.R;

public final class DialogKfQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TextView quickAdd;

  @NonNull
  public final TextView quickJoin;

  @NonNull
  public final ShapeLinearLayout sll;

  @NonNull
  public final ShapeRelativeLayout srl;

  @NonNull
  public final TextView todayNoTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogKfQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView qrCodeIv,
      @NonNull TextView quickAdd, @NonNull TextView quickJoin, @NonNull ShapeLinearLayout sll,
      @NonNull ShapeRelativeLayout srl, @NonNull TextView todayNoTip, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.qrCodeIv = qrCodeIv;
    this.quickAdd = quickAdd;
    this.quickJoin = quickJoin;
    this.sll = sll;
    this.srl = srl;
    this.todayNoTip = todayNoTip;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKfQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKfQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent.
    // parent is still passed so the root's layout params are built for it. Attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_kf_qrcode, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKfQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and lands on the throw, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.qrCodeIv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.quickAdd;
      TextView quickAdd = ViewBindings.findChildViewById(rootView, id);
      if (quickAdd == null) {
        break missingId;
      }

      id = R.id.quickJoin;
      TextView quickJoin = ViewBindings.findChildViewById(rootView, id);
      if (quickJoin == null) {
        break missingId;
      }

      id = R.id.sll;
      ShapeLinearLayout sll = ViewBindings.findChildViewById(rootView, id);
      if (sll == null) {
        break missingId;
      }

      id = R.id.srl;
      ShapeRelativeLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.todayNoTip;
      TextView todayNoTip = ViewBindings.findChildViewById(rootView, id);
      if (todayNoTip == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type fails here with
      // a ClassCastException.
      return new DialogKfQrcodeBinding((RelativeLayout) rootView, qrCodeIv, quickAdd, quickJoin,
          sll, srl, todayNoTip, tvContent, tvTitle);
    }
    // Example: if quickAdd and tvTitle were both absent, the chain stops at quickAdd, so only
    // quickAdd's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
