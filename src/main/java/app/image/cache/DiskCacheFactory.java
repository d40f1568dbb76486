/*
 * Builds a size-limited disk cache from a Context and optional folder name held in the config
 * pair, placing it in the app's cache directory or a subfolder of it.
 */
package app.image.cache;

import android.content.Context;

import java.io.File;

import app.workspec.db.BroadcastBatch;
import disk.SizeLimitedDiskCache;

public abstract class DiskCacheFactory {
    public final long diskCacheSize = 262144000;
    public final BroadcastBatch config;

    public DiskCacheFactory(BroadcastBatch broadcastBatch) {
        this.config = broadcastBatch;
    }

    /**
     * Returns null when getCacheDir gives null or when the directory neither exists nor can be
     * created.
     */
    public final SizeLimitedDiskCache build() {
        BroadcastBatch broadcastBatch = this.config;
        File cacheDir = ((Context) broadcastBatch.first).getCacheDir();
        // A null folder name means the cache directory itself holds the cache.
        File file = cacheDir == null ? null : ((String) broadcastBatch.second) != null ? new File(cacheDir, (String) broadcastBatch.second) : cacheDir;
        if (file == null) {
            return null;
        }
        if (file.isDirectory() || file.mkdirs()) {
            return new SizeLimitedDiskCache(file, this.diskCacheSize);
        }
        return null;
    }
}
