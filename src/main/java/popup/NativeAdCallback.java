/*
 * Fills a dialog's native ad view once an ad arrives and swaps the loading state for the dialog's
 * content. The ad view, description and buttons become visible and the progress bar is hidden. The
 * ad view receives a style object carrying a white background drawable before the ad itself is
 * set.
 */
package popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.pn;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

import binding.DialogBinding;
import kotlin.jvm.internal.i_2;
import nativead.NativeAdLoadedListener;

/**
 * The exit dialog's native ad listener: a loaded ad is shown in the dialog's template, and the
 * dialog's text and buttons replace its progress bar.
 */
public final class NativeAdCallback implements NativeAdLoadedListener {
    public final Activity activity;
    public final DialogBinding binding;
    public final Fragment fragment;
    public final int kind;

    public NativeAdCallback(Activity activity, DialogBinding binding, Fragment fragment, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(pn nativeAd) {
        // A null ad returns early, leaving the progress bar showing and the text and buttons as
        // they were.
        if (nativeAd == null) {
            return;
        }
        f7.a styles = new f7.a();
        styles.a = new ColorDrawable(fragment.getResources().getColor(R.color.white, null));
        i_2.T(binding.adNative);
        binding.adNative.setStyles(styles);
        binding.adNative.setNativeAd(nativeAd);
        i_2.U(binding.tvDescription);
        i_2.U(binding.llButtons);
        i_2.v(binding.progressBar);
    }
}
