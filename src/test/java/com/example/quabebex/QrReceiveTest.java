/*
 * Runs both phones of a QR transfer inside one Robolectric process and checks what each side shows
 * and what lands on disk. The sending side is the SearchNetwork screen plus a FileSenderService
 * built from the intent that screen starts. The receiving side is ReceiveActivity, whose passed
 * reachability callback enqueues the unique work "receiver_work"; that work connects to loopback.
 * Some tests replace the sending side with a raw ServerSocket on port 8080 that writes the wire
 * fields by hand. Every test waits on background threads by polling through waitFor, and tearDown
 * releases the work, the service and the listening socket so the next test starts clean.
 */
package com.example.quabebex;

import static com.example.quabebex.QrPeers.app;
import static com.example.quabebex.QrPeers.texts;
import static com.example.quabebex.QrPeers.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.dialogs.SelectionStore;
import app.handlers.UiCallback;
import app.search.listeners.TransferProgress;
import com.example.quabebex.service.FileSenderService;
import com.example.quabebex.ui.activities.ReceiveActivity;
import com.example.quabebex.ui.activities.Scanner;
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork;
import com.example.quabebex.workmanager.ClientServerWorker;
import com.example.quabebex.workmanager.DataReceiveWorker;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import java.io.DataOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

/** Receiving by QR: the scan, the receive worker and the send service, both phones this app. */
@RunWith(AppTestRunner.class)
public class QrReceiveTest {
  /**
   * Held in fields so tearDown can release whatever a test started; each stays null when a test
   * never starts that side.
   */
  private ActivityController<SearchNetwork> sender;
  private ServiceController<FileSenderService> service;
  private ActivityController<ReceiveActivity> receiver;

  @Before
  public void setUp() throws Exception {
    // WorkManager must be running before any screen or callback enqueues work.
    QrPeers.startWorkManager();
    // These are statics and shared stores that an earlier test in the same process may have left
    // set.
    MainApplication.isClientConnected = false;
    FileSenderService.Companion.setConnection_established(false);
    SelectionStore.clear();
    TransferProgress.INSTANCE.getProgress().clear();
    QrPeers.saveProfile();
    QrPeers.setWifiAddress("192.168.43.1");
  }

  @After
  public void tearDown() throws Exception {
    // Waiting on the result means the receive worker is cancelled before the next test enqueues
    // work under the same unique name.
    WorkManager.getInstance(app()).cancelUniqueWork("receiver_work").getResult().get();
    if (service != null) {
      service.destroy();
    }
    if (sender != null) {
      // A listener left open would keep its port bound, and a later test's sender could not listen
      // on it again.
      if (sender.get().getServerSocket() != null) {
        sender.get().getServerSocket().close();
      }
      sender.pause().stop().destroy();
    }
  }

  private static File received(String path) {
    // Received files are sorted into a folder per type under Download/QuabeBex, such as
    // Image/photo.jpg or File/notes.txt.
    return new File(Environment.getExternalStorageDirectory(), "Download/QuabeBex/" + path);
  }

