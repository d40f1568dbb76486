/*
 * Fills Robolectric's shadows with a phone's content for the tests. One instance acts as the
 * content provider for both the media store and contacts authorities, keeping rows per URI string
 * and vCard text per URI in two maps; media and contact write to them, query and openAssetFile
 * read them back. install must come first, since it creates, registers and grants permissions.
 * media also writes a real file of the listed size under a registered external storage dir, and
 * app installs a package whose APK is a file of a given size.
 */
package com.example.quabebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * What the phone holds, put in place through Robolectric's shadows: the media store's and the
 * contacts provider's rows (a provider that answers each URI with the rows given for it, filtered
 * by a "column = ?" selection), files on external storage, installed apps, and the storage and
 * contacts permissions granted.
 */
final class DeviceContent extends ContentProvider {
  /**
   * Keys are URI strings, so a query matches only the exact URI a row was added under, with no
   * prefix or id matching.
   */
  private final Map<String, List<ContentValues>> rows = new HashMap<>();
  /**
   * vCard text keyed by vCard URI string, read only by openAssetFile.
   */
  private final Map<String, String> files = new HashMap<>();
  final File storage;

  private DeviceContent() {
    // Registers an "sdcard" external dir with the shadow environment; media writes its folders and
    // files below it.
    storage = ShadowEnvironment.addExternalDir("sdcard");
  }

