/*
 * Binds a list-item layout that has a LinearLayout root to three child views: a TextView, an
 * AppCompatImageView and a ShapeTextView. inflate delegates to bind, which looks up the ids in
 * declaration order. It returns a binding only when all three views exist, and otherwise throws
 * naming the first absent id.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zaldenia.wxylsx.qwsp.R;

public final class RvItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLevelDesc;

  /**
   * itemLevelIv must be an AppCompatImageView in the layout. A plain ImageView under this id would
   * make the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView itemLevelIv;

  /**
   * itemLevelTv must be a ShapeTextView, which is stricter than the plain TextView used for
   * itemLevelDesc.
   */
  @NonNull
  public final ShapeTextView itemLevelTv;

  private RvItemGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView itemLevelDesc,
      @NonNull AppCompatImageView itemLevelIv, @NonNull ShapeTextView itemLevelTv) {
    this.rootView = rootView;
    this.itemLevelDesc = itemLevelDesc;
    this.itemLevelIv = itemLevelIv;
    this.itemLevelTv = itemLevelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the LinearLayout root as the returned view. A true
    // attachToParent adds it through parent.addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks item_level_desc, then item_level_iv, then item_level_tv. If both item_level_iv and
    // item_level_tv are missing, the message names item_level_iv.
    missingId: {
      id = R.id.item_level_desc;
      TextView itemLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelDesc == null) {
        break missingId;
      }

      id = R.id.item_level_iv;
      AppCompatImageView itemLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelIv == null) {
        break missingId;
      }

      id = R.id.item_level_tv;
      ShapeTextView itemLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelTv == null) {
        break missingId;
      }

      // Reached only after all three lookups have returned non-null views.
      return new RvItemGroupBinding((LinearLayout) rootView, itemLevelDesc, itemLevelIv,
          itemLevelTv);
    }
    // The resource name makes the error identify the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
