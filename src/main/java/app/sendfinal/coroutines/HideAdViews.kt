package app.sendfinal.coroutines

import android.view.View
import com.bumptech.glide.c_2
import com.example.quabebex.wifidirect.ui.wifidirectscreen.sendFinalScreen.SendFinalScreenFragment
import kotlin.jvm.internal.i_2

internal suspend fun hideAdViews(fragment: SendFinalScreenFragment) {
    // hide the banner container and its loading indicator
    i_2.v(fragment.binding.topRightCorner as View)
    i_2.v(fragment.binding.bottomRightCorner as View)
    // release the shared banner view
    c_2.h?.removeAllViews()
    c_2.h?.destroy()
    // Nulling the shared field after destroy keeps later readers, such as the wait choice in
    // enableDoneButton, from using a destroyed view.
    c_2.h = null
}
