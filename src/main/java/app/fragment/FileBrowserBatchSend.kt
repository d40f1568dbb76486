/*
 * Holds the folder browser's batch selection in a process-wide object: a list of selected strings
 * and two flags.
 */
package app.fragment

/** Batch-selection state of the folder browser, reset when the user leaves it. */
object FileBrowserBatchSend {
    var selectedList: MutableList<String> = mutableListOf()
    var isBatchRemovedListFilled = false
    var isSelectAll = false
}
