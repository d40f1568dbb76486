/*
 * Opens the receive side of Wi-Fi Direct, forms a group that this phone hosts, and drives a second
 * SendOrReceService as the other phone's sender through ConnectionInfoHandler. The tests cover a
 * full transfer with a byte-for-byte result, a socket cut mid-file, cancel with its confirm
 * dialog, and the location permission gate in front of createGroup. P2pAir.receiving is set to
 * this phone's service before the sender asks for connection info. P2pAir.calls records manager
 * calls, and tests clear it right before the step whose calls they check.
 */
package com.example.quabebex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.wifi.p2p.WifiP2pDevice;
import android.view.View;
import app.sendscreen.jobs.ConnectionInfoHandler;
import app.transfer.TransferState;
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The Wi-Fi Direct receiver screen and the receive engine: it hosts the group, binds the service
 * once the other phone joins, and follows the transfer that phone's send engine makes.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = P2pAir.class)
public class WifiDirectReceiverTest {
  /**
   * JUnit makes a new instance per test, so both devices are rebuilt for every test; otherPhone
   * uses P2pAir.PEER like the sender test's peer.
   */
  private final WifiP2pDevice thisPhone = P2pAir.device("This phone", "02:00:00:00:00:02");
  private final WifiP2pDevice otherPhone = P2pAir.device("Other phone", P2pAir.PEER);

  @After
  public void tearDown() {
    P2pAir.reset();
  }

  private static int shown(Activity activity, int id) {
    return activity.findViewById(id).getVisibility();
  }

  /** Opens the receiver screen, lets the other phone join, and has it send files. */
  private SendOrReceService receiveFrom(Activity activity, SendOrReceService mine, SendOrReceService sender) throws Exception {
    // Forms the group with this phone hosting; the connected-device view must already be visible
    // before any data moves.
    P2pAir.groupFormed(activity, thisPhone, otherPhone, true);
    P2pAir.receiving = mine;
    assertEquals(View.VISIBLE, shown(activity, R.id.wifiDirectReceiverConnectedDevice));
    // Runs the sender's connection-info request with a ConnectionInfoHandler built on the sender
    // and 1, which starts its send toward this phone.
    sender.getWifiP2pManager().requestConnectionInfo(sender.getChannel(), new ConnectionInfoHandler(sender, 1));
    return sender;
  }

  @Test
  public void hostsTheGroupThenShowsConnectedReceivingAndDone() throws Exception {
    SendOrReceService mine = P2pAir.service(true);
    Activity activity = P2pAir.open("receive");
    assertEquals("wifiReceiceScreen", AppStart.destination(activity));
    assertTrue(P2pAir.calls.contains("createGroup"));
    assertEquals(View.VISIBLE, shown(activity, R.id.wifiDirectReceiverReadyToReceive));

    // Two files of 300,000 and 5,000 bytes with their FILE_ types; the returned list keeps this
    // order, so sent.get(0) is the video.
    List<File> sent = P2pAir.select(new String[] {"clip.mp4", "song.mp3"},
        new String[] {"FILE_VIDEO", "FILE_AUDIO"}, new int[] {300_000, 5_000});
    receiveFrom(activity, mine, P2pAir.service(false));
    // Waits up to 10,000 ms for the receive state to reach TransferCompleted, then 300 ms more so
    // the screen reflects it.
    assertTrue(P2pAir.runUntil(() -> mine.secondaryStateFlow.getValue().getStatus() == TransferState.TransferCompleted, 10_000));
    P2pAir.run(300);

    assertEquals(View.VISIBLE, shown(activity, R.id.wifiDirectReceiverDataReceiving));
    assertEquals("100%", ((android.widget.TextView) activity.findViewById(R.id.receivinPercentage)).getText().toString());
    assertEquals(View.VISIBLE, shown(activity, R.id.receivedcompleted_viewBtn));
    // Compares whole contents, so a truncated or reordered file fails; each file lands in the
    // folder for its type, Video or Audio.
    assertArrayEquals(Files.readAllBytes(sent.get(0).toPath()), Files.readAllBytes(P2pAir.received("Video", "clip.mp4").toPath()));
    assertArrayEquals(Files.readAllBytes(sent.get(1).toPath()), Files.readAllBytes(P2pAir.received("Audio", "song.mp3").toPath()));

    // The view button leads into the received-files browser.
    activity.findViewById(R.id.receivedcompleted_viewBtn).performClick();
    P2pAir.run(300);
    assertEquals("allReceivedFiles", AppStart.destination(activity));
  }

