/*
 * Wraps the rv_item_wr layout, whose root is a ShapeLinearLayout that is not held in any public
 * field. It exposes six children: four TextViews, a plain View and a LinearLayout. The inflate
 * overloads build the tree, and bind checks the six child ids in a fixed order, stopping with an
 * exception at the first one it cannot find. A binding therefore exists only when every expected
 * child is present.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.zaldenia.wxylsx.qwsp.R;

public final class RvItemWrBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView itemAddMoney;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final LinearLayout itemll;

  private RvItemWrBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView itemAddMoney,
      @NonNull View itemLine, @NonNull TextView itemStatus, @NonNull TextView itemTime,
      @NonNull TextView itemTitleTv, @NonNull LinearLayout itemll) {
    this.rootView = rootView;
    this.itemAddMoney = itemAddMoney;
    this.itemLine = itemLine;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
    this.itemTitleTv = itemTitleTv;
    this.itemll = itemll;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemWrBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container shapes the root's layout params and nothing attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemWrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies layout params, and attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.rv_item_wr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemWrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order item_add_money, item_line, item_status, item_time, item_title_tv,
    // itemll. If more than one view is missing, the error reports only the first in this order.
    missingId: {
      id = R.id.item_add_money;
      TextView itemAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemAddMoney == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.itemll;
      LinearLayout itemll = ViewBindings.findChildViewById(rootView, id);
      if (itemll == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout here, so a layout with a different root type fails
      // with ClassCastException rather than the missing-view error.
      return new RvItemWrBinding((ShapeLinearLayout) rootView, itemAddMoney, itemLine, itemStatus,
          itemTime, itemTitleTv, itemll);
    }
    // Converts the failed id into its resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
