/*
 * Updates the edit-profile Save button after every change to the watched text. The before and on
 * hooks are empty, so only the final state of the text matters.
 */
package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import com.example.smartswitch.ui.fragments.EditProfileFragment

/**
 * R8-merged text watcher of the app's screens, chosen by kind for the screen target: the
 * edit-profile screen's name field keeps its Save button in step.
 */
class l2_2(private val target: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Runs after each edit, deletions included; target must be an EditProfileFragment or the cast
     * throws.
     */
    override fun afterTextChanged(s: Editable?) {
        (target as EditProfileFragment).updateSaveButton()
    }
}
