/*
 * Wraps the vf_item_text layout, whose whole content is a single TextView root. inflate creates
 * that view and bind casts it after a null check. There are no child ids, so bind cannot fail on a
 * missing view.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.wxylsx.qwsp.R;

public final class VfItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private VfItemTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VfItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VfItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vf_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VfItemTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root is rejected up front; a non-null root that is not a TextView fails at the cast
      // below instead.
      throw new NullPointerException("rootView");
    }

    return new VfItemTextBinding((TextView) rootView);
  }
}
