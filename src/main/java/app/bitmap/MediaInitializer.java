/*
 * Single-method hook: implementations configure the given retriever from an untyped data object
 * they recognise.
 */
package app.bitmap;

import android.media.MediaMetadataRetriever;

/** Glide's video decoder hook: points a MediaMetadataRetriever at the given source. */
public interface MediaInitializer {
    void setRetrieverSource(MediaMetadataRetriever retriever, Object data);
}
