/*
 * Encodes a time window taken from a MediaStatus as two long fields, start first and end second,
 * in milliseconds. The static block builds the descriptors once, from their names and a property
 * object whose e is set to 1 and 2. encode casts the untyped value and context and writes the two
 * fields in that order.
 */
package app.metrics;

import com.google.android.gms.internal.ads.un0;
import com.google.android.gms.internal.measurement.d5_2;

import app.transfer.model.MediaStatus;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

public final class TimeWindowEncoder implements ObjectEncoder {
    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();
    public static final FieldDescriptor START_MS;
    public static final FieldDescriptor END_MS;

    static {
        d5_2 startBuilder = FieldDescriptor.builder("startMs");
        un0 startProperty = un0.k();
        startProperty.e = 1;
        START_MS = io.ktor.client.request.a.s(startProperty, startBuilder);
        d5_2 endBuilder = FieldDescriptor.builder("endMs");
        un0 endProperty = un0.k();
        endProperty.e = 2;
        END_MS = io.ktor.client.request.a.s(endProperty, endBuilder);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not MediaStatus throws ClassCastException here, before anything is
        // written.
        MediaStatus window = (MediaStatus) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        long startMs = window.startMs;
        encoderContext.add(START_MS, startMs);
        encoderContext.add(END_MS, window.endMs);
    }
}
