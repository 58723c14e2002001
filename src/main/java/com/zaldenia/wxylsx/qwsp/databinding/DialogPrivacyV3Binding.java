/*
 * Binds the dialog_privacy_v3 layout, whose root is a ShapeLinearLayout, to three required
 * TextView children. inflate creates the tree and calls bind. bind resolves the three ids in order
 * and throws a NullPointerException naming the first one it cannot find.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.zaldenia.wxylsx.qwsp.R;

public final class DialogPrivacyV3Binding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  /**
   * Called only from bind after all three lookups returned non-null.
   */
  private DialogPrivacyV3Binding(@NonNull ShapeLinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView content) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes the call return the layout root; attaching is done by
    // hand when asked.
    View root = inflater.inflate(R.layout.dialog_privacy_v3, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the throw below with id set to the absent view's id.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root view passed in must be a ShapeLinearLayout, or this cast throws a
      // ClassCastException.
      return new DialogPrivacyV3Binding((ShapeLinearLayout) rootView, cancel, confirm, content);
    }
    // Example: if content alone is absent, both earlier lookups succeed and the message names
    // content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
