/*
 * Holds typed references to the views of the fragment_my layout, whose root is a
 * SmartRefreshLayout, so callers reach widgets without repeated lookups. Instances come only from
 * the static factories: inflate builds the view tree and hands it to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind looks up each required child by id in a fixed
 * order and throws on the first one it cannot find. The view under the tbIn id is wrapped in its
 * own ViewTitleBarBinding. Once built, every reference is final and stays fixed.
 */
package com.zaldenia.wxylsx.qwsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldenia.wxylsx.qwsp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMyBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the given view to this type, so a root of another class
     * fails with ClassCastException at that cast, unless an earlier lookup has already thrown.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final LinearLayout brokerageLl;

    @NonNull
    public final TextView brokerageNum;

    @NonNull
    public final ShapeTextView copyId;

    @NonNull
    public final ImageView dailyMission;

    @NonNull
    public final ImageView myService;

    @NonNull
    public final ImageView myVip;

    @NonNull
    public final LinearLayout pointLl;

    @NonNull
    public final TextView pointNum;

    /**
     * Same object as rootView. bind takes it from the root by a cast, not by an id lookup.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv1;

    @NonNull
    public final RecyclerView rv2;

    @NonNull
    public final ImageView setting;

    /**
     * Nested binding rather than a view. bind passes the view found under R.id.tbIn to
     * ViewTitleBarBinding.bind and keeps the result, so widgets inside that included layout are
     * reached through this object.
     */
    @NonNull
    public final ViewTitleBarBinding tbIn;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final TextView userId;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView userVip;

    @NonNull
    public final TextView version;

    /**
     * Private, so instances come only from bind, which has already checked that each view was
     * found. It only stores references and makes no checks of its own.
     */
    private FragmentMyBinding(@NonNull SmartRefreshLayout rootView, @NonNull LinearLayout brokerageLl,
            @NonNull TextView brokerageNum, @NonNull ShapeTextView copyId, @NonNull ImageView dailyMission,
            @NonNull ImageView myService, @NonNull ImageView myVip, @NonNull LinearLayout pointLl,
            @NonNull TextView pointNum, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv1,
            @NonNull RecyclerView rv2, @NonNull ImageView setting, @NonNull ViewTitleBarBinding tbIn,
            @NonNull CircleImageView userAvatar, @NonNull TextView userId, @NonNull TextView userName,
            @NonNull ImageView userVip, @NonNull TextView version) {
      this.rootView = rootView;
      this.brokerageLl = brokerageLl;
      this.brokerageNum = brokerageNum;
      this.copyId = copyId;
      this.dailyMission = dailyMission;
      this.myService = myService;
      this.myVip = myVip;
      this.pointLl = pointLl;
      this.pointNum = pointNum;
      this.refreshLayout = refreshLayout;
      this.rv1 = rv1;
      this.rv2 = rv2;
      this.setting = setting;
      this.tbIn = tbIn;
      this.userAvatar = userAvatar;
      this.userId = userId;
      this.userName = userName;
      this.userVip = userVip;
      this.version = version;
    }

    /**
     * Returns the SmartRefreshLayout type instead of plain View, so callers can use refresh-layout
     * methods on the result without a cast.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
     * until the caller adds it or sets it as content.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. When
     * it is false, parent may be null.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // root from that parent. The addView below then attaches the root only when the flag asks
        // for it.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a tree inflated anywhere, for example by a fragment. The first id that is not found
     * stops the search, so later lookups are skipped.
     */
    @NonNull
    public static FragmentMyBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // Labelled block: each null check breaks out to the error code after it, while the success
        // path returns from inside. The code after the block therefore runs only on failure.
        missingId: {
            id = R.id.brokerageLl;
            // findChildViewById searches the root's descendants but not the root itself. Its
            // generic result is cast to the declared type on assignment, so a view of another
            // class under this id throws ClassCastException.
            LinearLayout brokerageLl = ViewBindings.findChildViewById(rootView, id);
            if (brokerageLl == null) {
                break missingId;
            }

            id = R.id.brokerageNum;
            TextView brokerageNum = ViewBindings.findChildViewById(rootView, id);
            if (brokerageNum == null) {
                break missingId;
            }

            id = R.id.copyId;
            ShapeTextView copyId = ViewBindings.findChildViewById(rootView, id);
            if (copyId == null) {
                break missingId;
            }

            id = R.id.dailyMission;
            ImageView dailyMission = ViewBindings.findChildViewById(rootView, id);
            if (dailyMission == null) {
                break missingId;
            }

            id = R.id.myService;
            ImageView myService = ViewBindings.findChildViewById(rootView, id);
            if (myService == null) {
                break missingId;
            }

            id = R.id.myVip;
            ImageView myVip = ViewBindings.findChildViewById(rootView, id);
            if (myVip == null) {
                break missingId;
            }

            id = R.id.pointLl;
            LinearLayout pointLl = ViewBindings.findChildViewById(rootView, id);
            if (pointLl == null) {
                break missingId;
            }

            id = R.id.pointNum;
            TextView pointNum = ViewBindings.findChildViewById(rootView, id);
            if (pointNum == null) {
                break missingId;
            }

            // No lookup here, because the refresh layout is the root itself and the descendant
            // search would not find it.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.rv1;
            RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
            if (rv1 == null) {
                break missingId;
            }

            id = R.id.rv2;
            RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
            if (rv2 == null) {
                break missingId;
            }

            id = R.id.setting;
            ImageView setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            id = R.id.tbIn;
            // Only its presence is checked here. The found view is then handed to
            // ViewTitleBarBinding.bind, whose result fills tbIn.
            View tbIn = ViewBindings.findChildViewById(rootView, id);
            if (tbIn == null) {
                break missingId;
            }
            ViewTitleBarBinding binding_tbIn = ViewTitleBarBinding.bind(tbIn);

            id = R.id.userAvatar;
            CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userId;
            TextView userId = ViewBindings.findChildViewById(rootView, id);
            if (userId == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.userVip;
            ImageView userVip = ViewBindings.findChildViewById(rootView, id);
            if (userVip == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so rootView and refreshLayout hold the
            // same object.
            return new FragmentMyBinding((SmartRefreshLayout) rootView, brokerageLl, brokerageNum, copyId,
                    dailyMission, myService, myVip, pointLl, pointNum, refreshLayout, rv1, rv2, setting, binding_tbIn,
                    userAvatar, userId, userName, userVip, version);
        }
        // Reached only through a break. For example, if the rv2 lookup returns null, id still
        // equals R.id.rv2, and getResourceName yields a name in package:id/rv2 form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: it either returns a complete binding or throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
