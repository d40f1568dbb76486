/*
 * Drives the category grid and the content browser (NorneRexActivity) under Robolectric with the
 * main looper paused, so each test moves time forward by hand through tap and settle. Helpers
 * build the browser from intent extras, find a tab page by walking the fragment tree, and set the
 * Wi-Fi address the QR send reads. The selection lives in the static SelectionStore, which every
 * test empties first, and DeviceContent supplies the media rows the pickers list. The tests check
 * navigation targets, the visibility of the send panels, and the started intents with their
 * extras.
 */
package com.example.quabebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.SelectionStore;
import com.example.quabebex.ui.activities.MainActivity;
import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity;
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

/** The category grid (J16) and the content browser with its send panel (J17). */
@RunWith(AppTestRunner.class)
public class ContentBrowserTest {

  /**
   * SelectionStore's fields are static and outlive a test, so without clearing, one test's picks
   * would change the next test's counts and what Send does.
   */
  @org.junit.Before
  public void emptySelection() {
    SelectionStore.clear();
  }

  /** Lets the click debounce (1 s) pass, clicks, and runs what the click posted. */
  static void tap(View view) {
    // Moving the looper clock 1100 ms ahead first puts the previous tap more than the 1 s debounce
    // in the past, so back-to-back taps in one test all register.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    view.performClick();
    // Idling runs what the click posted, such as a navigation or a dialog, before the caller
    // asserts on it.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the main looper while background loads finish. */
  static void settle() throws InterruptedException {
    // Thirty rounds of 20 ms looper time plus 20 ms real sleep give about 600 ms of each: the
    // sleep lets worker threads run, and the idle delivers what they posted to the main thread. A
    // load slower than that is still pending when the test asserts.
    for (int i = 0; i < 30; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
    }
  }

  /** The browser's tab page of the given class. */
  static <T extends Fragment> T page(Activity activity, Class<T> cls) {
    // Tab pages sit three levels down: the activity's fragments host the browser, whose child
    // manager holds the pages. The first instance found is returned; if none is found the test
    // fails with an AssertionError.
    for (Fragment host : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
      for (Fragment browser : host.getChildFragmentManager().getFragments()) {
        for (Fragment page : browser.getChildFragmentManager().getFragments()) {
          if (cls.isInstance(page)) {
            return cls.cast(page);
          }
        }
      }
    }
    throw new AssertionError("no page " + cls);
  }

  static NorneRexActivity browser(Bundle extras) throws InterruptedException {
    return browserController(extras).get();
  }

  static org.robolectric.android.controller.ActivityController<NorneRexActivity> browserController(Bundle extras)
      throws InterruptedException {
    // The extras travel on the intent, so the activity has them from creation; "video" picks the
    // opening tab, as the grid test shows.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), NorneRexActivity.class).putExtras(extras);
    // setup() takes the activity through create, start and resume and makes it visible; settle
    // then lets its first loads finish.
    org.robolectric.android.controller.ActivityController<NorneRexActivity> browser =
        Robolectric.buildActivity(NorneRexActivity.class, intent).setup();
    settle();
    return browser;
  }

  static void wifiAddress(String address) throws Exception {
    WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    WifiInfo info = ShadowWifiInfo.newInstance();
    shadowOf(info).setInetAddress(InetAddress.getByName(address));
    shadowOf(wifi).setConnectionInfo(info);
  }

  @Test
  public void dashboardSendOpensTheGridAndEachCategoryOpensItsBrowserTab() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("check", true);
    Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    tap(main.findViewById(R.id.cvSend));
    assertEquals("selectionFragment", AppStart.destination(main));
    // After the Send card tap, the first seven visible texts are File Manager followed by the six
    // categories.
    assertEquals(List.of("File Manager", "Photos", "Files", "Videos", "Apps", "Audios", "Contacts"),
        AppStart.visibleTexts(main.findViewById(R.id.scrollviw).getRootView()).subList(0, 7));
    RecyclerView grid = main.findViewById(R.id.rvSelection);
    // The grid lists photos, files, videos, apps, audio, contacts; the browser's tabs are photos,
    // videos, audio, files, apps, contacts.
    int[] tabs = {0, 3, 1, 4, 2, 5};
    // Grid position i must open tab tabs[i]; for example the second grid item, Files, must start
    // the browser with "video" = 3, the files tab.
    for (int i = 0; i < 6; i++) {
      tap(grid.getChildAt(i));
      // getNextStartedActivity takes the intent off the queue, so each round sees only the intent
      // its own tap started.
      Intent next = shadowOf(main).getNextStartedActivity();
      assertEquals(NorneRexActivity.class.getName(), next.getComponent().getClassName());
      assertEquals(tabs[i], next.getIntExtra("video", -1));
    }
  }

