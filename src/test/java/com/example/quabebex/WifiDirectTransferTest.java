/*
 * Tests the Wi-Fi Direct sending path with P2pAir shadows that simulate the framework, and
 * SendOrReceService instances that play both phones in one process over loopback. The service
 * built with true sends, and the one built with false receives and is published through
 * P2pAir.receiving. connected launches the app, forms a group and deep-links to select data. The
 * tests then advance time with P2pAir.run and runUntil, which give up after a limit. A test either
 * drives the whole transfer, or sets the service's state flow directly to check how the finish and
 * fail screens react.
 */
package com.example.quabebex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.widget.TextView;
import app.transfer.TransferState;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.SelectDataScreenFragment;
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact.SelectContactDataViewModel;
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataViewModel;
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment;
import app.transfer.FileType;
import com.example.smartswitch.wifidirect.models.SharingDataModel;
import com.google.android.material.tabs.TabLayout;
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The sending side after the connection: select data probes the group owner and binds the
 * service, whose send engine streams the selection to the other phone's receive engine; the
 * finish screen follows it and the fail screen takes a broken transfer.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = P2pAir.class)
public class WifiDirectTransferTest {

  @After
  public void tearDown() {
    // Clears the simulated Wi-Fi Direct state, including the receiving service, so the next test
    // starts with no group.
    P2pAir.reset();
  }

  /** The app with a formed group whose owner (the other phone) listens on loopback. */
  private Activity connected(SendOrReceService otherPhone) throws Exception {
    P2pAir.phoneReady();
    Activity activity = AppStart.launch().visible().get();
    // Gives the launched app 200 ms of simulated time to settle before the group is reported.
    P2pAir.run(200);
    P2pAir.groupFormed(activity, P2pAir.device("Other phone", P2pAir.PEER), P2pAir.device("This phone", "02:00:00:00:00:02"), false);
    if (otherPhone != null) {
      // The other phone starts listening before navigation, so select data's probe finds it.
      // Passing null leaves nothing listening.
      otherPhone.receiveFiles(() -> kotlin.Unit.INSTANCE);
      P2pAir.receiving = otherPhone;
    }
    // Where the sender screen's connection leads (ConnectionInfoHandler's deep link).
    P2pAir.nav(activity).navigate(Uri.parse("https://selectdata.com?type=1/direct=true"));
    return activity;
  }

