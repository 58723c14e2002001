/*
 * Holds typed references to the views of the fragment_my_group layout, whose root is a
 * SmartRefreshLayout. Instances come only from the static factories: inflate builds the view tree
 * and passes it to bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * each required view by id in a fixed order and wraps the view under levelLayout in a
 * ViewGroupLevelBinding. It throws on the first id it cannot find. The root also serves as the
 * refreshLayout field, and the view under the levelNormalRl id passes through bind and the
 * constructor under the name levelNopayRl.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldenia.wxylsx.qwsp.R;

public final class FragmentMyGroupBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the given view to this type, so a root of another class
     * throws ClassCastException at that cast, unless an earlier lookup has already thrown.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final TextView allTv;

    @NonNull
    public final LinearLayout filterLl;

    @NonNull
    public final TextView invTotalNumTipTv;

    @NonNull
    public final TextView invTotalNumTv;

    @NonNull
    public final TextView invTv;

    @NonNull
    public final ImageView level0Iv;

    @NonNull
    public final TextView levelContent;

    @NonNull
    public final FrameLayout levelFrame;

    /**
     * Nested binding rather than a view. bind passes the view found under R.id.levelLayout to
     * ViewGroupLevelBinding.bind and stores the result, so widgets inside that included layout are
     * reached through it.
     */
    @NonNull
    public final ViewGroupLevelBinding levelLayout;

    @NonNull
    public final LinearLayout levelLockLeft;

    @NonNull
    public final ProgressBar levelLockProgressBar;

    @NonNull
    public final TextView levelLockProgressBarTv;

    @NonNull
    public final LinearLayout levelLockRight;

    @NonNull
    public final RelativeLayout levelLockRl;

    @NonNull
    public final ShapeTextView levelMyRights;

    /**
     * Filled from the constructor argument levelNopayRl, which bind obtains by looking up
     * R.id.levelNormalRl. Both names refer to the same view.
     */
    @NonNull
    public final FrameLayout levelNormalRl;

    @NonNull
    public final RelativeLayout levelRLayout;

    @NonNull
    public final TextView levelUserName;

    @NonNull
    public final ImageView low;

    @NonNull
    public final TextView parallelGradeTv;

    /**
     * Same object as rootView. bind takes it from the root by a cast rather than an id lookup.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView searchClickTv;

    @NonNull
    public final EditText searchName;

    @NonNull
    public final TextView skipTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView todayAdd;

    @NonNull
    public final ImageView up;

    @NonNull
    public final TextView validAdd;

    @NonNull
    public final TextView yesterdayAdd;

    /**
     * Arguments are positional, and several share a type (many TextViews, two FrameLayouts, two
     * RelativeLayouts). The order here must match the call in bind exactly, because a swap would
     * still compile and would put views in the wrong fields.
     */
    private FragmentMyGroupBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView allTv,
            @NonNull LinearLayout filterLl, @NonNull TextView invTotalNumTipTv, @NonNull TextView invTotalNumTv,
            @NonNull TextView invTv, @NonNull ImageView level0Iv, @NonNull TextView levelContent,
            @NonNull FrameLayout levelFrame, @NonNull ViewGroupLevelBinding levelLayout,
            @NonNull LinearLayout levelLockLeft, @NonNull ProgressBar levelLockProgressBar,
            @NonNull TextView levelLockProgressBarTv, @NonNull LinearLayout levelLockRight,
            @NonNull RelativeLayout levelLockRl, @NonNull ShapeTextView levelMyRights,
            @NonNull FrameLayout levelNopayRl, @NonNull RelativeLayout levelRLayout, @NonNull TextView levelUserName,
            @NonNull ImageView low, @NonNull TextView parallelGradeTv, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rv, @NonNull TextView searchClickTv, @NonNull EditText searchName,
            @NonNull TextView skipTv, @NonNull TextView timeTv, @NonNull TextView todayAdd, @NonNull ImageView up,
            @NonNull TextView validAdd, @NonNull TextView yesterdayAdd) {
      this.rootView = rootView;
      this.allTv = allTv;
      this.filterLl = filterLl;
      this.invTotalNumTipTv = invTotalNumTipTv;
      this.invTotalNumTv = invTotalNumTv;
      this.invTv = invTv;
      this.level0Iv = level0Iv;
      this.levelContent = levelContent;
      this.levelFrame = levelFrame;
      this.levelLayout = levelLayout;
      this.levelLockLeft = levelLockLeft;
      this.levelLockProgressBar = levelLockProgressBar;
      this.levelLockProgressBarTv = levelLockProgressBarTv;
      this.levelLockRight = levelLockRight;
      this.levelLockRl = levelLockRl;
      this.levelMyRights = levelMyRights;
      // The levelNopayRl argument lands in the levelNormalRl field. It is the only argument stored
      // under a different name.
      this.levelNormalRl = levelNopayRl;
      this.levelRLayout = levelRLayout;
      this.levelUserName = levelUserName;
      this.low = low;
      this.parallelGradeTv = parallelGradeTv;
      this.refreshLayout = refreshLayout;
      this.rv = rv;
      this.searchClickTv = searchClickTv;
      this.searchName = searchName;
      this.skipTv = skipTv;
      this.timeTv = timeTv;
      this.todayAdd = todayAdd;
      this.up = up;
      this.validAdd = validAdd;
      this.yesterdayAdd = yesterdayAdd;
    }

    /**
     * Returns the SmartRefreshLayout type rather than plain View, so refresh-layout methods are
     * usable on the result without a cast.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
     * for the caller to place.
     */
    @NonNull
    public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it. When it
     * is false, parent may be null.
     */
    @NonNull
    public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive the root's layout
        // params from it. The addView below attaches the root only when asked.
        View root = inflater.inflate(R.layout.fragment_my_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on any already inflated tree of this layout. Lookups run top to bottom, and the first
     * missing id ends the method with an exception.
     */
    @NonNull
    public static FragmentMyGroupBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup, so after a break it identifies the view that was
        // not found.
        int id;
        // Labelled block: each null check breaks to the error code after it, and only the success
        // path returns from inside. The code after the block therefore runs only on failure.
        missingId: {
            id = R.id.allTv;
            // findChildViewById searches the root's descendants, not the root itself. Its generic
            // result is cast to the declared type on assignment, so a view of a different class
            // under this id throws ClassCastException.
            TextView allTv = ViewBindings.findChildViewById(rootView, id);
            if (allTv == null) {
                break missingId;
            }

            id = R.id.filterLl;
            LinearLayout filterLl = ViewBindings.findChildViewById(rootView, id);
            if (filterLl == null) {
                break missingId;
            }

            id = R.id.invTotalNumTipTv;
            TextView invTotalNumTipTv = ViewBindings.findChildViewById(rootView, id);
            if (invTotalNumTipTv == null) {
                break missingId;
            }

            id = R.id.invTotalNumTv;
            TextView invTotalNumTv = ViewBindings.findChildViewById(rootView, id);
            if (invTotalNumTv == null) {
                break missingId;
            }

            id = R.id.invTv;
            TextView invTv = ViewBindings.findChildViewById(rootView, id);
            if (invTv == null) {
                break missingId;
            }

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
            // Only its presence is checked here. The view is kept as plain View and wrapped just
            // below.
            View levelLayout = ViewBindings.findChildViewById(rootView, id);
            if (levelLayout == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so if it fails, that happens
            // before any later view is searched for.
            ViewGroupLevelBinding binding_levelLayout = ViewGroupLevelBinding.bind(levelLayout);

            id = R.id.levelLockLeft;
            LinearLayout levelLockLeft = ViewBindings.findChildViewById(rootView, id);
            if (levelLockLeft == null) {
                break missingId;
            }

            id = R.id.levelLockProgressBar;
            ProgressBar levelLockProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (levelLockProgressBar == null) {
                break missingId;
            }

            id = R.id.levelLockProgressBarTv;
            TextView levelLockProgressBarTv = ViewBindings.findChildViewById(rootView, id);
            if (levelLockProgressBarTv == null) {
                break missingId;
            }

            id = R.id.levelLockRight;
            LinearLayout levelLockRight = ViewBindings.findChildViewById(rootView, id);
            if (levelLockRight == null) {
                break missingId;
            }

            id = R.id.levelLockRl;
            RelativeLayout levelLockRl = ViewBindings.findChildViewById(rootView, id);
            if (levelLockRl == null) {
                break missingId;
            }

            id = R.id.levelMyRights;
            ShapeTextView levelMyRights = ViewBindings.findChildViewById(rootView, id);
            if (levelMyRights == null) {
                break missingId;
            }

            id = R.id.levelNormalRl;
            // Local named levelNopayRl even though the id is levelNormalRl. It is passed on
            // positionally and ends up in the levelNormalRl field.
            FrameLayout levelNopayRl = ViewBindings.findChildViewById(rootView, id);
            if (levelNopayRl == null) {
                break missingId;
            }

            id = R.id.levelRLayout;
            RelativeLayout levelRLayout = ViewBindings.findChildViewById(rootView, id);
            if (levelRLayout == null) {
                break missingId;
            }

            id = R.id.levelUserName;
            TextView levelUserName = ViewBindings.findChildViewById(rootView, id);
            if (levelUserName == null) {
                break missingId;
            }

            id = R.id.low;
            ImageView low = ViewBindings.findChildViewById(rootView, id);
            if (low == null) {
                break missingId;
            }

            id = R.id.parallelGradeTv;
            TextView parallelGradeTv = ViewBindings.findChildViewById(rootView, id);
            if (parallelGradeTv == null) {
                break missingId;
            }

            // No lookup, because the refresh layout is the root itself, which the descendant
            // search does not cover.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.searchClickTv;
            TextView searchClickTv = ViewBindings.findChildViewById(rootView, id);
            if (searchClickTv == null) {
                break missingId;
            }

            id = R.id.searchName;
            EditText searchName = ViewBindings.findChildViewById(rootView, id);
            if (searchName == null) {
                break missingId;
            }

            id = R.id.skipTv;
            TextView skipTv = ViewBindings.findChildViewById(rootView, id);
            if (skipTv == null) {
                break missingId;
            }

            id = R.id.timeTv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.todayAdd;
            TextView todayAdd = ViewBindings.findChildViewById(rootView, id);
            if (todayAdd == null) {
                break missingId;
            }

            id = R.id.up;
            ImageView up = ViewBindings.findChildViewById(rootView, id);
            if (up == null) {
                break missingId;
            }

            id = R.id.validAdd;
            TextView validAdd = ViewBindings.findChildViewById(rootView, id);
            if (validAdd == null) {
                break missingId;
            }

            // Last required lookup. Reaching the return below means all 29 id lookups above found
            // their views.
            id = R.id.yesterdayAdd;
            TextView yesterdayAdd = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayAdd == null) {
                break missingId;
            }

            // The root is passed twice, once cast for rootView and once as refreshLayout from the
            // cast above, so getRoot() and refreshLayout return the same object.
            return new FragmentMyGroupBinding((SmartRefreshLayout) rootView, allTv, filterLl, invTotalNumTipTv,
                    invTotalNumTv, invTv, level0Iv, levelContent, levelFrame, binding_levelLayout, levelLockLeft,
                    levelLockProgressBar, levelLockProgressBarTv, levelLockRight, levelLockRl, levelMyRights,
                    levelNopayRl, levelRLayout, levelUserName, low, parallelGradeTv, refreshLayout, rv, searchClickTv,
                    searchName, skipTv, timeTv, todayAdd, up, validAdd, yesterdayAdd);
        }
        // Reached only through a break. For example, if searchName is absent, id holds
        // R.id.searchName, the message names it in package:id/searchName form, and the lookups
        // from skipTv to yesterdayAdd are never attempted.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: it returns a complete binding or throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
