package app.work2;

import android.content.Context;

import app.database.ErrorRecoveryCoroutine;

import sqlitehelper.OpenHelper;
import sqlitehelper.OpenHelperCallback;
import sqlitehelper.OpenHelperConfiguration;
import sqlitehelper.OpenHelperFactory;

public final class NoBackupOpenHelperFactory implements OpenHelperFactory {
  public final Context context;

  public NoBackupOpenHelperFactory(Context context) {
    this.context = context;
  }

  @Override
  public final OpenHelper create(OpenHelperConfiguration configuration) {
    Context context = this.context;
    String name = configuration.name;
    OpenHelperCallback callback = configuration.callback;
    // Null and empty names are both rejected, so only a named database file can be opened here.
    if (name == null || name.length() == 0) {
      throw new IllegalArgumentException(
          "Must set a non-null database name to a configuration that uses the no backup directory.");
    }
    return new ErrorRecoveryCoroutine(context, name, callback, true, true);
  }
}
