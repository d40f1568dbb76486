/*
 * Click handler bound to an activity that runs i_2.t when type is 0 and i_2.u for any other type.
 */
package app.premium.subscriptions

import android.view.View
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.i_2

class ActivityActionListener(private val activity: FragmentActivity, private val type: Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (type) {
            0 -> i_2.t(activity)
            else -> i_2.u(activity)
        }
    }
}
