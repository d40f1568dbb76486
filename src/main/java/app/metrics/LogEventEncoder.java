/*
 * Encodes a log event as its log source string followed by its dropped-event data. The static
 * block builds the two descriptors once, from their names and a property object whose e is set to
 * 1 and 2. encode casts the untyped value and context and adds both fields in that order. One
 * shared INSTANCE serves all calls.
 */
package app.metrics;

import com.google.android.gms.internal.ads.un0;
import com.google.android.gms.internal.measurement.d5_2;

import app.transfer.model.LogEvent;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldDescriptor LOG_SOURCE;
    public static final FieldDescriptor LOG_EVENT_DROPPED;

    static {
        d5_2 sourceBuilder = FieldDescriptor.builder("logSource");
        un0 sourceProperty = un0.k();
        sourceProperty.e = 1;
        LOG_SOURCE = io.ktor.client.request.a.s(sourceProperty, sourceBuilder);
        d5_2 droppedBuilder = FieldDescriptor.builder("logEventDropped");
        un0 droppedProperty = un0.k();
        droppedProperty.e = 2;
        LOG_EVENT_DROPPED = io.ktor.client.request.a.s(droppedProperty, droppedBuilder);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not LogEvent throws ClassCastException here, before the source is added.
        LogEvent event = (LogEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        String logSource = event.logSource;
        encoderContext.add(LOG_SOURCE, logSource);
        encoderContext.add(LOG_EVENT_DROPPED, event.logEventDropped);
    }
}
