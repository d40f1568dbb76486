/*
 * Forwards generate unchanged to QRGenerator.generateQr; the code arrives through onImage as a
 * Drawable rather than as a return value.
 */
package qrcode

import android.content.Context
import android.graphics.drawable.Drawable
import com.example.quabebex.utils.QRGenerator

/** The QR helper under the name the receiver screen calls; QRGenerator draws the code. */
object QRCodeGenerator {
    fun generate(context: Context, text: String, onImage: (Drawable) -> Unit) {
        QRGenerator.generateQr(context, text, onImage)
    }
}
