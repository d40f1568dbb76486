/*
 * Lazily creates one ServiceClient for the process, guarded by a lock on the singleton.
 */
package app.client;

import android.content.Context;

import service.ServiceClient;

public final class ServiceHolder {

    public static final ServiceHolder instance = new ServiceHolder();
    public ServiceClient client = null;

    public static ServiceClient getClient(Context context) {
        ServiceHolder serviceHolder = instance;
        synchronized (serviceHolder) {
            if (serviceHolder.client == null) {
                // The application context is preferred so the client does not keep an Activity
                // alive; the first caller's context is used, and later contexts are ignored.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                serviceHolder.client = new ServiceClient(context, 24);
            }
            return serviceHolder.client;
        }
    }
}
