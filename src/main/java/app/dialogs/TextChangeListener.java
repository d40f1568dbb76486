/*
 * TextWatcher that passes the text of an edit field as a String to a callback: mode 0 after each
 * edit, any other mode on every change. beforeTextChanged does nothing.
 */
package app.dialogs;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeListener implements TextWatcher {
   public final int mode;
   public final kotlin.jvm.functions.Function1 callback;

   public TextChangeListener(int mode, kotlin.jvm.functions.Function1 callback) {
      this.mode = mode;
      this.callback = callback;
   }

   public final void afterTextChanged(Editable editable) {
      // Mode 0 reports the text once editing is done
      if (this.mode == 0) {
         // String.valueOf turns a null Editable into the text "null".
         String text = String.valueOf(editable);
         this.callback.invoke(text);
      }
   }

   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
      // Other modes report the text on every change
      if (this.mode != 0) {
         // A null sequence also becomes "null" here.
         String text = String.valueOf(sequence);
         this.callback.invoke(text);
      }
   }
}
