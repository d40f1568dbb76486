/*
 * Extension and top-level helpers used across the app: snackbars and view visibility, text-change
 * callbacks, network checks, and opening or sharing files through a FileProvider. The
 * received-file helpers list one subfolder under Download/QuabeBex in external storage, newest
 * index first. getFileUrlProvider lists that folder again and relies on the same order to turn a
 * list position back into a file. Contact export reads each URI in SelectionStore.selectedContact
 * through getContactString and writes them all into one .vcf file. The APK helpers name a cached
 * copy after the label of the installed user app whose source path matches the file.
 */
package com.example.quabebex.utils

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.dialogs.SelectionStore
import com.example.quabebex.model.AudioMedia
import com.example.quabebex.model.Media
import com.example.quabebex.ui.activities.PlayFileActivity
import com.example.quabebex.wifidirect.utils.extensions.getFileSize
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.log10
import kotlin.math.pow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opens a fixed payments terms page with an ACTION_VIEW intent, so the user's browser or another
 * handler shows it.
 */
fun Context.googlePaymentsTermsofService(){
    val browserIntent = Intent(Intent.ACTION_VIEW,
        Uri.parse("https://payments.google.com/payments/apis-secure/get_legal_document?ldl=en_GB&ldo=0&ldt=buyertos"))
    // If startActivity throws, for example because no app can handle the intent, the user sees a
    // toast instead of a crash.
    try {
        startActivity(browserIntent)
    }catch (e:Exception){
        val something_went_wrong = resources.getString(R.string.something_went_wrong)
        showToast(something_went_wrong)
    }
}

/**
 * Works like googlePaymentsTermsofService but opens the privacy notice page.
 */
fun Context.googlePaymentsPrivacy(){
    val browserIntent = Intent(Intent.ACTION_VIEW,
        Uri.parse("https://payments.google.com/payments/apis-secure/get_legal_document?ldo=0&ldt=privacynotice&ldl=en_GB"))
    try {
        startActivity(browserIntent)
    }catch (e:Exception){
        val something_went_wrong = resources.getString(R.string.something_went_wrong)
        showToast(something_went_wrong)
    }
}

/**
 * Returns true only when the active network is cellular, Wi-Fi or Ethernet on Q and later, or is
 * connected on older releases. Any other transport, or no active network, gives false.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // A null active network or missing capabilities counts as offline.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> return true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> return true
        }
    } else {
        // Before Q the code uses the older NetworkInfo check. It reports connectivity without
        // looking at the transport type.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) return true
    }
    return false
}

fun String.log(tag: String = "TESTING") {
}

/**
 * Shows a short snackbar whose background and text colours are taken from the app's colour
 * resources.
 */
fun View.showSnackBar(msg: String) {
    val snack = Snackbar.make(this, msg, Snackbar.LENGTH_SHORT)
    snack.view.setBackgroundColor(ContextCompat.getColor(context, R.color.black_and_white))
    snack.setTextColor(ContextCompat.getColor(context, R.color.white_and_black))
    snack.show()
}

/**
 * Shows a snackbar that stays until it is dismissed or its action is tapped. The action runs
 * listener and is labelled from buttonText, a string resource id.
 */
fun View.showSnackBarWithActionButton(
    msg: String,
    buttonText: Int = R.string.ok,
    listener: View.OnClickListener
) {
    // Any exception is swallowed. This covers Snackbar.make failing when the view has no suitable
    // parent, so the call then shows nothing.
    try {
     val snack = Snackbar.make(this, msg, Snackbar.LENGTH_INDEFINITE).apply {
        setAction(buttonText, listener)
        setActionTextColor(ContextCompat.getColor(this@showSnackBarWithActionButton.context, R.color.btn_blue))
        view.setBackgroundColor(
            ContextCompat.getColor(
                this@showSnackBarWithActionButton.context,
                R.color.background_color
            )
        )
        setTextColor(ContextCompat.getColor(this@showSnackBarWithActionButton.context, R.color.text_color))
    }
     snack.show()
    }catch (_: Exception){

    }

}

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Wraps onSafeClick in a SafeClickListener built with the given delay and installs it as the
 * view's only click listener, replacing any earlier one.
 */