  @Test
  public void gridClearsTheSelectionAndItsCrownOpensThePaywall() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("check", true);
    Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // Entries join path, MIME type, kind and size with "$$$-$$$"; this one is a one-byte JPEG. The
    // count check after the Send tap shows that opening the grid empties the selection.
    SelectionStore.primarySelection.add("/sdcard/a.jpg$$$-$$$image/jpeg$$$-$$$FILE_IMAGE$$$-$$$1");
    tap(main.findViewById(R.id.cvSend));
    assertEquals(0, SelectionStore.selectedCount());
    tap(main.findViewById(R.id.premiumBtn));
    assertEquals("subscriptionsFragment", AppStart.destination(main));
  }

  @Test
  public void selectingCountsAndSendOffersAndroidThenQrOrIosAndBackAsks() throws Exception {
    DeviceContent content = DeviceContent.install();
    content.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Camera", "a.jpg", "image/jpeg", 100);
    content.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Camera", "b.jpg", "image/jpeg", 200);
    NorneRexActivity browser = browser(new Bundle());
    TextView count = browser.findViewById(R.id.txtNumofFilesSelect);
    View send = browser.findViewById(R.id.llSendButton);

    // Nothing selected: Send does nothing.
    tap(send);
    assertEquals(View.GONE, browser.binding.connectionTypeLayout.getVisibility());

    RecyclerView folders = page(browser, app.photopicker.PhotoPickerFragment.class).getView().findViewById(R.id.rv_folders);
    // The thumbnail of the Camera folder row selects the whole folder, both JPEGs, hence "2 files
    // selected".
    folders.getChildAt(0).findViewById(R.id.ivThumb).performClick();
    assertEquals("2 files selected", count.getText().toString());
    assertEquals(2, SelectionStore.selectedCount());

    // Back with a selection asks first.
    browser.onBackPressed();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals("Some files are selected", ((TextView) dialog.findViewById(R.id.tvPopUpHeading)).getText().toString());
    tap(dialog.findViewById(R.id.tvCancel));
    // Cancel keeps the browser open and the selection intact for the send that follows.
    assertFalse(browser.isFinishing());

    // Send: first Android or iOS, then (Android) QR or Wi-Fi Direct.
    tap(send);
    assertEquals(View.VISIBLE, browser.binding.connectionTypeLayout.getVisibility());
    // On the first panel the scan tile means Android and opens the Android panel; the same send
    // later reaches the QR tile there.
    tap(browser.findViewById(R.id.layoutScan));
    assertEquals(View.GONE, browser.binding.connectionTypeLayout.getVisibility());
    assertEquals(View.VISIBLE, browser.binding.androidConnectionLayout.getVisibility());

    // QR send needs the hotspot's address.
    wifiAddress("0.0.0.0");
    View qr = browser.binding.androidConnectionLayout.findViewById(R.id.layoutScanIphone);
    tap(qr);
    assertNull(shadowOf(browser).getNextStartedActivity());
    wifiAddress("127.0.0.1");
    tap(qr);
    Intent sender = shadowOf(browser).getNextStartedActivity();
    assertEquals(SearchNetwork.class.getName(), sender.getComponent().getClassName());
    assertFalse(sender.getBooleanExtra("TO_IPHONE", true));
    assertEquals(2, sender.getIntExtra("total_items", 0));
    assertTrue(browser.isFinishing());
  }

  @Test
  public void leavingTheBrowserLetsGoOfItsWifiStateReceiver() throws Exception {
    DeviceContent.install();
    org.robolectric.android.controller.ActivityController<NorneRexActivity> browser = browserController(new Bundle());
    // Counts the application's registered receivers whose filter has the Wi-Fi state action:
    // exactly one while the browser is alive, none after it is destroyed.
    java.util.function.LongSupplier wifiReceivers = () -> shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()
        .stream().filter(r -> r.intentFilter.hasAction(WifiManager.WIFI_STATE_CHANGED_ACTION)).count();
    assertEquals(1, wifiReceivers.getAsLong());
    browser.pause().stop().destroy();
    assertEquals(0, wifiReceivers.getAsLong());
  }

  @Test
  public void sendToIosAndWifiDirectSendFromThePanel() throws Exception {
    DeviceContent.install();
    wifiAddress("127.0.0.1");
    // The entry is put in the store directly; updateSelectionUi makes the browser show it, so Send
    // opens the panel.
    SelectionStore.primarySelection.add("/sdcard/a.jpg$$$-$$$image/jpeg$$$-$$$FILE_IMAGE$$$-$$$1");
    NorneRexActivity browser = browser(new Bundle());
    browser.updateSelectionUi();
    tap(browser.findViewById(R.id.llSendButton));
    // On the first panel the tile with this id is the iOS choice, unlike the tile with the same id
    // on the Android panel.
    tap(browser.binding.connectionTypeLayout.findViewById(R.id.layoutScanIphone));
    Intent sender = shadowOf(browser).getNextStartedActivity();
    assertTrue(sender.getBooleanExtra("TO_IPHONE", false));

    // A second browser still finds the entry in the static store, so its Send opens the panel
    // again.
    browser = browser(new Bundle());
    tap(browser.findViewById(R.id.llSendButton));
    tap(browser.findViewById(R.id.layoutScan));
    View wifiDirect = browser.binding.androidConnectionLayout.findViewById(R.id.layoutWifi);
    LocationManager location = (LocationManager) browser.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(location).setLocationEnabled(false);
    // With location off, the Wi-Fi Direct tap leaves the browser on norneRexFragment.
    tap(wifiDirect);
    assertEquals("norneRexFragment", AppStart.destination(browser));
    List<Bundle> opened = new ArrayList<>();
    // The listener is added only now, so it records just the navigation caused by the location-on
    // tap, keeping the arguments given to the send/receive options destination.
    browser.navController.addOnDestinationChangedListener((controller, destination, args) -> {
      if (destination.getId() == R.id.nav_sendOrReceiveOptions) {
        opened.add(args);
      }
    });
    shadowOf(location).setLocationEnabled(true);
    tap(wifiDirect);
    // If that navigation never happened the list is empty and get(0) throws, failing the test.
    assertEquals("send", opened.get(0).getString("sendOrReceive"));
  }
}
