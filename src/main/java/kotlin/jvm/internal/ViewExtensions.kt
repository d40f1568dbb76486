/*
 * Kotlin extension functions that forward to the static helpers of i_2, so Kotlin callers can
 * write view.hideView() instead of i_2.v(view). Several names are aliases for the same visibility
 * change. The JvmName annotation fixes the Java class name these top-level functions compile into.
 */
@file:JvmName("ViewExtensionsKt")

package kotlin.jvm.internal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

/** Hides the view (GONE). */
fun View.v() = i_2.v(this)

/** Shows the view. */
fun View.T() = i_2.T(this)

/** Debounced click listener that logs eventName when a click is accepted. */
fun View.J(eventName: String? = null, context: Context? = null, listener: (View) -> Any?) =
    i_2.J(this, eventName, context, listener, 0)

fun View.hideView() = i_2.v(this)

fun View.makeVisible() = i_2.T(this)

/**
 * Sets INVISIBLE through i_2.y, so unlike hideView the view keeps its layout space.
 */
fun View.makeInvisibleCompat() = i_2.y(this)

fun View.setClickListenerWithDefaults(eventName: String? = null, context: Context? = null, listener: (View) -> Any?) =
    i_2.J(this, eventName, context, listener, 0)

/** Shows the view. */
fun View.U() = i_2.U(this)

/** Hides the view (GONE). */
fun View.w() = i_2.w(this)

/** Short snackbar with the app's colours. */
fun showSnackbar(view: View, message: String) = i_2.M(view, message)

/** The drawable drawn into a bitmap of its size. */
fun Drawable.drawableToBitmap(): Bitmap = i_2.R(this)
