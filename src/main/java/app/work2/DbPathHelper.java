/*
 * Holds a log tag and the suffixes of the side files SQLite keeps next to a database.
 */
package app.work2;

import androidx.work.Logger;

public abstract class DbPathHelper {

  public static final String TAG;
  public static final String[] sidecarSuffixes;

  static {
    TAG = Logger.tagWithPrefix("WrkDbPathHelper");
    sidecarSuffixes = new String[]{"-journal", "-shm", "-wal"};
  }
}
