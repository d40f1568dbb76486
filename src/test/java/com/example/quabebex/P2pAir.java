/*
 * Simulates Wi-Fi Direct for Robolectric tests. The shadowed WifiP2pManager calls record each
 * request in calls and answer their listeners later on the main looper, while the static peers,
 * group and info fields decide what peer, group and connection queries report. A test calls reset
 * first, then open (or phoneReady), service for each transfer service, and groupFormed to publish
 * a group whose owner address is loopback. All state is static, so it carries from test to test
 * until reset runs. run and runUntil advance the main looper in 50 ms steps and, through step,
 * give socket threads real time between steps.
 */
package com.example.quabebex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.dialogs.SelectionStore;
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiP2pManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The Wi-Fi Direct "air" for the tests: Robolectric's WifiP2pManager shadow, completed with the
 * calls it leaves out (discovery, peers, cancel), and one group and connection info that every
 * channel sees. The other phone is this same app: its SendOrReceService runs in the test, over
 * loopback, the address coming from the connection info the screens and the service read.
 */
@Implements(WifiP2pManager.class)
public class P2pAir extends ShadowWifiP2pManager {
  /**
   * Address the tests give the other phone; connect records it as "connect " followed by this
   * address in calls.
   */
  public static final String PEER = "02:00:00:00:00:01";
  /**
   * Devices requestPeers reports; each request copies the list, so later edits don't change an
   * answer already posted.
   */
  public static final List<WifiP2pDevice> peers = new ArrayList<>();
  /**
   * Requested actions in call order, such as "discoverPeers" or "connect 02:00:00:00:00:01", for
   * assertions; emptied by reset.
   */
  public static final List<String> calls = new ArrayList<>();
  /**
   * Group requestGroupInfo reports; it stays null until groupFormed, so listeners get null before
   * a group exists.
   */
  public static WifiP2pGroup group;
  /**
   * Connection info shared by every channel; groupFormed changes this object's fields in place
   * rather than replacing it, and only reset swaps in a new one.
   */
  public static WifiP2pInfo info = new WifiP2pInfo();
  /**
   * Every service created through service(), kept so reset can destroy them all.
   */
  private static final List<SendOrReceService> services = new ArrayList<>();
  /** The service whose receive engine must listen: each step waits until it does. */
  public static SendOrReceService receiving;

  /**
   * Nothing runs synchronously: the runnable waits until the main looper is advanced past the
   * delay, as run and runUntil do.
   */
  private static void post(Runnable runnable, long delay) {
    new Handler(Looper.getMainLooper()).postDelayed(runnable, delay);
  }

  /**
   * Always reports success, never failure, on a later looper turn; a null listener is only
   * recorded.
   */
  private static void answer(String call, WifiP2pManager.ActionListener listener) {
    calls.add(call);
    if (listener != null) post(listener::onSuccess, 0);
  }

  @Implementation protected void discoverPeers(WifiP2pManager.Channel c, WifiP2pManager.ActionListener l) { answer("discoverPeers", l); }
  @Implementation protected void stopPeerDiscovery(WifiP2pManager.Channel c, WifiP2pManager.ActionListener l) { answer("stopPeerDiscovery", l); }
  @Implementation protected void cancelConnect(WifiP2pManager.Channel c, WifiP2pManager.ActionListener l) { answer("cancelConnect", l); }
  @Implementation protected void createGroup(WifiP2pManager.Channel c, WifiP2pManager.ActionListener l) { answer("createGroup", l); }
  @Implementation protected void removeGroup(WifiP2pManager.Channel c, WifiP2pManager.ActionListener l) { answer("removeGroup", l); }

  @Implementation
  protected void connect(WifiP2pManager.Channel c, WifiP2pConfig config, WifiP2pManager.ActionListener l) {
    answer("connect " + config.deviceAddress, l);
  }

