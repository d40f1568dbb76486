/*
 * A ViewPager2 adapter that serves one of two page sets, chosen by which constructor built it. The
 * FragmentManager and Lifecycle constructor gives the four onboarding pages. The Fragment
 * constructor gives five received-file category pages, hosted in that fragment's child manager.
 * getItemCount and createFragment switch on the same adapterType, so the count and the position
 * mapping must stay in step.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allRecAudio.RecAllAudioFragment;
import com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allRecFiles.RecAllFilesFragment;
import com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allMelvoTro.RecAllImagesFragment;
import com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allRecVideo.RecAllVideoFragment;
import app.gallery.ReceivedAppsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ReceivedFilesPagerAdapter extends FragmentStateAdapter {
    // 0: onboarding pages, 1: received file categories
    public final int adapterType;

    public ReceivedFilesPagerAdapter(Fragment fragment) {
        // The child fragment manager and the fragment's lifecycle make the pages belong to the
        // hosting fragment, so they are saved and removed with it.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.adapterType = 1;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    public ReceivedFilesPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.adapterType = 0;
    }

    @Override
    public final int getItemCount() {
        switch (this.adapterType) {
            case 0:
                // Positions 0 to 3 are valid here; createFragment maps each of them to a distinct
                // page.
                return 4;
            default:
                return 5;
        }
    }

    @Override
    public final Fragment createFragment(int i) {
        switch (this.adapterType) {
            case 0:
                // 0 gives Page1, 1 Page2, 2 Page3 and 3 Page4; any other index also yields Page1.
                return i != 0 ? i != 1 ? i != 2 ? i != 3 ? new OnBoardingPage1Fragment() : new OnBoardingPage4Fragment() : new OnBoardingPage3Fragment() : new OnBoardingPage2Fragment() : new OnBoardingPage1Fragment();
            default:
                // 0 gives images, 1 video, 2 audio, 3 files and 4 apps; any other index also
                // yields ReceivedAppsFragment.
                return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? new ReceivedAppsFragment() : new RecAllFilesFragment() : new RecAllAudioFragment() : new RecAllVideoFragment() : new RecAllImagesFragment() : new ReceivedAppsFragment();
        }
    }
}
