/*
 * Helpers for dashboard tests: they launch MainActivity with the "current" extra, tap its views
 * past the one-second click debounce, and reach the nav host's controller and the fragment it
 * shows. They also empty the two tables of the process-wide database so that each test starts with
 * no rows.
 */
package com.example.quabebex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.example.quabebex.ui.activities.MainActivity;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The dashboard as the shortcut notification opens it (MainActivity with "current"), and taps on it. */
final class Dashboard {
  private Dashboard() {}

  /** The app's database outlives a test (one instance per process): each test starts it empty. */
  static void emptyDatabase() {
    // Both tables are emptied in place on the shared instance, so the schema and the open helper
    // stay as they are.
    QrPeers.database().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM history_data");
    QrPeers.database().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM user_data");
  }

  static ActivityController<MainActivity> launch() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("current", true);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    idle();
    return controller;
  }

  /** Runs the main looper for a while; the app's clicks drop taps within a second of the last one. */
  static void idle() {
    // 1100 ms is just over that second, so a tap that follows idle() never falls inside the
    // window.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
  }

  static void tap(MainActivity activity, int id) {
    activity.findViewById(id).performClick();
    idle();
  }

  static NavHostFragment host(MainActivity activity) {
    // The cast holds only if the fragment under this id is a NavHostFragment; any other fragment
    // fails with a ClassCastException.
    return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.auth_nav_graph);
  }

  static NavController nav(MainActivity activity) {
    return host(activity).getNavController();
  }

  /** The fragment of the destination shown. */
  static Fragment shown(MainActivity activity) {
    // The host's primary navigation fragment is the one for the current destination.
    return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
  }
}
