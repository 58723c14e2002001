/*
 * Wraps the inflated award layout, a LinearLayout root that holds a RecyclerView, and gives typed
 * access to both. Callers either inflate through one of the two inflate methods or pass an
 * existing view to bind. bind checks that the list is present before it builds the holder.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.wxylsx.qwsp.R;

public final class ViewInvAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView invAwardRv;

  @NonNull
  public final LinearLayout layout_2;

  private ViewInvAwardBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView invAwardRv,
      @NonNull LinearLayout layout2) {
    this.rootView = rootView;
    this.invAwardRv = invAwardRv;
    this.layout_2 = layout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand, so the parent can
    // still supply its layout params. When attachToParent is true, parent must be non-null even
    // though it is marked nullable.
    View root = inflater.inflate(R.layout.view_inv_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvAwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the missing view for
    // the error message.
    missingId: {
      id = R.id.invAwardRv;
      RecyclerView invAwardRv = ViewBindings.findChildViewById(rootView, id);
      if (invAwardRv == null) {
        break missingId;
      }

      // layout_2 is the root itself, taken by a cast, so it needs no lookup and cannot be reported
      // as missing.
      LinearLayout layout2 = (LinearLayout) rootView;

      return new ViewInvAwardBinding((LinearLayout) rootView, invAwardRv, layout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