  /** Registers the providers and grants the storage and contacts permissions. */
  static DeviceContent install() {
    DeviceContent content = new DeviceContent();
    android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
    // A semicolon separates two authorities, so attachInfo gives the provider both; attachInfo
    // also calls onCreate.
    info.authority = MediaStore.AUTHORITY + ";" + ContactsContract.AUTHORITY;
    content.attachInfo(RuntimeEnvironment.getApplication(), info);
    // Registering under both authorities routes every resolver call for media store and contacts
    // URIs to this one instance.
    ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, content);
    ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, content);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS");
    return content;
  }

  /** Takes the all-files access (an app-op, as the settings screen grants it) away again. */
  static void denyStorage() {
    Application app = RuntimeEnvironment.getApplication();
    // MODE_ERRORED on the all-files access op for this app's uid and package turns that access
    // off, while the permissions granted by install stay granted.
    shadowOf((android.app.AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
        "android:manage_external_storage", app.getApplicationInfo().uid, app.getPackageName(),
        android.app.AppOpsManager.MODE_ERRORED);
  }

  /** A file of the given size on external storage, listed in the media store under uri. */
  String media(Uri uri, String folder, String name, String mime, int size) throws IOException {
    File dir = new File(storage, folder);
    dir.mkdirs();
    File file = new File(dir, name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      // Writes size zero bytes so the file's length matches the SIZE column; a size of 200 gives a
      // 200-byte file.
      out.write(new byte[size]);
    }
    ContentValues row = new ContentValues();
    // Ids count from 1 per URI: the first row under the images URI gets 1, the second 2.
    // getOrDefault does not store the empty list it falls back to.
    row.put(MediaStore.MediaColumns._ID, rows.getOrDefault(uri.toString(), new ArrayList<>()).size() + 1);
    row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
    row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
    row.put(MediaStore.MediaColumns.TITLE, name);
    row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, folder);
    row.put(MediaStore.MediaColumns.MIME_TYPE, mime);
    row.put(MediaStore.MediaColumns.SIZE, size);
    // Every row gets the same dates and a 1000 ms duration, images included, so code reading those
    // columns finds a value.
    row.put(MediaStore.MediaColumns.DATE_ADDED, 1700000000L);
    row.put(MediaStore.MediaColumns.DATE_TAKEN, 1700000000L);
    row.put(MediaStore.MediaColumns.DURATION, 1000L);
    add(uri, row);
    return file.getAbsolutePath();
  }

  /** Lists the last media row under uri with this size instead of its file's. */
  void listedSize(Uri uri, long size) {
    List<ContentValues> listed = rows.get(uri.toString());
    // Needs a media row already added under uri, or rows.get returns null and this throws; only
    // the listed SIZE changes, not the file on disk.
    listed.get(listed.size() - 1).put(MediaStore.MediaColumns.SIZE, size);
  }

  /** A contact with one phone number, whose vCard the provider serves. */
  void contact(int id, String name, String number) {
    String lookup = "lookup" + id;
    ContentValues row = new ContentValues();
    row.put(ContactsContract.Contacts._ID, id);
    row.put(ContactsContract.Contacts.DISPLAY_NAME, name);
    row.put(ContactsContract.Contacts.HAS_PHONE_NUMBER, 1);
    row.put(ContactsContract.Contacts.LOOKUP_KEY, lookup);
    // An explicit null keeps the column present when a query has no projection.
    row.put(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI, (String) null);
    add(ContactsContract.Contacts.CONTENT_URI, row);
    // The phone row copies the contact's columns and adds the contact id, so a "contact_id = ?"
    // selection finds each contact's number.
    ContentValues phone = new ContentValues(row);
    phone.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id);
    phone.put(ContactsContract.Contacts.NAME_RAW_CONTACT_ID, id);
    phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
    add(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);
    // Keyed by the vCard URI with the lookup key appended, for example lookup2 for contact 2.
    files.put(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookup).toString(),
        "BEGIN:VCARD\nVERSION:2.1\nFN:" + name + "\nTEL:" + number + "\nEND:VCARD\n");
  }

  /** An installed (not system) app whose APK is a file of the given size. */
  static void app(String packageName, String label, int size) throws IOException {
    Application app = RuntimeEnvironment.getApplication();
    File apk = new File(app.getCacheDir(), packageName + ".apk");
    try (FileOutputStream out = new FileOutputStream(apk)) {
      out.write(new byte[size]);
    }
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    info.applicationInfo.name = label;
    info.applicationInfo.nonLocalizedLabel = label;
    info.applicationInfo.sourceDir = apk.getAbsolutePath();
    info.applicationInfo.publicSourceDir = apk.getAbsolutePath();
    // installPackage makes the package appear in the shadow package manager's lists of installed
    // packages.
    shadowOf(app.getPackageManager()).installPackage(info);
  }

  private void add(Uri uri, ContentValues row) {
    // The first row for a URI creates its list.
    rows.computeIfAbsent(uri.toString(), k -> new ArrayList<>()).add(row);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
    // An unknown URI gives an empty list and so an empty cursor.
    List<ContentValues> found = rows.getOrDefault(uri.toString(), new ArrayList<>());
    // With no projection the columns are the union of every row's keys in first-seen order; a row
    // lacking one of them gets null there.
    if (projection == null) {
      LinkedHashSet<String> columns = new LinkedHashSet<>();
      for (ContentValues row : found) {
        columns.addAll(row.keySet());
      }
      projection = columns.toArray(new String[0]);
    }
    MatrixCursor cursor = new MatrixCursor(projection);
    for (ContentValues row : found) {
      // Only a selection of the exact form "name = ?" filters: the row's value, through
      // String.valueOf, must equal args[0]. For "contact_id = ?" with {"2"} only Bob's phone row
      // stays; any other selection, and the sort order, is ignored and all rows come back.
      if (selection != null && selection.matches("\\w+ = \\?")
          && !String.valueOf(row.get(selection.split(" ")[0])).equals(args[0])) {
        continue;
      }
      Object[] values = new Object[projection.length];
      for (int i = 0; i < projection.length; i++) {
        values[i] = row.get(projection[i]);
      }
      cursor.addRow(values);
    }
    return cursor;
  }

  @Override
  public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws java.io.FileNotFoundException {
    String text = files.get(uri.toString());
    if (text == null) {
      throw new java.io.FileNotFoundException(uri.toString());
    }
    try {
      // Copies the text into a temp file and returns a read-only descriptor over all its bytes; a
      // failed write is rethrown as FileNotFoundException, the one checked exception this method
      // may throw.
      File file = File.createTempFile("vcard", ".vcf");
      try (FileOutputStream out = new FileOutputStream(file)) {
        out.write(text.getBytes(StandardCharsets.UTF_8));
      }
      return new AssetFileDescriptor(
          ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, file.length());
    } catch (IOException e) {
      throw new java.io.FileNotFoundException(e.getMessage());
    }
  }

  @Override
  public boolean onCreate() {
    // Returning true reports the provider as loaded; the write methods below store nothing.
    return true;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    return 0;
  }
}
