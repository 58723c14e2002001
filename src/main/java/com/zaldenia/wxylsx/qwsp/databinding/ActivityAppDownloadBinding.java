/*
 * Binds the activity_app_download layout to typed fields: a LinearLayout root, a
 * ShapeRecyclerView, a nested title bar binding and a top LinearLayout. Both inflate methods end
 * in bind, and callers holding an already inflated view can call bind directly. bind looks up each
 * child by ID and throws as soon as one is missing, so a returned binding has every field set.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.zaldenia.wxylsx.qwsp.R;

public final class ActivityAppDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRecyclerView rv;

  @NonNull
  public final ViewTitleBarBinding tbIn;

  @NonNull
  public final LinearLayout topLl;

  private ActivityAppDownloadBinding(@NonNull LinearLayout rootView, @NonNull ShapeRecyclerView rv,
      @NonNull ViewTitleBarBinding tbIn, @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.rv = rv;
    this.tbIn = tbIn;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand afterward, so the returned root is
    // the layout's own view and not the parent. With attachToParent true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_app_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id before the null check. A break therefore leaves id naming
    // the first missing view; for example, if rv is found but tbIn is not, id is R.id.tbIn and
    // topLl is never searched.
    missingId: {
      id = R.id.rv;
      ShapeRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tbIn;
      View tbIn = ViewBindings.findChildViewById(rootView, id);
      if (tbIn == null) {
        break missingId;
      }
      // The included title bar gets its own binding object, so its children are reached through
      // tbIn rather than through fields of this class.
      ViewTitleBarBinding binding_tbIn = ViewTitleBarBinding.bind(tbIn);

      id = R.id.topLl;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException.
      return new ActivityAppDownloadBinding((LinearLayout) rootView, rv, binding_tbIn, topLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
