/*
 * Binds a layout rooted at a ShapeLinearLayout to fields for two LinearLayouts, a TabLayout, a
 * ViewPager2 and an included title bar. inflate builds the tree and passes it to bind. bind
 * resolves each child in a fixed order and throws naming the first one not found. The title bar is
 * wrapped by its own binding class, and each field is set once through the private constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.zaldenia.wxylsx.qwsp.R;

public final class ActivityInvPosterBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout savePoster;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewTitleBarBinding tbInclude;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final LinearLayout wxPoster;

  private ActivityInvPosterBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout savePoster, @NonNull TabLayout tabLayout,
      @NonNull ViewTitleBarBinding tbInclude, @NonNull ViewPager2 vp2,
      @NonNull LinearLayout wxPoster) {
    this.rootView = rootView;
    this.savePoster = savePoster;
    this.tabLayout = tabLayout;
    this.tbInclude = tbInclude;
    this.vp2 = vp2;
    this.wxPoster = wxPoster;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned. A requested attach needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_inv_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvPosterBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // The order decides the report. If savePoster is present but tabLayout is missing, the message
    // names tabLayout.
    missingId: {
      id = R.id.savePoster;
      LinearLayout savePoster = ViewBindings.findChildViewById(rootView, id);
      if (savePoster == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tbInclude;
      View tbInclude = ViewBindings.findChildViewById(rootView, id);
      if (tbInclude == null) {
        break missingId;
      }
      // Binding runs before vp2 and wxPoster are looked up, so an exception here surfaces before
      // those ids are checked.
      ViewTitleBarBinding binding_tbInclude = ViewTitleBarBinding.bind(tbInclude);

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = R.id.wxPoster;
      LinearLayout wxPoster = ViewBindings.findChildViewById(rootView, id);
      if (wxPoster == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ShapeLinearLayout.
      return new ActivityInvPosterBinding((ShapeLinearLayout) rootView, savePoster, tabLayout,
          binding_tbInclude, vp2, wxPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
