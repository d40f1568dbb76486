/*
 * Adapts any MeasurementApi to the AppMeasurementBase type by passing each call, with the same
 * arguments, to the wrapped instance and returning its result unchanged. It adds no checks,
 * caching or thread handling, so blocking, timeouts and errors all come from the delegate.
 */
package app.analytics;

import android.os.Bundle;

import measurement.MeasurementApi;

import java.util.List;
import java.util.Map;

public final class AppMeasurementDelegate extends AppMeasurementBase {
    /**
     * Set once in the constructor and never replaced. A null delegate is accepted here, and every
     * later call then throws NullPointerException.
     */
    public final MeasurementApi delegate;

    public AppMeasurementDelegate(MeasurementApi measurementApi) {
        this.delegate = measurementApi;
    }

    @Override
    public final void beginTimer(String str) {
        this.delegate.beginTimer(str);
    }

    @Override
    public final long generateEventId() {
        return this.delegate.generateEventId();
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return this.delegate.getConditionalUserProperties(str, str2);
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final String getAppId() {
        return this.delegate.getAppId();
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final void logInternalEvent(String str, String str2, Bundle bundle) {
        this.delegate.logInternalEvent(str, str2, bundle);
    }

    @Override
    public final void setDefaultParameters(Bundle bundle) {
        this.delegate.setDefaultParameters(bundle);
    }

    @Override
    public final int getMaxUserProperties(String str) {
        // Any limit comes from the delegate, for example the fixed 25 returned by
        // AppMeasurementImpl.
        return this.delegate.getMaxUserProperties(str);
    }

    @Override
    public final void endTimer(String str) {
        this.delegate.endTimer(str);
    }
}
