/** Stand-in for the custom-qr-generator library's drawing options (not served here). */
package com.github.alexzhirkevich.customqrgenerator.vector

import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColors
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogo
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorShapes

/**
 * Only four options; the library's also carry background and error-correction level, which this
 * stub cannot set.
 */
class QrVectorOptions(val padding: Float, val logo: QrVectorLogo?, val colors: QrVectorColors?, val shapes: QrVectorShapes?) {
    class Builder {
        private var padding = 0f
        private var logo: QrVectorLogo? = null
        private var colors: QrVectorColors? = null
        private var shapes: QrVectorShapes? = null

        /** Padding as a fraction of the code's size. */
        fun setPadding(padding: Float) = apply { this.padding = padding }
        fun setLogo(logo: QrVectorLogo) = apply { this.logo = logo }
        fun setColors(colors: QrVectorColors) = apply { this.colors = colors }
        fun setShapes(shapes: QrVectorShapes) = apply { this.shapes = shapes }
        fun build() = QrVectorOptions(padding, logo, colors, shapes)
    }
}
