/*
 * Binds a layout whose root is a NestedScrollView to typed fields for four child views and an
 * included title bar. inflate builds the tree from the resource and passes the root to bind. bind
 * finds each child by id, stopping at the first one absent, and wraps the title bar in its own
 * binding. Fields are set once in the private constructor.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.zaldenia.wxylsx.qwsp.R;

public final class ActivityInvGroupLevelupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeLinearLayout invGroupAward;

  @NonNull
  public final ImageView invIv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TextView saveQrCodeTv;

  /**
   * A nested binding, not a View, so the title bar's children are reached through its fields.
   */
  @NonNull
  public final ViewTitleBarBinding tbInclude;

  private ActivityInvGroupLevelupBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeLinearLayout invGroupAward, @NonNull ImageView invIv,
      @NonNull ImageView qrCodeIv, @NonNull TextView saveQrCodeTv,
      @NonNull ViewTitleBarBinding tbInclude) {
    this.rootView = rootView;
    this.invGroupAward = invGroupAward;
    this.invIv = invIv;
    this.qrCodeIv = qrCodeIv;
    this.saveQrCodeTv = saveQrCodeTv;
    this.tbInclude = tbInclude;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvGroupLevelupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvGroupLevelupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only uses parent for layout params. Attaching happens below and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.activity_inv_group_levelup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvGroupLevelupBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.invGroupAward;
      ShapeLinearLayout invGroupAward = ViewBindings.findChildViewById(rootView, id);
      if (invGroupAward == null) {
        break missingId;
      }

      // The resource entry is inv_iv while the field is invIv. A missing view is reported by the
      // resource entry name, not the field name.
      id = R.id.inv_iv;
      ImageView invIv = ViewBindings.findChildViewById(rootView, id);
      if (invIv == null) {
        break missingId;
      }

      id = R.id.qrCodeIv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.saveQrCodeTv;
      TextView saveQrCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (saveQrCodeTv == null) {
        break missingId;
      }

      id = R.id.tbInclude;
      View tbInclude = ViewBindings.findChildViewById(rootView, id);
      if (tbInclude == null) {
        break missingId;
      }
      // Binding happens last, after all plain lookups, so the missing-view message covers every
      // earlier id. An exception from this call propagates as it is.
      ViewTitleBarBinding binding_tbInclude = ViewTitleBarBinding.bind(tbInclude);

      // Throws ClassCastException unless rootView is a NestedScrollView.
      return new ActivityInvGroupLevelupBinding((NestedScrollView) rootView, invGroupAward, invIv,
          qrCodeIv, saveQrCodeTv, binding_tbInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
