/*
 * Supplies a reused Paint with a dot drawn into it for the current frame, then steps a frame
 * counter that other holders of the same IntRef also see.
 */
package app.graphics.path

import android.graphics.Paint
import app.graphics.draw.ClientHolder
import kotlin.jvm.internal.Ref

class DotPaintProvider(
    private val paint: Paint,
    private val drawer: ClientHolder,
    private val frameIndex: Ref.IntRef,
    private val config: ConfigHolder,
    private val size: Float,
    private val variant: Int
) : () -> Paint {
    override fun invoke(): Paint {
        paint.reset()
        // variant 0 draws at three times the size, any other at seven times
        val scale = if (variant == 0) 3 else 7
        drawer.drawDot(
            paint,
            size * scale,
            size * scale,
            com.bumptech.glide.f_2.T(frameIndex.element, config.settings.circular)
        )
        // The index is used before it is stepped; it wraps at 4 when circular and 3 otherwise, so
        // index 2 becomes 0 without circular.
        frameIndex.element =
            (frameIndex.element + 1) % if (config.settings.circular) 4 else 3
        return paint
    }
}
