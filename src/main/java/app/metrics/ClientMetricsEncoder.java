/*
 * A shared encoder instance for values named "clientMetrics"; its static block creates a
 * descriptor with that name but keeps no reference to it.
 */
package app.metrics;

import com.google.android.gms.internal.ads.yt0;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    public ClientMetricsEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) {
        yt0.t(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
