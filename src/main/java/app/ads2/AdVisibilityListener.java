/*
 * Show-or-hide callback pair that takes no arguments and returns nothing.
 */
package app.ads2;

public interface AdVisibilityListener {
     void show();
     void hide();
}
