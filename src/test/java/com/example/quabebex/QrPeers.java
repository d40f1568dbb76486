/*
 * Shared helpers for the QR transfer tests: they set up what a transfer needs (a Wi-Fi address,
 * WorkManager, a stored profile, files on disk), read a screen's texts, and play the Iphone peer
 * over a WebSocket to the relay. waitFor is what the others lean on: it polls a condition while
 * stepping the main looper, so the app's posted and delayed work runs while sockets, workers and
 * OkHttp threads progress on their own.
 */
package com.example.quabebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;
import app.di3.SingletonCImpl;
import com.example.quabebex.data.db.AppDatabase;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.time.Duration;
import java.util.List;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import org.robolectric.shadows.ShadowWifiInfo;

/** The other phone's side of the QR transfer tests, and the waits they share. */
final class QrPeers {
  private QrPeers() {}

  static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** The phone's Wi-Fi address, where the app reads it (WifiManager's connection info). */
  static void setWifiAddress(String address) throws Exception {
    WifiInfo info = ShadowWifiInfo.newInstance();
    shadowOf(info).setInetAddress(InetAddress.getByName(address));
    // The shadow WifiInfo carries the address; handing it to the WifiManager shadow makes
    // getConnectionInfo return it to the app.
    shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
  }

  /**
   * Starts WorkManager through the manifest's startup provider, as the system does when the app
   * starts (Robolectric installs no providers); once per test JVM, as WorkManager keeps itself.
   */
  static void startWorkManager() {
    try {
      // getInstance throws IllegalStateException until WorkManager is initialized; setting up the
      // startup provider runs its initializers, and from then on this call succeeds, so the
      // provider is set up at most once per JVM.
      WorkManager.getInstance(app());
    } catch (IllegalStateException notStarted) {
      Robolectric.setupContentProvider(InitializationProvider.class);
    }
  }

  /** The app's database, from its object graph. */
  static AppDatabase database() {
    // Reads the database provider field of the generated singleton component directly, so the
    // casts depend on MainApplication and that component class as they stand.
    return (AppDatabase) ((SingletonCImpl) ((MainApplication) app()).generatedComponent()).databaseProvider.get();
  }

  /** Saves the user's profile (name and avatar) unless one is stored. */
  static void saveProfile() {
    SupportSQLiteDatabase db = database().getOpenHelper().getWritableDatabase();
    // Any existing row counts, whatever name or image it holds, so tests sharing the database
    // insert the profile only once.
    if (db.query("SELECT id FROM user_data").getCount() > 0) {
      return;
    }
    // QrSendTest decodes the avatar returned in its handshake and expects a width of 40, so keep
    // this width in step.
    Bitmap avatar = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    avatar.eraseColor(Color.RED);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    avatar.compress(Bitmap.CompressFormat.PNG, 100, png);
    db.execSQL("INSERT INTO user_data (name, profileImage, gender) VALUES (?, ?, ?)",
        new Object[] {"Ann", png.toByteArray(), "female"});
  }

  /** A file of random bytes in the app's files folder. */
  static File file(String name, int size) throws Exception {
    byte[] bytes = new byte[size];
    // Seeding with the size makes contents repeatable: two files of equal size, such as two of 100
    // bytes, get identical bytes.
    new Random(size).nextBytes(bytes);
    File file = new File(app().getFilesDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(bytes);
    }
    return file;
  }

  /** The visible texts of an activity's window, dialogs and snackbars left out. */
  static List<String> texts(Activity activity) {
    return AppStart.visibleTexts(activity.getWindow().getDecorView());
  }

  /**
   * The iPhone companion: a WebSocket peer on the relay's /sender route (port 8080 of this
   * machine); it keeps the frames it gets, text as String and binary as byte[].
   */
  static final class Iphone extends WebSocketListener {
    /**
     * Filled on OkHttp's reader thread and drained by the test thread, hence a thread-safe queue;
     * socket is volatile for the same reason, set in onOpen and polled by waitFor.
     */
    final LinkedBlockingQueue<Object> frames = new LinkedBlockingQueue<>();
    volatile WebSocket socket;

    static Iphone connect() throws InterruptedException {
      Iphone peer = new Iphone();
      // newWebSocket returns at once and opens in the background; connect returns only after
      // onOpen has stored the socket, and a connection that never opens ends in waitFor's timeout.
      new OkHttpClient().newWebSocket(new Request.Builder().url("ws://127.0.0.1:8080/sender").build(), peer);
      waitFor("the relay", () -> peer.socket != null);
      return peer;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
      socket = webSocket;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
      frames.add(text);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
      frames.add(bytes.toByteArray());
    }

    /** The next frame, waiting while the app runs. */
    Object next() throws InterruptedException {
      waitFor("a frame", () -> !frames.isEmpty());
      // Only this thread removes frames, so once the queue is non-empty poll returns a frame
      // rather than null.
      return frames.poll();
    }
  }

  /** Runs the main looper (its clock in step) until the condition holds; 20 s at most. */
  static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
    // A wall-clock deadline: each pass idles the looper 10 ms of its clock and sleeps 10 ms of
    // real time so background threads run between checks, giving up to about two thousand passes
    // in 20 s.
    long end = System.currentTimeMillis() + 20_000;
    // The condition is checked first, so one that already holds returns without idling the looper.
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting for " + what);
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      Thread.sleep(10);
    }
  }
}
