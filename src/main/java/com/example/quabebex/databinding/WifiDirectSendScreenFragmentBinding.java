/*
 * Wraps the send screen layout in a holder of typed references to nineteen child views plus its
 * root, so screen code reaches buttons, text views, panels, the found-devices list and an
 * animation without repeated lookups. Both inflate methods load the layout and hand the root to
 * bind. bind searches for every child in a fixed order, and the first absent one aborts with an
 * exception naming its resource. Only a complete set of views produces a holder, and its public
 * fields are final, so they stay valid for as long as the layout is used.
 */
package com.example.quabebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import com.google.android.material.button.MaterialButton;

/**
 * Every public field is final and non-null once bind has returned, so callers need no null checks
 * before using a view.
 */
public final class WifiDirectSendScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id back_Btn1; several fields drop the underscores that their ids contain.
   */
  @NonNull
  public final AppCompatImageButton backBtn1;

  @NonNull
  public final AppCompatImageButton backBtn2;

  @NonNull
  public final ConstraintLayout clNoWifi;

  @NonNull
  public final TextView connectToDevice;

  @NonNull
  public final TextView connected;

  @NonNull
  public final ConstraintLayout devicelistMainLay;

  @NonNull
  public final RecyclerView foundDevicesRec;

  /**
   * Holds the same object as rootView, since bind takes it from the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final TextView getConnected;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView openQuabeBex;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView selectDevice;

  @NonNull
  public final MaterialButton sendconnecteddisconnectbtn;

  @NonNull
  public final MaterialButton sendconnectedtransferbtn;

  @NonNull
  public final ImageView senderIcon;

  @NonNull
  public final TextView tvNoWifi;

  /**
   * Filled from the id wifiDirectRec_ConnectedDevice, whose underscore the field name drops.
   */
  @NonNull
  public final ConstraintLayout wifiDirectRecConnectedDevice;

  @NonNull
  public final ConstraintLayout wifiDirectSenderSearchingForDevice;

  @NonNull
  public final LottieAnimationView wifiDirectSendlottieAnimation;

  /**
   * Private, so instances exist only after bind has found all nineteen children. The argument
   * order must match the call at the end of bind, and several parameters share a type, so swapped
   * arguments would still compile.
   */
  private WifiDirectSendScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backBtn1, @NonNull AppCompatImageButton backBtn2,
      @NonNull ConstraintLayout clNoWifi, @NonNull TextView connectToDevice,
      @NonNull TextView connected, @NonNull ConstraintLayout devicelistMainLay,
      @NonNull RecyclerView foundDevicesRec, @NonNull ConstraintLayout frameLayout2,
      @NonNull TextView getConnected, @NonNull ImageView icon, @NonNull TextView openQuabeBex,
      @NonNull TextView search, @NonNull TextView selectDevice,
      @NonNull MaterialButton sendconnecteddisconnectbtn,
      @NonNull MaterialButton sendconnectedtransferbtn, @NonNull ImageView senderIcon,
      @NonNull TextView tvNoWifi, @NonNull ConstraintLayout wifiDirectRecConnectedDevice,
      @NonNull ConstraintLayout wifiDirectSenderSearchingForDevice,
      @NonNull LottieAnimationView wifiDirectSendlottieAnimation) {
    this.rootView = rootView;
    this.backBtn1 = backBtn1;
    this.backBtn2 = backBtn2;
    this.clNoWifi = clNoWifi;
    this.connectToDevice = connectToDevice;
    this.connected = connected;
    this.devicelistMainLay = devicelistMainLay;
    this.foundDevicesRec = foundDevicesRec;
    this.frameLayout2 = frameLayout2;
    this.getConnected = getConnected;
    this.icon = icon;
    this.openQuabeBex = openQuabeBex;
    this.search = search;
    this.selectDevice = selectDevice;
    this.sendconnecteddisconnectbtn = sendconnecteddisconnectbtn;
    this.sendconnectedtransferbtn = sendconnectedtransferbtn;
    this.senderIcon = senderIcon;
    this.tvNoWifi = tvNoWifi;
    this.wifiDirectRecConnectedDevice = wifiDirectRecConnectedDevice;
    this.wifiDirectSenderSearchingForDevice = wifiDirectSenderSearchingForDevice;
    this.wifiDirectSendlottieAnimation = wifiDirectSendlottieAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiDirectSendScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiDirectSendScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the parent only supplies layout params here. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.wifi_direct_send_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiDirectSendScreenFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and id is updated before each one, so a break leaves id on the
    // failing view. For example, if only tvNoWifi is absent, the fifteen earlier lookups succeed
    // and the message names tvNoWifi.
    missingId: {
      id = R.id.back_Btn1;
      AppCompatImageButton backBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (backBtn1 == null) {
        break missingId;
      }

      id = R.id.back_Btn2;
      AppCompatImageButton backBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (backBtn2 == null) {
        break missingId;
      }

      id = R.id.clNoWifi;
      ConstraintLayout clNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (clNoWifi == null) {
        break missingId;
      }

      id = R.id.connectToDevice;
      TextView connectToDevice = ViewBindings.findChildViewById(rootView, id);
      if (connectToDevice == null) {
        break missingId;
      }

      id = R.id.connected;
      TextView connected = ViewBindings.findChildViewById(rootView, id);
      if (connected == null) {
        break missingId;
      }

      id = R.id.devicelistMainLay;
      ConstraintLayout devicelistMainLay = ViewBindings.findChildViewById(rootView, id);
      if (devicelistMainLay == null) {
        break missingId;
      }

      // The list is only found and stored here; giving it an adapter or layout manager is left to
      // the code that uses this holder.
      id = R.id.foundDevicesRec;
      RecyclerView foundDevicesRec = ViewBindings.findChildViewById(rootView, id);
      if (foundDevicesRec == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast with no lookup and no null check. A root
      // of another view type stops bind here with a ClassCastException.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.getConnected;
      TextView getConnected = ViewBindings.findChildViewById(rootView, id);
      if (getConnected == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.openQuabeBex;
      TextView openQuabeBex = ViewBindings.findChildViewById(rootView, id);
      if (openQuabeBex == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.selectDevice;
      TextView selectDevice = ViewBindings.findChildViewById(rootView, id);
      if (selectDevice == null) {
        break missingId;
      }

      id = R.id.sendconnecteddisconnectbtn;
      MaterialButton sendconnecteddisconnectbtn = ViewBindings.findChildViewById(rootView, id);
      if (sendconnecteddisconnectbtn == null) {
        break missingId;
      }

      id = R.id.sendconnectedtransferbtn;
      MaterialButton sendconnectedtransferbtn = ViewBindings.findChildViewById(rootView, id);
      if (sendconnectedtransferbtn == null) {
        break missingId;
      }

      id = R.id.senderIcon;
      ImageView senderIcon = ViewBindings.findChildViewById(rootView, id);
      if (senderIcon == null) {
        break missingId;
      }

      id = R.id.tvNoWifi;
      TextView tvNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWifi == null) {
        break missingId;
      }

      // Two ConstraintLayout panels are looked up by ids with underscores; their fields are
      // wifiDirectRecConnectedDevice and wifiDirectSenderSearchingForDevice.
      id = R.id.wifiDirectRec_ConnectedDevice;
      ConstraintLayout wifiDirectRecConnectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (wifiDirectRecConnectedDevice == null) {
        break missingId;
      }

      id = R.id.wifiDirectSender_SearchingForDevice;
      ConstraintLayout wifiDirectSenderSearchingForDevice = ViewBindings.findChildViewById(rootView, id);
      if (wifiDirectSenderSearchingForDevice == null) {
        break missingId;
      }

      id = R.id.wifiDirectSendlottieAnimation;
      LottieAnimationView wifiDirectSendlottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (wifiDirectSendlottieAnimation == null) {
        break missingId;
      }

      // Reached only when none of the nineteen lookups broke out. The root is passed twice, once
      // cast for rootView and once as frameLayout2.
      return new WifiDirectSendScreenFragmentBinding((ConstraintLayout) rootView, backBtn1,
          backBtn2, clNoWifi, connectToDevice, connected, devicelistMainLay, foundDevicesRec,
          frameLayout2, getConnected, icon, openQuabeBex, search, selectDevice,
          sendconnecteddisconnectbtn, sendconnectedtransferbtn, senderIcon, tvNoWifi,
          wifiDirectRecConnectedDevice, wifiDirectSenderSearchingForDevice,
          wifiDirectSendlottieAnimation);
    }
    // getResourceName turns the leftover integer id into a readable resource name for the
    // exception message. The thrown NullPointerException replaces a null view, so no caller ever
    // receives a holder with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
