/*
 * Launches the dashboard through Dashboard and checks its routes: each card reaches its nav
 * destination, each quick-grid item starts the browser at a mapped tab, and a granted notification
 * permission starts the shortcut service. Taps go through Dashboard.tap and idle. The browser is
 * opened with ContentBrowserTest.browser so its pages have loaded before the tabs are clicked. The
 * service test drives the service by hand with a ServiceController, feeding it the intent that its
 * own notification button sends.
 */
package com.example.quabebex;

import static com.example.quabebex.Dashboard.idle;
import static com.example.quabebex.Dashboard.nav;
import static com.example.quabebex.Dashboard.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.example.quabebex.service.MyNotificationService;
import com.example.quabebex.ui.activities.MainActivity;
import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity;
import com.google.android.material.tabs.TabLayout;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/** The dashboard: each card opens its screen, the quick grid its browser tab, and the shortcut notification. */
@RunWith(AppTestRunner.class)
public class DashboardTest {

  @Test
  public void eachCardReachesItsScreen() {
    // A reward earned a minute ago opens the phone clone without another one.
    RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
        .putLong("reward_time_milliseconds", System.currentTimeMillis() - 60_000).commit();
    MainActivity activity = Dashboard.launch().get();
    assertEquals("mainFragment", AppStart.destination(activity));
    // cards and screens are parallel arrays: the card at index i must land on the screen at index
    // i.
    int[] cards = {R.id.cvSend, R.id.cvReceive, R.id.tvMelsaRen, R.id.tvIos, R.id.btnPremium, R.id.btnSettings, R.id.btnTransferHistory};
    String[] screens = {"selectionFragment", "sendReceiveTypeFragment", "connectionTypeFragment", "androidConnectionTypeFragment",
        "subscriptionsFragment", "settingsFragment", "historyFragment"};
    for (int i = 0; i < cards.length; i++) {
      tap(activity, cards[i]);
      assertEquals(screens[i], AppStart.destination(activity));
      // Popping back to mainFragment, with mainFragment itself kept, returns to the dashboard so
      // the next card is tapped from there.
      nav(activity).popBackStack(R.id.mainFragment, false);
      idle();
    }
  }

  @Test
  public void quickGridOpensTheBrowserAtItsTab() throws InterruptedException {
    // Adds an external storage root before launch, for the browser started later.
    ShadowEnvironment.addExternalDir("sdcard");
    MainActivity activity = Dashboard.launch().get();
    RecyclerView grid = activity.findViewById(R.id.rvQuickTransfer);
    // The grid gets an explicit 1080-wide measure and a layout so that its view holders exist;
    // findViewHolderForAdapterPosition returns null for items that have not been laid out.
    grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    grid.layout(0, 0, 1080, grid.getMeasuredHeight());
    // Photos, Videos, Audios, Contacts, Apps, Files: the browser's tabs are photos, videos, audio,
    // files, apps, contacts.
    int[] tabs = {0, 1, 2, 5, 4, 3};
    ShadowActivity shadow = shadowOf(activity);
    Intent contacts = null;
    for (int position = 0; position < tabs.length; position++) {
      grid.findViewHolderForAdapterPosition(position).itemView.performClick();
      idle();
      Intent started = shadow.getNextStartedActivity();
      assertEquals(NorneRexActivity.class.getName(), started.getComponent().getClassName());
      assertEquals(tabs[position], started.getIntExtra("video", -1));
      // Keeps the intent from position 3, the Contacts item whose tab is 5, for the browser opened
      // below.
      contacts = position == 3 ? started : contacts;
    }
    // The browser opens on the Contacts tab over its page; each tapped tab shows its own page.
    NorneRexActivity browser = ContentBrowserTest.browser(contacts.getExtras());
    TabLayout tabStrip = browser.findViewById(R.id.tabLayout);
    ViewPager2 pager = browser.findViewById(R.id.viewPager);
    assertEquals(5, tabStrip.getSelectedTabPosition());
    assertEquals(5, pager.getCurrentItem());
    // Tabs 0 to 4 are clicked in turn; tab 5 is already selected, and each click must move the
    // pager to the same index.
    for (int tab = 0; tab < 5; tab++) {
      tabStrip.getTabAt(tab).view.performClick();
      idle();
      assertEquals(tab, pager.getCurrentItem());
    }
  }

  @Test
  public void grantedNotificationsStartTheShortcutServiceWhoseExitStopsIt() {
    MainActivity activity = Dashboard.launch().get();
    // The dashboard asks for the notification permission; the user allows it.
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    // Passing the request's own code marks this as the answer to the dashboard's request; 0 is
    // PackageManager.PERMISSION_GRANTED.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
    idle();
    Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals(MyNotificationService.class.getName(), start.getComponent().getClassName());

    // The start uses id 1 and the later stop uses id 2, as two separate starts of the same
    // service.
    ServiceController<MyNotificationService> service = Robolectric.buildService(MyNotificationService.class, start).create().startCommand(0, 1);
    NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification notification = shadowOf(manager).getNotification(102);
    // The ongoing flag keeps the notification from being dismissed.
    assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    // Its exit button sends the stop action back to the service.
    View buttons = notification.contentView.apply(activity, new FrameLayout(activity));
    buttons.findViewById(R.id.llExitMini).performClick();
    idle();
    Intent exit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals(MyNotificationService.ACTION_STOP_SERVICE, exit.getAction());
    service.withIntent(exit).startCommand(0, 2);
    // isStoppedBySelf shows that the service called stopSelf when it handled the stop action.
    assertTrue(shadowOf(service.get()).isStoppedBySelf());
  }
}
