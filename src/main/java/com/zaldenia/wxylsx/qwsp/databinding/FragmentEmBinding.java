/*
 * Binds the fragment_em layout, whose root is a NestedScrollView, to four ImageView fields.
 * inflate creates the tree and calls bind. bind finds each image by ID in the order emIv, jhlIv,
 * tj91Iv, xswIv and throws on the first one absent. getRoot exposes the scroll view.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.wxylsx.qwsp.R;

public final class FragmentEmBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView emIv;

  @NonNull
  public final ImageView jhlIv;

  @NonNull
  public final ImageView tj91Iv;

  @NonNull
  public final ImageView xswIv;

  private FragmentEmBinding(@NonNull NestedScrollView rootView, @NonNull ImageView emIv,
      @NonNull ImageView jhlIv, @NonNull ImageView tj91Iv, @NonNull ImageView xswIv) {
    this.rootView = rootView;
    this.emIv = emIv;
    this.jhlIv = jhlIv;
    this.tj91Iv = tj91Iv;
    this.xswIv = xswIv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. It is done by addView only when attachToParent is
    // true, and parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_em, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On break, id still holds the last ID assigned, which is the missing one. If emIv and xswIv
    // were both absent, only emIv would be reported, because the search stops at the first gap.
    missingId: {
      id = R.id.emIv;
      ImageView emIv = ViewBindings.findChildViewById(rootView, id);
      if (emIv == null) {
        break missingId;
      }

      id = R.id.jhlIv;
      ImageView jhlIv = ViewBindings.findChildViewById(rootView, id);
      if (jhlIv == null) {
        break missingId;
      }

      id = R.id.tj91Iv;
      ImageView tj91Iv = ViewBindings.findChildViewById(rootView, id);
      if (tj91Iv == null) {
        break missingId;
      }

      id = R.id.xswIv;
      ImageView xswIv = ViewBindings.findChildViewById(rootView, id);
      if (xswIv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView. It runs only after all four
      // lookups succeed, so a wrong root type is noticed only when every child exists.
      return new FragmentEmBinding((NestedScrollView) rootView, emIv, jhlIv, tj91Iv, xswIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
