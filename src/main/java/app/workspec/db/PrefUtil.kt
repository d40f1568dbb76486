/*
 * Wraps one private SharedPreferences file named my_prefs in typed getters and setters, several of
 * them aliases. Every write goes through apply, so a value is readable in memory at once and
 * reaches disk later.
 */
package app.workspec.db

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings (plans bought, consent, remote-config flags, reward time), kept in one
 * SharedPreferences file. A missing string reads as "", a missing flag as false unless the caller
 * gives its default.
 */
class PrefUtil(val context: Context) {
    val prefsName: String = "my_prefs"

    /**
     * Fetched on each access; within a process the platform returns the same cached instance for a
     * given name.
     */
    private val prefs: SharedPreferences
        get() = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    /**
     * Putting null removes the key, so a later read returns the "" default.
     */
    fun getString(key: String): String? = prefs.getString(key, "")

    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun setString(key: String, value: String?) = putString(key, value)

    /**
     * Reading a key stored with another type throws ClassCastException instead of returning the
     * default.
     */
    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = prefs.getBoolean(key, defaultValue)

    fun getFlag(key: String): Boolean = getBoolean(key)

    @JvmOverloads
    fun getBool(key: String, defaultValue: Boolean = false): Boolean = getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)

    fun setBool(key: String, value: Boolean) = putBoolean(key, value)

    /** Note the order: the value comes first. */
    fun setInt(value: Int, key: String) {
        // Example: setInt(3, "count") stores count = 3; getInt("count") then returns 3, or 0 if
        // the key was never set.
        prefs.edit().putInt(key, value).apply()
    }

    /** Note the order: the value comes first. */
    fun putInt(value: Int, key: String) = setInt(value, key)

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    /** When the last rewarded ad was earned (ms since epoch), 0 if never. */
    fun getRewardTime(): Long = prefs.getLong("reward_time_milliseconds", 0L)
}
