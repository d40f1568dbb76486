/*
 * Holds typed references to the views of the receive screen layout so that callers need no
 * repeated id lookups. A caller gets an instance from inflate, which builds the view tree from the
 * layout resource, or from bind on a tree that already exists. Both paths end in bind, which looks
 * up each required view by id and throws a NullPointerException naming the first id it cannot
 * find. The constructor only stores what bind found, so every public field is non-null once an
 * instance exists. A few extra getters either look views up from the root each time they are
 * called or return fields that are already bound.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances cannot change: every field is final and is set once by the private constructor, and
 * only bind calls that constructor.
 */
public final class WifiDirectreceiceScreenFragmentBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the view it receives to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn1;

  @NonNull
  public final AppCompatImageButton backBtn2;

  @NonNull
  public final AppCompatImageButton backBtn3;

  @NonNull
  public final AppCompatImageButton backBtn4;

  @NonNull
  public final TextView fragmentTitle;

  /**
   * Not a separate child: bind stores the root view itself here, so this field and getRoot refer
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LottieAnimationView lavActionBar;

  @NonNull
  public final Button receivedcompletedFinishbtn;

  @NonNull
  public final Button receivedcompletedViewBtn;

  @NonNull
  public final MaterialButton receiverStartRecBtn;

  /**
   * Also returned by getPercentText, so both routes reach this one view.
   */
  @NonNull
  public final TextView receivinPercentage;

  @NonNull
  public final MaterialButton receivreDisconnectBtn;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Button wifiDirectCancelReceBtn;

  @NonNull
  public final Button wifiDirectRecStopRec;

  @NonNull
  public final ConstraintLayout wifiDirectReceiverConnectedDevice;

  @NonNull
  public final ConstraintLayout wifiDirectReceiverDataReceiving;

  @NonNull
  public final ConstraintLayout wifiDirectReceiverReadyToReceive;

  @NonNull
  public final ConstraintLayout wifiDirectReceiverSearchingForConnection;

  /**
   * Also returned by getAnimationView, so both routes reach this one animation view.
   */
  @NonNull
  public final LottieAnimationView wifiDirectSendlottieAnimation2;

  /**
   * Private, so an instance only exists after every lookup in bind has succeeded; it stores each
   * argument as given.
   */
  private WifiDirectreceiceScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backBtn1, @NonNull AppCompatImageButton backBtn2,
      @NonNull AppCompatImageButton backBtn3, @NonNull AppCompatImageButton backBtn4,
      @NonNull TextView fragmentTitle, @NonNull ConstraintLayout frameLayout2,
      @NonNull ImageView imageView13, @NonNull ImageView imageView7, @NonNull ImageView imageView9,
      @NonNull LottieAnimationView lavActionBar, @NonNull Button receivedcompletedFinishbtn,
      @NonNull Button receivedcompletedViewBtn, @NonNull MaterialButton receiverStartRecBtn,
      @NonNull TextView receivinPercentage, @NonNull MaterialButton receivreDisconnectBtn,
      @NonNull TextView textView17, @NonNull TextView textView23, @NonNull TextView textView27,
      @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull Button wifiDirectCancelReceBtn, @NonNull Button wifiDirectRecStopRec,
      @NonNull ConstraintLayout wifiDirectReceiverConnectedDevice,
      @NonNull ConstraintLayout wifiDirectReceiverDataReceiving,
      @NonNull ConstraintLayout wifiDirectReceiverReadyToReceive,
      @NonNull ConstraintLayout wifiDirectReceiverSearchingForConnection,
      @NonNull LottieAnimationView wifiDirectSendlottieAnimation2) {
    this.rootView = rootView;
    this.backBtn1 = backBtn1;
    this.backBtn2 = backBtn2;
    this.backBtn3 = backBtn3;
    this.backBtn4 = backBtn4;
    this.fragmentTitle = fragmentTitle;
    this.frameLayout2 = frameLayout2;
    this.imageView13 = imageView13;
    this.imageView7 = imageView7;
    this.imageView9 = imageView9;
    this.lavActionBar = lavActionBar;
    this.receivedcompletedFinishbtn = receivedcompletedFinishbtn;
    this.receivedcompletedViewBtn = receivedcompletedViewBtn;
    this.receiverStartRecBtn = receiverStartRecBtn;
    this.receivinPercentage = receivinPercentage;
    this.receivreDisconnectBtn = receivreDisconnectBtn;
    this.textView17 = textView17;
    this.textView23 = textView23;
    this.textView27 = textView27;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.wifiDirectCancelReceBtn = wifiDirectCancelReceBtn;
    this.wifiDirectRecStopRec = wifiDirectRecStopRec;
    this.wifiDirectReceiverConnectedDevice = wifiDirectReceiverConnectedDevice;
    this.wifiDirectReceiverDataReceiving = wifiDirectReceiverDataReceiving;
    this.wifiDirectReceiverReadyToReceive = wifiDirectReceiverReadyToReceive;
    this.wifiDirectReceiverSearchingForConnection = wifiDirectReceiverSearchingForConnection;
    this.wifiDirectSendlottieAnimation2 = wifiDirectSendlottieAnimation2;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is also the object held in
   * frameLayout2.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Views the receive screen's helpers reach by name: the banner, the device label, and the
  // animation and percentage of the receiving panel.

  public FrameLayout getAdViewContainer() {
    // These lookups run on each call rather than once in bind, so a missing id is not caught when
    // binding; findViewById returns null when no view in the tree has that id, and callers get
    // that null.
    return rootView.findViewById(R.id.ad_view_container);
  }

  /**
   * Searches the whole tree from the root again on every call; the result is not cached.
   */
  public LinearLayout getBannerLoading() {
    return rootView.findViewById(R.id.bannerLoading);
  }

  /**
   * Same rule as the other root lookups: null if the tree has no view with this id.
   */
  public TextView getCurrentDeviceLabel() {
    return rootView.findViewById(R.id.currentDeviceLabel);
  }

  /**
   * Returns the field bound in bind rather than searching again, so it is never null.
   */
  public LottieAnimationView getAnimationView() {
    return wifiDirectSendlottieAnimation2;
  }

  /**
   * Returns the bound receivinPercentage field, so it is never null and costs no search.
   */
  public TextView getPercentText() {
    return receivinPercentage;
  }

  @NonNull
  public static WifiDirectreceiceScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiDirectreceiceScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.wifi_directreceice_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh tree, so a layout missing a required id fails here, even after the
    // view has already been added to parent.
    return bind(root);
  }

  /**
   * Each check sets id before it searches, so when a break leaves the labelled block, id still
   * holds the id that was not found. Checks run in field order and only the first missing id is
   * reported. Example: if back_Btn1 to back_Btn3 exist but back_Btn4 does not, the fourth check
   * breaks out with id equal to R.id.back_Btn4, and the message names that resource.
   */
  @NonNull
  public static WifiDirectreceiceScreenFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back_Btn1;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup.
      AppCompatImageButton backBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (backBtn1 == null) {
        break missingId;
      }

      id = R.id.back_Btn2;
      AppCompatImageButton backBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (backBtn2 == null) {
        break missingId;
      }

      id = R.id.back_Btn3;
      AppCompatImageButton backBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (backBtn3 == null) {
        break missingId;
      }

      id = R.id.back_Btn4;
      AppCompatImageButton backBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (backBtn4 == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      TextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. If rootView is not a ConstraintLayout, this
      // throws a ClassCastException before any later id is checked.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.lav_actionBar;
      LottieAnimationView lavActionBar = ViewBindings.findChildViewById(rootView, id);
      if (lavActionBar == null) {
        break missingId;
      }

      id = R.id.receivedcompleted_finishbtn;
      Button receivedcompletedFinishbtn = ViewBindings.findChildViewById(rootView, id);
      if (receivedcompletedFinishbtn == null) {
        break missingId;
      }

      id = R.id.receivedcompleted_viewBtn;
      Button receivedcompletedViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (receivedcompletedViewBtn == null) {
        break missingId;
      }

      id = R.id.receiverStartRecBtn;
      MaterialButton receiverStartRecBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiverStartRecBtn == null) {
        break missingId;
      }

      id = R.id.receivinPercentage;
      TextView receivinPercentage = ViewBindings.findChildViewById(rootView, id);
      if (receivinPercentage == null) {
        break missingId;
      }

      id = R.id.receivreDisconnectBtn;
      MaterialButton receivreDisconnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (receivreDisconnectBtn == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.wifiDirectCancelReceBtn;
      Button wifiDirectCancelReceBtn = ViewBindings.findChildViewById(rootView, id);
      if (wifiDirectCancelReceBtn == null) {
        break missingId;
      }

      id = R.id.wifiDirectRec_StopRec;
      Button wifiDirectRecStopRec = ViewBindings.findChildViewById(rootView, id);
      if (wifiDirectRecStopRec == null) {
        break missingId;
      }

      id = R.id.wifiDirectReceiverConnectedDevice;
      ConstraintLayout wifiDirectReceiverConnectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (wifiDirectReceiverConnectedDevice == null) {
        break missingId;
      }

      id = R.id.wifiDirectReceiverDataReceiving;
      ConstraintLayout wifiDirectReceiverDataReceiving = ViewBindings.findChildViewById(rootView, id);
      if (wifiDirectReceiverDataReceiving == null) {
        break missingId;
      }

      id = R.id.wifiDirectReceiverReadyToReceive;
      ConstraintLayout wifiDirectReceiverReadyToReceive = ViewBindings.findChildViewById(rootView, id);
      if (wifiDirectReceiverReadyToReceive == null) {
        break missingId;
      }

      id = R.id.wifiDirectReceiver_SearchingForConnection;
      ConstraintLayout wifiDirectReceiverSearchingForConnection = ViewBindings.findChildViewById(rootView, id);
      if (wifiDirectReceiverSearchingForConnection == null) {
        break missingId;
      }

      id = R.id.wifiDirectSendlottieAnimation2;
      LottieAnimationView wifiDirectSendlottieAnimation2 = ViewBindings.findChildViewById(rootView, id);
      if (wifiDirectSendlottieAnimation2 == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view; this second cast of rootView matches
      // the one made for frameLayout2.
      return new WifiDirectreceiceScreenFragmentBinding((ConstraintLayout) rootView, backBtn1,
          backBtn2, backBtn3, backBtn4, fragmentTitle, frameLayout2, imageView13, imageView7,
          imageView9, lavActionBar, receivedcompletedFinishbtn, receivedcompletedViewBtn,
          receiverStartRecBtn, receivinPercentage, receivreDisconnectBtn, textView17, textView23,
          textView27, textView5, textView6, wifiDirectCancelReceBtn, wifiDirectRecStopRec,
          wifiDirectReceiverConnectedDevice, wifiDirectReceiverDataReceiving,
          wifiDirectReceiverReadyToReceive, wifiDirectReceiverSearchingForConnection,
          wifiDirectSendlottieAnimation2);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message, and throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
