/** Stand-in for the bundled file picker's documents screen (its source is not in the project): it pages the file-type tabs. */
package received;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public class ReceivedFilesFragment extends Fragment {
    public ViewPager viewPager;

    public ViewPager requireViewPager() {
        if (viewPager == null) {
            throw new IllegalStateException("Fragment " + this + " has no view pager.");
        }
        return viewPager;
    }
}
