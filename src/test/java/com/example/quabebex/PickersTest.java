/*
 * Exercises each picker tab of the content browser against DeviceContent's rows, checking the
 * "files selected" text and SelectionStore. Before each test the store is emptied and a new
 * DeviceContent installed, so rows and permissions start the same. tab builds the "video" extra
 * that picks the opening tab; page, tap and settle come from ContentBrowserTest, and press from
 * PhoneCloneTest for check boxes. Further tests cover missing access, the contact list's LiveData
 * observer count across resumes, and the single vCard file built from the picked contacts.
 */
package com.example.quabebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.dialogs.SelectionStore;
import app.lannelix.LanneLixFragment;
import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity;
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The content browser's pickers (J18) on what the shadows hold: each lists it, a tap adds to the
 * shared selection and the count shows it; select-all and clear; contacts sent as a vCard (J19).
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PickersTest {
  /**
   * A new instance per test, so rows added in one test never reach another.
   */
  private DeviceContent content;

  @Before
  public void phoneContent() throws Exception {
    SelectionStore.clear();
    // install grants storage and contacts; the test that needs them missing takes them back
    // itself.
    content = DeviceContent.install();
  }

  static String count(NorneRexActivity browser) {
    return ((TextView) browser.findViewById(R.id.txtNumofFilesSelect)).getText().toString();
  }

  static RecyclerView list(Fragment page, int id) {
    // The page's view must already exist, or getView returns null and this throws.
    return page.getView().findViewById(id);
  }

  static Bundle tab(int tab) {
    Bundle extras = new Bundle();
    // The grid test's mapping gives the meaning of the values used here: 0 photos, 3 files, 5
    // contacts.
    extras.putInt("video", tab);
    return extras;
  }

  @Test
  public void mediaPickersSelectWholeFoldersSingleFilesAndAll() throws Exception {
    content.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Camera", "a.jpg", "image/jpeg", 100);
    content.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Camera", "b.jpg", "image/jpeg", 200);
    content.media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies", "v.mp4", "video/mp4", 300);
    content.media(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music", "s.mp3", "audio/mpeg", 400);
    NorneRexActivity browser = ContentBrowserTest.browser(tab(0));

    // Photos: a folder, then one of its files off again, then select-all and clear.
    Fragment photos = ContentBrowserTest.page(browser, app.photopicker.PhotoPickerFragment.class);
    RecyclerView folders = list(photos, R.id.rv_folders);
    assertEquals("Camera", ((TextView) folders.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    folders.getChildAt(0).findViewById(R.id.ivThumb).performClick();
    assertEquals("2 files selected", count(browser));
    // Clicking the row itself, not its thumbnail, opens the folder's file list; settle lets it
    // load.
    folders.getChildAt(0).performClick();
    ContentBrowserTest.settle();
    RecyclerView files = list(photos, R.id.rv_folder_files);
    assertEquals(View.VISIBLE, files.getVisibility());
    // The first file's thumbnail takes that file off again: 2 minus 1 gives "1 files selected".
    files.getChildAt(0).findViewById(R.id.ivThumb).performClick();
    assertEquals("1 files selected", count(browser));
    View selectAll = photos.getView().findViewById(R.id.checkBoxSelectAllPhotos);
    // With one of two photos picked, select-all picks both; a second click clears them.
    selectAll.performClick();
    assertEquals("2 files selected", count(browser));
    selectAll.performClick();
    assertEquals("0 files selected", count(browser));

    // Videos and music keep their own entries beside the photos'.
    photos.getView().findViewById(R.id.checkBoxSelectAllPhotos).performClick();
    Fragment videos = ContentBrowserTest.page(browser, app.nornerex.PhotoPickerFragment.class);
    // Photos are back at 2; the video folder adds 1 and the music folder 1 more, giving the 4
    // checked below.
    list(videos, R.id.rv_folders).getChildAt(0).findViewById(R.id.ivThumb).performClick();
    // Reloaded with its one folder selected, the videos' select-all stays checked.
    ((app.nornerex.PhotoPickerFragment) videos).updatePermissionState();
    ContentBrowserTest.settle();
    assertTrue(((android.widget.CompoundButton) videos.getView().findViewById(R.id.checkBoxSelectAllPhotos)).isChecked());
    Fragment music = ContentBrowserTest.page(browser, app.fragment.PhotoPickerFragment.class);
    list(music, R.id.rv_folders).getChildAt(0).findViewById(R.id.ivThumb).performClick();
    assertEquals("4 files selected", count(browser));
    // The entry's last field is the listed size, here the 400 bytes of s.mp3.
    assertTrue(SelectionStore.selectedPaths().stream().anyMatch(p -> p.contains("s.mp3") && p.endsWith("$$$-$$$400")));
  }

  @Test
  public void documentAndAppPickersListAndSelect() throws Exception {
    content.media(MediaStore.Files.getContentUri("external"), "Documents", "d.pdf", "application/pdf", 500);
    // A text file under the same URI; the PDF list later holds one item, so only the PDF is listed
    // there.
    content.media(MediaStore.Files.getContentUri("external"), "Documents", "n.txt", "text/plain", 50);
    DeviceContent.app("com.example.one", "One", 600);
    NorneRexActivity browser = ContentBrowserTest.browser(tab(3));

    // Apps: each installed app is listed; a tap selects it, select-all takes them all.
    Fragment apps = ContentBrowserTest.page(browser, app.apps.fragment.AppsFragment.class);
    RecyclerView appList = list(apps, R.id.rcvApprecycler);
    // getItemCount counts every adapter row, not just the laid-out ones.
    int installed = appList.getAdapter().getItemCount();
    assertTrue(installed >= 1);
    ContentBrowserTest.tap(appList.getChildAt(0));
    ContentBrowserTest.settle();
    assertEquals("1 files selected", count(browser));
    // press, because the select-all box acts only on a pressed box; afterwards every installed app
    // is selected.
    PhoneCloneTest.press(apps.getView().findViewById(R.id.checkBoxSelectAllApps));
    ContentBrowserTest.settle();
    assertEquals(installed + " files selected", count(browser));

    // Files: the PDF type opens the document tabs at PDF.
    Fragment filesPage = ContentBrowserTest.page(browser, app.filetransfer.FilesFragment.class);
    // The second type row, index 1, is the PDF type.
    ContentBrowserTest.tap(list(filesPage, R.id.rvReceive).getChildAt(1).findViewById(R.id.ivIcon));
    ContentBrowserTest.settle();
    LanneLixFragment pdfs = null;
    // The document tabs are a FileTabsFragment on the activity's own manager; the loop keeps the
    // last resumed child. If none is found pdfs stays null and list throws.
    for (Fragment f : browser.getSupportFragmentManager().getFragments()) {
      if (f instanceof androidconnection.ui.FileTabsFragment) {
        for (Fragment g : f.getChildFragmentManager().getFragments()) {
          if (g.isResumed()) {
            pdfs = (LanneLixFragment) g;
          }
        }
      }
    }
    RecyclerView documents = list(pdfs, R.id.recyclerview);
    assertEquals(1, documents.getAdapter().getItemCount());
    ContentBrowserTest.tap(documents.getChildAt(0));
    ContentBrowserTest.settle();
    // The document adds to the apps already picked: installed + 1.
    assertEquals((installed + 1) + " files selected", count(browser));
  }

  @Test
  public void withoutAccessThePickersAskForStorageAndContacts() throws Exception {
    // Both kinds of access are removed before the browser is built, so its pages start without
    // them.
    DeviceContent.denyStorage();
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).denyPermissions("android.permission.READ_CONTACTS");
    NorneRexActivity browser = ContentBrowserTest.browser(tab(0));
    Fragment photos = ContentBrowserTest.page(browser, app.photopicker.PhotoPickerFragment.class);
    assertEquals(View.VISIBLE, photos.getView().findViewById(R.id.storagePermissionLayout).getVisibility());
    ContentBrowserTest.tap(photos.getView().findViewById(R.id.enablePermissions));
    Intent settings = shadowOf(browser).getNextStartedActivity();
    // The tap opens the all-files access settings screen, with a package URI naming this app.
    assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
    assertEquals("package:" + browser.getPackageName(), settings.getDataString());

    Fragment contacts = ContentBrowserTest.page(browser, contactlist.ui.ContactListFragment.class);
    assertEquals(View.VISIBLE, contacts.getView().findViewById(R.id.contactsPermissionLL).getVisibility());
    ContentBrowserTest.tap(contacts.getView().findViewById(R.id.swContact));
    assertEquals("android.permission.READ_CONTACTS",
        shadowOf(browser).getLastRequestedPermission().requestedPermissions[0]);
  }

  @Test
  public void theContactListObservesItsDataOnceHoweverOftenItResumes() throws Exception {
    content.contact(1, "Ann", "555 0100");
    org.robolectric.android.controller.ActivityController<NorneRexActivity> browser = ContentBrowserTest.browserController(tab(5));
    // Two pause/resume cycles: if each resume added an observer the count below would rise above
    // one.
    browser.pause().resume().pause().resume();
    ContentBrowserTest.settle();
    // Reads LiveData's private mObservers, a SafeIterableMap, through reflection, since the public
    // hasObservers tells only whether any observer exists, not how many.
    java.lang.reflect.Field observers = androidx.lifecycle.LiveData.class.getDeclaredField("mObservers");
    observers.setAccessible(true);
    contactlist.ui.ContactListFragment contacts = ContentBrowserTest.page(browser.get(), contactlist.ui.ContactListFragment.class);
    assertEquals(1, ((androidx.arch.core.internal.SafeIterableMap<?, ?>) observers.get(contacts.getViewModel().getContactsLiveData())).size());
  }

  @Test
  public void selectedContactsAreSentAsOneVcard() throws Exception {
    content.contact(1, "Ann", "555 0100");
    content.contact(2, "Bob", "555 0200");
    content.contact(3, "Cy", "555 0300");
    NorneRexActivity browser = ContentBrowserTest.browser(tab(5));
    Fragment contacts = ContentBrowserTest.page(browser, contactlist.ui.ContactListFragment.class);
    RecyclerView rows = list(contacts, R.id.contact_recycler_view);
    assertEquals(3, rows.getAdapter().getItemCount());
    View selectAll = contacts.getView().findViewById(R.id.checkBoxSelectAllContacts);
    // press on select-all picks all three contacts; a second press clears them.
    PhoneCloneTest.press(selectAll);
    ContentBrowserTest.settle();
    assertEquals("3 files selected", count(browser));
    PhoneCloneTest.press(selectAll);
    ContentBrowserTest.settle();
    assertEquals("0 files selected", count(browser));
    ContentBrowserTest.tap(rows.getChildAt(0));
    // Rows 0 and 2 are Ann and Cy, the two whose vCards are checked below.
    ContentBrowserTest.tap(rows.getChildAt(2));
    ContentBrowserTest.settle();
    assertEquals("2 files selected", count(browser));

    ContentBrowserTest.wifiAddress("127.0.0.1");
    ContentBrowserTest.tap(browser.findViewById(R.id.llSendButton));
    ContentBrowserTest.tap(browser.findViewById(R.id.layoutScan));
    ContentBrowserTest.tap(browser.binding.androidConnectionLayout.findViewById(R.id.layoutScanIphone));
    Intent sender = shadowOf(browser).getNextStartedActivity();
    assertEquals(SearchNetwork.class.getName(), sender.getComponent().getClassName());
    // After the send the two contact picks are one entry: a .vcf file with the text/x-vcard type
    // and FILE_CONTACTS kind.
    assertEquals(1, SelectionStore.selectedCount());
    String entry = SelectionStore.selectedPaths().get(0);
    assertTrue(entry.contains(".vcf$$$-$$$text/x-vcard$$$-$$$FILE_CONTACTS$$$-$$$"));
    // Splitting on the quoted separator gives the fields; the first is the file's path.
    String vcard = new String(Files.readAllBytes(new File(entry.split("\\$\\$\\$-\\$\\$\\$")[0]).toPath()), StandardCharsets.UTF_8);
    // The vCards are joined in row order, each exactly as the provider served it.
    assertEquals("BEGIN:VCARD\nVERSION:2.1\nFN:Ann\nTEL:555 0100\nEND:VCARD\n"
        + "BEGIN:VCARD\nVERSION:2.1\nFN:Cy\nTEL:555 0300\nEND:VCARD\n", vcard);
  }
}
