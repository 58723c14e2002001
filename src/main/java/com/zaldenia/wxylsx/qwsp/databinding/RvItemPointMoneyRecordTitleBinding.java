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

/**
 * Constructed only by bind through the private constructor, so itemDate and itemTotalMoney are
 * non-null on every instance.
 */
public final class RvItemPointMoneyRecordTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemTotalMoney;

  private RvItemPointMoneyRecordTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDate, @NonNull TextView itemTotalMoney) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemTotalMoney = itemTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPointMoneyRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPointMoneyRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row parent's layout params but returns the
    // row itself, which bind then wraps.
    View root = inflater.inflate(R.layout.rv_item_point_money_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPointMoneyRecordTitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // item_date is checked first, so if both are missing the message names only item_date.
    // item_totalMoney is reported only when item_date is present.
    missingId: {
      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_totalMoney;
      TextView itemTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalMoney == null) {
        break missingId;
      }

      return new RvItemPointMoneyRecordTitleBinding((LinearLayout) rootView, itemDate,
          itemTotalMoney);
    }
    // Converts the id into its full resource name so the NullPointerException names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
