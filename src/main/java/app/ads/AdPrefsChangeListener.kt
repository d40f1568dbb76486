/*
 * On every preference change, for any key including null, recomputes the value from the stored
 * context and preference name through i_2.h0 and sets it on holder.state.
 */
package app.ads

import android.content.Context
import android.content.SharedPreferences

internal class AdPrefsChangeListener(
    private val holder: AdStateHolder,
    private val context: Context,
    private val prefName: String,
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        holder.state.set(kotlin.jvm.internal.i_2.h0(context, prefName))
    }
}
