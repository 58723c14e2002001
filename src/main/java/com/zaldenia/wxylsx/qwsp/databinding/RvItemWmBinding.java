/*
 * Wraps the rv_item_wm layout and exposes its RelativeLayout root and four named children as typed
 * fields. The inflate overloads create the views, and bind checks item_money, item_redPacketLl,
 * item_title and item_withdraw in that order. bind throws on the first id it cannot find, so a
 * returned binding has no null fields. itemBg is not a separate view: bind casts the root into it,
 * so it is the same object that getRoot() returns.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zaldenia.wxylsx.qwsp.R;

public final class RvItemWmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root into this field.
   */
  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final LinearLayout itemRedPacketLl;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ShapeTextView itemWithdraw;

  private RvItemWmBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemBg,
      @NonNull TextView itemMoney, @NonNull LinearLayout itemRedPacketLl,
      @NonNull TextView itemTitle, @NonNull ShapeTextView itemWithdraw) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemMoney = itemMoney;
    this.itemRedPacketLl = itemRedPacketLl;
    this.itemTitle = itemTitle;
    this.itemWithdraw = itemWithdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemWmBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemWmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to that
    // parent without adding it; the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.rv_item_wm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemWmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the lookup that failed.
    missingId: {
      RelativeLayout itemBg = (RelativeLayout) rootView;

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_redPacketLl;
      LinearLayout itemRedPacketLl = ViewBindings.findChildViewById(rootView, id);
      if (itemRedPacketLl == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_withdraw;
      ShapeTextView itemWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdraw == null) {
        break missingId;
      }

      // Reached only after all four lookups have succeeded.
      return new RvItemWmBinding((RelativeLayout) rootView, itemBg, itemMoney, itemRedPacketLl,
          itemTitle, itemWithdraw);
    }
    // Gets the missing view's resource name for the exception message, so the error names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
