/*
 * Tests start from PhoneCloneTest's dashboard and reach a connection screen by a tap or a direct
 * navigate. They then check the destination, the reward timer text and the intents the screen
 * starts. Reward age is written into my_prefs before the dashboard opens, and drain empties the
 * started-activity queue so each later check sees only the tap under test.
 */
package com.example.quabebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.example.quabebex.ui.activities.ReceiveActivity;
import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity;
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The connection-mode screens (J22): Android to iOS with its reward timer, and Android receive. */
@RunWith(AppTestRunner.class)
public class ConnectionModeTest {

  @Before
  public void storage() {
    // Installed before every test, ahead of the first dashboard.
    DeviceContent.install();
  }

  static NavController nav(Activity main) {
    // Assumes the activity's first fragment is the NavHostFragment; any other first fragment fails
    // the cast.
    return ((NavHostFragment) ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()
        .getFragments().get(0)).getNavController();
  }

  /** Forgets the activities started so far (the dashboard's own permission requests). */
  static void drain(Activity main) {
    // getNextStartedActivity removes the intent it returns, so the empty loop ends with the queue
    // empty.
    while (shadowOf(main).getNextStartedActivity() != null) {
    }
  }

  /** A rewarded ad watched the given minutes ago, as the reward callback stores it. */
  static void rewardedMinutesAgo(long minutes) {
    // Minutes become milliseconds at 60,000 each, so 15 minutes stores now minus 900,000 ms.
    RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
        .putLong("reward_time_milliseconds", System.currentTimeMillis() - minutes * 60_000).commit();
  }

  @Test
  public void phoneCloneCardWithinTheRewardHourOffersScanReceiveAndSendToIphone() throws Exception {
    // A reward 15 minutes old leaves 45 of the hour's 60 minutes.
    rewardedMinutesAgo(15);
    Activity main = PhoneCloneTest.dashboard();
    ContentBrowserTest.tap(main.findViewById(R.id.tvMelsaRen));
    assertEquals("connectionTypeFragment", AppStart.destination(main));
    drain(main);
    assertEquals("Android to iOS", ((TextView) main.findViewById(R.id.title)).getText().toString());
    String timer = ((TextView) main.findViewById(R.id.tvTimer)).getText().toString();
    // A second may already have passed, so 44:59 is accepted as well as 45:00.
    assertTrue(timer, timer.startsWith("44:") || timer.equals("45:00"));

    ContentBrowserTest.tap(main.findViewById(R.id.layoutScan));
    assertEquals(ReceiveActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    ContentBrowserTest.tap(main.findViewById(R.id.layoutScanIphone));
    Intent browser = shadowOf(main).getNextStartedActivity();
    assertEquals(NorneRexActivity.class.getName(), browser.getComponent().getClassName());
    assertTrue(browser.getBooleanExtra("isSendIos", false));
  }

  @Test
  public void rewardTimerRestartsAfterTheHourAndEnds() throws Exception {
    // Seventy minutes is past the hour, so the timer starts again at the full 60:00.
    rewardedMinutesAgo(70);
    Activity main = PhoneCloneTest.dashboard();
    Bundle direct = new Bundle();
    direct.putBoolean("direct", true);
    // Navigating directly with direct set reaches the screen without tapping the phone-clone card.
    nav(main).navigate(R.id.action_mainFragment_to_connectionTypeFragment, direct);
    shadowOf(Looper.getMainLooper()).idle();
    String timer = ((TextView) main.findViewById(R.id.tvTimer)).getText().toString();
    assertTrue(timer, timer.equals("60:00") || timer.equals("59:59"));
    // Two seconds later the countdown has moved into 59:.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertTrue(((TextView) main.findViewById(R.id.tvTimer)).getText().toString().startsWith("59:"));
  }

  @Test
  public void receiveFromIphoneHostsTheConnectionOnlyOnAHotspot() throws Exception {
    Activity main = PhoneCloneTest.dashboard();
    nav(main).navigate(R.id.action_mainFragment_to_connectionTypeFragment, new Bundle());
    shadowOf(Looper.getMainLooper()).idle();
    drain(main);
    ContentBrowserTest.wifiAddress("0.0.0.0");
    ContentBrowserTest.tap(main.findViewById(R.id.layoutScanIphone));
    assertNull(shadowOf(main).getNextStartedActivity());
    ContentBrowserTest.wifiAddress("127.0.0.1");
    ContentBrowserTest.tap(main.findViewById(R.id.layoutScanIphone));
    Intent host = shadowOf(main).getNextStartedActivity();
    assertEquals(SearchNetwork.class.getName(), host.getComponent().getClassName());
    assertTrue(host.getBooleanExtra("SERVICE_RUNNING", false));
    // The opposite defaults, false for one extra and true for the other, make a missing extra fail
    // too.
    assertFalse(host.getBooleanExtra("SENDING_TO_IPHONE", true));
  }

  @Test
  public void androidReceiveModesOpenQrReceiveOrWifiDirectWithLocationOn() throws Exception {
    Activity main = PhoneCloneTest.dashboard();
    ContentBrowserTest.tap(main.findViewById(R.id.tvIos));
    ContentBrowserTest.settle();
    assertEquals("androidConnectionTypeFragment", AppStart.destination(main));
    drain(main);

    // On this screen the same card id opens ReceiveActivity with both flags false.
    ContentBrowserTest.tap(main.findViewById(R.id.layoutScanIphone));
    Intent receive = shadowOf(main).getNextStartedActivity();
    assertEquals(ReceiveActivity.class.getName(), receive.getComponent().getClassName());
    assertFalse(receive.getBooleanExtra("SERVICE_RUNNING", true));
    assertFalse(receive.getBooleanExtra("TO_IPHONE", true));

    // With every permission granted, only the location switch decides what the Wi-Fi card does.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.NEARBY_WIFI_DEVICES");
    LocationManager location = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(location).setLocationEnabled(false);
    ContentBrowserTest.tap(main.findViewById(R.id.layoutWifi));
    // With location off, the screen stays where it is.
    assertEquals("androidConnectionTypeFragment", AppStart.destination(main));
    List<Bundle> opened = new ArrayList<>();
    // NavController calls a new listener at once with the current destination, which the id check
    // filters out, so only the second tap's navigation is recorded.
    nav(main).addOnDestinationChangedListener((controller, destination, args) -> {
      if (destination.getId() == R.id.nav_sendOrReceiveOptions) {
        opened.add(args);
      }
    });
    shadowOf(location).setLocationEnabled(true);
    ContentBrowserTest.tap(main.findViewById(R.id.layoutWifi));
    // get(0) throws if the second tap did not navigate.
    assertEquals("receive", opened.get(0).getString("sendOrReceive"));
  }

  @Test
  public void backLeavesAndAPendingReceiverOpensReceiveAtOnce() throws Exception {
    Activity main = PhoneCloneTest.dashboard();
    // The static flag is set before navigation so the screen finds it on arrival; the drain comes
    // after, so the queue holds only what the screen starts.
    MainApplication.isReceiver = true;
    drain(main);
    nav(main).navigate(R.id.action_mainFragment_to_androidConnectionTypeFragment);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(ReceiveActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    // The flag is cleared once ReceiveActivity has been started.
    assertFalse(MainApplication.isReceiver);
    ContentBrowserTest.tap(main.findViewById(R.id.back_Btn));
    assertEquals("mainFragment", AppStart.destination(main));
  }
}
