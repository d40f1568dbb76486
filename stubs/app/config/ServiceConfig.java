/** Stand-in for a Play services task holder (internal): the TaskCompletionSource a callable's result goes to. */
package app.config;

public final class ServiceConfig {
    public final Object resultHolder;

    public ServiceConfig(Object resultHolder) {
        this.resultHolder = resultHolder;
    }
}
