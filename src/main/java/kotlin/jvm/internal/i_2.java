/*
 * Static Android helpers for views and contexts: visibility setters, a click listener that drops
 * repeated taps, snackbars, guarded navigation, connectivity and Wi-Fi address queries, user-app
 * listing with APK copying into the cache, extension-to-folder mapping, drawable rasterising,
 * sharing and opening links. Accepted clicks go to a DispatchingCallback built from the listener,
 * event name and context. Analytics events pass through logEvent, which writes a log line and
 * forwards the event to Firebase Analytics when a context is present. The only state belongs to
 * each click listener, which keeps its own last-accepted time.
 */
package kotlin.jvm.internal;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

import app.datastore.core.DispatchingCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's view and context helpers, merged by R8 into one class: visibility, debounced clicks
 * that log an analytics event, snackbars, safe navigation, sharing and small file/network queries.
 * Analytics is a remote service here: events are only written to the log.
 */
public final class i_2 {
    /**
     * Log tag shared by every line logEvent writes, so all analytics events can be filtered
     * together in logcat.
     */
    private static final String EVENT_TAG = "eventTAG";
    private static final String RECEIVED_ROOT = "/Download/QuabeBex/";

    private i_2() {
    }

    /** Hides the view (GONE). */
    public static void v(View view) {
        view.setVisibility(View.GONE);
    }

