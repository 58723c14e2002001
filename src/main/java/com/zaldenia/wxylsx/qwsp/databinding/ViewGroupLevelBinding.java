/*
 * Wraps the view_group_level layout, exposing ten children of a RelativeLayout root: five
 * LinearLayouts level0Layout to level4Layout, three TextViews for levels 1 to 3, a FrameLayout and
 * a ProgressBar. The inflate overloads build the tree and pass the root to bind. bind looks up all
 * ten ids in declaration order and throws on the first missing one. A binding is returned only
 * when every one of the ten views exists, and the root itself is reachable only through getRoot().
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.wxylsx.qwsp.R;

public final class ViewGroupLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout level0Layout;

  @NonNull
  public final LinearLayout level1Layout;

  /**
   * Progress text views exist only for levels 1, 2 and 3; levels 0 and 4 have a layout field but
   * no matching progress field.
   */
  @NonNull
  public final TextView level1ProgressTv;

  @NonNull
  public final LinearLayout level2Layout;

  @NonNull
  public final TextView level2ProgressTv;

  @NonNull
  public final LinearLayout level3Layout;

  @NonNull
  public final TextView level3ProgressTv;

  @NonNull
  public final LinearLayout level4Layout;

  @NonNull
  public final FrameLayout levelFrame;

  /**
   * Only located by id here; nothing in this file sets its range or value.
   */
  @NonNull
  public final ProgressBar progressBar;

  private ViewGroupLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout level0Layout, @NonNull LinearLayout level1Layout,
      @NonNull TextView level1ProgressTv, @NonNull LinearLayout level2Layout,
      @NonNull TextView level2ProgressTv, @NonNull LinearLayout level3Layout,
      @NonNull TextView level3ProgressTv, @NonNull LinearLayout level4Layout,
      @NonNull FrameLayout levelFrame, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.level0Layout = level0Layout;
    this.level1Layout = level1Layout;
    this.level1ProgressTv = level1ProgressTv;
    this.level2Layout = level2Layout;
    this.level2ProgressTv = level2ProgressTv;
    this.level3Layout = level3Layout;
    this.level3ProgressTv = level3ProgressTv;
    this.level4Layout = level4Layout;
    this.levelFrame = levelFrame;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root suitable layout params while
    // attaching stays under the control of the addView below.
    View root = inflater.inflate(R.layout.view_group_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup. With ten required views, the error names only the
    // earliest missing one in this order.
    missingId: {
      id = R.id.level0Layout;
      LinearLayout level0Layout = ViewBindings.findChildViewById(rootView, id);
      if (level0Layout == null) {
        break missingId;
      }

      id = R.id.level1Layout;
      LinearLayout level1Layout = ViewBindings.findChildViewById(rootView, id);
      if (level1Layout == null) {
        break missingId;
      }

      id = R.id.level1ProgressTv;
      TextView level1ProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (level1ProgressTv == null) {
        break missingId;
      }

      id = R.id.level2Layout;
      LinearLayout level2Layout = ViewBindings.findChildViewById(rootView, id);
      if (level2Layout == null) {
        break missingId;
      }

      id = R.id.level2ProgressTv;
      TextView level2ProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (level2ProgressTv == null) {
        break missingId;
      }

      id = R.id.level3Layout;
      LinearLayout level3Layout = ViewBindings.findChildViewById(rootView, id);
      if (level3Layout == null) {
        break missingId;
      }

      id = R.id.level3ProgressTv;
      TextView level3ProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (level3ProgressTv == null) {
        break missingId;
      }

      id = R.id.level4Layout;
      LinearLayout level4Layout = ViewBindings.findChildViewById(rootView, id);
      if (level4Layout == null) {
        break missingId;
      }

      id = R.id.levelFrame;
      FrameLayout levelFrame = ViewBindings.findChildViewById(rootView, id);
      if (levelFrame == null) {
        break missingId;
      }

      // Last lookup; once it passes, all ten children are known to be non-null.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a different root type surfaces as a
      // ClassCastException after all lookups have succeeded.
      return new ViewGroupLevelBinding((RelativeLayout) rootView, level0Layout, level1Layout,
          level1ProgressTv, level2Layout, level2ProgressTv, level3Layout, level3ProgressTv,
          level4Layout, levelFrame, progressBar);
    }
    // Converts the failed id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
