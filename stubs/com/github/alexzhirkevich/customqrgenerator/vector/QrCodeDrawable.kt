/** Stand-in for the custom-qr-generator library's QR drawable (not served here): zxing core encodes the payload and the modules are drawn in the given colours, so the real code shows and scans. */
package com.github.alexzhirkevich.customqrgenerator.vector

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

class QrCodeDrawable(data: QrData, private val options: QrVectorOptions) : Drawable() {
    /**
     * Error correction is always H and the margin zero; in the library the level comes from the
     * options, which this stub's options lack.
     */
    private val matrix = QRCodeWriter().encode(
        data.encode(),
        BarcodeFormat.QR_CODE,
        0,
        0,
        mapOf(EncodeHintType.MARGIN to 0, EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H)
    )
    /**
     * Only the dark and light colours are read; shapes, frame colour and logo are never drawn,
     * whereas the library draws them.
     */
    private val darkPaint = Paint().apply { color = options.colors?.dark?.argb ?: android.graphics.Color.BLACK }
    private val lightPaint = Paint().apply { color = options.colors?.light?.argb ?: android.graphics.Color.WHITE }

    override fun draw(canvas: Canvas) {
        val area = bounds
        val side = minOf(area.width(), area.height()).toFloat()
        if (side <= 0f) return
        canvas.drawRect(area.left.toFloat(), area.top.toFloat(), area.left + side, area.top + side, lightPaint)
        val padding = side * options.padding / 2f
        val cell = (side - 2 * padding) / matrix.width
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (matrix.get(x, y)) {
                    // Edges on whole pixels, so that neighbouring modules join without seams.
                    val left = Math.round(area.left + padding + x * cell).toFloat()
                    val top = Math.round(area.top + padding + y * cell).toFloat()
                    val right = Math.round(area.left + padding + (x + 1) * cell).toFloat()
                    val bottom = Math.round(area.top + padding + (y + 1) * cell).toFloat()
                    canvas.drawRect(left, top, right, bottom, darkPaint)
                }
            }
        }
    }

    override fun getIntrinsicWidth(): Int = 512

    override fun getIntrinsicHeight(): Int = 512

    override fun setAlpha(alpha: Int) {
        darkPaint.alpha = alpha
        lightPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        darkPaint.colorFilter = colorFilter
        lightPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
