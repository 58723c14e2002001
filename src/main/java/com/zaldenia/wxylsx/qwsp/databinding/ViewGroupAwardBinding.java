/*
 * Wraps the view_group_award layout, exposing a LinearLayout root and nine fields: a RecyclerView,
 * several text views and a ShapeLinearLayout. The inflate overloads build the tree, and bind
 * resolves each field in a fixed order, throwing on the first required child that is absent.
 * layout_2 is not a child view: bind fills it with the root itself, so it and getRoot() return the
 * same LinearLayout. The RecyclerView is only located here, and nothing in this file gives it an
 * adapter or layout manager.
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
import com.hjq.shape.view.ShapeTextView;
import com.zaldenia.wxylsx.qwsp.R;

public final class ViewGroupAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descContentTv;

  @NonNull
  public final RecyclerView descGroupRv;

  /**
   * Typed as a ShapeLinearLayout, a layout container, so it is not a text view and has no setText.
   */
  @NonNull
  public final ShapeLinearLayout descTitleTv;

  @NonNull
  public final ShapeTextView invLevelUp;

  /**
   * Holds the root view itself rather than a child found by id.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ShapeTextView noteTitleContentTv;

  @NonNull
  public final TextView noteTitleTv;

  @NonNull
  public final ShapeTextView publicityContentTv;

  @NonNull
  public final TextView publicityTitleTv;

  private ViewGroupAwardBinding(@NonNull LinearLayout rootView, @NonNull TextView descContentTv,
      @NonNull RecyclerView descGroupRv, @NonNull ShapeLinearLayout descTitleTv,
      @NonNull ShapeTextView invLevelUp, @NonNull LinearLayout layout_2,
      @NonNull ShapeTextView noteTitleContentTv, @NonNull TextView noteTitleTv,
      @NonNull ShapeTextView publicityContentTv, @NonNull TextView publicityTitleTv) {
    this.rootView = rootView;
    this.descContentTv = descContentTv;
    this.descGroupRv = descGroupRv;
    this.descTitleTv = descTitleTv;
    this.invLevelUp = invLevelUp;
    this.layout_2 = layout_2;
    this.noteTitleContentTv = noteTitleContentTv;
    this.noteTitleTv = noteTitleTv;
    this.publicityContentTv = publicityContentTv;
    this.publicityTitleTv = publicityTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it stays detached and no container shapes its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the addView below attaches
    // the root when attachToParent is set.
    View root = inflater.inflate(R.layout.view_group_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupAwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is descContentTv, descGroupRv, descTitleTv, invLevelUp, noteTitleContentTv,
    // noteTitleTv, publicityContentTv, publicityTitleTv. The first one that is missing is the one
    // reported.
    missingId: {
      id = R.id.descContentTv;
      TextView descContentTv = ViewBindings.findChildViewById(rootView, id);
      if (descContentTv == null) {
        break missingId;
      }

      id = R.id.descGroupRv;
      RecyclerView descGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (descGroupRv == null) {
        break missingId;
      }

      id = R.id.descTitleTv;
      ShapeLinearLayout descTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (descTitleTv == null) {
        break missingId;
      }

      id = R.id.invLevelUp;
      ShapeTextView invLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (invLevelUp == null) {
        break missingId;
      }

      // Needs no lookup and does not change id, so a failure after this point still reports the id
      // of the lookup that actually failed. If the root is not a LinearLayout, this cast throws
      // ClassCastException.
      LinearLayout layout_2 = (LinearLayout) rootView;

      id = R.id.noteTitleContentTv;
      ShapeTextView noteTitleContentTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTitleContentTv == null) {
        break missingId;
      }

      id = R.id.noteTitleTv;
      TextView noteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTitleTv == null) {
        break missingId;
      }

      id = R.id.publicityContentTv;
      ShapeTextView publicityContentTv = ViewBindings.findChildViewById(rootView, id);
      if (publicityContentTv == null) {
        break missingId;
      }

      id = R.id.publicityTitleTv;
      TextView publicityTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (publicityTitleTv == null) {
        break missingId;
      }

      // Receives the root twice, once as rootView and once as layout_2.
      return new ViewGroupAwardBinding((LinearLayout) rootView, descContentTv, descGroupRv,
          descTitleTv, invLevelUp, layout_2, noteTitleContentTv, noteTitleTv, publicityContentTv,
          publicityTitleTv);
    }
    // Turns the id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
