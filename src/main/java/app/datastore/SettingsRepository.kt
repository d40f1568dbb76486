/*
 * Builds a preferences DataStore for each app context and feeds its data into a SettingsDataFlow.
 * Read errors in the data flow are turned into empty preferences. A coroutine started at
 * construction keeps the latest emitted value in an atomic cache.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SettingsRepository(
    private val appContext: Context,
    private val scope: CoroutineContext,
) : DataSource {
    /**
     * catch replaces any upstream exception with one emptyPreferences emission, after which the
     * flow completes.
     */
    private val dataFlow = SettingsDataFlow(appContext.settingsStore.data.catch { emit(emptyPreferences()) }, this)

    /**
     * Holds null until the first emission arrives, then always the most recent one.
     */
    private val cachedValue = AtomicReference<Any?>()
    /**
     * Collection starts during construction and this class never cancels it.
     */
    init { CoroutineScope(scope).launch { dataFlow.collect { cachedValue.set(it) } } }

    companion object {
        /**
         * Being one delegated property, this gives one store for this name. A corrupt file is
         * replaced by empty preferences.
         */
        private val Context.settingsStore by preferencesDataStore(
            name = SettingsStoreConfig.NAME,
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        )
    }
}
