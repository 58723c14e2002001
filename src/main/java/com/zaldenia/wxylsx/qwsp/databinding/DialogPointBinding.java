/*
 * Binds the dialog_point layout, giving typed access to its RelativeLayout root and thirteen
 * required child views. These include two FrameLayout fields meant to hold child content and one
 * plain View. Either inflate overload inflates the layout and passes its root to bind. bind looks
 * up the thirteen ids in a fixed order, leaving a labelled block at the first null, and then
 * throws a NullPointerException naming that id. Only when all thirteen lookups succeed does bind
 * call the private constructor, so every field of an instance is non-null.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class DialogPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the id bannerAd_container; the underscore in the id is not carried into the field
   * name.
   */
  @NonNull
  public final FrameLayout bannerAdContainer;

  /**
   * Typed only as View, so code using it gets no subclass methods without its own cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ShapeRelativeLayout commonLayout;

  @NonNull
  public final TextView confirm;

  /**
   * Filled from the id feedAd_container.
   */
  @NonNull
  public final FrameLayout feedAdContainer;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLine;

  /**
   * Both tvAboveContent and tvContent are ShapeTextView, while tvDesc, tvNewUserDesc and tvTitle
   * are plain TextView. Replacing one type with another in the layout means changing the matching
   * field type here too.
   */
  @NonNull
  public final ShapeTextView tvAboveContent;

  @NonNull
  public final ShapeTextView tvContent;

  @NonNull
  public final RelativeLayout tvContentLay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNewUserDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the thirteen views in the same order that bind looks them up. Only bind calls it, after
   * checking each view against null.
   */
  private DialogPointBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerAdContainer, @NonNull View bottomView,
      @NonNull ShapeRelativeLayout commonLayout, @NonNull TextView confirm,
      @NonNull FrameLayout feedAdContainer, @NonNull ImageView iv, @NonNull ImageView ivLine,
      @NonNull ShapeTextView tvAboveContent, @NonNull ShapeTextView tvContent,
      @NonNull RelativeLayout tvContentLay, @NonNull TextView tvDesc, @NonNull TextView tvNewUserDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.bottomView = bottomView;
    this.commonLayout = commonLayout;
    this.confirm = confirm;
    this.feedAdContainer = feedAdContainer;
    this.iv = iv;
    this.ivLine = ivLine;
    this.tvAboveContent = tvAboveContent;
    this.tvContent = tvContent;
    this.tvContentLay = tvContentLay;
    this.tvDesc = tvDesc;
    this.tvNewUserDesc = tvNewUserDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is inflated without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is told not to attach so that it returns the layout root rather than parent. parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_point, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup leaves this block, and id still holds that failing id for the message
    // below.
    missingId: {
      id = R.id.bannerAd_container;
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.bottomView;
      // A plain View lookup checks only that the id exists under the root, not its class.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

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

      id = R.id.feedAd_container;
      FrameLayout feedAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedAdContainer == null) {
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

      id = R.id.tvAboveContent;
      ShapeTextView tvAboveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAboveContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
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

      id = R.id.tvNewUserDesc;
      TextView tvNewUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a layout whose root has another type fails here with a
      // ClassCastException instead of the missing-view exception.
      return new DialogPointBinding((RelativeLayout) rootView, bannerAdContainer, bottomView,
          commonLayout, confirm, feedAdContainer, iv, ivLine, tvAboveContent, tvContent,
          tvContentLay, tvDesc, tvNewUserDesc, tvTitle);
    }
    // Example: if tvAboveContent and tvNewUserDesc are both absent, the eighth lookup breaks
    // first, so only tvAboveContent's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
