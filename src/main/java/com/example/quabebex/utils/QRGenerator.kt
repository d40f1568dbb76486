/*
 * Builds a styled vector QR code drawable for the given string and passes it to a callback before
 * returning. The launcher icon sits as a round logo in the centre, and the dark modules and frame
 * shapes are rounded. No state is kept between calls.
 */
package com.example.quabebex.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.style.Color
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBallShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColors
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorFrameShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogo
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoPadding
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorPixelShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorShapes

object QRGenerator {

    /**
     * Calls onImage exactly once, on the calling thread, and returns nothing itself.
     */
    fun generateQr(context: Context, ipAddress:String, onImage:(Drawable)->Unit){
        // Padding 0.3, with the logo at a quarter of the code's size and natural padding 0.2. The
        // background is white and the frame is a diagonal red-to-blue gradient. Module, ball and
        // frame corners are rounded by 0.5, 0.25 and 0.25.
        val options = QrVectorOptions.Builder()
            .setPadding(.3f)
            .setLogo(
                QrVectorLogo(
                    drawable = ContextCompat.getDrawable(context,R.mipmap.ic_launcher),
                    size = .25f,
                    padding = QrVectorLogoPadding.Natural(.2f),
                    shape = QrVectorLogoShape.Circle
                )
            )
            .setColors(
                QrVectorColors(
                    dark = QrVectorColor.Solid(Color(0xFF345288)),
                    light =
                        QrVectorColor.Solid(
                            android.graphics.Color.WHITE
                        ),
                    frame =
                        QrVectorColor.LinearGradient(
                            colors =
                                listOf(
                                    0f to android.graphics.Color.RED,
                                    1f to android.graphics.Color.BLUE
                                ),
                            orientation =
                                QrVectorColor.LinearGradient.Orientation
                                    .LeftDiagonal
                        )
                )
            )
            .setShapes(
                QrVectorShapes(
                    darkPixel = QrVectorPixelShape.RoundCorners(.5f),
                    ball = QrVectorBallShape.RoundCorners(.25f),
                    frame = QrVectorFrameShape.RoundCorners(.25f)
                )
            )
            .build()
        // The string is encoded unchanged as URL data, with no format check here.
        val drawableQR = QrCodeDrawable(QrData.Url(ipAddress), options)
        onImage(drawableQR)
    }
}