    /** Hides the view (GONE). */
    public static void w(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows the view. */
    public static void T(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Shows the view. */
    public static void U(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Makes the view invisible, keeping its layout space. */
    public static void x(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /** Makes the view invisible, keeping its layout space. */
    public static void y(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /** Debounced click listener with no analytics event. */
    public static void J(View view, Function1<? super View, ?> listener) {
        // The five-argument overload does not read the mask, so this call just registers the
        // listener with a null event name and a null context.
        J(view, null, null, listener, 7);
    }

    /**
     * Debounced click listener ($default form): a click within 1 s of the last accepted one is
     * dropped; each accepted click runs the listener, then logs eventName when it is not empty.
     */
    public static void J(View view, String eventName, Context context, Function1<? super View, ?> listener, int mask) {
        // Created once per registration, so every accepted click reuses the same callback holding
        // listener, eventName and context.
        final DispatchingCallback callback = new DispatchingCallback(listener, eventName, context, 5);
        view.setOnClickListener(new View.OnClickListener() {
            // Starts at 0 and holds elapsedRealtime milliseconds, so the first click passes unless
            // the device booted less than a second ago.
            private long lastTimeClicked;

            @Override
            public void onClick(View v) {
                // elapsedRealtime is monotonic, so changing the clock cannot move the window. For
                // example, after a click accepted at 5000 ms, a click at 5800 is dropped and one
                // at 6000 passes.
                if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000L) {
                    return;
                }
                // Only accepted clicks move the window; dropped clicks do not extend it, so steady
                // tapping still lets one click through per second.
                lastTimeClicked = SystemClock.elapsedRealtime();
                callback.invoke(v);
            }
        });
    }

    /** Short snackbar with the app's colours. */
    public static void M(View view, String message) {
        // Snackbar.make throws when it finds no suitable parent from the view, for example a
        // detached view; the catch logs a warning instead of crashing.
        try {
            Snackbar snack = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
            snack.getView().setBackgroundColor(view.getContext().getColor(R.color.black_and_white));
            snack.setTextColor(view.getContext().getColor(R.color.white_and_black));
            snack.show();
        } catch (Exception e) {
            Log.w("Snackbar", message, e);
        }
    }

    /** Snackbar that stays until its action (buttonText) is tapped; the tap runs action. */
    public static void N(View view, String message, int buttonText, final Function0<?> action) {
        try {
            Snackbar snack = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
            // buttonText is a string resource id; the lambda ignores the tapped view and drops
            // action's return value, and Snackbar dismisses itself after the click.
            snack.setAction(buttonText, v -> action.invoke());
            snack.show();
        } catch (Exception e) {
            Log.w("Snackbar", message, e);
        }
    }

    /** Snackbar that stays until its action (buttonText) is tapped; the tap goes to listener. */
    public static void N(View view, String message, int buttonText, View.OnClickListener listener) {
        try {
            Snackbar snack = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
            snack.setAction(buttonText, listener);
            snack.show();
        } catch (Exception e) {
            Log.w("Snackbar", message, e);
        }
    }

    /** Whether system tracing is on (androidx.tracing). */
    public static boolean A() {
        return androidx.tracing.Trace.isEnabled();
    }

    /** Analytics screen/click event. */
    public static void H(Context context, String eventName) {
        // H and E behave the same: they pass an empty parameter Bundle, and nothing happens at all
        // when eventName is null or empty.
        logEvent(context, eventName, new Bundle());
    }

    /** Analytics event. */
    public static void E(Context context, String eventName) {
        logEvent(context, eventName, new Bundle());
    }

    /** Analytics event for a completed purchase, with its kind as parameters. */
    public static void D(Context context, String prefix, String lifeTime, String subType, String purchaseToken) {
        Bundle params = new Bundle();
        // Only presence is recorded, not the text: null gives false, and any string, even an empty
        // one, gives true.
        params.putBoolean("life_time", lifeTime != null);
        params.putString("subscription_type", subType);
        logEvent(context, prefix + "in_app_purchase_event_purchased", params);
    }

    /** Logs the event and hands it to Firebase Analytics, as Extensions.logFirebaseEvent does. */
    static void logEvent(Context context, String eventName, Bundle params) {
        // Null or empty names return before logging, so callers may pass null to mean no event.
        if (eventName != null && !eventName.isEmpty()) {
            Log.i(EVENT_TAG, "logEvent: " + eventName);
            // Without a context the log line is still written but Firebase Analytics gets nothing,
            // since its instance needs a context.
            if (context != null) {
                FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
            }
        }
    }

    /**
     * Safe navigate ($default form): navigates by actionId only when the current destination or
     * the graph knows that action and its target is not already shown, so a double tap cannot
     * crash on a stale destination.
     */
    public static void F(NavController navController, int actionId, android.os.Bundle args, int mask) {
        NavDestination current = navController.getCurrentDestination();
        // Actions of the current destination are looked up first, then the graph's own actions as
        // a fallback; with no current destination only the graph is asked.
        NavAction action = current != null ? current.getAction(actionId) : null;
        if (action == null) {
            action = navController.getGraph().getAction(actionId);
        }
        // For example, a second tap after the first has already reached the target finds the
        // current id equal to the action's destination id and does nothing. Unknown actions are
        // skipped rather than thrown.
        if (action != null && (current == null || current.getId() != action.getDestinationId())) {
            navController.navigate(actionId, args);
        }
    }

    /** True when a cellular, Wi-Fi or Ethernet network is active. */
    public static boolean B(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // API 29 and up reads the active network's capabilities; older versions fall back to the
        // deprecated NetworkInfo connected flag.
        if (Build.VERSION.SDK_INT >= 29) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            // Only the three listed transports count, and null capabilities, as when no network is
            // active, give false.
            return capabilities != null
                    && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** This device's Wi-Fi IPv4 address as text; "0.0.0.0" when not connected. */
    public static String r(Context context) throws java.net.UnknownHostException {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getIpAddress gives the IPv4 address as an int whose lowest byte is the first octet, so
        // writing it little-endian restores dotted order: 0x0100A8C0 becomes 192.168.0.1.
        int address = wm.getConnectionInfo().getIpAddress();
        ByteBuffer bytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        bytes.putInt(address);
        return InetAddress.getByAddress(bytes.array()).getHostAddress();
    }

    /** True while the app's file sender service runs. */
    public static boolean C(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // From Android 8 this list holds only the caller's own services. The match is by fully
        // qualified class name, so moving or renaming that service class makes this return false
        // every time.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("com.example.quabebex.service.FileSenderService".equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Installed user apps (system and debuggable packages left out). */
    public static ArrayList<PackageInfo> j(Context context) {
        ArrayList<PackageInfo> apps = new ArrayList<>();
        // Flag 0 asks for no extra package details; on Android 11 and later the list is limited to
        // packages visible to the app.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            ApplicationInfo ai = info.applicationInfo;
            // Updated preinstalled apps keep FLAG_SYSTEM, so they are left out too; entries
            // without applicationInfo are skipped.
            if (ai != null && (ai.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                    && (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
                apps.add(info);
            }
        }
        return apps;
    }

    /** Copies an installed app's base.apk into the cache under "label.apk"; null without a label. */
    public static File i(Context context, File srcFile) {
        String appName;
        try {
            appName = null;
            for (PackageInfo info : j(context)) {
                // The label is found by matching the source path against each user app's
                // publicSourceDir. A file from an app that j leaves out never matches, so it keeps
                // its own file name.
                if (info.applicationInfo != null && srcFile.getAbsolutePath().equals(info.applicationInfo.publicSourceDir)) {
                    CharSequence label = info.applicationInfo.loadLabel(context.getPackageManager());
                    // Slashes become underscores so a label cannot add directory levels to the
                    // cache path; for example, label A/B gives A_B.apk.
                    appName = label == null ? null : label.toString().replace('/', '_');
                    break;
                }
            }
            if (appName == null) {
                appName = srcFile.getName();
            }
        } catch (Exception e) {
            appName = srcFile.getName();
        }
        File file = new File(context.getCacheDir(), appName + ".apk");
        // Copies only when the size differs or the cached copy is older. A missing cache file
        // reports length 0 and time 0, so it gets copied.
        if (file.length() != srcFile.length() || file.lastModified() < srcFile.lastModified()) {
            try (InputStream in = new FileInputStream(srcFile); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (java.io.IOException e) {
                // The streams are already closed when the catch runs. The partial copy is deleted
                // so a later call copies again instead of returning a truncated file.
                file.delete();
                return null;
            }
        }
        return file;
    }

    /** Same as {@link #i}: the sender names an app's APK after its label. */
    public static File h(Context context, File srcFile) {
        return i(context, srcFile);
    }

    /** The received-files folder for an extension: "Video", "Audio", "Image", "File", "Contact", "Application" or "none". */
    public static String k(Context context, String ext) {
        // Matching is exact, case-sensitive and without a dot, so MP4 or .mp4 gives none; a null
        // ext throws NullPointerException from the string switch.
        switch (ext) {
            case "mp4": case "mov": case "avi": case "flv": case "qt": case "wmv": case "avchd": case "webm":
            case "mpeg": case "m4v": case "mpg": case "mp2": case "mpe": case "mpv": case "ogg": case "swf": case "m4p":
                return "Video";
            case "mp3": case "wav": case "aac": case "flac": case "opus": case "wma": case "m4a":
                return "Audio";
            case "jpg": case "jpeg": case "pjpeg": case "png": case "jfif": case "pjp": case "webp": case "svg":
            case "gif": case "heic": case "eps":
                return "Image";
            case "txt": case "pdf": case "doc": case "docx": case "odt": case "xls": case "xlsx": case "ods":
            case "htm": case "html": case "ppt": case "pptx":
                return "File";
            case "vcf":
                return "Contact";
            case "apk":
                return "Application";
            default:
                return "none";
        }
    }

    /** Draws a drawable into a new bitmap (a BitmapDrawable's own bitmap is returned as is). */
    public static Bitmap R(Drawable drawable) {
        // The drawable's own bitmap is shared, not copied, so recycling or changing the result
        // affects the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as a ColorDrawable, report -1. Clamping gives
        // at least a 1x1 bitmap, since createBitmap rejects zero or negative sizes.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** Shares one file given by its content URI text. */
    public static void L(Context context, String uri) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setType("*/*");
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        try {
            // Failures such as no activity able to handle the chooser are swallowed, so sharing
            // then silently does nothing.
            context.startActivity(Intent.createChooser(share, "Share file"));
        } catch (Exception ignored) {
        }
    }

    /**
     * Shares the received file at position in the folder's listing, newest listing order reversed
     * as the received screens show it.
     */
    public static void K(int position, Context context, String folder, String viewType) {
        File directory = new File(Environment.getExternalStorageDirectory() + File.separator + RECEIVED_ROOT + File.separator + folder);
        // listFiles returns null when the folder is missing or unreadable, which ends the method
        // without sharing.
        File[] files = directory.listFiles();
        if (files == null || position < 0 || position >= files.length) {
            return;
        }
        // listFiles has no guaranteed order, so position refers to the reverse of whatever order
        // the file system returns; for example, files [a, b, c] with position 0 share c.
        List<File> reversed = new ArrayList<>(Arrays.asList(files));
        java.util.Collections.reverse(reversed);
        try {
            // The authority comes from a string resource and must match the declared FileProvider.
            // If it does not, or the file lies outside its paths, getUriForFile throws and the
            // share is skipped.
            Uri uri = FileProvider.getUriForFile(context, context.getString(R.string.authorities), reversed.get(position));
            Intent share = new Intent(Intent.ACTION_SEND);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setType("*/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            context.startActivity(Intent.createChooser(share, "Share file"));
        } catch (Exception ignored) {
        }
    }

    /** Opens the Google Payments privacy notice. */
    public static void t(Context context) {
        openLink(context, "https://payments.google.com/payments/apis-secure/get_legal_document?ldo=0&ldt=privacynotice&ldl=en_GB");
    }

    /** Opens the Google Payments terms of service. */
    public static void u(Context context) {
        openLink(context, "https://payments.google.com/payments/apis-secure/get_legal_document?ldl=en_GB&ldo=0&ldt=buyertos");
    }

    /**
     * When no app handles the link or starting it fails, a short toast with the
     * something_went_wrong text is shown instead.
     */
    private static void openLink(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(context, context.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }
}
