/*
 * Creates SQLite open helpers for a stored context, placing each named database in the app's
 * no-backup directory.
 */
package app.work2;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class NoBackupOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
  public final Context context;

  public NoBackupOpenHelperFactory(Context context) {
    this.context = context;
  }

  @Override
  public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    Context context = this.context;
    String name = configuration.name;
    SupportSQLiteOpenHelper.Callback callback = configuration.callback;
    // A null or empty name is rejected, as there is then no file name to place in that directory.
    if (name == null || name.length() == 0) {
      throw new IllegalArgumentException(
          "Must set a non-null database name to a configuration that uses the no backup directory.");
    }
    // The two true flags select the no-backup directory and allow data loss during recovery.
    return new FrameworkSQLiteOpenHelper(context, name, callback, true, true);
  }
}
