/*
 * Seeds one small file into each of five receive folders, opens the received-files destination by
 * deep link, and checks each tab's list, the intent a row tap starts, the storage request and both
 * answers to it, the empty state, and the image viewer activity. FILES and LISTS are parallel
 * arrays indexed by tab position, so tap(activity, i) reads LISTS[i] and expects the single file
 * that receive() wrote from FILES[i]. browser() marks the phone ready before navigating, while
 * browserAsked() navigates without that step, which is how the permission tests reach the storage
 * request. Shared P2pAir state is reset after every test.
 */
package com.example.quabebex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.example.quabebex.ui.activities.PlayFileActivity;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The received-files browser: its tabs list the receive folder, a tap opens the file. */
@RunWith(AppTestRunner.class)
@Config(shadows = P2pAir.class)
public class ReceivedFilesTest {
  /**
   * Folder and file-name pairs in tab order; receive() resolves each through
   * P2pAir.received(folder, name), so index 1 is the Image/photo.png whose content URI the first
   * test expects to end in /Download/QuabeBex/Image/photo.png.
   */
  private static final String[][] FILES = {
    {"Application", "game.apk"}, {"Image", "photo.png"}, {"Video", "clip.mp4"}, {"Audio", "song.mp3"}, {"File", "doc.pdf"}};
  /**
   * RecyclerView ids for the five tabs, in the same order as FILES; tap() indexes this array with
   * the tab number, so both arrays must stay aligned and of equal length.
   */
  private static final int[] LISTS = {
    R.id.dataseelction_allAppsRec, R.id.allphotorec, R.id.allvideorec, R.id.allAdudioRec, R.id.allfilerec};

  @After
  public void tearDown() {
    // P2pAir is used through static members, so its state outlives a test unless it is cleared
    // here.
    P2pAir.reset();
  }

  private static void receive() throws Exception {
    for (String[] f : FILES) {
      File file = P2pAir.received(f[0], f[1]);
      // The folder is created first because FileOutputStream fails when the parent directory does
      // not exist.
      file.getParentFile().mkdirs();
      try (FileOutputStream out = new FileOutputStream(file)) {
        // Every file, whatever its extension, gets the same 4x4 PNG bytes, so the photo.png that
        // playFileActivityShowsTheImageItIsGiven loads decodes as a real image.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
      }
    }
  }

  private static Activity browser() throws Exception {
    // Marks the phone ready before opening; answerStorageRequest calls browserAsked alone because
    // it needs the storage request to appear.
    P2pAir.phoneReady();
    return browserAsked();
  }

  private static Activity browserAsked() throws Exception {
    Activity activity = AppStart.launch().visible().get();
    // The launch gets 200 ms before the deep link and the navigation gets 1000 ms, after which the
    // destination must read allReceivedFiles or the helper fails.
    P2pAir.run(200);
    P2pAir.nav(activity).navigate(Uri.parse("https://quabeBex/receivedfiles"));
    P2pAir.run(1000);
    assertEquals("allReceivedFiles", AppStart.destination(activity));
    return activity;
  }

  /** Shows tab i and taps its first row; returns the activity the tap started. */
  private static Intent tap(Activity activity, int tab) throws Exception {
    ((ViewPager2) activity.findViewById(R.id.receivedFileViewPager)).setCurrentItem(tab, false);
    P2pAir.run(300);
    RecyclerView list = activity.findViewById(LISTS[tab]);
    // Exactly one row is expected because receive() wrote one file per folder; with no receive()
    // the list would be empty and child 0 would be null.
    assertEquals(1, list.getAdapter().getItemCount());
    list.getChildAt(0).performClick();
    P2pAir.run(300);
    // getNextStartedActivity removes the intent it returns, so each later tap() sees its own
    // started intent rather than an earlier one.
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void eachTabListsItsFolderAndATapOpensTheFileThroughTheFileProvider() throws Exception {
    receive();
    Activity activity = browser();
    // Tab 1 is the Image tab, whose one row is photo.png.
    Intent view = tap(activity, 1);
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("image/*", view.getType());
    Uri uri = view.getData();
    assertEquals("content", uri.getScheme());
    // The URI must be a content URI under the app's R.string.authorities value, and the read-grant
    // flag must be set for the receiving app to read it.
    assertEquals(activity.getString(R.string.authorities), uri.getAuthority());
    assertTrue(uri.getPath().endsWith("/Download/QuabeBex/Image/photo.png"));
    assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
  }

  @Test
  public void appsInstallVideosAndAudioPlayAndFilesOpenInAChooser() throws Exception {
    receive();
    Activity activity = browser();
    // For the app and document tabs the started intent carries the real one in EXTRA_INTENT, as a
    // chooser does; the video and audio tabs return the typed intent itself.
    Intent install = tap(activity, 0).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
    assertEquals("application/vnd.android.package-archive", install.getType());
    assertEquals("video/*", tap(activity, 2).getType());
    assertEquals("audio/*", tap(activity, 3).getType());
    Intent open = tap(activity, 4).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_VIEW, open.getAction());
    assertEquals("application/pdf", open.getType());
  }

  /** Opens the browser without storage access and answers its request. */
  private static Activity answerStorageRequest(boolean granted) throws Exception {
    receive();
    Activity activity = browserAsked();
    // Both storage permissions are expected, in this order, since assertArrayEquals compares by
    // position.
    String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertArrayEquals(storage, request.requestedPermissions);
    if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
    // 0 is PERMISSION_GRANTED and -1 PERMISSION_DENIED; on a grant the shadow application is also
    // granted, so permission checks agree with the callback.
    int answer = granted ? 0 : -1;
    activity.onRequestPermissionsResult(request.requestCode, storage, new int[] {answer, answer});
    P2pAir.run(1000);
    return activity;
  }

  @Test
  public void theStorageGrantItAsksForFillsTheTabs() throws Exception {
    Activity activity = answerStorageRequest(true);
    // Only the apps tab is checked; one item shows its list loaded after the grant.
    assertEquals(1, ((RecyclerView) activity.findViewById(R.id.dataseelction_allAppsRec)).getAdapter().getItemCount());
  }

  @Test
  public void aStorageDenialLeavesTheBrowser() throws Exception {
    Activity activity = answerStorageRequest(false);
    // A denial leaves allReceivedFiles and shows the need_permission_for_this_feature text.
    assertNotEquals("allReceivedFiles", AppStart.destination(activity));
    assertTrue(AppStart.visibleTexts(activity.getWindow().getDecorView())
        .contains(activity.getString(R.string.need_permission_for_this_feature)));
  }

  @Test
  public void anEmptyReceiveFolderShowsTheNoDataText() throws Exception {
    Activity activity = browser();
    // No receive() call here, so both the image and app empty-state views must show.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.allimageRec_NoDataFound).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.receivedAllApp_NoDataFound).getVisibility());
  }

  @Test
  public void playFileActivityShowsTheImageItIsGiven() throws Exception {
    receive();
    Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PlayFileActivity.class)
        .putExtra("file_path", P2pAir.received("Image", "photo.png").getPath());
    Activity activity = Robolectric.buildActivity(PlayFileActivity.class, intent).setup().get();
    ImageView image = activity.findViewById(R.id.ivImage);
    // The drawable may arrive after setup, so runUntil polls for up to 5000 ms instead of
    // asserting at once.
    assertTrue(P2pAir.runUntil(() -> image.getDrawable() != null, 5_000));
    assertEquals(View.VISIBLE, image.getVisibility());
    // For an image path the video view stays GONE.
    assertEquals(View.GONE, activity.findViewById(R.id.videoView).getVisibility());
  }
}
