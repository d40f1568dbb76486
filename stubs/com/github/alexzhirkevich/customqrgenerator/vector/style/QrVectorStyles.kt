/** Stand-in for the custom-qr-generator library's vector styles (not served here): colours are used, shapes are drawn as plain squares. */
package com.github.alexzhirkevich.customqrgenerator.vector.style

import android.graphics.drawable.Drawable

sealed interface QrVectorColor {
    /** The colour drawn for the whole area. */
    val argb: Int

    class Solid(val color: Int) : QrVectorColor {
        override val argb: Int get() = color
    }

    class LinearGradient(val colors: List<Pair<Float, Int>>, val orientation: Orientation) : QrVectorColor {
        /**
         * Draws as its first stop's colour alone, or 0 for no stops, whereas the library paints
         * the gradient along the orientation.
         */
        override val argb: Int get() = colors.firstOrNull()?.second ?: 0

        enum class Orientation { Vertical, Horizontal, LeftDiagonal, RightDiagonal }
    }
}

class QrVectorColors(val dark: QrVectorColor, val light: QrVectorColor, val frame: QrVectorColor)

sealed interface QrVectorPixelShape {
    class RoundCorners(val corner: Float) : QrVectorPixelShape
}

sealed interface QrVectorBallShape {
    class RoundCorners(val radius: Float) : QrVectorBallShape
}

sealed interface QrVectorFrameShape {
    class RoundCorners(val corner: Float) : QrVectorFrameShape
}

class QrVectorShapes(val darkPixel: QrVectorPixelShape, val ball: QrVectorBallShape, val frame: QrVectorFrameShape)

sealed interface QrVectorLogoPadding {
    val value: Float

    class Natural(override val value: Float) : QrVectorLogoPadding
}

sealed interface QrVectorLogoShape {
    object Circle : QrVectorLogoShape
}

class QrVectorLogo(val drawable: Drawable?, val size: Float, val padding: QrVectorLogoPadding, val shape: QrVectorLogoShape)
