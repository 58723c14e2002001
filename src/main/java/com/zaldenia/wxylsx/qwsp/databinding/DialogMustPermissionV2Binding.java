/*
 * Binds the dialog_must_permission_v2 layout: a RelativeLayout root with nine required child
 * views, each exposed as a public final field. Callers either inflate the layout through one of
 * the inflate methods or pass an existing root to bind. bind checks the ids one after another,
 * stops at the first that is not found, and throws with that id's resource name. A successful call
 * returns an object whose fields are all set.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zaldenia.wxylsx.qwsp.R;

public final class DialogMustPermissionV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIv;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final LinearLayout perLl;

  @NonNull
  public final ShapeTextView stv1;

  @NonNull
  public final TextView stv2;

  /**
   * Declared as a LinearLayout, not a text view. The view with id stv3 must be a LinearLayout, or
   * the lookup in bind fails on the cast.
   */
  @NonNull
  public final LinearLayout stv3;

  @NonNull
  public final ImageView tfiIv;

  /**
   * Private; bind supplies all nine views after checking each one against null.
   */
  private DialogMustPermissionV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appIv, @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull ImageView locationIv, @NonNull LinearLayout perLl, @NonNull ShapeTextView stv1,
      @NonNull TextView stv2, @NonNull LinearLayout stv3, @NonNull ImageView tfiIv) {
    this.rootView = rootView;
    this.appIv = appIv;
    this.cancel = cancel;
    this.confirm = confirm;
    this.locationIv = locationIv;
    this.perLl = perLl;
    this.stv1 = stv1;
    this.stv2 = stv2;
    this.stv3 = stv3;
    this.tfiIv = tfiIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMustPermissionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMustPermissionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that the returned view is the layout root; attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_must_permission_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMustPermissionV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps straight to the throw after the block, so ids later in the chain are never
    // looked up once one is missing.
    missingId: {
      id = R.id.appIv;
      ImageView appIv = ViewBindings.findChildViewById(rootView, id);
      if (appIv == null) {
        break missingId;
      }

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

      id = R.id.locationIv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.perLl;
      LinearLayout perLl = ViewBindings.findChildViewById(rootView, id);
      if (perLl == null) {
        break missingId;
      }

      id = R.id.stv1;
      ShapeTextView stv1 = ViewBindings.findChildViewById(rootView, id);
      if (stv1 == null) {
        break missingId;
      }

      id = R.id.stv2;
      TextView stv2 = ViewBindings.findChildViewById(rootView, id);
      if (stv2 == null) {
        break missingId;
      }

      id = R.id.stv3;
      LinearLayout stv3 = ViewBindings.findChildViewById(rootView, id);
      if (stv3 == null) {
        break missingId;
      }

      // The layout id is tfi_iv while the field is tfiIv, so searching the layout files for the
      // field name will not find it.
      id = R.id.tfi_iv;
      ImageView tfiIv = ViewBindings.findChildViewById(rootView, id);
      if (tfiIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new DialogMustPermissionV2Binding((RelativeLayout) rootView, appIv, cancel, confirm,
          locationIv, perLl, stv1, stv2, stv3, tfiIv);
    }
    // Example: with appIv present but cancel absent, id holds R.id.cancel here, and its name is
    // put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
