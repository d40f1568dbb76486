/** Stand-in for the AdMob SDK's app-event listener proxy (renamed; not served here): wraps a remote binder. */
package adclient;

import android.os.IBinder;

public final class AppEventCallbackProxy implements AppEventCallback {
    private final IBinder remote;

    public AppEventCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
