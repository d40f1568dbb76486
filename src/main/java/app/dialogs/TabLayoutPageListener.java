/*
 * Page-change listener that passes a ViewPager's scroll state, offsets and page selection to a
 * TabLayout held through a weak reference, so it does not keep the layout alive. Mode 0, the one
 * TabLayoutMediator creates, moves the tabs only around drags and selects through
 * TabSelectReflection; other modes also copy the state into the layout and call its methods
 * directly. Each state change shifts the current state into previousScrollState, and the pair
 * decides whether text and indicator follow.
 */
package app.dialogs;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;

public final class TabLayoutPageListener implements g2.g_2 {
   public int previousScrollState;
   public int scrollState;
   public final int mode;
   public final WeakReference tabLayout;

   public TabLayoutPageListener(TabLayout layout, int mode) {
      this.mode = mode;
      // Both branches store the same weak reference; mode only changes what the callbacks do.
      if (mode == 1) {
         this.tabLayout = new WeakReference(layout);
      } else {
         this.tabLayout = new WeakReference(layout);
      }
   }

   // Called when the pager's scroll state changes
   public final void a(int state) {
      switch(this.mode) {
      case 0:
         // ViewPager states are 0 idle, 1 dragging and 2 settling.
         this.previousScrollState = this.scrollState;
         this.scrollState = state;
         break;
      default:
         this.previousScrollState = this.scrollState;
         this.scrollState = state;
         TabLayout layout = (TabLayout)this.tabLayout.get();
         if (layout != null) {
            layout.p0 = this.scrollState;
         }
      }
   }

   // Called while the pager is scrolling
   public final void b(int position, float offset) {
      switch(this.mode) {
      case 0: {
         TabLayout layout = (TabLayout)this.tabLayout.get();
         if (layout != null) {
            int state = this.scrollState;
            // True while dragging, or settling right after a drag; a settle from idle, as after a
            // programmatic page change, leaves the tabs still. Example: states 1 then 2 give true,
            // 0 then 2 give false.
            boolean updateText = state == 1 || state == 2 && this.previousScrollState == 1;
            if (updateText) {
               layout.n(position, offset, updateText);
            }
         }
         break;
      }
      default: {
         TabLayout layout = (TabLayout)this.tabLayout.get();
         if (layout != null) {
            int state = this.scrollState;
            // Both flags are true unless settling; while settling, the first needs a prior drag
            // and the second a prior non-idle state.
            layout.o(position, offset, state != 2 || this.previousScrollState == 1, state != 2 || this.previousScrollState != 0, false);
         }
      }
      }
   }

   // Called when a new page becomes selected
   public final void c(int position) {
      switch(this.mode) {
      case 0: {
         TabLayout layout = (TabLayout)this.tabLayout.get();
         // Skips a page that is already the selected tab.
         if (layout != null && layout.getSelectedTabPosition() != position) {
            la.f_2 tab = layout.h(position);
            // The indicator jumps only when idle; during a scroll b moves it.
            boolean updateIndicator = this.scrollState == 0;
            try {
               // Calls TabLayout's non-public selectTab reflectively; a RuntimeException from
               // inside it is rethrown as is, any other cause wrapped in IllegalStateException.
               TabSelectReflection.selectTabMethod.invoke(layout, tab, updateIndicator);
            } catch (IllegalAccessException e) {
               new IllegalStateException(e);
            } catch (InvocationTargetException e) {
               Throwable targetException = e.getTargetException();
               if (targetException instanceof RuntimeException) {
                  throw (RuntimeException)targetException;
               }

               throw new IllegalStateException(targetException);
            }
         }
         break;
      }
      default: {
         TabLayout layout = (TabLayout)this.tabLayout.get();
         // Also requires position to be within the current tab count.
         if (layout != null && layout.getSelectedTabPosition() != position && position < layout.getTabCount()) {
            int state = this.scrollState;
            // Indicator updates when idle, or when settling straight from idle.
            boolean updateIndicator = state == 0 || state == 2 && this.previousScrollState == 0;
            layout.l(layout.h(position), updateIndicator);
         }
      }
      }
   }
}
