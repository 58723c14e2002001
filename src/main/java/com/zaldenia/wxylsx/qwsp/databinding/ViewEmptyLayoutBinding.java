/*
 * Wraps the view_empty_layout layout: a FrameLayout root holding a LinearLayout emptyLl and a
 * TextView emptyTv. The inflate overloads build the tree and hand its root to bind. bind looks up
 * emptyLl first and emptyTv second, throwing on the first one it cannot find. A returned binding
 * therefore always has both children.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.wxylsx.qwsp.R;

public final class ViewEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView emptyTv;

  private ViewEmptyLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyLl,
      @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is done separately by
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both children are missing, only emptyLl is reported, because its lookup runs first.
    missingId: {
      id = R.id.emptyLl;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only at this point, after both lookups have passed.
      return new ViewEmptyLayoutBinding((FrameLayout) rootView, emptyLl, emptyTv);
    }
    // Resolves the id left by the failed lookup into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
