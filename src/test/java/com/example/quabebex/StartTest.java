/*
 * Launches the app once and checks the application class, the launched activity, the first
 * destination tempSplashFragment, and that the splash's icon, progress and title views exist.
 */
package com.example.quabebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.example.quabebex.ui.activities.MainActivity;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The start: MainApplication builds the object graph and MainActivity shows the splash screen. */
@RunWith(AppTestRunner.class)
public class StartTest {

  @Test
  public void launcherStartsThroughMainApplicationAndShowsTheSplash() throws Exception {
    Activity activity = AppStart.launch().get();
    assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
    assertTrue(activity instanceof MainActivity);
    assertEquals("tempSplashFragment", AppStart.destination(activity));
    // findViewById returns null for views outside the current hierarchy, so these checks prove the
    // splash layout is inflated, not that the views are visible.
    assertNotNull(activity.findViewById(R.id.icon));
    assertNotNull(activity.findViewById(R.id.progress));
    assertNotNull(activity.findViewById(R.id.title));
  }
}