fun View.setSafeOnClickListener(delay: Int = 1000, onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener(delay) {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun View.hide() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Calls the callback with the full text after each edit. A null Editable reaches the callback as
 * the string "null", because Kotlin's toString on null gives that.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

    })
}

/**
 * Calls the callback from onTextChanged with the whole current text, not just the changed range.
 */
fun EditText.onTextChanged(onTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s.toString())
        }

        override fun afterTextChanged(editable: Editable?) {}
    })
}

/**
 * Maps a file extension to a FileMimeType category type. Matching is exact and case-sensitive, so
 * "MP4" falls through to NONE. Callers should pass the lowercase extension without the dot.
 */
fun Context.fileStoreIn(ext: String): String {
    return when (ext) {
        "mp4", "mov", "avi", "flv", "qt", "wmv", "avchd", "webm", "mpeg", "m4v", "mpg", "mp2", "mpe", "mpv", "ogg", "swf", "m4p" -> {
            FileMimeType.FILE_VIDEO.type
        }

        "mp3", "wav", "aac", "flac", "opus", "wma", "m4a" -> {
            FileMimeType.FILE_AUDIO.type
        }

        "jpg", "jpeg","pjpeg", "png", "jfif", "pjp", "webp", "svg", "gif", "heic", "eps" -> {
            FileMimeType.FILE_IMAGE.type
        }

        "txt", "pdf", "doc", "docx", "odt", "xls", "xlsx", "ods", "htm", "html", "ppt", "pptx" -> {
            FileMimeType.FILE_FILE.type
        }

        "vcf" -> {
            FileMimeType.FILE_CONTACTS.type
        }

        "apk" -> {
            FileMimeType.FILE_APP.type
        }

        else -> FileMimeType.NONE.type
    }
}

/**
 * Lists the files in Download/QuabeBex/<folder> as AudioMedia, walking the listing from the last
 * index to the first. Each item's id is its index in the raw listing, so with three files the
 * result holds ids 2, 1, 0 in that order.
 */
fun getLinearStoreReceivedData(folder: String): ArrayList<AudioMedia> {
    val mediaItems = ArrayList<AudioMedia>()
    // The repeated separators are harmless, because java.io.File collapses duplicate slashes when
    // it builds the path.
    val path =
        Environment.getExternalStorageDirectory()
            .toString() + File.separator + "/Download/QuabeBex/" + File.separator + folder
    val directory = File(path)
    // listFiles returns null when the directory is missing or unreadable. The empty-list result
    // then covers both that case and an empty folder.
    val files: Array<File>? = directory.listFiles()

    if (files.isNullOrEmpty().not()) {
        val fileCount = files?.size
        for (x in (fileCount?.minus(1) ?: 0) downTo 0) {
            val mActiveFile = files!![x]
            val lastModDate = Date(mActiveFile.lastModified())
            // The size is stored twice: as the raw byte count in text and as the formatted string
            // from getFileSize.
            mediaItems.add(
                AudioMedia(
                    x.toLong(),
                    mActiveFile.name,
                    Uri.fromFile(mActiveFile.absoluteFile),
                    lastModDate,
                    mActiveFile.length().toString(),
                    mActiveFile.length().getFileSize()
                )
            )
        }
    }
    return mediaItems
}

/**
 * Derives the MIME type from the extension of a URL or path through the platform MimeTypeMap. It
 * returns null when the extension is unknown.
 */
fun getMimeType(url: String): String? {
    var type: String? = null
    val extension = MimeTypeMap.getFileExtensionFromUrl(url)
    if (extension != null) {
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }
    return type
}

