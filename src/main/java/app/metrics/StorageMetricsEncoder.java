/*
 * Writes a client metrics object's storageMetrics as a single nested value under the
 * "storageMetrics" descriptor, built once with e set to 1. That nested value has the
 * CacheSizeMetrics type that CacheSizeEncoder writes.
 */
package app.metrics;

import com.google.android.gms.internal.ads.un0;
import com.google.android.gms.internal.measurement.d5_2;

import app.transfer.model.CacheSizeMetrics;
import app.transfer.model.ClientMetrics;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor STORAGE_METRICS;

    static {
        d5_2 builder = FieldDescriptor.builder("storageMetrics");
        un0 property = un0.k();
        property.e = 1;
        STORAGE_METRICS = io.ktor.client.request.a.s(property, builder);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The cast fails with ClassCastException for any value that is not ClientMetrics.
        ClientMetrics metrics = (ClientMetrics) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        CacheSizeMetrics storageMetrics = metrics.storageMetrics;
        encoderContext.add(STORAGE_METRICS, storageMetrics);
    }
}
