/*
 * Binds a TabLayout to a ViewPager so the tabs show the adapter's titles and the selection follows
 * the pager. The constructor builds the tabs once, then registers a data-set observer on the
 * adapter, a page listener and an adapter-change listener on the pager, and a selection listener
 * on the tab layout. populateTabs rebuilds the tabs and holds updatingTabs true while it runs, and
 * updateTabMode picks fixed or scrollable tabs, keeping at most one posted indicator update in
 * pendingScroll.
 */
package app.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.w1_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.fragment2.TabSelectionListener;

import app.ui.transfer.TabPagerAdapter;

public final class TabLayoutMediator {
   public Runnable pendingUpdate;
   public TabLayoutTask populateRunnable;
   public Runnable pendingScroll;
   public boolean updatingTabs;
   public final TabLayout tabLayout;
   public final ViewPager viewPager;
   public final w1_2 dataSetObserver;

   public TabLayoutMediator(TabLayout tabLayout, ViewPager viewPager) {
      // Both adapter checks throw the same IllegalArgumentException, so a pager with no adapter
      // cannot be mediated.
      if (viewPager.getAdapter() != null) {
         this.tabLayout = tabLayout;
         this.viewPager = viewPager;
         this.dataSetObserver = new w1_2(this, 3);
         TabSelectionListener tabSelectionListener = new TabSelectionListener(this, 1);
         g2.g_2 pageListener = new TabLayoutPageListener(tabLayout, 0);
         g2.f_2 adapterListener = new PagerChangeListener(this);
         g2.a adapter = viewPager.getAdapter();
         if (adapter != null) {
            this.populateTabs(tabLayout, adapter, viewPager.getCurrentItem());
            // Registered after the first build; PagerChangeListener later moves this same observer
            // when the adapter is replaced.
            viewPager.getAdapter().a.registerObserver(this.dataSetObserver);
            // The pager's listener lists are created here if they do not exist yet.
            if (viewPager.m0 == null) {
               viewPager.m0 = new ArrayList();
            }

            viewPager.m0.add(pageListener);
            if (viewPager.o0_3 == null) {
               viewPager.o0_3 = new ArrayList();
            }

            viewPager.o0_3.add(adapterListener);
            tabLayout.a(tabSelectionListener);
         } else {
            throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
         }
      } else {
         throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
      }
   }

   // Uses fixed tabs when they all fit, otherwise scrollable centered tabs
   public final void updateTabMode(TabLayout layout, int scrollX) {
      // Mode 0 is TabLayout's scrollable mode; the earlier mode decides later whether to scroll at
      // once or post a task.
      int tabMode = layout.getTabMode();
      // Scrollable, centered tabs are set first so each tab measures at its natural width.
      layout.setTabMode(0);
      layout.setTabGravity(1);
      LinearLayout tabStrip = (LinearLayout)layout.getChildAt(0);
      int childCount = tabStrip.getChildCount();
      int availableWidth = layout.getMeasuredWidth() - layout.getPaddingLeft() - layout.getPaddingRight();
      int availableHeight = layout.getMeasuredHeight() - layout.getPaddingTop() - layout.getPaddingBottom();
      boolean fitsFixed;
      if (childCount != 0) {
         // 1073741824 is MeasureSpec.EXACTLY: every tab is measured at the strip's inner height
         // with an unspecified (0) width.
         int heightSpec = View.MeasureSpec.makeMeasureSpec(availableHeight, 1073741824);
         int totalWidth = 0;
         int maxWidth = 0;

         for(int index = 0; index < childCount; ++index) {
            View child = tabStrip.getChildAt(index);
            if (child != null) {
               child.measure(0, heightSpec);
               int childWidth = child.getMeasuredWidth();
               totalWidth += childWidth;
               maxWidth = Math.max(maxWidth, childWidth);
            }
         }

         // Fixed mode needs the total to fit and the widest tab to fit an equal share. Example:
         // width 600 and tabs 150, 180, 120 give total 450 and max 180 < 200, so fixed; a 210 tab
         // in the middle forces scrollable.
         fitsFixed = totalWidth < availableWidth && maxWidth < availableWidth / childCount;
      } else {
         fitsFixed = true;
      }

      Runnable scroll = this.pendingScroll;
      TabLayout mediatorLayout = this.tabLayout;
      // Cancels any posted update so at most one is pending.
      if (scroll != null) {
         mediatorLayout.removeCallbacks(scroll);
         this.pendingScroll = null;
      }

      if (fitsFixed) {
         // Fill gravity with fixed mode spreads the tabs across the full width.
         layout.setTabGravity(0);
         layout.setTabMode(1);
      } else {
         ((LinearLayout)layout.getChildAt(0)).setGravity(1);
         // Already scrollable before the call: restore the scroll now; otherwise post a
         // TabLayoutTask that, after layout, clears pendingScroll and moves the layout to the
         // selected tab at offset 0.
         if (tabMode == 0) {
            layout.scrollTo(scrollX, 0);
         } else {
            Runnable task = new TabLayoutTask(this, 1);
            this.pendingScroll = task;
            mediatorLayout.post(task);
         }
      }

   }

   // Rebuilds the tabs from the adapter's titles
   public final void populateTabs(TabLayout layout, g2.a adapter, int currentItem) {
      try {
         // Cleared in finally, so it is reset even if a tab call throws.
         this.updatingTabs = true;
         layout.getSelectedTabPosition();
         // Saved before the tabs are removed so a scrollable strip keeps its position.
         int scrollX = layout.getScrollX();
         layout.k();
         if (adapter != null) {
            int count = adapter.b();

            for(int index = 0; index < count; ++index) {
               la.f_2 tab = layout.i();
               // The adapter must be a TabPagerAdapter whose titles list has at least b() entries,
               // or the cast or get throws.
               CharSequence title = (CharSequence)((TabPagerAdapter)adapter).titles.get(index);
               tab.c(title);
               layout.c(tab, false);
               if (tab.e == null) {
                  tab.e = null;
                  la.h_2 tabView = tab.g;
                  if (tabView != null) {
                     tabView.e();
                  }
               }
            }

            // Clamps to the last tab; with no tabs it is -1 and nothing is selected. Example:
            // currentItem 5 with 3 tabs selects tab 2.
            int selected = Math.min(currentItem, count - 1);
            if (selected >= 0) {
               layout.h(selected).a();
            }
         }

         // Only a scrollable layout (mode 0) restores the saved scroll offset.
         if (layout.getTabMode() == 0) {
            layout.scrollTo(scrollX, 0);
         }
      } finally {
         this.updatingTabs = false;
      }

   }
}