/**
 * Works like getLinearStoreReceivedData but builds Media items, with no date and with the folder
 * name as the last argument. The same reverse order and index-based ids apply.
 */
fun getGridReceivedStoreData(folder: String): ArrayList<Media> {
    val mediaItems = ArrayList<Media>()
    val path =
        Environment.getExternalStorageDirectory()
            .toString() + File.separator + "/Download/QuabeBex/" + File.separator + folder
    val directory = File(path)
    val files: Array<File>? = directory.listFiles()

    if (files.isNullOrEmpty().not()) {
        val fileCount = files?.size
        for (x in (fileCount?.minus(1) ?: 0) downTo 0) {
            val mActiveFile = files!![x]
            mediaItems.add(
                Media(
                    x.toLong(),
                    mActiveFile.name,
                    Uri.fromFile(mActiveFile.absoluteFile),
                    null,
                    folder
                )
            )
        }
    }
  return mediaItems
}

/**
 * Shares one file through a chooser. The URI comes from getFileUri, and read permission is granted
 * to the receiving app.
 */
fun Context.shareFile(path: String) {
    // getUriForFile throws for a file outside the provider's configured paths. Nothing here
    // catches it, so that exception reaches the caller.
    val uri = getFileUri(File(path))
    if (uri != null) {
        val share = Intent(Intent.ACTION_SEND)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share.type = "*/*"
        share.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(share, "Share file"))
    }
}

/**
 * Shares the file at a list position together with appLink as extra text. Only startActivity sits
 * inside the try, so an exception while resolving the file URI still reaches the caller.
 */
fun Context.shareFile(position: Int, appLink: String, folder: String?, viewType: String) {
    val share = Intent(Intent.ACTION_SEND)
    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    share.type = "*/*"
    share.putExtra(Intent.EXTRA_STREAM, getFileUrlProvider(this, position, folder, viewType))
    share.putExtra(Intent.EXTRA_TEXT, appLink)
    try {
        startActivity(Intent.createChooser(share, "Share file"))
    }catch (_:Exception) {

    }

}

/**
 * Rebuilds the file path by listing the folder again and taking the item at position. The position
 * must therefore index the same reverse-ordered list the screen shows, and an out-of-range
 * position throws.
 */
fun getFileUrlProvider(mContext: Context, position: Int, folder: String?, viewType: String): Uri {
    // "GRID" selects the Media listing; any other viewType uses the AudioMedia listing. Both read
    // the same directory.
    val path = if (viewType == "GRID") {
        Environment.getExternalStorageDirectory()
            .toString() + File.separator + "/Download/QuabeBex/" + File.separator + folder + File.separator + folder?.let { getGridReceivedStoreData(it)[position].name }
    } else {
        Environment.getExternalStorageDirectory()
            .toString() + File.separator + "/Download/QuabeBex/" + File.separator + folder + File.separator + folder?.let { getLinearStoreReceivedData(it)[position].name }
    }
    // This authority is the package name plus ".provider". getFileUri uses the
    // R.string.authorities resource instead, so the two helpers can resolve through different
    // providers.
    val uri: Uri = FileProvider.getUriForFile(mContext, "${mContext.packageName}.provider", File(path))
    return uri
}

/**
 * Returns the formatted installed size for an APK URI. A URI without a path, or an archive the
 * PackageManager cannot parse, gives "Unknown".
 */
fun Uri.getAppSize(context: Context): String {
    val pm: PackageManager = context.packageManager
    // The archive is parsed only to get its package name. The size reported is that of the
    // installed app's publicSourceDir. If the package is not installed, the size is "Unknown".
    val pi = this.path?.let { pm.getPackageArchiveInfo(it, 0) }
    if (pi != null) {
        val ai = try { pm.getApplicationInfo(pi.packageName, 0) } catch (e: PackageManager.NameNotFoundException) { return "Unknown" }
        val size = File(ai.publicSourceDir).length()
        return formatFileSize(size) // Use the common formatFileSize function here
    }
    return "Unknown"
}

