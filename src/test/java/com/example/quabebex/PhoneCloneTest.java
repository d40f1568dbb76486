/*
 * Follows the dashboard's Receive card to the send/receive choice and the phone-clone summary.
 * dashboard builds MainActivity and idles the looper, press clicks check boxes as a finger would,
 * and rows reads each summary row as its name and count. The tall-screen qualifier lets the
 * summary list lay out every row, so getChildAt reaches them all. The summary tests fill the phone
 * through DeviceContent, then check the counts in the static SelectionStore and the intent that
 * opens the browser in clone mode.
 */
package com.example.quabebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.SelectionStore;
import com.example.quabebex.ui.activities.MainActivity;
import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The send/receive choice (J21) and the phone-clone summary (J20). */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PhoneCloneTest {

  @Before
  public void emptySelection() {
    // SelectionStore is static, so picks left by an earlier test would change these counts.
    SelectionStore.clear();
  }

  static Activity dashboard() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("check", true);
    Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // Idling runs what setup posted, so the dashboard's views are ready before the first tap.
    shadowOf(Looper.getMainLooper()).idle();
    return main;
  }

  /** A finger's tap on a check box (its listeners act only on pressed boxes). */
  static void press(View box) {
    box.setPressed(true);
    box.performClick();
    // The pressed state is cleared again so the box is not left held after the tap.
    box.setPressed(false);
  }

  /** The summary rows: "name count" each. */
  static List<String> rows(RecyclerView list) {
    List<String> rows = new ArrayList<>();
    // Reads only laid-out children, which is why the class asks for a tall screen.
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      rows.add(((TextView) row.findViewById(R.id.tvName)).getText() + " " + ((TextView) row.findViewById(R.id.tvCount)).getText());
    }
    return rows;
  }

  @Test
  public void receiveChoiceLeadsToTheReceiveModesOrThePhoneClone() {
    DeviceContent.install();
    Activity main = dashboard();
    ContentBrowserTest.tap(main.findViewById(R.id.cvReceive));
    assertEquals("sendReceiveTypeFragment", AppStart.destination(main));
    ContentBrowserTest.tap(main.findViewById(R.id.btnReceive));
    assertEquals("androidConnectionTypeFragment", AppStart.destination(main));
    main.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    // Back from the Android connection types returns to the send/receive choice.
    assertEquals("sendReceiveTypeFragment", AppStart.destination(main));
    // The count is set to 3 before Send is tapped, and with it the Send button leads to
    // melsaRenFragment.
    SelectionStore.selectedFileCount = 3;
    ContentBrowserTest.tap(main.findViewById(R.id.btnSend));
    assertEquals("melsaRenFragment", AppStart.destination(main));
  }

  @Test
  public void cloneSummaryCountsThePhoneAndSendsInCloneMode() throws Exception {
    DeviceContent content = DeviceContent.install();
    content.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Camera", "a.jpg", "image/jpeg", 100);
    content.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Camera", "b.jpg", "image/jpeg", 200);
    content.media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies", "v.mp4", "video/mp4", 300);
    content.media(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music", "s.mp3", "audio/mpeg", 400);
    content.media(MediaStore.Files.getContentUri("external"), "Documents", "d.pdf", "application/pdf", 500);
    content.contact(1, "Ann", "555 0100");
    content.contact(2, "Bob", "555 0200");
    DeviceContent.app("com.example.one", "One", 600);
    Activity main = dashboard();
    ContentBrowserTest.tap(main.findViewById(R.id.cvReceive));
    ContentBrowserTest.tap(main.findViewById(R.id.btnSend));
    ContentBrowserTest.settle();
    RecyclerView list = main.findViewById(R.id.rvFiles);
    // The expected Apps count is read from the package manager rather than fixed at one, so every
    // package it reports besides com.example.one counts too.
    int apps = RuntimeEnvironment.getApplication().getPackageManager().getInstalledApplications(0).size();
    assertEquals(List.of("Photos 2 items", "Music 1 items", "Videos 1 items", "Apps " + apps + " items",
        "Files 1 items", "Contacts 2 items"), rows(list));

    // One category, then all of them.
    press(list.getChildAt(0).findViewById(R.id.checkbox));
    ContentBrowserTest.settle();
    // The first row, Photos, holds both JPEGs.
    assertEquals(2, SelectionStore.selectedCount());
    press(main.findViewById(R.id.checkboxSelectAll));
    ContentBrowserTest.settle();
    // Select-all adds every category: with, say, 2 apps that is 2 + 1 + 1 + 2 + 1 + 2 = 9 entries.
    assertEquals(2 + 1 + 1 + apps + 1 + 2, SelectionStore.selectedCount());

    ContentBrowserTest.tap(main.findViewById(R.id.sendbtn));
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(NorneRexActivity.class.getName(), next.getComponent().getClassName());
    // The browser is told it runs in clone mode through the isclone extra.
    assertTrue(next.getBooleanExtra(main.getString(R.string.isclone), false));

    // In clone mode the browser opens on its connection panel.
    NorneRexActivity browser = Robolectric.buildActivity(NorneRexActivity.class, next).setup().get();
    // Opened from that intent, the browser hides its selection panel and starts on the connection
    // panel.
    assertEquals(View.GONE, browser.binding.dataSelectionLayout.getVisibility());
    assertEquals(View.VISIBLE, browser.binding.connectionTypeLayout.getVisibility());
  }

  @Test
  public void theContactsRowWithoutAccessExplainsTheContactsPermission() throws Exception {
    DeviceContent.install();
    // install granted READ_CONTACTS; taking it back leaves the contacts row without access.
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.READ_CONTACTS");
    Activity main = dashboard();
    ContentBrowserTest.tap(main.findViewById(R.id.cvReceive));
    ContentBrowserTest.tap(main.findViewById(R.id.btnSend));
    ContentBrowserTest.settle();
    RecyclerView list = main.findViewById(R.id.rvFiles);
    // Contacts is the last summary row.
    press(list.getChildAt(rows(list).size() - 1).findViewById(R.id.checkbox));
    ContentBrowserTest.settle();
    String message = ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    // The message itself is the failure text, so a mismatch shows what the dialog said.
    assertTrue(message, message.startsWith(main.getString(R.string.contacts) + " permission"));
  }
}
