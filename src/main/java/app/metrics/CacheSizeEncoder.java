/*
 * Encodes cache size metrics into an encoder context as two long fields, the current and the
 * maximum cache size in bytes. The static block builds one descriptor per field from its name and
 * a property object whose e is set to 1 or 2. encode then writes the current size first and the
 * maximum second. One shared INSTANCE serves all calls.
 */
package app.metrics;

import com.google.android.gms.internal.ads.un0;
import com.google.android.gms.internal.measurement.d5_2;

import app.transfer.model.CacheSizeMetrics;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

public final class CacheSizeEncoder implements ObjectEncoder {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldDescriptor CURRENT_CACHE_SIZE_BYTES;
    public static final FieldDescriptor MAX_CACHE_SIZE_BYTES;

    static {
        d5_2 currentBuilder = FieldDescriptor.builder("currentCacheSizeBytes");
        un0 currentProperty = un0.k();
        currentProperty.e = 1;
        CURRENT_CACHE_SIZE_BYTES = io.ktor.client.request.a.s(currentProperty, currentBuilder);
        d5_2 maxBuilder = FieldDescriptor.builder("maxCacheSizeBytes");
        un0 maxProperty = un0.k();
        maxProperty.e = 2;
        MAX_CACHE_SIZE_BYTES = io.ktor.client.request.a.s(maxProperty, maxBuilder);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Value and context arrive untyped and are cast, so a value that is not CacheSizeMetrics
        // throws ClassCastException before anything is written.
        CacheSizeMetrics metrics = (CacheSizeMetrics) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        long currentCacheSizeBytes = metrics.currentCacheSizeBytes;
        encoderContext.add(CURRENT_CACHE_SIZE_BYTES, currentCacheSizeBytes);
        encoderContext.add(MAX_CACHE_SIZE_BYTES, metrics.maxCacheSizeBytes);
    }
}
