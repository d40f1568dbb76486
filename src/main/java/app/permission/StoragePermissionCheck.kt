package app.permission

import android.Manifest
import app.preferences.PreferenceManager
import app.settings.OpenSettingsDialog
import com.example.quabebex.wifidirect.ui.permissionscreen.PermissionScreenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Expected off the main thread. The flag is read from DataStore, and UI work switches to Main. An
 * unset flag launches the fine-location request; otherwise OpenSettingsDialog is shown.
 */
suspend fun storagePermissionCheck(fragment: PermissionScreenFragment) {
    // No activity or no stored key both count as false.
    val isPermissionFirstTimeAsked = fragment.activity?.let {
        with(PreferenceManager) { it.dataStore }.data.map { preferences ->
            preferences[PreferenceManager.PrefKeys.KEY_IS_PERMISSION_FIRST_TIME_ASKED] ?: false
        }.first()
    } ?: false

    if (!isPermissionFirstTimeAsked) {
        withContext(Dispatchers.Main) {
            fragment.permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    } else {
        withContext(Dispatchers.Main) {
            // Added to the back stack, so back removes the dialog.
            fragment.parentFragmentManager.beginTransaction().replace(
                android.R.id.content,
                OpenSettingsDialog()
            )
                .addToBackStack(null)
                .commit()
        }
    }
}