// Common function to format file size to "xx.x MB" or "xx.x GB" with 1 digit after the comma and units separated by a gap
fun formatFileSize(size: Long): String {
    // Zero and negative sizes both return "0 B" before the logarithm, which is undefined at zero.
    if (size <= 0) return "0 B"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    // The unit index is the whole number of 1024 steps. For 1536 bytes, log10(1536)/log10(1024) ≈
    // 1.058, which truncates to 1. Then 1536/1024 = 1.5, giving "1.5 KB".
    val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
    val sizeInUnit = size / 1024.0.pow(digitGroups.toDouble())
    // String.format uses the default locale, so the decimal separator follows the device language.
    return String.format("%.1f", sizeInUnit) + " " + units[digitGroups] // Format with 1 digit after the comma and units separated by a gap
}

// Returns the file extension after the last dot, or an empty string if there is none
fun String.getMimeTypeFromFileName(): String {
    return this.substringAfterLast(".", "")
}

/**
 * Logs a purchase event. Only whether lifeTime is non-null is recorded, not its value. The
 * subscription type is added only when present, and the token is always included.
 */
fun Context.logEventPurchased(lifeTime:String?=null, subType: String?=null, purchaseToken: String){
    val firebase_analytics = FirebaseAnalytics.getInstance(this)
    val bundle = Bundle().apply {
        putBoolean("is_life_time_new_design", lifeTime != null)
        if (subType != null) {
            putString("subscription_type_new_design", subType)
        }
        putString("purchase_token_new_design", purchaseToken)
    }
    firebase_analytics.logEvent("in_app_purchase_event_purchased_new_design", bundle)
}

/**
 * Builds the same bundle as logEventPurchased but logs it under the cancelled-purchase event name.
 */
fun Context.logEventCancelled(lifeTime:String?=null, subType: String?=null, purchaseToken: String){
    val firebase_analytics = FirebaseAnalytics.getInstance(this)
    val bundle = Bundle().apply {
        putBoolean("is_life_time_new_design", lifeTime != null)
        if (subType != null) {
            putString("subscription_type_new_design", subType)
        }
        putString("purchase_token_new_design", purchaseToken)
    }
    firebase_analytics.logEvent("in_app_purchase_event_cancelled_new_design", bundle)
}

/**
 * Sends an error message to Firebase Analytics as a single-parameter event.
 */
fun Context.logFirebaseEvent(message: String){
    val firebase_analytics = FirebaseAnalytics.getInstance(this)
    val bundle = Bundle().apply {
        putString("event_exception_message_new_design", message)
    }
    firebase_analytics.logEvent("event_exception_new_design", bundle)
}

/**
 * Writes every selected contact into a new timestamped .vcf file in the phonesmartswitch folder
 * under public Downloads. It returns that file, or null if any step throws.
 */
fun Context.createContactsFile(): File? {
    var file: File? = null
    try {
        file =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "phonesmartswitch")
        if (!file.exists()) {
            file.mkdir()
        }
        // The timestamp gives each export its own name, down to the second. A second export within
        // the same second reuses the name, and the false append flag overwrites that file.
        val fileName = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The name is the file_name string resource, an underscore, the yyyyMMdd_HHmmss timestamp,
        // and ".vcf".
        val outputFileName =
            "${(resources.getString(R.string.file_name))}${"_$fileName"}.vcf"
        val txtFile = file.toString() + File.separator + outputFileName
        file = File(txtFile)
        file.createNewFile()

        // Each contact's vCard text is written as UTF-8, one after another, with no separator
        // added between them.
        val fos = FileOutputStream(txtFile, false)
        // Contacts are written in SelectionStore.selectedContact order. A contact whose read fails
        // (null) is skipped rather than aborting the export.
        for (i in 0 until SelectionStore.selectedContact.size) {
            getContactString(i)?.let {
                fos.write(
                    it.toByteArray(
                        Charsets.UTF_8
                    )
                )
            }
        }
        fos.close()
    } catch (e: Exception) {
        e.printStackTrace()
        // On failure the method returns null, even if the folder or a partly written file was
        // already created.
        file = null
    }
    return file
}

