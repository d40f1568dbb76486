/*
 * Writes a BooleanPreferenceUpdate built with false into the host activity's preferences data
 * store through z0.h_2 and dataStore.b. It does nothing when the fragment has no activity.
 */
package app.wifidirect.selection

import app.wifidirect.prefs.BooleanPreferenceUpdate
import app.wifidirect.prefs.PreferencesStore
import com.example.quabebex.wifidirect.ui.wifidirectscreen.sendorreceiveoptionselection.SendOrReceiveOptionSelectionFragment

suspend fun observeSelectionCoroutine(fragment: SendOrReceiveOptionSelectionFragment) {
        val activity = fragment.activity
        // fragment.activity is null while the fragment is not attached, and in that case no write
        // happens.
        if (activity != null) {
            val dataStore = with(PreferencesStore) { activity.dataStore }
            dataStore.b(z0.h_2(BooleanPreferenceUpdate(false, null), null))
        }
    }
