package app.ui.transfer

import android.Manifest
import android.content.pm.PackageManager
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.melsaren.delayedCategoryLoader
import com.example.quabebex.model.MelsaRenSummaryModel
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SummaryCheckListener(
    private val rowView: FileSummaryBinding,
    val owner: FileSummaryViewHolder,
    private val clickHandler: ProgressListener,
    val summary: MelsaRenSummaryModel
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        val checkBox = rowView.checkbox as CheckBox
        // Only user taps pass, unless autoChecked is set. autoChecked lets one programmatic change
        // through and is cleared below, so later programmatic changes are ignored again.
        if (checkBox.isPressed || owner.autoChecked) {
            val category = summary.fileName
            val fragment = clickHandler as MelsaRenFragment
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.delayedCategoryLoader(category, isChecked)
            }
            // Matches the category by its exact name "Contacts".
            if (summary.fileName == "Contacts") {
                val ctx = owner.context
                // Undo the toggle while the contacts permission is not granted
                if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    // Flips the box back while READ_CONTACTS is not granted. The loader above has
                    // already been launched with the tapped state.
                    checkBox.isChecked = !checkBox.isChecked
                }
            }
            owner.autoChecked = false
        }
    }
}
