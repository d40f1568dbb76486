package app.work3;

import java.util.HashMap;

import app.service.ServiceConfig;
import app.work.Logger;

/**
 * Keeps the bundle holder and service config it was built with, and an item map that starts empty.
 */
public final class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final BundleHolder bundleHolder;
    public final ServiceConfig serviceConfig;
    public final HashMap trackedItems;

    public DelayedWorkTracker(BundleHolder bundleHolder, ServiceConfig serviceConfig) {
        this.bundleHolder = bundleHolder;
        this.serviceConfig = serviceConfig;
        this.trackedItems = new HashMap();
    }
}
