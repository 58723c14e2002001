/*
 * Wraps the rv_item_select_point layout so callers get its child views as typed fields instead of
 * looking them up each time. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child id in turn and throws on the first one that is absent, so any
 * binding it returns has every field set. The root also serves as itemBg, so getRoot() and itemBg
 * return the same ShapeRelativeLayout.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.zaldenia.wxylsx.qwsp.R;

public final class RvItemSelectPointBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * Set to the root view itself, not to a child looked up by id.
   */
  @NonNull
  public final ShapeRelativeLayout itemBg;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final ShapeTextView itemTitle;

  private RvItemSelectPointBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout itemBg, @NonNull TextView itemDesc,
      @NonNull TextView itemMoney, @NonNull ShapeTextView itemTitle) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemDesc = itemDesc;
    this.itemMoney = itemMoney;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSelectPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSelectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout params
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.rv_item_select_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSelectPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block while id still holds the id that was not found, and
    // the code after the block reports that id.
    missingId: {
      ShapeRelativeLayout itemBg = (ShapeRelativeLayout) rootView;

      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_title;
      ShapeTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new RvItemSelectPointBinding((ShapeRelativeLayout) rootView, itemBg, itemDesc,
          itemMoney, itemTitle);
    }
    // Turns the integer id into its full resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
