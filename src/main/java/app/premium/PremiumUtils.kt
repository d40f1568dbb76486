/*
 * Both methods forward the same argument to ResourceUtils.hasActivePlan, so they always return the
 * same answer. A null PrefUtil is passed on unchanged.
 */
package app.premium

import app.ui.theme.ResourceUtils
import app.workspec.db.PrefUtil

/** The premium check under the names its callers use; ResourceUtils.hasActivePlan decides. */
object PremiumUtils {
    @JvmStatic
    fun isPremium(prefUtil: PrefUtil?): Boolean = ResourceUtils.hasActivePlan(prefUtil)

    @JvmStatic
    fun hasActivePlan(prefUtil: PrefUtil?): Boolean = ResourceUtils.hasActivePlan(prefUtil)
}
