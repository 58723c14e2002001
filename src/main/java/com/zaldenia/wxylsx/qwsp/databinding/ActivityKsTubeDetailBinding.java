/*
 * Maps a layout's three FrameLayout containers and two app views to typed fields. The inflate
 * overloads build the tree and pass its root to bind. bind looks up each id in turn, stops at the
 * first one missing, and throws with that resource's name. Otherwise it builds the binding through
 * the private constructor, which sets each field once.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.wxylsx.qwsp.R;
import com.zaldenia.wxylsx.qwsp.view.DragRelativeLayout;
import com.zaldenia.wxylsx.qwsp.view.RedPacketCircleProgress;

/**
 * Binding for activity_ks_tube_detail with a RelativeLayout root. redPacketPg and redPacketPgDRL
 * are app views from com.zaldenia.wxylsx.qwsp.view.
 */
public final class ActivityKsTubeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final RedPacketCircleProgress redPacketPg;

  @NonNull
  public final DragRelativeLayout redPacketPgDRL;

  private ActivityKsTubeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout container,
      @NonNull FrameLayout feedContainer, @NonNull RedPacketCircleProgress redPacketPg,
      @NonNull DragRelativeLayout redPacketPgDRL) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.container = container;
    this.feedContainer = feedContainer;
    this.redPacketPg = redPacketPg;
    this.redPacketPgDRL = redPacketPgDRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKsTubeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKsTubeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.activity_ks_tube_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKsTubeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // The resource entries banner_container and feed_container differ from the camelCase field
      // names. The error message shows the resource name.
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.redPacketPg;
      // The lookup's generic result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException rather than returning null.
      RedPacketCircleProgress redPacketPg = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPg == null) {
        break missingId;
      }

      id = R.id.redPacketPgDRL;
      // This is the last lookup, so the message names redPacketPgDRL only when all four earlier
      // views were found.
      DragRelativeLayout redPacketPgDRL = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPgDRL == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityKsTubeDetailBinding((RelativeLayout) rootView, bannerContainer, container,
          feedContainer, redPacketPg, redPacketPgDRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