  @Implementation
  protected void requestPeers(WifiP2pManager.Channel c, WifiP2pManager.PeerListListener l) {
    // WifiP2pDeviceList is built through its constructor taking an ArrayList, reached by
    // reflection, around a snapshot of peers taken now.
    WifiP2pDeviceList list = ReflectionHelpers.callConstructor(WifiP2pDeviceList.class,
        ClassParameter.from(ArrayList.class, new ArrayList<>(peers)));
    post(() -> l.onPeersAvailable(list), 0);
  }

  @Implementation
  protected void requestGroupInfo(WifiP2pManager.Channel c, WifiP2pManager.GroupInfoListener l) {
    // The group is read at request time, so a groupFormed call between the request and delivery
    // doesn't change this answer.
    WifiP2pGroup g = group;
    post(() -> l.onGroupInfoAvailable(g), 0);
  }

  /** The answer takes a moment, as over the air (the other phone's engine listens meanwhile). */
  @Implementation
  protected void requestConnectionInfo(WifiP2pManager.Channel c, WifiP2pManager.ConnectionInfoListener l) {
    // Captures the object, not a copy: fields set by groupFormed before delivery still show, but a
    // reset in between leaves the listener with the old object. With run's 50 ms steps, delivery
    // takes two steps.
    WifiP2pInfo i = info;
    post(() -> l.onConnectionInfoAvailable(i), 100);
  }

  public static void reset() {
    peers.clear();
    calls.clear();
    group = null;
    info = new WifiP2pInfo();
    receiving = null;
    // Each created service is destroyed before the list is emptied, so nothing from an earlier
    // test keeps running into the next.
    for (SendOrReceService service : services) service.onDestroy();
    services.clear();
    SelectionStore.clear();
    // FileProvider keeps the roots it resolved; each test has its own storage folders.
    ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
  }

  /** A created transfer service (this phone's when bound by the screens, or the other phone's). */
  public static SendOrReceService service(boolean boundByTheScreens) {
    // Built and created by Robolectric, then registered so reset can destroy it.
    SendOrReceService service = Robolectric.buildService(SendOrReceService.class).create().get();
    services.add(service);
    // Robolectric then answers bindService for this component with this service's binder, so the
    // screens get this instance; a later call with true replaces the earlier one.
    if (boundByTheScreens) {
      Application app = RuntimeEnvironment.getApplication();
      shadowOf(app).setComponentNameAndServiceForBindService(
          new ComponentName(app, SendOrReceService.class), service.onBind(null));
    }
    return service;
  }