  private static WorkInfo receiveWork() {
    try {
      // A unique name holds at most the one chain enqueued under it, so the first entry is the
      // current work; null means nothing has been enqueued yet. Checked exceptions become
      // AssertionError so waitFor lambdas can call this.
      List<WorkInfo> works = WorkManager.getInstance(app()).getWorkInfosForUniqueWork("receiver_work").get();
      return works.isEmpty() ? null : works.get(0);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /** The sending phone: the QR sender screen and the send service it starts, with these files. */
  private void startSender(File... files) throws Exception {
    QrSendTest.select(files);
    sender = QrSendTest.open(new Intent(app(), SearchNetwork.class).putExtra("SERVICE_RUNNING", false).putExtra("TO_IPHONE", false));
    // peek does not consume the recorded start, so the next line can still take the same intent
    // with getNextStartedService.
    waitFor("the send service", () -> shadowOf(app()).peekNextStartedService() != null);
    // Robolectric does not run started services by itself, so the test builds the service from the
    // exact intent the screen sent and delivers startCommand with flags 0 and start id 1.
    service = Robolectric.buildService(FileSenderService.class, shadowOf(app()).getNextStartedService()).create().startCommand(0, 1);
  }

  /**
   * The receiving phone, once its reachability check has passed for the scanned address. The scan
   * must start with "192" and the worker connects to the scanned address itself, so the loopback
   * address (this machine) is put where the scan leaves it.
   */
  private void startReceiver() throws InterruptedException {
    receiver = Robolectric.buildActivity(ReceiveActivity.class, new Intent(app(), ReceiveActivity.class)).setup();
    // Set after setup so that nothing the screen does on start can replace the address the worker
    // will use.
    ReceiveActivity.Companion.setIpAddress("127.0.0.1");
    UUID before = DataReceiveWorker.sessionUuid;
    // UiCallback is invoked directly with true, the outcome of a passed check, so no real
    // reachability probe runs.
    new UiCallback(6, null, receiver.get()).invoke(true);
    // The work is enqueued off the main thread; until then the name finds an earlier test's work.
    waitFor("the receive work", () -> DataReceiveWorker.sessionUuid != before);
  }

  @Test
  public void sendServiceAndReceiveWorkerMoveTheFilesOverLoopback() throws Exception {
    // The sizes add up to 5000 + 300000 + 1234 = 306234 bytes, which is the total checked on the
    // receiver's screen further down.
    File photo = QrPeers.file("photo.jpg", 5000);
    File song = QrPeers.file("song.mp3", 300_000);
    File notes = QrPeers.file("notes.txt", 1234);
    startSender(photo, song, notes);
    startReceiver();

    View done = ((b_2) sender.get().getBinding().sendingBinding).e();
    waitFor("the sender's result", () -> done.getVisibility() == View.VISIBLE);
    // The third entry being notes.txt shows the receiver lists files in the order they were
    // selected.
    waitFor("the received list", () -> receiver.get().getReceivingList().size() == 3 && "notes.txt".equals(receiver.get().getReceivingList().get(2).query));
    assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(received("Image/photo.jpg").toPath()));
    assertArrayEquals(Files.readAllBytes(song.toPath()), Files.readAllBytes(received("Audio/song.mp3").toPath()));
    assertArrayEquals(Files.readAllBytes(notes.toPath()), Files.readAllBytes(received("File/notes.txt").toPath()));
    // The sender's per-file progress came from the service's broadcasts; both screens show a speed.
    assertEquals(Integer.valueOf(300_000), TransferProgress.INSTANCE.getProgress().get(1));
    assertTrue(((TextView) sender.get().getBinding().processLayout.n).getText().toString().endsWith("B/s"));
    waitFor("the receiver's speed", () -> ((TextView) receiver.get().getBinding().receivingFilesProcessLayout.n).getText().toString().endsWith("B/s"));
    // The totals are read only after the work has succeeded, because they are final only then.
    waitFor("the work's end", () -> receiveWork().getState() == WorkInfo.State.SUCCEEDED);
    // The receiver's totals: three files, their size; and a readable end message.
    assertEquals("3", ((TextView) receiver.get().getBinding().receivingFilesProcessLayout.l).getText().toString());
    // 306234 / 1024 = 299.06, shown rounded to one decimal as 299.1 KB.
    assertEquals("299.1 KB", ((TextView) receiver.get().getBinding().receivingFilesProcessLayout.m).getText().toString());
    waitFor("the end message", () -> texts(receiver.get()).contains(app().getString(R.string.transfer_successful)));
  }

  @Test
  public void aSelectedFileThatCannotBeReadShowsTheFailurePanel() throws Exception {
    File first = QrPeers.file("first.txt", 100);
    File gone = QrPeers.file("gone.txt", 100);
    // The unreadable file sits second, so one file is delivered before the failure, and the last
    // assertion checks that it stays on disk.
    startSenderAfterDeleting(first, gone, QrPeers.file("third.txt", 100));
    startReceiver();
    String failed = app().getString(R.string.data_sending_failed);
    waitFor("the failure panel", () -> texts(sender.get()).contains(failed));
    assertTrue(received("File/first.txt").exists());
  }

  /**
   * Same as startSender, except that a selected file is deleted after selection, so the selection
   * holds a path that no longer exists.
   */
  private void startSenderAfterDeleting(File first, File gone, File third) throws Exception {
    QrSendTest.select(first, gone, third);
    assertTrue(gone.delete());
    sender = QrSendTest.open(new Intent(app(), SearchNetwork.class).putExtra("SERVICE_RUNNING", false).putExtra("TO_IPHONE", false));
    waitFor("the send service", () -> shadowOf(app()).peekNextStartedService() != null);
    service = Robolectric.buildService(FileSenderService.class, shadowOf(app()).getNextStartedService()).create().startCommand(0, 1);
  }

  @Test
  public void workerRefusesAnEscapingNameRetriesADroppedSenderAndCancelAsksFirst() throws Exception {
    // A sender that names its file "../../escape", then drops before the second of its two files.
    ServerSocket peer = new ServerSocket(8080);
    Thread sending = new Thread(() -> {
      try (Socket socket = peer.accept()) {
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        out.writeInt(0);
        out.writeInt(1);
        // Joined under a type folder such as Download/QuabeBex/File, "../../escape" with ".txt"
        // would resolve to Download/escape.txt, which is the path checked below.
        out.writeUTF("../../escape");
        out.writeUTF("txt");
        out.writeLong(5);
        out.writeInt(2);
        out.write(new byte[] {1, 2, 3, 4, 5});
        peer.close();
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
    sending.start();
    startReceiver();
    waitFor("the sender", () -> !sending.isAlive());
    // One finished attempt with the work back in ENQUEUED means the worker asked to retry rather
    // than succeeding or failing.
    waitFor("the retry", () -> receiveWork().getRunAttemptCount() == 1);
    assertEquals(WorkInfo.State.ENQUEUED, receiveWork().getState());
    assertFalse(new File(Environment.getExternalStorageDirectory(), "Download/escape.txt").exists());

    ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    // Back opens a confirmation dialog, and the work keeps running until Yes is clicked.
    receiver.get().onBackPressed();
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.tvYes).performClick();
    waitFor("the cancelled work", () -> receiveWork().getState() == WorkInfo.State.CANCELLED);
    assertTrue(receiver.get().isFinishing());
  }

  @Test
  public void workerThatReachesNoSenderRetriesInsteadOfSucceeding() throws Exception {
    // Nothing listens on the port here, so the worker's connection fails.
    startReceiver();
    // Requiring a state other than RUNNING stops the check from firing while the first attempt is
    // still under way.
    waitFor("the retry", () -> receiveWork().getRunAttemptCount() == 1 && receiveWork().getState() != WorkInfo.State.RUNNING);
    assertEquals(WorkInfo.State.ENQUEUED, receiveWork().getState());
  }

  /** Runs the legacy receive worker against this machine and collects the action's broadcasts. */
  private static OneTimeWorkRequest legacyWorker(boolean fromIphone, String action, List<Intent> got) {
    // The receiver is registered before the work is enqueued so that an early broadcast is not
    // missed.
    LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        got.add(intent);
      }
    }, new IntentFilter(action));
    // The worker reads these statics, so they must be set before it is enqueued.
    SearchNetwork.Companion.setToIphone(fromIphone);
    ReceiveActivity.Companion.setIpAddress("127.0.0.1");
    OneTimeWorkRequest work = OneTimeWorkRequest.from(ClientServerWorker.class);
    WorkManager.getInstance(app()).enqueue(work);
    return work;
  }

