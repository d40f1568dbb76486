package androidconnection.ui

import com.example.quabebex.ui.fragments.MainFragment
import kotlin.jvm.internal.Lambda

/**
 * This is a no-argument callback, and kind picks the action. Kinds 5 to 10 map to browser
 * arguments out of order (5→0, 6→1, 7→2, 8→5, 9→4, 10→3), so keep this table in step when
 * renumbering.
 */
class MainFragmentAction(private val fragment: MainFragment, private val kind: Int) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.navigateToConnectionType()
            1 -> fragment.navigateToSubscriptions()
            2 -> fragment.navigateToSendReceiveType()
            // This navigates first and dismisses the prompt dialog second. Kind 4 only dismisses.
            3 -> {
                fragment.navigateToConnectionType()
                fragment.promptDialog?.dismiss()
            }

            4 -> fragment.promptDialog?.dismiss()
            5 -> fragment.openNorneRex(
                0
            )

            6 -> fragment.openNorneRex(
                1
            )

            7 -> fragment.openNorneRex(
                2
            )

            8 -> fragment.openNorneRex(
                5
            )

            9 -> fragment.openNorneRex(
                4
            )

            10 -> fragment.openNorneRex(
                3
            )

            11 -> {
                fragment.navigateToAndroidConnectionType()
            }

            12 -> {
                fragment.navigateToSelection()
            }

            else -> {
                fragment._binding?.container?.let { kotlin.jvm.internal.i_2.v(it) }
            }
        }
    }
}
