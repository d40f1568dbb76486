/*
 * Abstract ViewGroup base whose constructor passes a null context up.
 */
package ui.base;

import android.view.ViewGroup;

public abstract class BaseViewGroup extends ViewGroup {
   protected BaseViewGroup() {
      super(null);
   }
}
