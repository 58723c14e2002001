/*
 * Holds typed references to the eight child views of the dialog_mission layout and to its
 * RelativeLayout root. inflate builds the view tree and delegates to bind. bind resolves each
 * child id in turn and exits to a single throw site as soon as one is not found. Instances
 * therefore exist only when the whole set of views was present under the given root.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.zaldenia.wxylsx.qwsp.R;

public final class DialogMissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout commonLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ShapeTextView tvContent;

  @NonNull
  public final RelativeLayout tvContentLay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once every lookup has returned a view, so no field can be null.
   */
  private DialogMissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout commonLayout, @NonNull TextView confirm, @NonNull ImageView iv,
      @NonNull ImageView ivLine, @NonNull ShapeTextView tvContent,
      @NonNull RelativeLayout tvContentLay, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commonLayout = commonLayout;
    this.confirm = confirm;
    this.iv = iv;
    this.ivLine = ivLine;
    this.tvContent = tvContent;
    this.tvContentLay = tvContentLay;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root, for example for a dialog that sets the view itself; it
    // passes a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the inflated root itself, which is what
    // bind expects as its argument.
    View root = inflater.inflate(R.layout.dialog_mission, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block and the String declared after it share the name missingId, which Java
    // allows because labels live in their own namespace.
    missingId: {
      id = R.id.commonLayout;
      ShapeRelativeLayout commonLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The result type is inferred from the variable, so a view at this id of another class fails
      // with a ClassCastException here instead of being reported as missing.
      ShapeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentLay;
      RelativeLayout tvContentLay = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLay == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMissionBinding((RelativeLayout) rootView, commonLayout, confirm, iv, ivLine,
          tvContent, tvContentLay, tvDesc, tvTitle);
    }
    // getResourceName turns the int id back into its full package:type/entry name, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
