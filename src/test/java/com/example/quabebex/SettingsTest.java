/*
 * Drives the settings destination reached from the dashboard: the theme dialog and its stored
 * choice, the privacy web page and its network check, the share, history and back rows, and the
 * profile screen that writes the user_data row. Each test starts with an emptied database and ends
 * with the default night mode back at follow-system. nightMode, openSettings, saveProfile and
 * userName are package-visible static helpers; userName reads the table directly through
 * QrPeers.database(), so profile checks look at storage as well as the UI.
 */
package com.example.quabebex;

import static com.example.quabebex.Dashboard.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import java.lang.reflect.Field;
import java.util.Collection;
import com.example.quabebex.ui.activities.MainActivity;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Settings reached from the dashboard: theme, web page, share, history, back, and the profile. */
@RunWith(AppTestRunner.class)
public class SettingsTest {

  @Before
  public void noProfile() {
    // With no stored profile, saveProfile's first call expects Save to start disabled.
    Dashboard.emptyDatabase();
  }

  @After
  public void resetTheme() throws Exception {
    // The default night mode is process-wide static state; resetting it keeps a dark choice from
    // carrying into later tests.
    nightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
  }

  /**
   * Sets the night mode without recreating the activities that earlier tests left running
   * (AppCompat recreates every activity it still tracks when the mode changes).
   */
  static void nightMode(int mode) throws Exception {
    // Reaches AppCompat's private static set of tracked delegates by reflection; clearing it
    // before setDefaultNightMode is what avoids the recreation. getDeclaredField throws if the
    // field is not present under this name.
    Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
    delegates.setAccessible(true);
    ((Collection<?>) delegates.get(null)).clear();
    AppCompatDelegate.setDefaultNightMode(mode);
  }

  static MainActivity openSettings() {
    MainActivity activity = Dashboard.launch().get();
    tap(activity, R.id.btnSettings);
    assertEquals("settingsFragment", AppStart.destination(activity));
    return activity;
  }

  @Test
  public void themeChoiceIsStoredAndAppliedAtTheNextStart() throws Exception {
    nightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    MainActivity activity = openSettings();
    tap(activity, R.id.cl_mode);
    Dialog dialog = ShadowDialog.getLatestDialog();
    // Picking dark closes the dialog at once, with no confirm step.
    dialog.findViewById(R.id.rb_dark).performClick();
    assertFalse(dialog.isShowing());
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    // Dark is stored as 2 under dark_mode in my_prefs; the 0 default means a missing key fails the
    // check.
    assertEquals(2, activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getInt("dark_mode", 0));

    // The in-memory mode goes back to follow-system, so the next assertion passes only if the
    // launch reads the stored 2 and applies MODE_NIGHT_YES.
    nightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    Dashboard.launch();
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
  }

  @Test
  public void rowsOpenThePrivacyPageShareHistoryAndBackGoesHome() {
    MainActivity activity = openSettings();

    tap(activity, R.id.llPrivacy);
    assertEquals("webViewFragment", AppStart.destination(activity));
    WebView page = activity.findViewById(R.id.webView);
    assertEquals(activity.getString(R.string.privacy_policy_url), shadowOf(page).getLastLoadedUrl());
    // Back from the web page returns to settings; idle lets the navigation finish before the next
    // row is tapped.
    activity.getOnBackPressedDispatcher().onBackPressed();
    Dashboard.idle();

    tap(activity, R.id.llShareApp);
    // Share starts a plain-text ACTION_SEND without leaving settings, so the history row is tapped
    // on the same screen.
    Intent share = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("text/plain", share.getType());

    tap(activity, R.id.llHistory);
    assertEquals("historyFragment", AppStart.destination(activity));
    activity.getOnBackPressedDispatcher().onBackPressed();
    Dashboard.idle();
    // From settings, back_Btn returns to mainFragment.
    tap(activity, R.id.back_Btn);
    assertEquals("mainFragment", AppStart.destination(activity));
  }

  @Test
  public void privacyPageNeedsANetwork() {
    // A network without a cellular, Wi-Fi or Ethernet link.
    ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // An empty capabilities object on the active network; with it, the privacy row keeps the app
    // on settingsFragment.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
    MainActivity activity = openSettings();
    tap(activity, R.id.llPrivacy);
    assertEquals("settingsFragment", AppStart.destination(activity));
  }

  /** Types the name on the profile screen and saves it; waits for the row and the screen it leaves to. */
  static void saveProfile(MainActivity activity, String name, String leavesTo) throws InterruptedException {
    tap(activity, R.id.createProfile);
    assertEquals("createProfileFragment", AppStart.destination(activity));
    // Save starts disabled without a profile (an empty name), enabled with the stored name.
    assertEquals(userName() != null, activity.findViewById(R.id.btnSave).isEnabled());
    ((EditText) activity.findViewById(R.id.edtUserName)).setText(name);
    tap(activity, R.id.btnSave);
    // The saved name is awaited by polling userName() rather than asserted right after the tap.
    QrPeers.waitFor("the saved name", () -> name.equals(userName()));
    assertEquals(leavesTo, AppStart.destination(activity));
  }

  static String userName() {
    try (Cursor row = QrPeers.database().getOpenHelper().getReadableDatabase().query("SELECT name FROM user_data")) {
      // Reads only the first row and returns null for an empty table, which saveProfile treats as
      // no profile.
      return row.moveToFirst() ? row.getString(0) : null;
    }
  }

  @Test
  public void profileSavedOnTheCreateScreenShowsOnTheDashboardAndIsUpdatedInPlace() throws Exception {
    MainActivity activity = openSettings();
    saveProfile(activity, "Bob", "mainFragment");
    // The dashboard name is polled as well, since it updates after the save.
    QrPeers.waitFor("the dashboard name", () -> "Bob".equals(((TextView) activity.findViewById(R.id.tvUserName)).getText().toString()));

    tap(activity, R.id.btnSettings);
    assertEquals("Bob", ((TextView) activity.findViewById(R.id.tvProfileName)).getText().toString());
    // A stored profile is updated, keeping its row, and the screen goes back to settings.
    saveProfile(activity, "Rob", "settingsFragment");
    // After two saves there must be one row; its gender is the R.string.male value even though
    // neither save chose one.
    try (Cursor rows = QrPeers.database().getOpenHelper().getReadableDatabase().query("SELECT gender FROM user_data")) {
      assertEquals(1, rows.getCount());
      rows.moveToFirst();
      assertEquals(activity.getString(R.string.male), rows.getString(0));
    }
  }

  @Test
  public void aNameWithASpaceIsRejected() {
    MainActivity activity = openSettings();
    tap(activity, R.id.createProfile);
    EditText name = activity.findViewById(R.id.edtUserName);
    // A name containing a space is cleared from the field as a whole, not trimmed, and Save stays
    // disabled.
    name.setText("Bo b");
    Dashboard.idle();
    assertEquals("", name.getText().toString());
    assertFalse(activity.findViewById(R.id.btnSave).isEnabled());
  }
}
