/*
 * Binds the dialog_tip layout to typed fields. inflate builds the view tree and hands its root to
 * bind. bind looks up each required child by ID, binds the nested common layout through
 * DialogCommonLayoutBinding, and stores everything in an instance whose fields never change
 * afterwards. Callers use getRoot for the whole tree and the public fields for single views.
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

public final class DialogTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DialogCommonLayoutBinding commonLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView iv;

  private DialogTipBinding(@NonNull RelativeLayout rootView,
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
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens in the addView below when requested, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the first missing view in
    // this order. For example, a missing confirm view yields a message ending in id/confirm. An
    // exception thrown by the nested DialogCommonLayoutBinding.bind passes through unchanged.
    missingId: {
      id = R.id.commonLayout;
      View commonLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayout == null) {
        break missingId;
      }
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

      return new DialogTipBinding((RelativeLayout) rootView, binding_commonLayout, confirm, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
