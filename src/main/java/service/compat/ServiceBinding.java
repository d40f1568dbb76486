/*
 * Calls the executor-taking form of Context.bindService with the given flags, connection and
 * executor for its callbacks, and returns whether binding started.
 */
package service.compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public abstract class ServiceBinding {

    public static boolean bindService(int flags, Context context, Intent service, ServiceConnection connection, Executor executor) {
        return context.bindService(service, flags, executor, connection);
    }
}
