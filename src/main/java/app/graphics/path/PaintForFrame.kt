/*
 * Resets a reused Paint and has one of the configured shape drawers draw the given dot into it at
 * a square size.
 */
package app.graphics.path

import android.graphics.Paint
import app.graphics.dot.DotVariant

class PaintForFrame(
    private val paint: Paint,
    private val config: ConfigHolder,
    private val size: Float,
    private val variant: Int
) : (DotVariant) -> Paint {
    override fun invoke(dot: DotVariant): Paint {
        // Clears the settings left by the previous call.
        paint.reset()
        // variant 0 uses the primary drawer, any other the secondary one
        (if (variant == 0) config.settings.shape.primary else config.settings.shape.secondary)
            .drawDot(paint, size, size, dot)
        return paint
    }
}
