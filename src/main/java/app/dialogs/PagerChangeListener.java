/*
 * Keeps the mediator's tabs in step when the pager's adapter is swapped: it moves the mediator's
 * shared data-set observer from the old adapter to the new one, then rebuilds the tabs from the
 * new adapter.
 */
package app.dialogs;

import androidx.appcompat.widget.w1_2;
import androidx.viewpager.widget.ViewPager;

public final class PagerChangeListener implements g2.f_2 {
   public final TabLayoutMediator mediator;

   public PagerChangeListener(TabLayoutMediator mediator) {
      this.mediator = mediator;
   }

   // Called when the pager's adapter is replaced
   public final void a(ViewPager pager, g2.a oldAdapter, g2.a newAdapter) {
      TabLayoutMediator mediator = this.mediator;
      ViewPager viewPager = mediator.viewPager;
      // Changes on any other pager are ignored.
      if (viewPager == pager) {
         w1_2 observer = mediator.dataSetObserver;
         if (oldAdapter != null) {
            oldAdapter.a.unregisterObserver(observer);
         }

         if (newAdapter != null) {
            newAdapter.a.registerObserver(observer);
         }

         // Rebuilds with the pager's current item as the selection.
         mediator.populateTabs(mediator.tabLayout, newAdapter, viewPager.getCurrentItem());
      }

   }
}
