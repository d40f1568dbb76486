/*
 * Builds a WorkSpecBinder and a DispatchBinder over one RoomDatabase and keeps a
 * DefaultLoaderFactory alongside them.
 */
package image.handler;

import app.ui.theme.DefaultLoaderFactory;
import app.workspec.db.WorkSpecBinder;

import androidx.room.RoomDatabase;

import support.DispatchBinder;

/** Holds a database and the binders created for it. */
public final class DispatcherHolder implements NetworkServiceHolder {
  public final RoomDatabase provider;
  public final DefaultLoaderFactory pool = new DefaultLoaderFactory(19);
  public final WorkSpecBinder targetHandler;
  public final DispatchBinder sourceHandler;
  
  public DispatcherHolder(RoomDatabase provider) {
    this.provider = provider;
    // The field initializer for pool has already run here, so binders given this see it set.
    // sourceHandler is still null while targetHandler is built.
    targetHandler = new WorkSpecBinder(this, provider, 7);
    sourceHandler = new DispatchBinder(this, provider, 1);
  }
}
