package app.image.cache;

import java.io.File;

import engine.DiskCacheWriter;
import image.options.Key;

/**
 * Files are stored and looked up by Key. Writing goes through a DiskCacheWriter.
 */
public interface DiskCache {
    void put(Key key, DiskCacheWriter writer);

    File get(Key key);
}