  @Test
  public void aConnectionCutMidFileEndsOnTheFailScreen() throws Exception {
    SendOrReceService mine = P2pAir.service(true);
    Activity activity = P2pAir.open("receive");
    P2pAir.select(new String[] {"big.mp4"}, new String[] {"FILE_VIDEO"}, new int[] {40_000_000});
    SendOrReceService sender = receiveFrom(activity, mine, P2pAir.service(false));
    // 40,000,000 bytes keep the transfer running long enough to cut it after the first progress;
    // the wait's result is not asserted.
    P2pAir.runUntil(() -> mine.secondaryStateFlow.getValue().getCurrentProgress() > 0, 10_000);
    // Closing the sender's socket breaks the stream from the sending side.
    sender.getClientSocket().close();

    assertTrue(P2pAir.runUntil(() -> "sendOrReceiveDataFailReceive".equals(AppStart.destination(activity)), 10_000));
    assertTrue(AppStart.visibleTexts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.receivingfail)));
    // After the failure the receive state is back at InitialState rather than left in a failed
    // state.
    assertEquals(TransferState.InitialState, mine.secondaryStateFlow.getValue().getStatus());
  }

  @Test
  public void cancelAsksFirstThenStopsTheServiceLeavesTheGroupAndTheScreen() throws Exception {
    SendOrReceService mine = P2pAir.service(true);
    Activity activity = P2pAir.open("receive");
    P2pAir.groupFormed(activity, thisPhone, otherPhone, true);
    // Cleared so that removeGroup below can only come from the cancel.
    P2pAir.calls.clear();

    activity.findViewById(R.id.wifiDirectCancelReceBtn).performClick();
    P2pAir.run(200);
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertEquals(activity.getString(R.string.receive_file),
        ((android.widget.TextView) dialog.findViewById(R.id.tvPopUpHeading)).getText().toString());
    // The dialog alone changes nothing: the screen stays until Yes is tapped.
    assertEquals("wifiReceiceScreen", AppStart.destination(activity));
    dialog.findViewById(R.id.tvYes).performClick();
    P2pAir.run(500);

    assertEquals(TransferState.TransferCanceled, mine.secondaryStateFlow.getValue().getStatus());
    // The server socket may be null or closed; either passes.
    assertTrue(mine.getServerSocket() == null || mine.getServerSocket().isClosed());
    assertTrue(P2pAir.calls.contains("removeGroup"));
    assertTrue(!"wifiReceiceScreen".equals(AppStart.destination(activity)));
  }

  @Test
  public void withoutTheWifiPermissionsItAsksAndHostsTheGroupOnlyOnceGranted() throws Exception {
    P2pAir.service(true);
    Activity activity = AppStart.launch().visible().get();
    P2pAir.run(200);
    android.os.Bundle args = new android.os.Bundle();
    args.putString("sendOrReceive", "receive");
    P2pAir.nav(activity).navigate(R.id.graph_wifidirect, args);
    P2pAir.run(500);
    org.robolectric.shadows.ShadowActivity.PermissionsRequest request =
        org.robolectric.Shadows.shadowOf(activity).getLastRequestedPermission();
    assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(android.Manifest.permission.ACCESS_FINE_LOCATION));

    // A dropped request answers with nothing: that is no grant.
    activity.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
    P2pAir.run(300);
    assertTrue(!P2pAir.calls.contains("createGroup"));

    // Navigates again, since the dropped answer left no group, and answers the new request this
    // time.
    P2pAir.nav(activity).navigate(R.id.graph_wifidirect, args);
    P2pAir.run(500);
    request = org.robolectric.Shadows.shadowOf(activity).getLastRequestedPermission();
    P2pAir.phoneReady();
    // A new int array is all zeros, which is PERMISSION_GRANTED for every requested permission.
    int[] granted = new int[request.requestedPermissions.length];
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    P2pAir.run(500);
    assertTrue(P2pAir.calls.contains("createGroup"));
  }
}
