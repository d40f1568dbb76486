/*
 * Builds a Path for the next frame by stepping a shared frame counter first, then rotates the path
 * when rotation is enabled, with an angle picked from that index.
 */
package app.graphics.path

import android.graphics.Matrix
import android.graphics.Path
import app.graphics.dot.DotVariant
import kotlin.jvm.internal.Ref

class PathProvider(
    private val frameIndex: Ref.IntRef,
    private val config: ConfigHolder,
    private val pathBuilder: (DotVariant) -> Path,
    private val size: Float,
    private val variant: Int
) : () -> Path {
    override fun invoke(): Path {
        // Steps before building, so a counter at 0 builds frame 1; it wraps at 4 when circular and
        // 3 otherwise.
        frameIndex.element =
            (frameIndex.element + 1) % if (config.settings.circular) 4 else 3
        val path = pathBuilder(
            com.bumptech.glide.f_2.T(frameIndex.element, config.settings.circular)
        )
        if (config.settings.rotation.enabled) {
            // Without circular the index stays within 0 to 2, so the 180-degree branch is reached
            // only in circular mode.
            val rotation = when (frameIndex.element) {
                0 -> 0f
                1 -> 90f
                2 -> -90f
                else -> 180f
            }
            // variant 0 rotates around the center of a three-times area, any other a seven-times one
            val scale = if (variant == 0) 3 else 7
            val offset = (size * scale / 2).toFloat()
            val matrix = Matrix()
            matrix.setRotate(rotation, offset, offset)
            path.transform(matrix)
        }
        return path
    }
}
