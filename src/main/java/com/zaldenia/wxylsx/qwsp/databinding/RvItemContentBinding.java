/*
 * Binds a list-item layout that has a LinearLayout root to three child views: two TextViews and a
 * ShapeTextView. Both inflate overloads end in bind, which checks item_content, item_tip and
 * item_title in that order. It returns a binding only when all three are found, and otherwise
 * throws NullPointerException naming the first missing id.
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

import com.hjq.shape.view.ShapeTextView;
import com.zaldenia.wxylsx.qwsp.R;

public final class RvItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemTip;

  /**
   * itemTitle is typed as ShapeTextView, so the view with id item_title must be that class or a
   * subclass of it, or bind throws ClassCastException at the typed assignment.
   */
  @NonNull
  public final ShapeTextView itemTitle;

  private RvItemContentBinding(@NonNull LinearLayout rootView, @NonNull TextView itemContent,
      @NonNull TextView itemTip, @NonNull ShapeTextView itemTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemTip = itemTip;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching afterwards means bind gets the
    // LinearLayout root, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If only item_title is missing, the first two lookups succeed and the message names
    // item_title. If item_content is missing, the search stops at the first check.
    missingId: {
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_tip;
      TextView itemTip = ViewBindings.findChildViewById(rootView, id);
      if (itemTip == null) {
        break missingId;
      }

      id = R.id.item_title;
      ShapeTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RvItemContentBinding((LinearLayout) rootView, itemContent, itemTip, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
