/*
 * Drives the QR sender screen under Robolectric with native graphics, so the QR code it draws has
 * real pixels that ZXing can decode. Tests play the receiving phone with raw sockets on the
 * screen's handshake port, or play Iphone peers against the screen's WebSocket relay, and check
 * the panels shown, the service started, the history rows and the bytes that arrive. select and
 * open also set up the sender in QrReceiveTest. setUp clears static state and leftover relay
 * sessions; tearDown closes the server socket and stops the relay so the next test can bind the
 * same ports.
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

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.media.b_2;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.dialogs.SelectionStore;
import app.search.listeners.TransferProgress;
import com.example.quabebex.ios.ktor.ServerKt;
import com.example.quabebex.service.FileSenderService;
import com.example.quabebex.ui.activities.MainActivity;
import com.example.quabebex.ui.activities.ReceiveActivity;
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import kotlin.Pair;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** The QR sender screen (SearchNetwork): QR code, handshake, history, cancel, and the relay. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrSendTest {
  /**
   * Null unless the test opened the screen or ran the service; tearDown checks before cleaning up.
   */
  private ActivityController<SearchNetwork> controller;
  private ServiceController<FileSenderService> service;

  @Before
  public void setUp() throws Exception {
    MainApplication.isClientConnected = false;
    // The handshake test asserts this flag turns true, so it must start false.
    MainApplication.transferInProgress = false;
    FileSenderService.Companion.setConnection_established(false);
    SelectionStore.clear();
    TransferProgress.INSTANCE.getProgress().clear();
    // Sessions of a relay stopped at once by an earlier test may stay listed (their handlers
    // cannot run on the stopped event loop).
    ServerKt.getConnections().clear();
  }

  @After
  public void tearDown() throws Exception {
    if (service != null) {
      service.destroy();
    }
    if (controller != null) {
      SearchNetwork screen = controller.get();
      if (screen.getServerSocket() != null) {
        screen.getServerSocket().close();
      }
      // Stopping the relay frees the port that Iphone.connect uses in the next test.
      screen.getKtorServer().stopServer();
      controller.pause().stop().destroy();
    }
  }

  static String entry(File file) {
    // Builds one selection entry: path, MIME type, a kind tag and length joined by the $$$-$$$
    // separator; for a 3000-byte qr_a.txt the entry ends in
    // $$$-$$$text/plain$$$-$$$FILE_FILE$$$-$$$3000, with text/plain for every file.
    return file.getPath() + "$$$-$$$text/plain$$$-$$$FILE_FILE$$$-$$$" + file.length();
  }

  /** What the pickers leave in the shared selection for these files. */
  @SuppressWarnings("unchecked")
  static void select(File... files) {
    String[] entries = new String[files.length];
    // Java cannot create an array of a generic type, so a raw array is made and the unchecked
    // warning suppressed.
    Pair<String, Long>[] sizes = new Pair[files.length];
    for (int i = 0; i < files.length; i++) {
      entries[i] = entry(files[i]);
      // Each size pair is keyed by the same entry string, with the file's length in bytes.
      sizes[i] = new Pair<>(entries[i], files[i].length());
    }
    SelectionStore.save(Arrays.asList(entries), Arrays.asList(sizes), 2);
  }

  /** Opens the sender screen with the extras its openers give. */
  static ActivityController<SearchNetwork> open(Intent intent) {
    // setup runs the screen through create, start, resume and visible, so everything it starts on
    // creation is already under way when this returns.
    return Robolectric.buildActivity(SearchNetwork.class, intent).setup();
  }

  /** The text held by the QR code that an image view shows. */
  static String decodeQr(ImageView view) throws Exception {
    Drawable drawable = view.getDrawable();
    // A fixed 400 by 400 canvas; setBounds scales the drawable to fill it whatever its own size,
    // so the whole code is drawn.
    Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
    drawable.setBounds(0, 0, 400, 400);
    drawable.draw(new Canvas(bitmap));
    int[] pixels = new int[400 * 400];
    bitmap.getPixels(pixels, 0, 400, 0, 0, 400, 400);
    // The ARGB pixels become luminance, HybridBinarizer turns them black and white, and decode
    // throws when it finds no code, failing the test.
    return new MultiFormatReader().decode(
        new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(400, 400, pixels)))).getText();
  }

  @Test
  public void showsTheAddressAsQrAnswersTheHandshakeAndSavesTheHistory() throws Exception {
    // The other tests' sender has no profile.
    QrPeers.saveProfile();
    QrPeers.setWifiAddress("192.168.43.1");
    File a = QrPeers.file("qr_a.txt", 3000);
    File b = QrPeers.file("qr_b.pdf", 70000);
    select(a, b);
    // The send panel's "QR" button (NorneRexActivity.openSearchNetwork) gives these extras.
    controller = open(new Intent(app(), SearchNetwork.class).putExtra("SERVICE_RUNNING", false).putExtra("TO_IPHONE", false));
    SearchNetwork screen = controller.get();
    ImageView qr = (ImageView) ((b_2) screen.getBinding().qrLayout).y;
    // The drawable is needed for decoding and the listening server socket for the handshake below.
    waitFor("the QR code and the server", () -> qr.getDrawable() != null && screen.getQrBitmap() != null && screen.getServerSocket() != null);
    // The QR holds exactly the Wi-Fi address set above, nothing more.
    assertEquals("192.168.43.1", decodeQr(qr));

    // A client whose request is not JSON gets no answer and is let go; the next one is still served.
    try (Socket bad = new Socket("127.0.0.1", 8087)) {
      // A 10 s read timeout turns a server that stays silent into a SocketTimeoutException rather
      // than a hung test.
      bad.setSoTimeout(10_000);
      new DataOutputStream(bad.getOutputStream()).writeUTF("not json");
      // read returning -1 means the server closed the connection without writing a byte.
      assertEquals(-1, bad.getInputStream().read());
    }
    try (Socket socket = new Socket("127.0.0.1", 8087)) {
      socket.setSoTimeout(10_000);
      // profile carries a drawable resource id as an int.
      JSONObject request = new JSONObject().put("request", "request-connect-client").put("profile", R.drawable.ic_woman);
      new DataOutputStream(socket.getOutputStream()).writeUTF(request.toString());
      // The answer is one writeUTF string holding the avatar Base64 encoded; its width of 40 is
      // the one saveProfile stored.
      byte[] jpeg = Base64.decode(new DataInputStream(socket.getInputStream()).readUTF(), Base64.DEFAULT);
      assertEquals(40, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
    }
    // The receiver is in: the sending panel shows and the send service was started for the selection.
    waitFor("the sending panel", () -> screen.getBinding().processLayout.a.getVisibility() == View.VISIBLE);
    assertTrue(MainApplication.transferInProgress);
    // The service is only recorded here, not run; its intent names FileSenderService.
    assertEquals(FileSenderService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
    // The service's paths follow the selection order.
    assertEquals(Arrays.asList(a.getPath(), b.getPath()), FileSenderService.Companion.getFilePaths());

    String query = "SELECT size, fileType FROM history_data WHERE path = ?";
    // History rows are written in the background, so the query is polled; the pdf is stored with
    // its 70000 bytes and the type File.
    waitFor("the history rows", () -> {
      try (Cursor rows = QrPeers.database().query(query, new Object[] {b.getPath()})) {
        return rows.moveToFirst() && rows.getInt(0) == 70000 && "File".equals(rows.getString(1));
      }
    });
  }

  @Test
  public void withoutAnAddressAsksToJoinTheReceiversHotspot() throws Exception {
    // This test sets no Wi-Fi address, so the screen has no address to show: the QR view stays
    // hidden and the hotspot message appears.
    controller = open(new Intent(app(), SearchNetwork.class).putExtra("SERVICE_RUNNING", false));
    String message = app().getString(R.string.please_connect_to_receiver_hotspot);
    waitFor("the hotspot message", () -> texts(controller.get()).contains(message));
    assertFalse(((b_2) controller.get().getBinding().qrLayout).e().isShown());
  }

  @Test
  public void backAsksBeforeCancellingAndYesReturnsToTheStart() throws Exception {
    select(QrPeers.file("qr_c.txt", 10));
    controller = open(new Intent(app(), SearchNetwork.class).putExtra("SERVICE_RUNNING", false));
    SearchNetwork screen = controller.get();
    ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    screen.onBackPressed();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals(app().getString(R.string.sure_message), ((android.widget.TextView) dialog.findViewById(R.id.tvSubHeading)).getText().toString());
    // tvCancel only closes the dialog: nothing is started and the screen stays.
    dialog.findViewById(R.id.tvCancel).performClick();
    assertFalse(dialog.isShowing());
    assertNull(shadowOf(screen).getNextStartedActivity());

    screen.onBackPressed();
    // tvYes returns to MainActivity with check set to true and clears the shared selection.
    ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
    Intent main = shadowOf(screen).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertTrue(main.getBooleanExtra("check", false));
    assertEquals(0, SelectionStore.selectedCount());
  }

  @Test
  public void relayCarriesFramesBetweenPeersAndTheIphoneSendsToTheReceiver() throws Exception {
    // The receive work started after start_transfer needs WorkManager initialized.
    QrPeers.startWorkManager();
    QrPeers.setWifiAddress("192.168.43.1");
    // "Receive from iPhone" opens the screen with these extras (SERVICE_RUNNING given twice, true last).
    controller = open(new Intent(app(), SearchNetwork.class).putExtra("SERVICE_RUNNING", true).putExtra("SENDING_TO_IPHONE", false));
    // The screen connects its own relay client first; waiting for that single session keeps it
    // apart from the two peers that join next.
    waitFor("the screen's relay client", () -> ServerKt.getConnections().size() == 1);
    QrPeers.Iphone iphone = QrPeers.Iphone.connect();
    QrPeers.Iphone other = QrPeers.Iphone.connect();
    // The relay passes text and binary frames from one peer to the other unchanged and in order.
    iphone.socket.send("hello");
    iphone.socket.send(okio.ByteString.of(new byte[] {1, 2, 3}));
    assertEquals("hello", other.next());
    assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) other.next());
    other.socket.send("back");
    assertEquals("back", iphone.next());

    iphone.socket.send("start_transfer");
    // start_transfer makes the screen start ReceiveActivity; Robolectric only records it, so the
    // test builds that screen from the recorded intent.
    waitFor("the receive screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
    Intent receive = shadowOf(app()).getNextStartedActivity();
    assertEquals(ReceiveActivity.class.getName(), receive.getComponent().getClassName());
    assertTrue(receive.getBooleanExtra("RECEIVING_TO_IPHONE", false));
    ReceiveActivity screen = Robolectric.buildActivity(ReceiveActivity.class, receive).setup().get();
    // The receive work joins the relay and asks for the files; the iPhone sends two.
    assertEquals("start_receiving", iphone.next());
    File note = QrPeers.file("note.txt", 20_000);
    File photo = QrPeers.file("photo.jpg", 300_000);
    for (File file : new File[] {note, photo}) {
      // Each file is announced as name,length in a text frame, then sent in binary frames of at
      // most 65536 bytes: the 300000-byte photo goes as four full frames and one of 37856, the
      // 20000-byte note as one.
      iphone.socket.send(file.getName() + "," + file.length());
      byte[] bytes = Files.readAllBytes(file.toPath());
      for (int at = 0; at < bytes.length; at += 65536) {
        iphone.socket.send(okio.ByteString.of(bytes, at, Math.min(65536, bytes.length - at)));
      }
    }
    iphone.socket.send("end_transfer");
    // After end_transfer the receiver answers Success once the files are written.
    assertEquals("Success", iphone.next());
    // Files land by kind: note.txt under File, photo.jpg under Image.
    File received = new File(android.os.Environment.getExternalStorageDirectory(), "Download/QuabeBex");
    assertArrayEquals(Files.readAllBytes(note.toPath()), Files.readAllBytes(new File(received, "File/note.txt").toPath()));
    assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File(received, "Image/photo.jpg").toPath()));
    waitFor("the received list", () -> screen.getReceivingList().size() == 2);
    waitFor("the work's end", () -> {
      try {
        return WorkManager.getInstance(app()).getWorkInfosForUniqueWork("receiver_work").get().get(0).getState() == WorkInfo.State.SUCCEEDED;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
    // 1000 is the WebSocket normal closure code.
    iphone.socket.close(1000, null);
    other.socket.close(1000, null);
  }

  @Test
  public void sendsTheSelectionToTheIphoneThroughTheRelay() throws Exception {
    QrPeers.setWifiAddress("192.168.43.1");
    File a = QrPeers.file("ios_a.jpg", 300_000);
    File b = QrPeers.file("ios_b.txt", 20);
    select(a, b);
    // TO_IPHONE true makes the screen send through the relay; the service it starts joins the
    // relay as its only session before the peer connects.
    controller = open(new Intent(app(), SearchNetwork.class).putExtra("SERVICE_RUNNING", false).putExtra("TO_IPHONE", true));
    waitFor("the send service", () -> shadowOf(app()).peekNextStartedService() != null);
    service = Robolectric.buildService(FileSenderService.class, shadowOf(app()).getNextStartedService()).create().startCommand(0, 1);
    waitFor("the service on the relay", () -> ServerKt.getConnections().size() == 1);
    QrPeers.Iphone iphone = QrPeers.Iphone.connect();
    iphone.socket.send("start_transfer");
    for (File file : new File[] {a, b}) {
      // The service announces each file as name,length, then sends binary frames until that many
      // bytes have come; a text frame arriving early would fail the byte[] cast.
      assertEquals(file.getName() + "," + file.length(), iphone.next());
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      while (bytes.size() < file.length()) {
        bytes.write((byte[]) iphone.next());
      }
      assertArrayEquals(Files.readAllBytes(file.toPath()), bytes.toByteArray());
    }
    // end_transfer follows the last file.
    assertEquals("end_transfer", iphone.next());
    // The iPhone's start counts as the receiver connecting: the sending panel shows.
    waitFor("the sending panel", () -> controller.get().getBinding().processLayout.a.getVisibility() == View.VISIBLE);
    // The peer's Success lets the sender show its success panel.
    iphone.socket.send("Success");
    View done = ((b_2) controller.get().getBinding().sendingBinding).e();
    waitFor("the success panel", () -> done.getVisibility() == View.VISIBLE);
    assertTrue(texts(controller.get()).contains(app().getString(R.string.transfer_successful)));
    iphone.socket.close(1000, null);
  }
}
