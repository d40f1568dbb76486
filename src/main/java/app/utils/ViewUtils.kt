/*
 * Plain-function forms of two view helpers; they call the same i_2 methods as app.util's
 * extensions.
 */
package app.utils

import android.view.View
import kotlin.jvm.internal.i_2

fun makeVisible(view: View) = i_2.T(view)

fun hideView(view: View) = i_2.v(view)
