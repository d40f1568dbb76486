package app.image.cache;

import java.io.File;

import com.bumptech.glide.load.Key;

/**
 * Files are stored and looked up by Key. Writing goes through a DiskCache.Writer.
 */
public interface DiskCache {
    void put(Key key, com.bumptech.glide.load.engine.cache.DiskCache.Writer writer);

    File get(Key key);
}
