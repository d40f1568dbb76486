/*
 * Defines one preferences DataStore for the app, reachable from any Context, and the typed key
 * stored in it.
 */
package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's preference store (DataStore) as the permission screen reads it; PrefKeys names its
 * entries.
 */
object PreferenceManager {
    /**
     * The delegate hands out a single DataStore for the file name app_preferences, shared by every
     * Context that reads it.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")

    object PrefKeys {
        /** Whether the permission screen has asked for its permissions before. */
        val KEY_IS_PERMISSION_FIRST_TIME_ASKED = booleanPreferencesKey("is_permission_first_time_asked")
    }
}
