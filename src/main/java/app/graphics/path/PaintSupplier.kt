/*
 * Turns a dot-to-Paint function into a no-argument supplier that always passes DotVariant.DEFAULT.
 */
package app.graphics.path

import android.graphics.Paint
import app.graphics.dot.DotVariant

class PaintSupplier(private val factory: (DotVariant) -> Paint) :
    () -> Paint {
    override fun invoke(): Paint =
        factory(
            DotVariant.DEFAULT
        )
}
