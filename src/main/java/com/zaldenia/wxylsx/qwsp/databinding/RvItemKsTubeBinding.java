/*
 * Holds the views of one inflated rv_item_ks_tube row: a LinearLayout root, a cover image and two
 * text views. Both inflate overloads end in bind, which finds each child once and builds the
 * holder, so callers can also bind a row inflated elsewhere.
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
import com.zaldenia.wxylsx.qwsp.view.RoundedImageView;

public final class RvItemKsTubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView tubeCover;

  @NonNull
  public final TextView tubeMoney;

  @NonNull
  public final TextView tubeName;

  private RvItemKsTubeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView tubeCover, @NonNull TextView tubeMoney,
      @NonNull TextView tubeName) {
    this.rootView = rootView;
    this.tubeCover = tubeCover;
    this.tubeMoney = tubeMoney;
    this.tubeName = tubeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemKsTubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemKsTubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row parent's layout params without adding
    // it to parent. Only a true attachToParent adds it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.rv_item_ks_tube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemKsTubeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // The first child not found breaks out with id still naming it. For example, if tubeMoney is
    // missing, tubeName is never searched and the message names tubeMoney.
    missingId: {
      id = R.id.tubeCover;
      RoundedImageView tubeCover = ViewBindings.findChildViewById(rootView, id);
      if (tubeCover == null) {
        break missingId;
      }

      id = R.id.tubeMoney;
      TextView tubeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tubeMoney == null) {
        break missingId;
      }

      id = R.id.tubeName;
      TextView tubeName = ViewBindings.findChildViewById(rootView, id);
      if (tubeName == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new RvItemKsTubeBinding((LinearLayout) rootView, tubeCover, tubeMoney, tubeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
