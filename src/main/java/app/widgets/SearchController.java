/*
 * Implementers put the bar back to its empty state when reset is called.
 */
package app.widgets;

/**
 * A search bar whose reset click R8 merged into ClickHandler.
 */
public interface SearchController {
    void reset();
}
