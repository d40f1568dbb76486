/*
 * Font retrieval callback shared by two kinds of target, picked by kind: 0 means a Chip, and any
 * other value a TextWidthTracker. For a Chip, a retrieved font refreshes its text and triggers
 * relayout and redraw. For a tracker, the width is marked dirty and the delegate, if still
 * present, is told the text size changed.
 */
package app.ui;

import android.graphics.Typeface;

import app.workspec.db.ComparatorUtils;

import com.google.android.material.chip.Chip;

import text.TextSizeListener;
import text.TextWidthTracker;

public final class FontLoadCallback extends ComparatorUtils {
    public final int kind;
    public final Object target;

    public FontLoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                TextWidthTracker tracker = (TextWidthTracker) target;
                tracker.widthDirty = true;
                // The reference may return null, in which case only the dirty flag is set.
                TextSizeListener listener = (TextSizeListener) tracker.delegateReference.get();
                if (listener != null) {
                    listener.onTextSizeChanged();
                }
                break;
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean mayBeAsync) {
        switch (kind) {
            case 0: {
                Chip chip = (Chip) target;
                AppPrefs state = chip.w;
                // Text is set again from the stored state when textEnabled is true, and otherwise
                // to its current value; requestLayout and invalidate then remeasure and redraw.
                chip.setText(state.textEnabled ? state.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            }
            default: {
                // Only results with mayBeAsync false mark the width dirty; when it is true,
                // nothing happens.
                if (!mayBeAsync) {
                    TextWidthTracker tracker = (TextWidthTracker) target;
                    tracker.widthDirty = true;
                    TextSizeListener listener = (TextSizeListener) tracker.delegateReference.get();
                    if (listener != null) {
                        listener.onTextSizeChanged();
                    }
                }
                break;
            }
        }
    }
}
