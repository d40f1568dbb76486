/** Stand-in for the AdMob SDK's app-event listener stub (renamed; not served here). */
package adclient;

public abstract class AppEventCallbackStub {
    /** The stub's class state marker. */
    public static int state;
}
