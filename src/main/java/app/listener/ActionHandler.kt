/*
 * Callback a picker page implements so its adapter can report a selection change.
 */
package app.listener

/** A picker page told by its adapter that the shared selection changed. */
interface ActionHandler {
    fun onSelectionChanged()
}
