/*
 * Reuses the contact row's number field to show an app's size.
 */
package app.ui.transfer

/** Shows an app item's size text in its row (the row's second line). */
internal fun FileSizeSetter(holder: ContactViewHolder, size: String) {
    holder.contactNumber.text = size
}