  /** The select data screen the activity shows. */
  private static SelectDataScreenFragment selectData(Activity activity) {
    // The first fragment is the NavHostFragment, and its primary navigation fragment is the
    // current destination. The cast fails if a different screen is showing.
    return (SelectDataScreenFragment) ((NavHostFragment) ((FragmentActivity) activity)
        .getSupportFragmentManager().getFragments().get(0)).getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private static boolean showing(Activity activity, String text) {
    return AppStart.visibleTexts(activity.getWindow().getDecorView()).contains(text);
  }

  @Test
  public void selectDataSendsTheSelectionToTheOtherPhoneAndTheFinishScreenShowsIt() throws Exception {
    SendOrReceService mine = P2pAir.service(true);
    SendOrReceService otherPhone = P2pAir.service(false);
    // The sizes are 30000, 4000, 1024 and 0 bytes, so an empty file is part of the transfer as
    // well.
    List<File> sent = P2pAir.select(new String[] {"photo.jpg", "song.mp3", "notes.pdf", "base.txt"},
        new String[] {"FILE_IMAGE", "FILE_AUDIO", "FILE_FILE", "FILE_FILE"}, new int[] {30_000, 4_000, 1_024, 0});
    Activity activity = connected(otherPhone);

    // runUntil returns false if the text has not appeared within 15000 ms, so a stalled transfer
    // fails here rather than hanging.
    assertTrue(P2pAir.runUntil(() -> showing(activity, "100%"), 15_000));
    assertEquals("sendFinalScreen", AppStart.destination(activity));
    assertTrue(showing(activity, activity.getString(R.string.transCompleted)));
    assertEquals(TransferState.TransferCompleted, mine.primaryStateFlow.getValue().getStatus());
    // The other phone finishes writing the last file a moment after the sender's 100%.
    assertTrue(P2pAir.runUntil(() -> otherPhone.secondaryStateFlow.getValue().getPercentage() == 100, 15_000));
    // Each expected folder matches the file's type, and both FILE_FILE entries go to File.
    String[][] arrived = {{"Image", "photo.jpg"}, {"Audio", "song.mp3"}, {"File", "notes.pdf"}, {"File", "base.txt"}};
    for (int i = 0; i < arrived.length; i++) {
      assertArrayEquals(Files.readAllBytes(sent.get(i).toPath()),
          Files.readAllBytes(P2pAir.received(arrived[i][0], arrived[i][1]).toPath()));
    }
  }

  @Test
  public void aReceiverNotListeningYetLeavesSelectDataWhoseTransferSendsThePicksOnceItListens() throws Exception {
    P2pAir.service(true);
    SendOrReceService otherPhone = P2pAir.service(false);
    // Nothing listens, so the probe of the group owner fails and the screen stays on select data,
    // showing the receiver-not-ready dialog.
    Activity activity = connected(null);
    P2pAir.run(1500);

    assertEquals("selectDataScreenFragment", AppStart.destination(activity));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.receivernotreadyBtn) != null);
    ShadowDialog.getLatestDialog().dismiss();
    TabLayout tabs = activity.findViewById(R.id.selectDataTabLayout);
    int[] titles = {R.string.photos, R.string.videos, R.string.audio, R.string.contacts, R.string.files, R.string.apps};
    assertEquals(titles.length, tabs.getTabCount());
    // Each tab is checked by title in order and selected, with 200 ms given for it to load.
    for (int i = 0; i < titles.length; i++) {
      assertEquals(activity.getString(titles[i]), tabs.getTabAt(i).getText().toString());
      tabs.getTabAt(i).select();
      P2pAir.run(200);
    }
    // A photo and a contact picked in the tabs; the other phone listens now, and Transfer sends them.
    DeviceContent.install().contact(1, "Ann", "555 0100");
    File photo = QrPeers.file("photo.jpg", 30_000);
    SelectDataScreenFragment screen = selectData(activity);
    // The picks go straight into the view model's list, just as the tabs' clicks would add them.
    screen.getMViewModel().getSelectedDataList().add(new SharingDataModel(FileType.FILE_IMAGE,
        new SelectPhotoDataViewModel.AllImageDataModel(photo.getPath(), "photo.jpg", 30_000), null, null, null, null, null));
    screen.getMViewModel().getSelectedDataList().add(new SharingDataModel(FileType.FILE_CONTACTS, null, null, null, null,
        new SelectContactDataViewModel.AllContactDataModel("1", "Ann", "5550100"), null));
    // The other phone starts listening only now, so the Transfer click finds it ready.
    otherPhone.receiveFiles(() -> kotlin.Unit.INSTANCE);
    P2pAir.receiving = otherPhone;
    activity.findViewById(R.id.btnTransferFiles).performClick();
    assertTrue(P2pAir.runUntil(() -> showing(activity, "100%"), 15_000));
    assertEquals("sendFinalScreen", AppStart.destination(activity));
    assertTrue(P2pAir.runUntil(() -> otherPhone.secondaryStateFlow.getValue().getPercentage() == 100, 15_000));
    assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(P2pAir.received("Image", "photo.jpg").toPath()));
    File[] vcards = P2pAir.received("Contact", "").listFiles();
    assertEquals(1, vcards.length);
    // TEL holds the number as stored on the device, "555 0100", not the model's "5550100", so the
    // vCard is built from the device contact.
    assertEquals("BEGIN:VCARD\nVERSION:2.1\nFN:Ann\nTEL:555 0100\nEND:VCARD\n", new String(Files.readAllBytes(vcards[0].toPath())));
  }

  @Test
  public void theVideosTabKeepsTheSizeOfAVideoOverTwoGigabytes() throws Exception {
    P2pAir.service(true);
    Uri videos = android.provider.MediaStore.Video.Media.getContentUri("external");
    DeviceContent content = DeviceContent.install();
    content.media(videos, "Movies", "long.mp4", "video/mp4", 10);
    // 3000000000 is above Integer.MAX_VALUE (2147483647), so any narrowing to int along the way
    // would change the size checked at the end.
    content.listedSize(videos, 3_000_000_000L);
    Activity activity = connected(null);
    P2pAir.run(1500);
    ShadowDialog.getLatestDialog().dismiss();
    ((TabLayout) activity.findViewById(R.id.selectDataTabLayout)).getTabAt(1).select();
    P2pAir.run(500);
    SelectDataScreenFragment screen = selectData(activity);
    SelectVideoDataFragment tab = (SelectVideoDataFragment) screen.getChildFragmentManager().getFragments().stream()
        .filter(f -> f instanceof SelectVideoDataFragment).findFirst().get();
    // Clicking the item's view selects the video, adding one entry to the selected list.
    tab.binding.include.mainCOns.performClick();
    P2pAir.run(500);
    assertEquals(1, screen.getMViewModel().getSelectedDataList().size());
    assertEquals(Long.valueOf(3_000_000_000L), screen.getMViewModel().getSelectedDataList().get(0).getMVideoData().getSize());
  }

  @Test
  public void aConnectionCutMidFileFailsTheSendAndContinueLeavesTheFailScreen() throws Exception {
    SendOrReceService mine = P2pAir.service(true);
    SendOrReceService otherPhone = P2pAir.service(false);
    // 40000000 bytes keep the transfer running long enough to be cut partway through.
    P2pAir.select(new String[] {"big.mp4"}, new String[] {"FILE_VIDEO"}, new int[] {40_000_000});
    Activity activity = connected(otherPhone);
    P2pAir.runUntil(() -> otherPhone.secondaryStateFlow.getValue().getCurrentProgress() > 0, 15_000);
    // Closing the receiver's socket cuts the connection while the sender is still writing.
    otherPhone.getMClientSocket().close();

    assertTrue(P2pAir.runUntil(() -> "sendOrReceiveDataFailReceive".equals(AppStart.destination(activity)), 15_000));
    assertTrue(showing(activity, activity.getString(R.string.sendingfail)));
    // After the failure the sending service is back in its initial state, not left in an error or
    // transferring state.
    assertEquals(TransferState.InitialState, mine.primaryStateFlow.getValue().getStatus());
    activity.findViewById(R.id.btnContinue).performClick();
    P2pAir.run(300);
    assertTrue(!"sendOrReceiveDataFailReceive".equals(AppStart.destination(activity)));
  }

  @Test
  public void theFinishScreenShowsTheServicePercentageAndSendsANeverStartedTransferToTheFailScreen() throws Exception {
    SendOrReceService mine = P2pAir.service(true);
    P2pAir.phoneReady();
    org.robolectric.android.controller.ActivityController<Activity> controller = AppStart.launch().visible();
    Activity activity = controller.get();
    P2pAir.run(200);
    // The finish screen is opened directly, without a transfer, so only the state flow set below
    // drives it.
    P2pAir.nav(activity).navigate(Uri.parse("https://wifidirectsendfinalscreen.com?fromMainScreen=false"));
    P2pAir.run(300);
    mine.primaryStateFlow.setValue(new SendOrReceService.DataTransferringModel(TransferState.Transferring, 100, 40, 40));
    P2pAir.run(300);
    assertEquals("40%", ((TextView) activity.findViewById(R.id.sendfinalpercentage)).getText().toString());

    mine.primaryStateFlow.setValue(new SendOrReceService.DataTransferringModel(TransferState.InitialState, 0, 0, 0));
    // The InitialState check runs on resume, so pause and resume are what trigger the move to the
    // fail screen.
    controller.pause().resume();
    P2pAir.run(300);
    assertEquals("sendOrReceiveDataFailReceive", AppStart.destination(activity));
  }

  @Test
  public void cancelOnTheFinishScreenAsksThenClosesTheTransferAndTheScreen() throws Exception {
    SendOrReceService mine = P2pAir.service(true);
    P2pAir.phoneReady();
    Activity activity = AppStart.launch().visible().get();
    P2pAir.run(200);
    P2pAir.nav(activity).navigate(Uri.parse("https://wifidirectsendfinalscreen.com?fromMainScreen=false"));
    P2pAir.run(300);
    // Port 0 takes any free port, which gives the service a real connected socket whose closing
    // can be observed; try-with-resources closes the listener afterwards.
    try (java.net.ServerSocket other = new java.net.ServerSocket(0)) {
      mine.setClientSocket(new java.net.Socket(java.net.InetAddress.getLoopbackAddress(), other.getLocalPort()));
      mine.primaryStateFlow.setValue(new SendOrReceService.DataTransferringModel(TransferState.Transferring, 100, 10, 10));
      P2pAir.run(200);

      activity.findViewById(R.id.wifiSendCancelBtn).performClick();
      P2pAir.run(200);
      android.app.Dialog dialog = ShadowDialog.getLatestDialog();
      assertEquals(activity.getString(R.string.sending_files),
          ((TextView) dialog.findViewById(R.id.tvPopUpHeading)).getText().toString());
      // Cancel only asks; nothing is closed before Yes is clicked.
      assertTrue(!activity.isFinishing());
      dialog.findViewById(R.id.tvYes).performClick();
      P2pAir.run(200);
      assertTrue(mine.getClientSocket().isClosed());
      assertTrue(activity.isFinishing());
    }
  }

  /** Any object that is not a transfer message; reading it back marks it. */
  static class NotAMessage implements java.io.Serializable {
    /**
     * Static, so the test can still read it after a deserialization that ran inside the service.
     */
    static boolean read;

    /**
     * ObjectInputStream calls this private hook while rebuilding the object, so read turns true
     * whenever an instance of this class is deserialized.
     */
    private void readObject(java.io.ObjectInputStream in) throws Exception {
      in.defaultReadObject();
      read = true;
    }
  }

  @Test
  public void theReceiveEngineReadsNothingButTransferMessagesFromItsSocket() throws Exception {
    SendOrReceService otherPhone = P2pAir.service(false);
    otherPhone.receiveFiles(() -> kotlin.Unit.INSTANCE);
    java.net.Socket socket = null;
    // Retries for up to 100 × 50 ms, about 5 seconds, until the receive engine listens on port
    // 6060.
    for (int i = 0; socket == null && i < 100; i++) {
      try {
        socket = new java.net.Socket(java.net.InetAddress.getLoopbackAddress(), 6060);
      } catch (java.net.ConnectException notListeningYet) {
        Thread.sleep(50);
      }
    }
    try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(socket.getOutputStream())) {
      out.writeObject(new NotAMessage());
      out.flush();
      // The engine closes its socket after getting the object.
      assertTrue(P2pAir.runUntil(() -> otherPhone.getMClientSocket() != null && otherPhone.getMClientSocket().isClosed(), 5_000));
    }
    // read staying false shows the engine did not rebuild the object before closing.
    assertTrue(!NotAMessage.read);
  }
}