  @Test
  public void legacyWorkerReportsAnIphoneSenderThatCannotBeReached() throws Exception {
    List<Intent> got = new CopyOnWriteArrayList<>();
    // Nothing listens on loopback, so with an iPhone sender the worker can only report a
    // connection error.
    legacyWorker(true, "com.example.quabebex.ACTION_CONNECTION_ERROR", got);
    waitFor("the connection error", () -> got.size() == 1);
  }

  @Test
  public void legacyWorkerStoppedMidFileNeitherReconnectsNorReportsSuccess() throws Exception {
    // mkdirs returning true also proves the folder did not exist before the test.
    assertTrue(received("File").mkdirs());
    CountDownLatch stopped = new CountDownLatch(1);
    AtomicInteger connections = new AtomicInteger();
    ServerSocket peer = new ServerSocket(8080);
    Thread sending = new Thread(() -> {
      try {
        while (true) {
          try (Socket socket = peer.accept()) {
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            // Only the first connection gets 1 in this field, so any reconnect both shows up in
            // the counter and receives a different header.
            out.writeInt(connections.incrementAndGet() == 1 ? 1 : 0);
            out.writeUTF("part.txt");
            // The file is declared as 10 bytes, but only 5 are flushed before the thread blocks,
            // which leaves the worker mid-file when it is cancelled.
            out.writeLong(10);
            out.write(new byte[5]);
            out.flush();
            stopped.await();
            out.write(new byte[5]);
          }
        }
      } catch (Exception closed) {
        // the test has ended
      }
    });
    sending.start();
    List<Intent> got = new CopyOnWriteArrayList<>();
    OneTimeWorkRequest work = legacyWorker(false, "com.example.quabebex.ACTION_STOP_MEASURING_SPEED", got);
    waitFor("the first file", () -> connections.get() == 1);
    WorkManager.getInstance(app()).cancelWorkById(work.getId()).getResult().get();
    // Releasing the latch lets the sender write the rest, so any further read by the worker can
    // complete after the cancel.
    stopped.countDown();
    waitFor("the end", () -> got.size() == 1);
    // Closing the listener makes accept throw, which ends the thread's loop through the catch.
    peer.close();
    assertEquals(1, connections.get());
    // The default is true, so false has to have been put there explicitly by the worker.
    assertFalse(got.get(0).getBooleanExtra("files_success", true));
  }

