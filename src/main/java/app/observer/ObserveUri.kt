/*
 * Wraps a callback in a ContentObserver subclass and registers it for a URI subtree. The caller
 * keeps the returned observer to unregister it later.
 */
package app.observer

import android.content.ContentResolver
import android.net.Uri
import app.filter.NetworkServiceHolder

/** Registers an observer of [uri] and its descendants that calls [onChange]; returns it for unregistering. */
fun observeUri(resolver: ContentResolver, uri: Uri, onChange: () -> Unit): NetworkServiceHolder {
    val observer = NetworkServiceHolder(onChange)
    // true makes changes to URIs below uri trigger the callback as well.
    resolver.registerContentObserver(uri, true, observer)
    return observer
}
