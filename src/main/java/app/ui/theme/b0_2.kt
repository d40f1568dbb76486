/*
 * Exposes the premium check to Java as static g, returning ResourceUtils.hasActivePlan's answer
 * for the same prefs.
 */
package app.ui.theme

import app.workspec.db.PrefUtil

/** R8-merged static helpers; g is the premium check, as ResourceUtils.hasActivePlan. */
object b0_2 {
    @JvmStatic
    fun g(prefUtil: PrefUtil?): Boolean = ResourceUtils.hasActivePlan(prefUtil)
}
