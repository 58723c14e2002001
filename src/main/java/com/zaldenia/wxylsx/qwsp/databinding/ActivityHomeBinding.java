/*
 * Binds the activity_home layout to typed fields: a RelativeLayout root, a LinearLayout
 * bottomLayout, a FrameLayout homeFl, a DragRelativeLayout kfDRL, an ImageView kfIv, and six
 * groups of LinearLayout, ImageView and TextView for playlet, shortVideo, redPacket, earnmore,
 * invitation and my. Both inflate methods end in bind. bind looks up each child by ID in a fixed
 * order, stops at the first one not found and throws; otherwise it hands every view to the private
 * constructor. All fields are final, so a binding keeps pointing at the views it was built from.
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

import com.zaldenia.wxylsx.qwsp.R;
import com.zaldenia.wxylsx.qwsp.view.DragRelativeLayout;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView earnmoreIv;

  @NonNull
  public final LinearLayout earnmoreLl;

  @NonNull
  public final TextView earnmoreTv;

  /**
   * Found by the ID home_fl; it is the only looked-up field whose name is not spelled the same as
   * its ID.
   */
  @NonNull
  public final FrameLayout homeFl;

  @NonNull
  public final ImageView invitationIv;

  @NonNull
  public final LinearLayout invitationLl;

  @NonNull
  public final TextView invitationTv;

  /**
   * Typed as the app's DragRelativeLayout. If the view under kfDRL is some other class, bind fails
   * with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final DragRelativeLayout kfDRL;

  @NonNull
  public final ImageView kfIv;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so main and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView myIv;

  @NonNull
  public final LinearLayout myLl;

  @NonNull
  public final TextView myTv;

  @NonNull
  public final ImageView playletIv;

  @NonNull
  public final LinearLayout playletLl;

  @NonNull
  public final TextView playletTv;

  @NonNull
  public final ImageView redPacketIv;

  @NonNull
  public final LinearLayout redPacketLl;

  @NonNull
  public final TextView redPacketTv;

  @NonNull
  public final ImageView shortVideoIv;

  @NonNull
  public final LinearLayout shortVideoLl;

  @NonNull
  public final TextView shortVideoTv;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * main and rootView receive the same object.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView earnmoreIv,
      @NonNull LinearLayout earnmoreLl, @NonNull TextView earnmoreTv, @NonNull FrameLayout homeFl,
      @NonNull ImageView invitationIv, @NonNull LinearLayout invitationLl,
      @NonNull TextView invitationTv, @NonNull DragRelativeLayout kfDRL, @NonNull ImageView kfIv,
      @NonNull RelativeLayout main, @NonNull ImageView myIv, @NonNull LinearLayout myLl,
      @NonNull TextView myTv, @NonNull ImageView playletIv, @NonNull LinearLayout playletLl,
      @NonNull TextView playletTv, @NonNull ImageView redPacketIv,
      @NonNull LinearLayout redPacketLl, @NonNull TextView redPacketTv,
      @NonNull ImageView shortVideoIv, @NonNull LinearLayout shortVideoLl,
      @NonNull TextView shortVideoTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.earnmoreIv = earnmoreIv;
    this.earnmoreLl = earnmoreLl;
    this.earnmoreTv = earnmoreTv;
    this.homeFl = homeFl;
    this.invitationIv = invitationIv;
    this.invitationLl = invitationLl;
    this.invitationTv = invitationTv;
    this.kfDRL = kfDRL;
    this.kfIv = kfIv;
    this.main = main;
    this.myIv = myIv;
    this.myLl = myLl;
    this.myTv = myTv;
    this.playletIv = playletIv;
    this.playletLl = playletLl;
    this.playletTv = playletTv;
    this.redPacketIv = redPacketIv;
    this.redPacketLl = redPacketLl;
    this.redPacketTv = redPacketTv;
    this.shortVideoIv = shortVideoIv;
    this.shortVideoLl = shortVideoLl;
    this.shortVideoTv = shortVideoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached, and its layout_ attributes get no LayoutParams
    // from a parent; the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies matching LayoutParams. Attachment is always false here and is done
    // by addView below, so the returned binding wraps the layout root, not the parent. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id and then breaks out on null, so after the block id
    // holds the first missing ID in lookup order. For example, if bottomLayout and earnmoreIv
    // exist but earnmoreLl does not, the break comes with id equal to R.id.earnmoreLl, and no
    // later view is searched. The return is reached only when all 22 lookups succeed.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.earnmoreIv;
      ImageView earnmoreIv = ViewBindings.findChildViewById(rootView, id);
      if (earnmoreIv == null) {
        break missingId;
      }

      id = R.id.earnmoreLl;
      LinearLayout earnmoreLl = ViewBindings.findChildViewById(rootView, id);
      if (earnmoreLl == null) {
        break missingId;
      }

      id = R.id.earnmoreTv;
      TextView earnmoreTv = ViewBindings.findChildViewById(rootView, id);
      if (earnmoreTv == null) {
        break missingId;
      }

      id = R.id.home_fl;
      FrameLayout homeFl = ViewBindings.findChildViewById(rootView, id);
      if (homeFl == null) {
        break missingId;
      }

      id = R.id.invitationIv;
      ImageView invitationIv = ViewBindings.findChildViewById(rootView, id);
      if (invitationIv == null) {
        break missingId;
      }

      id = R.id.invitationLl;
      LinearLayout invitationLl = ViewBindings.findChildViewById(rootView, id);
      if (invitationLl == null) {
        break missingId;
      }

      id = R.id.invitationTv;
      TextView invitationTv = ViewBindings.findChildViewById(rootView, id);
      if (invitationTv == null) {
        break missingId;
      }

      id = R.id.kfDRL;
      // The lookup result is cast to DragRelativeLayout on assignment, so a view of another class
      // under this ID throws here.
      DragRelativeLayout kfDRL = ViewBindings.findChildViewById(rootView, id);
      if (kfDRL == null) {
        break missingId;
      }

      id = R.id.kfIv;
      ImageView kfIv = ViewBindings.findChildViewById(rootView, id);
      if (kfIv == null) {
        break missingId;
      }

      // Needs no lookup or null check, since it is the argument itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout; it runs only after the first ten
      // lookups succeed, so a missing earlier view is reported first.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.myIv;
      ImageView myIv = ViewBindings.findChildViewById(rootView, id);
      if (myIv == null) {
        break missingId;
      }

      id = R.id.myLl;
      LinearLayout myLl = ViewBindings.findChildViewById(rootView, id);
      if (myLl == null) {
        break missingId;
      }

      id = R.id.myTv;
      TextView myTv = ViewBindings.findChildViewById(rootView, id);
      if (myTv == null) {
        break missingId;
      }

      id = R.id.playletIv;
      ImageView playletIv = ViewBindings.findChildViewById(rootView, id);
      if (playletIv == null) {
        break missingId;
      }

      id = R.id.playletLl;
      LinearLayout playletLl = ViewBindings.findChildViewById(rootView, id);
      if (playletLl == null) {
        break missingId;
      }

      id = R.id.playletTv;
      TextView playletTv = ViewBindings.findChildViewById(rootView, id);
      if (playletTv == null) {
        break missingId;
      }

      id = R.id.redPacketIv;
      ImageView redPacketIv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketIv == null) {
        break missingId;
      }

      id = R.id.redPacketLl;
      LinearLayout redPacketLl = ViewBindings.findChildViewById(rootView, id);
      if (redPacketLl == null) {
        break missingId;
      }

      id = R.id.redPacketTv;
      TextView redPacketTv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketTv == null) {
        break missingId;
      }

      id = R.id.shortVideoIv;
      ImageView shortVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoIv == null) {
        break missingId;
      }

      id = R.id.shortVideoLl;
      LinearLayout shortVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoLl == null) {
        break missingId;
      }

      id = R.id.shortVideoTv;
      TextView shortVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoTv == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail, because the same cast already succeeded when main
      // was set.
      return new ActivityHomeBinding((RelativeLayout) rootView, bottomLayout, earnmoreIv,
          earnmoreLl, earnmoreTv, homeFl, invitationIv, invitationLl, invitationTv, kfDRL, kfIv,
          main, myIv, myLl, myTv, playletIv, playletLl, playletTv, redPacketIv, redPacketLl,
          redPacketTv, shortVideoIv, shortVideoLl, shortVideoTv);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