/**
 * Reads the whole vCard asset for the selected contact at cursorPos as UTF-8 text. Any failure
 * gives null, including a missing descriptor through the !! or an index out of range.
 */
private fun Context.getContactString(cursorPos: Int): String? {
    var contactInfo: String?=null
    try {
        val contactContent: Uri = SelectionStore.selectedContact[cursorPos]
        val fd = contentResolver.openAssetFileDescriptor(contactContent, "r")
        val fis = fd!!.createInputStream()
        val byt = fis.readBytes()
        contactInfo = String(byt, Charsets.UTF_8)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return contactInfo
}

/**
 * @return true if [uri] is video
 */
fun Context.isVideoUri(uri: Uri): Boolean {
    // A null MIME type from the resolver gives false. The same holds in isImageUri.
    val type = contentResolver.getType(uri)
    return type?.startsWith("video") ?: false
}

/**
 * @return true if [uri] is image
 */
fun Context.isImageUri(uri: Uri): Boolean {
    val type = contentResolver.getType(uri)
    return type?.startsWith("image") ?: false
}

/**
 * Builds a content URI under the authority named by R.string.authorities. The file must lie within
 * that provider's configured paths.
 */
fun Context.getFileUri(file: File): Uri? {
    return FileProvider.getUriForFile(this, resources.getString(R.string.authorities), file)
}

/**
 * Opens a file through a chooser using the MIME type guessed from its content URI. When view is
 * given, any failure's message is shown in a snackbar; otherwise the failure is silent.
 */
fun Context.openDocFile(file: File,view: View?=null) {
    try {
        val uri = getFileUri(file)
        if (uri != null) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(uri, getMimeType(uri.toString()))
            }
            startActivity(Intent.createChooser(intent, "Open File"))
        }
    } catch (e: Exception) {
        view?.showSnackBar(e.message.toString())
    }
}

/**
 * Asks the system to handle the APK's content URI with read permission granted. The intent carries
 * data but no explicit MIME type.
 */
fun Context.openApkFile(file: File, view: View? = null) {
    try {
        val uri = getFileUri(file)
        if (uri != null) {
            val promptInstall = Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // EXTRA_NOT_UNKNOWN_SOURCE is the platform extra telling the installer not to
                // treat the package as coming from an unknown source.
                putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
                data = uri
            }
                startActivity(promptInstall)
        }
    } catch (e: Exception) {
        view?.showSnackBar("$e")
    }
}

/**
 * Opens a contacts file as text/x-vcard so a contacts app can import it. Failures are reported the
 * same way as in openApkFile.
 */
fun Context.openContactFile(file: File, view: View? = null) {
    try {
        val uri = getFileUri(file)
        if (uri != null) {
            val promptInstall = Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(uri, "text/x-vcard")
            }
            startActivity(promptInstall)
        }
    } catch (e: Exception) {
        view?.showSnackBar("$e")
    }
}

/**
 * Resolves hostIp and checks whether it answers within 5000 ms. The result goes to onResult on the
 * main thread. An unknown host or an I/O error during the check both give false.
 */
fun pingIpAddress(hostIp: String, onResult: (Boolean) -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        val result = withContext(Dispatchers.IO) {
            async {
                val inetAddress: InetAddress? = try {
                    withContext(
                        Dispatchers.IO
                    ) {
                        InetAddress.getByName(hostIp)
                    }
                } catch (e: UnknownHostException) {
                    e.printStackTrace()
                    null
                }
                try {
                    // A null address, meaning resolution failed, returns false from the async
                    // block without attempting the reachability check.
                    inetAddress?.isReachable(5000) ?: return@async false
                } catch (e: IOException) {
                    false
                }

            }.await()
        }
        withContext(Dispatchers.Main) {
            onResult(result)
        }
    }
}

