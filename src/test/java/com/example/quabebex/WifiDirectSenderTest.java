/*
 * Opens the send side of Wi-Fi Direct, adds one peer to P2pAir.peers and broadcasts
 * WIFI_P2P_PEERS_CHANGED_ACTION so it reaches the list, then checks the single row, the connect
 * call, the connected view and service start, disconnect, and the connect timeout. Time moves only
 * through P2pAir.run, so the timeout test brackets the ten-second mark: no cancelConnect 8,800 ms
 * after the click, cancelConnect by 10,300 ms.
 */
package com.example.quabebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The Wi-Fi Direct sender screen: discovery, the peer list, connect with its 10 s timeout. */
@RunWith(AppTestRunner.class)
@Config(shadows = P2pAir.class)
public class WifiDirectSenderTest {
  private final WifiP2pDevice peer = P2pAir.device("Other phone", P2pAir.PEER);

  @After
  public void tearDown() {
    P2pAir.reset();
  }

  /** Opens the sender screen and lets the other phone show up in its list. */
  private Activity senderWithPeer() throws Exception {
    Activity activity = P2pAir.open("send");
    assertEquals("wifiDirectSendScreen", AppStart.destination(activity));
    assertTrue(P2pAir.calls.contains("discoverPeers"));
    P2pAir.peers.add(peer);
    // The added peer reaches the screen through this broadcast, after which 300 ms lets the list
    // update.
    activity.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION));
    P2pAir.run(300);
    return activity;
  }

  private static View firstRow(Activity activity) {
    RecyclerView list = activity.findViewById(R.id.foundDevicesRec);
    // One row is expected because exactly one peer was added.
    assertEquals(1, list.getAdapter().getItemCount());
    return list.getChildAt(0);
  }

  @Test
  public void aPeerShowsUpATapConnectsAndStartsTheServiceAndDisconnectSearchesAgain() throws Exception {
    SendOrReceService service = P2pAir.service(true);
    Activity activity = senderWithPeer();
    View row = firstRow(activity);
    assertEquals("Other phone", ((TextView) row.findViewById(R.id.foundDeviceNameTextView)).getText().toString());

    row.findViewById(R.id.mainCOns).performClick();
    P2pAir.run(300);
    // The connect call is recorded together with the peer's address.
    assertTrue(P2pAir.calls.contains("connect " + P2pAir.PEER));

    // The group forms with the peer first and false, unlike the receiver test; the connected view
    // then replaces the device list.
    P2pAir.groupFormed(activity, peer, P2pAir.device("This phone", "02:00:00:00:00:02"), false);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.wifiDirectRec_ConnectedDevice).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.devicelistMainLay).getVisibility());
    // A connection that succeeded is not reported as failed.
    assertNotEquals(activity.getString(R.string.wifi_sender_screen_connection_failed), ShadowToast.getTextOfLatestToast());
    // getNextStartedService returns the first service intent started on the application and
    // removes it.
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals(SendOrReceService.class.getName(), started.getComponent().getClassName());
    assertTrue(service.getWifiStateReceiver() != null);

    // Disconnect leaves the group and searches again.
    P2pAir.calls.clear();
    activity.findViewById(R.id.sendconnecteddisconnectbtn).performClick();
    P2pAir.run(500);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.wifiDirectSender_SearchingForDevice).getVisibility());
    assertTrue(P2pAir.calls.contains("removeGroup"));
    assertTrue(P2pAir.calls.contains("discoverPeers"));
  }

  @Test
  public void anUnansweredConnectIsCancelledAfterTenSecondsAndTheScanStartsAgain() throws Exception {
    Activity activity = senderWithPeer();
    firstRow(activity).findViewById(R.id.mainCOns).performClick();
    P2pAir.run(300);
    // Cleared after the click and its 300 ms, so the waits below count only calls made after that
    // point.
    P2pAir.calls.clear();

    P2pAir.run(8500);
    // 300 + 8,500 = 8,800 ms after the click, still before the timeout.
    assertFalse(P2pAir.calls.contains("cancelConnect"));
    P2pAir.run(1500);
    // At 10,300 ms cancelConnect is the first call recorded, ahead of the new discoverPeers.
    assertEquals("cancelConnect", P2pAir.calls.get(0));
    assertTrue(P2pAir.calls.contains("discoverPeers"));
    P2pAir.run(1500);
    // The failure toast comes after the restart, so another 1,500 ms passes before its text is
    // checked.
    assertEquals(activity.getString(R.string.wifi_sender_screen_connection_failed), ShadowToast.getTextOfLatestToast());
  }
}
