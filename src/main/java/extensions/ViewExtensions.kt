/*
 * Gives views receiver-style helpers that forward straight to i_2, adding nothing but the call
 * shape. The click helper passes mask 0, so under Kotlin's $default convention every argument it
 * receives counts as given; its plain-function twin forwards the caller's mask. observeChanges
 * hands the Boolean of each change to onChange and returns the observer that registerObserver
 * produced.
 */
package extensions

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.view.View
import com.example.quabebex.utils.registerObserver
import kotlin.jvm.internal.i_2

fun View.hideView() = i_2.v(this)

fun View.gone() = i_2.w(this)

fun View.makeVisible() = i_2.T(this)

fun View.makeVisibleCompat() = i_2.U(this)

fun View.makeInvisible() = i_2.x(this)

fun View.makeInvisibleCompat() = i_2.y(this)

fun View.showSnackbar(message: String) = i_2.M(this, message)

/** Analytics event: logged only. */
fun logEvent(context: Context?, eventName: String) = i_2.E(context, eventName)

/** Debounced click listener that logs eventName when a click is accepted. */
fun View.setClickListenerWithDefaults(eventName: String? = null, context: Context? = null, listener: (View) -> Any?) =
    i_2.J(this, eventName, context, listener, 0)

/** The same listener in its $default call form. */
fun setClickListenerWithDefaults(view: View, eventName: String?, context: Context?, listener: (View) -> Any?, mask: Int) =
    i_2.J(view, eventName, context, listener, mask)

/** Calls onChange(selfChange) on each change under uri (descendants too); returns the registered observer. */
fun ContentResolver.observeChanges(uri: Uri, onChange: (Boolean) -> Any?): ContentObserver =
    registerObserver(uri) { onChange(it) }
