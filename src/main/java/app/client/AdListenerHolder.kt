/*
 * Holds one AdListener as wrapped. The companion combines process-wide mutable state with
 * stateless helpers, all static for Java callers. AdManager reads and then clears the three
 * listener slots when an interstitial ends, so a listener set here hears at most one event. The
 * view-model lazies and addCallback forward to the AndroidX helpers of the same names.
 */
package app.client

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.ads2.AdVisibilityListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.internal.ads.ob_2
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow
import kotlin.reflect.KClass

/**
 * Wraps an AdListener for a native ad loader. Its companion holds the app's shared ad state (the
 * listeners told when an interstitial closes, the cached app-open ad, the splash flags) and the
 * small helpers the code reaches through this name.
 */
class AdListenerHolder(val wrapped: AdListener) {
    companion object {
        /** Told when the interstitial shown by AdManager closes (hide) or fails to show (show). */
        @JvmStatic
        var listener: AdVisibilityListener? = null
        /**
         * callback and adListener are read and cleared together with listener. Any of the three
         * may be set, and every one that is set is told.
         */
        @JvmStatic
        var callback: AdVisibilityListener? = null
        @JvmStatic
        var adListener: AdVisibilityListener? = null

        /** The app-open ad loaded on the splash, if any. */
        @JvmStatic
        var appOpenAd: ob_2? = null
        /** Whether a loaded app-open ad is shown at once. */
        @JvmStatic
        var shouldShow = false
        /** True while the splash screen is shown. */
        @JvmStatic
        var isSplashActive = false

        @JvmStatic
        fun getDrawable(context: Context, resourceId: Int): Drawable? = AppCompatResources.getDrawable(context, resourceId)

        /** A file size such as "1.5 MB". */
        @JvmStatic
        fun formatSize(size: Long): String {
            // Zero and negative sizes return early because log10 is undefined there.
            if (size <= 0) return "0 B"
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // The unit index is the base-1024 logarithm, truncated. For 1,536 bytes, 3.186 / 3.010
            // ≈ 1.06 truncates to 1, giving KB; 1536 / 1024 = 1.5 then prints "1.5 KB". The cap
            // keeps sizes of 1024^5 and above in TB.
            val group = (log10(size.toDouble()) / log10(1024.0)).toInt().coerceAtMost(units.size - 1)
            // The pattern groups thousands and keeps at most one decimal, dropping a trailing .0.
            // For 1,000 bytes the index is 0 (2.997 / 3.010 ≈ 0.996), so it prints "1,000 B".
            // Separators follow the default locale.
            return DecimalFormat("#,##0.#").format(size / 1024.0.pow(group)) + " " + units[group]
        }

        /** Throws when one of the first count items is null. */
        @JvmStatic
        fun validateProducts(count: Int, items: Array<Any?>) {
            // Only indexes below count are checked. A count larger than items.size throws
            // ArrayIndexOutOfBoundsException, and the message names the first null index, as in
            // "at index 2".
            for (i in 0 until count) {
                if (items[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        /**
         * viewModelLazy and createViewModelLazy forward identically to the AndroidX fragment
         * extension. The ViewModel is created when the returned Lazy is first read, and a null
         * factoryProducer falls back to the fragment's default factory.
         */
        fun <VM : ViewModel> viewModelLazy(
            fragment: Fragment,
            viewModelClass: KClass<VM>,
            storeProducer: () -> ViewModelStore,
            extrasProducer: () -> CreationExtras,
            factoryProducer: (() -> ViewModelProvider.Factory)?
        ): Lazy<VM> = fragment.createViewModelLazy(viewModelClass, storeProducer, extrasProducer, factoryProducer)

        fun <VM : ViewModel> createViewModelLazy(
            fragment: Fragment,
            viewModelClass: KClass<VM>,
            storeProducer: () -> ViewModelStore,
            extrasProducer: () -> CreationExtras,
            factoryProducer: (() -> ViewModelProvider.Factory)?
        ): Lazy<VM> = fragment.createViewModelLazy(viewModelClass, storeProducer, extrasProducer, factoryProducer)

        /** Adds an enabled back callback; mask is the default-argument mask of the original call. */
        fun addCallback(
            dispatcher: OnBackPressedDispatcher,
            owner: LifecycleOwner?,
            onBackPressed: OnBackPressedCallback.() -> Unit,
            mask: Int
        ): OnBackPressedCallback = dispatcher.addCallback(owner, true, onBackPressed)
    }
}
