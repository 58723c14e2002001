/*
 * Binds a list-item layout that has a LinearLayout root to its two TextViews, invAwardAddTv and
 * invAwardTv. Both inflate overloads end in bind, which returns a binding only when both views are
 * found. Otherwise it throws NullPointerException naming the missing id, and the first id is
 * reported if both are absent.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.wxylsx.qwsp.R;

public final class RvItemInvAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invAwardAddTv;

  @NonNull
  public final TextView invAwardTv;

  /**
   * The constructor is private, so instances exist only after bind has checked both views against
   * null.
   */
  private RvItemInvAwardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView invAwardAddTv, @NonNull TextView invAwardTv) {
    this.rootView = rootView;
    this.invAwardAddTv = invAwardAddTv;
    this.invAwardTv = invAwardTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemInvAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemInvAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done separately so bind receives the
    // LinearLayout root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_inv_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemInvAwardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // invAwardAddTv is checked before invAwardTv. If both are missing, the message names
    // invAwardAddTv and the second lookup never runs.
    missingId: {
      id = R.id.invAwardAddTv;
      TextView invAwardAddTv = ViewBindings.findChildViewById(rootView, id);
      if (invAwardAddTv == null) {
        break missingId;
      }

      id = R.id.invAwardTv;
      TextView invAwardTv = ViewBindings.findChildViewById(rootView, id);
      if (invAwardTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RvItemInvAwardBinding((LinearLayout) rootView, invAwardAddTv, invAwardTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout without either view throw at bind time instead of leaving a null
    // field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
