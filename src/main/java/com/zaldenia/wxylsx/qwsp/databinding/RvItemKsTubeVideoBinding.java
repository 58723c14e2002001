package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.wxylsx.qwsp.R;
import com.zaldenia.wxylsx.qwsp.view.RoundedImageView;

/**
 * The private constructor is reached only from bind, so any instance carries non-null references
 * to all five children.
 */
public final class RvItemKsTubeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView tubeCover;

  @NonNull
  public final TextView tubeDesc;

  @NonNull
  public final TextView tubeMoney;

  @NonNull
  public final TextView tubeName;

  @NonNull
  public final FrameLayout video;

  private RvItemKsTubeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView tubeCover, @NonNull TextView tubeDesc,
      @NonNull TextView tubeMoney, @NonNull TextView tubeName, @NonNull FrameLayout video) {
    this.rootView = rootView;
    this.tubeCover = tubeCover;
    this.tubeDesc = tubeDesc;
    this.tubeMoney = tubeMoney;
    this.tubeName = tubeName;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemKsTubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemKsTubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so attaching is controlled only by attachToParent below. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rv_item_ks_tube_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemKsTubeVideoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. With tubeDesc missing, id holds R.id.tubeDesc, the later
    // three are skipped, and getResourceName turns it into the message text.
    missingId: {
      id = R.id.tubeCover;
      RoundedImageView tubeCover = ViewBindings.findChildViewById(rootView, id);
      if (tubeCover == null) {
        break missingId;
      }

      id = R.id.tubeDesc;
      TextView tubeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tubeDesc == null) {
        break missingId;
      }

      id = R.id.tubeMoney;
      TextView tubeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tubeMoney == null) {
        break missingId;
      }

      id = R.id.tubeName;
      TextView tubeName = ViewBindings.findChildViewById(rootView, id);
      if (tubeName == null) {
        break missingId;
      }

      id = R.id.video;
      FrameLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new RvItemKsTubeVideoBinding((LinearLayout) rootView, tubeCover, tubeDesc, tubeMoney,
          tubeName, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
