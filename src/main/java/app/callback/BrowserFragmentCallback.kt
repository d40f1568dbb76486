/*
 * Single-method interface. Implementers decide how loadMedia reloads, and callers get no result
 * back.
 */
package app.callback

/** The content browser's pager host: a picker asks it to load the media again (after a permission grant). */
interface BrowserFragmentCallback {
    fun loadMedia()
}
