/*
 * Binds the dialog_question layout: a RelativeLayout root, a TextView, an ImageView, and a nested
 * binding for the included commonLayout view. inflate inflates the layout and hands the root to
 * bind. bind finds commonLayout and wraps it with DialogCommonLayoutBinding.bind before looking up
 * confirm and iv. A null lookup throws a NullPointerException that names the missing id.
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

import com.zaldenia.wxylsx.qwsp.R;

public final class DialogQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding object rather than the raw view, so the inner views are reached
   * through this field.
   */
  @NonNull
  public final DialogCommonLayoutBinding commonLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView iv;

  /**
   * Called only from bind once all three pieces exist.
   */
  private DialogQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogCommonLayoutBinding commonLayout, @NonNull TextView confirm,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.commonLayout = commonLayout;
    this.confirm = confirm;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_question, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.commonLayout;
      // Looked up as a plain View, because it is passed on to another binding rather than stored.
      View commonLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayout == null) {
        break missingId;
      }
      // Runs before confirm and iv are checked. Any exception from this call leaves bind before
      // those two lookups.
      DialogCommonLayoutBinding binding_commonLayout = DialogCommonLayoutBinding.bind(commonLayout);

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Cast to RelativeLayout; another root type throws a ClassCastException here.
      return new DialogQuestionBinding((RelativeLayout) rootView, binding_commonLayout, confirm, iv);
    }
    // Example: if commonLayout exists but iv is absent, the message names iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
