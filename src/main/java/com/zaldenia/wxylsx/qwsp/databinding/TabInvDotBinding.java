/*
 * Wraps the tab_inv_dot layout, whose whole content is a single ImageView root with no child views
 * to look up. inflate builds that view and passes it to bind, which only checks the view for null
 * and casts it.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wxylsx.qwsp.R;

public final class TabInvDotBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private TabInvDotBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabInvDotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from no container and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabInvDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_inv_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabInvDotBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The only failure mode besides a ClassCastException from the cast below, because there are
      // no child ids to verify.
      throw new NullPointerException("rootView");
    }

    return new TabInvDotBinding((ImageView) rootView);
  }
}