  @Test
  public void scannedAddressMustStartWith192AndIsCheckedFirst() throws Exception {
    // External storage and permissions are granted up front so that no permission request comes
    // between Start and the scanner.
    ShadowEnvironment.addExternalDir("storage");
    shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    receiver = Robolectric.buildActivity(ReceiveActivity.class, new Intent(app(), ReceiveActivity.class)).setup();
    ReceiveActivity screen = receiver.get();
    ShadowSystemClock.advanceBy(Duration.ofSeconds(2));

    // Loopback does not begin with 192, so the scan is rejected with a hint and, as checked below,
    // no dialog opens.
    scan(screen, "127.0.0.1");
    waitFor("the hint", () -> texts(screen).contains(app().getString(R.string.make_sure)));
    // The Start button's click event reached analytics.
    assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains("scan_receive_btn_start_clicked")));
    assertNull(ShadowDialog.getLatestDialog());

    ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    // This address begins with 192, so it passes the prefix test, is stored, and opens the wait
    // dialog for the reachability check.
    scan(screen, "192.0.2.255");
    assertEquals("192.0.2.255", ReceiveActivity.Companion.getIpAddress());
    Dialog wait = ShadowDialog.getLatestDialog();
    assertTrue(wait.isShowing());
    assertEquals(app().getString(R.string.checking_connection), ((TextView) wait.findViewById(R.id.pleaseWaitTV)).getText().toString());
    waitFor("the check", () -> !wait.isShowing());
  }

  /** Start, the scanner screen, the camera's answer (the scanner stand-in's SCAN result), back. */
  private static void scan(ReceiveActivity screen, String text) {
    screen.getBinding().receiverLayout.getBtnStart().performClick();
    // Start must launch the Scanner for a result; the assertion below fails if anything else was
    // opened.
    ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
    assertEquals(Scanner.class.getName(), opened.intent.getComponent().getClassName());
    Scanner scanner = Robolectric.buildActivity(Scanner.class, opened.intent).setup().get();
    Intent camera = shadowOf(scanner).getNextStartedActivityForResult().intent;
    // The scanner opens a camera intent for a result, and the scanned text comes back in it as
    // SCAN_RESULT.
    shadowOf(scanner).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
    assertTrue(scanner.isFinishing());
    // The scanner's result is delivered to the screen under the original request intent, which is
    // how Robolectric matches it to the pending request.
    shadowOf(screen).receiveResult(opened.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
  }
}
