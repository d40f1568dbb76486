/*
 * Subclasses set input before any click and implement onCleared for the follow-up after the text
 * is cleared.
 */
package app.widgets;

import android.widget.EditText;

/**
 * A search box with a clear button, whose click R8 merged into ClickHandler: the input it clears
 * and what follows a clear.
 */
public abstract class SearchField {
    public EditText input;

    public abstract void onCleared();
}
