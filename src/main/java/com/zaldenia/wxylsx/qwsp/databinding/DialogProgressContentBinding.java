/*
 * Binds the dialog_progress_content layout: a RelativeLayout root holding a TextView and a
 * ProgressImageView, both required. inflate creates the view tree and passes the root to bind.
 * bind looks up the two ids and either builds the binding or throws naming the first absent id.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.wxylsx.qwsp.R;
import com.zaldenia.wxylsx.qwsp.design.ProgressImageView;

public final class DialogProgressContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Filled from the id view_list_empty_progress.
   */
  @NonNull
  public final ProgressImageView viewListEmptyProgress;

  /**
   * Only bind calls this, once both views have been found.
   */
  private DialogProgressContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull ProgressImageView viewListEmptyProgress) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewListEmptyProgress = viewListEmptyProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument, inflate returns the inflated root rather than parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.dialog_progress_content, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The id is tv_content, while the field is named tvContent.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_list_empty_progress;
      // The result is cast to ProgressImageView on assignment, so a view of another class at this
      // id fails with a ClassCastException, not the missing-view message.
      ProgressImageView viewListEmptyProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewListEmptyProgress == null) {
        break missingId;
      }

      return new DialogProgressContentBinding((RelativeLayout) rootView, tvContent,
          viewListEmptyProgress);
    }
    // Reports the id left in id by the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
