/** Stand-in for the AdMob SDK's app-event listener interface (renamed; not served here). */
package adclient;

import android.os.IInterface;

public interface AppEventCallback extends IInterface {
}
