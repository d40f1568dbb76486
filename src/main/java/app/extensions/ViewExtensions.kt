/*
 * Gives View three extensions that forward straight to i_2; the click version passes its name,
 * context and listener, plus a trailing 0.
 */
package app.extensions

import android.content.Context
import android.view.View
import kotlin.jvm.internal.i_2

fun View.hideView() = i_2.v(this)

fun View.makeVisible() = i_2.T(this)

/** Debounced click listener that logs eventName when a click is accepted. */
fun View.setClickListenerWithDefaults(eventName: String? = null, context: Context? = null, listener: (View) -> Any?) =
    i_2.J(this, eventName, context, listener, 0)
