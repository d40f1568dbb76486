/*
 * Applies i_2.v to spinKit, and PermissionSettingsAction kind 0 calls it.
 */
package contactlist.ui

import kotlin.jvm.internal.i_2

fun ContactListFragment.spinnerHideTask() {
    i_2.v(this.binding.spinKit)
}
