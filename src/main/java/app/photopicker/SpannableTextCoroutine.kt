/*
 * Puts a prepared spannable text into the picker's info view.
 */
package app.photopicker

import android.text.SpannableString
import android.text.method.LinkMovementMethod

/** Shows the storage-permission explanation with its tappable privacy-policy link. */
class SpannableTextCoroutine(private val fragment: PhotoPickerFragment, private val text: SpannableString) {
    fun run() {
        fragment.binding.txtInfo.text = text
        // Without LinkMovementMethod, the clickable spans in the text would not respond to taps.
        fragment.binding.txtInfo.movementMethod = LinkMovementMethod.getInstance()
    }
}
