/*
 * Disk cache factory that keeps files in the image_manager_disk_cache subfolder of the app's cache
 * directory.
 */
package app.image.cache;

import android.content.Context;

import app.workspec.db.BroadcastBatch;

public final class InternalDiskCacheFactory extends DiskCacheFactory {
    public InternalDiskCacheFactory(Context context) {
        super(new BroadcastBatch(9, context, "image_manager_disk_cache"));
    }
}
