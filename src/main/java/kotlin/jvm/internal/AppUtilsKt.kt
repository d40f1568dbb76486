/*
 * Holds shared top-level helpers and constants: a check for whether app tracing is on, a check for
 * a usable network connection, and varint decoding for packed integer data. isTraceEnabled first
 * tries the public Trace API, then falls back to reflection on a method and tag that it looks up
 * once and caches in the two global fields. decodeVarint32List calls decodeVarint32 repeatedly,
 * passing each value and tag through the shared `registers.b` slot.
 */
package kotlin.jvm.internal

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Trace
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.google.android.gms.internal.ads.ds0
import com.google.android.gms.internal.ads.v6_2
import com.google.android.gms.internal.ads.ya0
import com.google.android.gms.internal.ads.yt0
import com.google.android.gms.internal.play_billing.p0_2
import com.google.android.gms.internal.play_billing.u0_2
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.media.model.MediaItem
import app.dialogs.SelectionStore
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Date
import java.util.Objects
import java.util.SortedSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Set by the reflection path of isTraceEnabled and passed to the cached method on every later
 * call.
 */
@JvmField
var traceTagApp: Long = 0L

/**
 * Stays null until the reflection lookup succeeds; once set, isTraceEnabled no longer calls
 * Trace.isEnabled.
 */
@JvmField
var isTagEnabledMethod: Method? = null

@JvmField
var perfLogcatEnabled: Boolean? = null

@JvmField
val defaultRegistry = a0.i_2(12)

// Brands accepted in an MP4 "ftyp" atom
@JvmField
val COMPATIBLE_BRANDS = intArrayOf(
    1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
    1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
    862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
    1297305174, 1684175153, 1769172332, 1885955686
)

@JvmField
val adsFactory = ds0(14)

@JvmField
val adsListenerPrimary = ya0(3)

@JvmField
val adsListenerSecondary = ya0(22)

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

/**
 * Lowercase digits indexed by nibble value 0 to 15, so index 10 gives 'a'.
 */
@JvmField
val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

fun isTraceEnabled(): Boolean {
    try {
        // Trace.isEnabled is missing on older platforms, so the NoSuchMethodError or
        // NoClassDefFoundError it raises sends control to the reflection path below.
        if (isTagEnabledMethod == null) {
            return Trace.isEnabled()
        }
    } catch (e: NoSuchMethodError) {
    } catch (e: NoClassDefFoundError) {
    }
    var enabled = false
    try {
        if (isTagEnabledMethod == null) {
            // The hidden field and method are looked up only once and kept in the globals above.
            traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
        }
        val method = isTagEnabledMethod
        enabled = method!!.invoke(null, traceTagApp) as Boolean
    } catch (e: Exception) {
        // Exceptions thrown inside isTagEnabled are rethrown unchecked, wrapped if needed; lookup
        // failures are only logged, and the result stays false.
        if (e is InvocationTargetException) {
            val cause = e.cause
            if (cause is RuntimeException) {
                throw cause
            }
            throw RuntimeException(cause)
        }
        Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
    }
    return enabled
}

/**
 * Expects the tag to be consumed already, so position points at the first value. Example: with tag
 * 8, bytes [05 08 07] and limit 3, it passes 5 to intList.j, reads tag 8, decodes 7, passes 7 on,
 * and returns 3. On a different tag it returns the position before that tag, so the caller reads
 * the tag again.
 */
fun decodeVarint32List(
    tag: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    list: u0_2<*>,
    registers: v6_2
): Int {
    val intList = list as p0_2
    var pos = decodeVarint32(data, position, registers)
    while (true) {
        // `registers.b` also receives the next tag, so the value must be used here before the next
        // decode overwrites it.
        intList.j(registers.b)
        if (pos >= limit) {
            return pos
        }
        val nextPos = decodeVarint32(data, pos, registers)
        if (tag != registers.b) {
            break
        }
        pos = decodeVarint32(data, nextPos, registers)
    }
    return pos
}

/**
 * From API 29 on, it is true only when the active network has a cellular, Wi-Fi or Ethernet
 * transport; other transports and a null capability set give false. Older versions use
 * NetworkInfo.isConnected.
 */
fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= 29) {
        val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        if (networkCapabilities != null) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return true
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return true
            }
        }
    } else {
        val activeNetworkInfo = manager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            return true
        }
    }
    return false
}

/**
 * Reads one varint at position into registers.b (its low 32 bits) and returns the position after
 * it.
 */
fun decodeVarint32(data: ByteArray, position: Int, registers: v6_2): Int {
    // A byte with its high bit set is negative as a signed Byte, so `b >= 0` marks the last byte.
    // Only shifts below 32 add bits, so later bytes of a longer varint are skipped. Example:
    // [0xAC, 0x02] gives 44 + (2 shl 7) = 300 and returns position + 2. Reading past the end of
    // the array throws ArrayIndexOutOfBoundsException.
    var pos = position
    var value = 0
    var shift = 0
    while (true) {
        val b = data[pos++].toInt()
        if (shift < 32) {
            value = value or ((b and 0x7f) shl shift)
        }
        if (b >= 0) {
            registers.b = value
            return pos
        }
        shift += 7
    }
}

fun decodeVarint64(data: ByteArray, position: Int, registers: v6_2): Long {
    throw UnsupportedOperationException()
}
