/*
 * Click listener that forwards a click to the callback only when at least interval milliseconds
 * have passed since the last forwarded click.
 */
package app.dialogs;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
   /**
    * Starts at 0, so the first click is forwarded.
    */
   public long lastClickTime;
   public final int interval;
   public final kotlin.jvm.functions.Function1 callback;

   public DebouncedClickListener(int interval, kotlin.jvm.functions.Function1 callback) {
      this.interval = interval;
      this.callback = callback;
   }

   public final void onClick(View view) {
      Intrinsics.checkNotNullParameter(view, "v");
      long now = System.currentTimeMillis();
      // Ignore clicks that come faster than the interval
      if (now - this.lastClickTime < (long)this.interval) {
         return;
      }
      // Only forwarded clicks update this, so rapid clicks forward one per interval. Example:
      // interval 500, clicks at 1000, 1300 and 1600 forward at 1000 and 1600.
      this.lastClickTime = System.currentTimeMillis();
      this.callback.invoke(view);
   }
}
