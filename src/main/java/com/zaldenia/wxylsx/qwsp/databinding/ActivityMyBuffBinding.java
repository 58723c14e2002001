/*
 * Binds a RelativeLayout-rooted layout to typed fields for seven views and two included
 * sub-layouts, each wrapped by its own binding class. inflate builds the tree and passes its root
 * to bind. bind looks up nine ids in a fixed order, binds each included sub-layout right after
 * finding it, and throws naming the first id not found. Instances come only from bind through the
 * private constructor, which sets every field once.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.zaldenia.wxylsx.qwsp.R;

public final class ActivityMyBuffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView level0Iv;

  @NonNull
  public final TextView levelContent;

  @NonNull
  public final FrameLayout levelFrame;

  /**
   * A nested binding for an included sub-layout. Its children are reached through its own fields.
   */
  @NonNull
  public final ViewGroupLevelBinding levelLayout;

  @NonNull
  public final FrameLayout levelNormalRl;

  @NonNull
  public final LinearLayout levelRLayout;

  @NonNull
  public final TextView levelUserName;

  @NonNull
  public final ShapeRecyclerView rv;

  /**
   * A second nested binding, for the included title bar.
   */
  @NonNull
  public final ViewTitleBarBinding tbIn;

  private ActivityMyBuffBinding(@NonNull RelativeLayout rootView, @NonNull ImageView level0Iv,
      @NonNull TextView levelContent, @NonNull FrameLayout levelFrame,
      @NonNull ViewGroupLevelBinding levelLayout, @NonNull FrameLayout levelNormalRl,
      @NonNull LinearLayout levelRLayout, @NonNull TextView levelUserName,
      @NonNull ShapeRecyclerView rv, @NonNull ViewTitleBarBinding tbIn) {
    this.rootView = rootView;
    this.level0Iv = level0Iv;
    this.levelContent = levelContent;
    this.levelFrame = levelFrame;
    this.levelLayout = levelLayout;
    this.levelNormalRl = levelNormalRl;
    this.levelRLayout = levelRLayout;
    this.levelUserName = levelUserName;
    this.rv = rv;
    this.tbIn = tbIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only shapes layout params. A requested attach needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_buff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBuffBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // Nine lookups run in field order. For example, if levelFrame and rv are both missing, the
    // break fires at levelFrame and only that id is reported.
    missingId: {
      id = R.id.level0Iv;
      ImageView level0Iv = ViewBindings.findChildViewById(rootView, id);
      if (level0Iv == null) {
        break missingId;
      }

      id = R.id.levelContent;
      TextView levelContent = ViewBindings.findChildViewById(rootView, id);
      if (levelContent == null) {
        break missingId;
      }

      id = R.id.levelFrame;
      FrameLayout levelFrame = ViewBindings.findChildViewById(rootView, id);
      if (levelFrame == null) {
        break missingId;
      }

      id = R.id.levelLayout;
      View levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }
      // Runs in the middle of the sequence. An exception from this bind leaves the method before
      // levelNormalRl and later ids are checked, and does not produce the missing-view message.
      ViewGroupLevelBinding binding_levelLayout = ViewGroupLevelBinding.bind(levelLayout);

      id = R.id.levelNormalRl;
      FrameLayout levelNormalRl = ViewBindings.findChildViewById(rootView, id);
      if (levelNormalRl == null) {
        break missingId;
      }

      id = R.id.levelRLayout;
      LinearLayout levelRLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelRLayout == null) {
        break missingId;
      }

      id = R.id.levelUserName;
      TextView levelUserName = ViewBindings.findChildViewById(rootView, id);
      if (levelUserName == null) {
        break missingId;
      }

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
      ViewTitleBarBinding binding_tbIn = ViewTitleBarBinding.bind(tbIn);

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ActivityMyBuffBinding((RelativeLayout) rootView, level0Iv, levelContent,
          levelFrame, binding_levelLayout, levelNormalRl, levelRLayout, levelUserName, rv,
          binding_tbIn);
    }
    // Reached only after a break. id then holds the first missing resource, which getResourceName
    // turns into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
