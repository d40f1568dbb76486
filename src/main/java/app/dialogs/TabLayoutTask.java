/*
 * Runnable posted to the mediator's TabLayout: action 0 rebuilds the tabs from the pager's current
 * adapter and item, while any other action clears the mediator's pendingScroll and moves the
 * layout to the selected tab at offset 0.
 */
package app.dialogs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutTask implements Runnable {
   public final int action;
   public final TabLayoutMediator mediator;

   public TabLayoutTask(TabLayoutMediator mediator, int action) {
      this.action = action;
      this.mediator = mediator;
   }

   public final void run() {
      int action = this.action;
      if (action != 0) {
         // Cleared first, so updateTabMode has nothing to cancel once this has run.
         this.mediator.pendingScroll = null;
         TabLayout layout = this.mediator.tabLayout;
         layout.n(layout.getSelectedTabPosition(), 0.0F, false);
      } else {
         TabLayout layout = this.mediator.tabLayout;
         ViewPager pager = this.mediator.viewPager;
         TabLayoutMediator mediator = this.mediator;
         mediator.populateTabs(layout, pager.getAdapter(), pager.getCurrentItem());
      }
   }
}
