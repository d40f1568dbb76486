/*
 * Shared start-up helpers for the other tests, plus one printing test. launch starts the launcher
 * activity, destination reads the shown navigation screen by resource name, visibleTexts walks the
 * view tree, and show measures, draws and writes out the decor view. NATIVE graphics mode makes
 * the drawing produce real pixels for the screenshot.
 */
package com.example.quabebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on its host, Robolectric: launches the manifest's launcher activity through the
 * real Application class, lets the main looper run, prints the screen shown (destination and
 * visible texts) and saves a screenshot to target/start-screen.png; then shows the window, runs
 * the looper and does the same for the screen that follows (target/start-next-screen.png).
 * Run it with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  /**
   * Starts the launcher activity as the system would, up to resumed; the window is not shown yet,
   * so the main looper's queued work has not run.
   */
  public static ActivityController<Activity> launch() throws ClassNotFoundException {
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
    // Asks the package manager for this package's launcher activities and takes the first; with
    // none, get(0) throws.
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
    String name = found.get(0).activityInfo.name;
    // Setting the class name makes the intent explicit while it keeps the launcher action and
    // category.
    intent.setClassName(pkg, name);
    // The name comes from the manifest's launcher entry, so the unchecked cast holds for a real
    // activity class.
    @SuppressWarnings("unchecked")
    Class<Activity> cls = (Class<Activity>) Class.forName(name);
    return Robolectric.buildActivity(cls, intent).create().start().postCreate(null).resume();
  }

  /** The resource name of the navigation destination shown by the activity, or null. */
  public static String destination(Activity activity) {
    // Only the activity's top-level fragments are searched, and the first NavHostFragment found
    // decides; with none, the result is null.
    for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
      if (fragment instanceof NavHostFragment) {
        NavDestination destination = ((NavHostFragment) fragment).getNavController().getCurrentDestination();
        // getResourceEntryName drops the package and type, so R.id.mainFragment gives
        // "mainFragment"; the result is null while no destination is set.
        return destination == null ? null : activity.getResources().getResourceEntryName(destination.getId());
      }
    }
    return null;
  }

  /** The texts of the visible text views on the screen, in layout order. */
  public static List<String> visibleTexts(View view) {
    List<String> texts = new ArrayList<>();
    collect(view, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    // A hidden or gone view skips its whole subtree, since none of its children can show.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Empty texts are left out.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      // Parents come before their children, depth first, which gives layout order.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  /** Prints the screen shown and saves its screenshot to target/NAME.png. */
  private static void show(Activity activity, String name) throws Exception {
    View root = activity.getWindow().getDecorView();
    System.out.println("activity: " + activity.getClass().getName());
    System.out.println("destination: " + destination(activity));
    System.out.println("texts: " + visibleTexts(root));
    int width = 1080;
    int height = 1920;
    // Measuring and laying out at exactly 1080 by 1920 makes the view fill the bitmap, whatever
    // size the sandbox's window had.
    root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, width, height);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // The white fill shows under transparent parts, since a new ARGB_8888 bitmap starts fully
    // transparent.
    canvas.drawColor(Color.WHITE);
    root.draw(canvas);
    // The path is relative to the working directory; if the target directory is missing, the
    // stream throws FileNotFoundException.
    File out = new File("target/" + name + ".png");
    try (FileOutputStream stream = new FileOutputStream(out)) {
      // PNG is lossless, so the quality value 100 is ignored.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    System.out.println("screenshot: " + out.getAbsolutePath());
  }

  @Test
  public void start() throws Exception {
    ActivityController<Activity> controller = launch();
    show(controller.get(), "start-screen");
    // Then the window shows and the main looper runs the queued work: the splash's checks finish
    // and it moves on.
    controller.visible();
    // idle runs only the tasks due at the current clock time; delayed ones stay queued.
    shadowOf(Looper.getMainLooper()).idle();
    show(controller.get(), "start-next-screen");
  }
}
