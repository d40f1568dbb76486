/*
 * Extends AppCompatTextView so it can be placed in layouts, taking the context and XML attribute
 * set that inflation supplies.
 */
package com.example.smartswitch.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextAnimation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setCharacterDelay(millis: Long) {
    }

}
