/*
 * Builds a WorkSpecBinder and a WorkSpecStatementBinder over one RoomDatabase, handing each binder
 * this holder and the database.
 */
package image.handler;

import app.workspec.db.WorkSpecBinder;
import app.workspec.db.WorkSpecStatementBinder;

import androidx.room.RoomDatabase;

/** Holds a database and the binders created for it. */
public final class ComponentHolder {
  public final RoomDatabase provider;
  public final WorkSpecBinder handler;
  public final WorkSpecStatementBinder secondaryHandler;
  
  public ComponentHolder(RoomDatabase provider) {
    this.provider = provider;
    // handler is built while secondaryHandler is still null.
    handler = new WorkSpecBinder(this, provider, 8);
    secondaryHandler = new WorkSpecStatementBinder(this, provider, 1);
  }
}
