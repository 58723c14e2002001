/*
 * Binds a list-item layout that has a ShapeLinearLayout root to five child views: three TextViews,
 * an ImageView and a ProgressBar. Both inflate overloads end in bind. bind checks the ids in
 * declaration order and either returns a binding with all five views set or throws naming the
 * first id it could not find.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.zaldenia.wxylsx.qwsp.R;

public final class RvItemAppDownloadBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView appDesc;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView itemAvatar;

  /**
   * Nothing in this class links the bar's progress to the text in progressTv; they are two
   * independent views.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTv;

  private RvItemAppDownloadBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView appDesc,
      @NonNull TextView appName, @NonNull ImageView itemAvatar, @NonNull ProgressBar progressBar,
      @NonNull TextView progressTv) {
    this.rootView = rootView;
    this.appDesc = appDesc;
    this.appName = appName;
    this.itemAvatar = itemAvatar;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAppDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAppDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens afterwards through addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.rv_item_app_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAppDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The ids are checked in the order appDesc, appName, item_avatar, progressBar, progressTv. If
    // only progressTv is missing, the first four lookups succeed and the message names progressTv.
    // If appDesc is missing, the search stops at once and no later lookup runs.
    missingId: {
      id = R.id.appDesc;
      TextView appDesc = ViewBindings.findChildViewById(rootView, id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressTv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeLinearLayout; any other root type throws
      // ClassCastException here.
      return new RvItemAppDownloadBinding((ShapeLinearLayout) rootView, appDesc, appName,
          itemAvatar, progressBar, progressTv);
    }
    // Runs only after a break, with id still holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
