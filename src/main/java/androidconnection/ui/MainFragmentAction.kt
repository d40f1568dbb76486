/*
 * Runs one deferred MainFragment action, chosen by kind, with no argument. Other classes here pass
 * instances of it to AdManager and AppOpenManager to run after an ad. Kinds 0, 2, 11 and 12
 * navigate and kind 1 opens subscriptions. Kinds 3 and 4 dismiss the prompt dialog, and kind 3
 * also navigates. Any other kind passes the binding's ad container to a helper.
 */
package androidconnection.ui

import com.example.quabebex.ui.fragments.MainFragment
import kotlin.jvm.internal.Lambda

class MainFragmentAction(private val fragment: MainFragment, private val kind: Int) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> MainFragment.navigateToConnectionType(fragment)
            1 -> fragment.navigateToSubscriptions()
            2 -> MainFragment.navigateToSendReceiveType(fragment)
            // Kind 3 navigates before dismissing the prompt. Kind 4 only dismisses it.
            3 -> {
                MainFragment.navigateToConnectionType(fragment)
                fragment.promptDialog?.dismiss()
            }

            4 -> fragment.promptDialog?.dismiss()
            5 -> MainFragment.openNorneRex(fragment,
                0
            )

            6 -> MainFragment.openNorneRex(fragment,
                1
            )

            7 -> MainFragment.openNorneRex(fragment,
                2
            )

            // From kind 8 on, the numbers passed to openNorneRex do not follow kind order: 8, 9
            // and 10 pass 5, 4 and 3.
            8 -> MainFragment.openNorneRex(fragment,
                5
            )

            9 -> MainFragment.openNorneRex(fragment,
                4
            )

            10 -> MainFragment.openNorneRex(fragment,
                3
            )

            11 -> {
                fragment.navigateToAndroidConnectionType()
            }

            12 -> {
                fragment.navigateToSelection()
            }

            else -> {
                fragment.binding?.adViewContainer?.let { kotlin.jvm.internal.i_2.v(it) }
            }
        }
    }
}