  /** Permissions, location and network as a phone ready for Wi-Fi Direct has them. */
  public static void phoneReady() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS);
    // Gives the app an external storage folder for sending and receiving files.
    org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    // The active network is marked as having internet capability.
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
  }

  /** Starts the app and opens the Wi-Fi Direct graph as the app's own entries do. */
  public static Activity open(String sendOrReceive) throws Exception {
    // Order matters: the phone is made ready before launch, 200 ms lets the start finish, then the
    // graph is opened with the "sendOrReceive" argument and 1000 ms lets its first screen settle.
    phoneReady();
    Activity activity = AppStart.launch().visible().get();
    run(200);
    Bundle args = new Bundle();
    args.putString("sendOrReceive", sendOrReceive);
    nav(activity).navigate(R.id.graph_wifidirect, args);
    run(1000);
    return activity;
  }

  public static NavController nav(Activity activity) {
    // Only top-level fragments are searched; throws when none of them is a NavHostFragment.
    for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
      if (f instanceof NavHostFragment) return ((NavHostFragment) f).getNavController();
    }
    throw new IllegalStateException("no NavHostFragment");
  }

  public static WifiP2pDevice device(String name, String address) {
    WifiP2pDevice device = new WifiP2pDevice();
    device.deviceName = name;
    device.deviceAddress = address;
    // AVAILABLE status, so the device is listed as reachable.
    device.status = WifiP2pDevice.AVAILABLE;
    return device;
  }

  /** The group is formed: every channel sees it, the owner listens on loopback. */
  public static void groupFormed(Activity activity, WifiP2pDevice owner, WifiP2pDevice client, boolean thisPhoneOwns) throws Exception {
    // The group's owner and client are set through reflection on WifiP2pGroup's setOwner and
    // addClient methods.
    WifiP2pGroup g = new WifiP2pGroup();
    shadowOf(g).setIsGroupOwner(thisPhoneOwns);
    ReflectionHelpers.callInstanceMethod(g, "setOwner", ClassParameter.from(WifiP2pDevice.class, owner));
    ReflectionHelpers.callInstanceMethod(g, "addClient", ClassParameter.from(WifiP2pDevice.class, client));
    group = g;
    // Fields are set on the shared info object, which connection-info answers already posted also
    // see.
    info.groupFormed = true;
    info.isGroupOwner = thisPhoneOwns;
    // Loopback makes the client side of this process connect to the server socket this same
    // process opens.
    info.groupOwnerAddress = InetAddress.getLoopbackAddress();
    Intent changed = new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
    // Receivers get a CONNECTED network of type TYPE_WIFI_P2P; the following 1000 ms lets them ask
    // for connection info (answered after 100 ms) and start their sockets.
    changed.putExtra(WifiP2pManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI_P2P, 0, true, NetworkInfo.State.CONNECTED));
    activity.sendBroadcast(changed);
    run(1000);
  }

  /** Files of the given names and sizes, saved as the folder picker saves its selection. */
  public static List<File> select(String[] names, String[] types, int[] sizes) throws Exception {
    // Written under the app's cache folder in "picked"; names, types and sizes are parallel arrays
    // of equal length.
    File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked");
    dir.mkdirs();
    List<File> files = new ArrayList<>();
    List<String> entries = new ArrayList<>();
    for (int i = 0; i < names.length; i++) {
      byte[] data = new byte[sizes[i]];
      // Random seeded with the index, so file i gets the same bytes on every run, and received
      // copies can be compared byte for byte.
      new Random(i).nextBytes(data);
      File file = new File(dir, names[i]);
      Files.write(file.toPath(), data);
      files.add(file);
      entries.add(file.getPath() + "$$$-$$$*/*$$$-$$$" + types[i] + "$$$-$$$" + sizes[i]);
    }
    SelectionStore.save(entries, new ArrayList<>(), 2);
    return files;
  }

  /** The receive folder's file for a type label and name. */
  public static File received(String label, String name) {
    return new File(android.os.Environment.getExternalStorageDirectory(), "Download/QuabeBex/" + label + "/" + name);
  }

  /** Runs the main looper for ms of its clock, giving the socket threads real time between steps. */
  public static void run(int ms) throws Exception {
    // Integer division: run(1000) makes 20 steps, while run(30) makes none and advances nothing.
    for (int i = 0; i < ms / 50; i++) step();
  }

  /** Runs until done holds, for at most about ms of real time. */
  public static boolean runUntil(BooleanSupplier done, int ms) throws Exception {
    // The limit is wall-clock time, not looper time; the condition is checked before each step, so
    // when it already holds no step runs and the result is true.
    long end = System.currentTimeMillis() + ms;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) return false;
      step();
    }
    return true;
  }

  private static void step() throws Exception {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    SendOrReceService other = receiving;
    // Up to 200 × 5 ms, about 1 s of real time, spent while the receiving service's job is active
    // but its server socket is missing or closed; the wait ends early once the socket is open, the
    // job ends, or nothing is receiving.
    for (int w = 0; w < 200 && other != null && other.getJob() != null && other.getJob().isActive()
        && (other.getMServerSocket() == null || other.getMServerSocket().isClosed()); w++) {
      Thread.sleep(5);
    }
    // A short sleep every step gives background socket threads time even when nothing is waited
    // for.
    Thread.sleep(2);
  }
}