/**
 * Turns the Wi-Fi connection's packed IPv4 integer into dotted text.
 */
fun Context.getLocalIpAddress(): String {
    var hostIp: String
    val bytes = ByteBuffer.allocate(Int.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN)
    val wm = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    val wifiInfo = wm.connectionInfo
    val address = wifiInfo.ipAddress
    bytes.putInt(address)
    hostIp = InetAddress.getByAddress(bytes.array()).hostAddress
    return hostIp
}


/**
 * Copies an APK into the cache directory under its app label, so that a shared or sent file
 * carries a readable name. It returns null only when getApkFileName yields no name.
 */
fun Context.createApkFileWithProperName(srcFile: File): File? {
    val appName = getApkFileName(srcFile) ?: return null
    val cacheDirectory = cacheDir
    // Slashes in the label are replaced so the name stays a single path segment inside cacheDir.
    val file = File(cacheDirectory, "${appName.replace('/', '_')}.apk")
    // The copy is made again when the cached file is absent or differs in size or is older.
    if (file.length() != srcFile.length() || file.lastModified() < srcFile.lastModified()) {
        srcFile.copyTo(file, true)
    }
    return file
}

/**
 * Returns the label of the installed user app whose publicSourceDir equals the file path.
 */
fun Context.getApkFileName(srcFile: File): String? {
    return try {
        val packageInfo = fetchAllApps().first {
            it.applicationInfo?.publicSourceDir == srcFile.absolutePath
        }
        packageInfo.applicationInfo?.loadLabel(packageManager)?.toString()
    } catch (e: Exception) {
        // When no listed app matches, first throws and the raw file name is used instead. For
        // example, "base.apk" later becomes "base.apk.apk" in createApkFileWithProperName.
        srcFile.name
    }
}

/**
 * Returns installed packages with both the system and debuggable flags cleared. Those two checks
 * assume applicationInfo is present and throw through !! otherwise.
 */
fun Context.fetchAllApps(): ArrayList<PackageInfo> {
    val apkList = arrayListOf<PackageInfo>()
    val packages: List<PackageInfo> = packageManager.getInstalledPackages(0)
    val userPackages = packages.filter {
        !isSystemApp(it) && !isDebuggable(it)
    }
    apkList.addAll(userPackages)
    return apkList
}

private fun isSystemApp(packageInfo: PackageInfo): Boolean {
    return (packageInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) != 0
}

private fun isDebuggable(packageInfo: PackageInfo): Boolean {
    return (packageInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}

/**
 * Starts PlayFileActivity with the path under the "file_path" extra, so that activity must read
 * the same key.
 */
fun Context.playFile(filePath: String) {
    val intent = Intent(this, PlayFileActivity::class.java)
    intent.putExtra("file_path", filePath)
    startActivity(intent)
}

/**
 * percent is a fraction of the screen width and the result is truncated. With a width of 1080 px
 * and a percent of 0.8, it returns 864.
 */
fun Context.getWindowWidth(percent: Float = 1f): Int {
    return (resources.displayMetrics.widthPixels * percent).toInt()
}

/**
 * Compares each running service's class name with serviceClass.name and returns true on the first
 * match.
 */
fun Context.isMyServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}

/**
 * Scans the app's active notifications and returns true as soon as one has the given tag or the id
 * 102.
 */
fun Context.isNotificationActive(): Boolean {
    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val activeNotifications = manager.activeNotifications
    var notificationActive = false
    for (notification in activeNotifications) {
        if (notification.tag == "YOUR_NOTIFICATION_TAG" || notification.id == 102) {
            notificationActive = true
            break
        }
    }
    return notificationActive
}
