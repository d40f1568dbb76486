/*
 * Runnable for NorneRexFragment that lines up its tabs and pager with initialTab; kind picks which
 * widget it moves.
 */
package androidconnection.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.example.quabebex.ui.fragments.NorneRexFragment;
import com.google.android.material.tabs.TabLayout;

import checks.Intrinsics;
import viewbinding.ContactItemBinding;

public final class NorneRexTabRunnable implements Runnable {
    public final int kind;
    public final NorneRexFragment fragment;

    public NorneRexTabRunnable(NorneRexFragment fragment, int kind){
        this.kind = kind;
        this.fragment = fragment;

    }
    @Override
    public final void run() {
        int i = this.kind;
        NorneRexFragment fragment = this.fragment;
        switch(i) {
            // Kind 0 moves only the TabLayout indicator to initialTab, with a zero offset. The
            // false flag leaves the selected tab's text state unchanged. Nothing happens when
            // initialTab is null, and binding is needed only when initialTab is set.
            case 0:

                int defaultValue = NorneRexFragment.defaultValue;
                Intrinsics.checkParameterNotNull(fragment, "this$0");
                Integer initialTab = fragment.initialTab;
                if (initialTab != null) {
                    int intValue = initialTab.intValue();
                    ContactItemBinding contactItemBinding = fragment.binding;
                    if (contactItemBinding != null) {
                        ((TabLayout) contactItemBinding.tabLayout).setScrollPosition(intValue, 0.0F, false);
                        return;
                    }

                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                } else {
                    return;
                }
            // Every other kind jumps the ViewPager2 to initialTab, or to page 0 when it is null,
            // with smooth scrolling turned off.
            default:

                int defaultValue2 = NorneRexFragment.defaultValue;
                Intrinsics.checkParameterNotNull(fragment, "this$0");
                ContactItemBinding binding = fragment.binding;
                // An unset binding fails with an exception here whatever initialTab holds.
                if (binding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }

                ViewPager2 viewPager = (ViewPager2) binding.viewPager;
                Integer currentTab = fragment.initialTab;
                viewPager.setCurrentItem(currentTab != null ? currentTab.intValue() : 0, false);
                return;

        }
    }
}
