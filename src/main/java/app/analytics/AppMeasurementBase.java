/*
 * Abstract MeasurementApi base type that declares nothing, so subclasses implement every method.
 */
package app.analytics;

import measurement.MeasurementApi;

public abstract class AppMeasurementBase implements MeasurementApi {
}
