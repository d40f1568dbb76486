/*
 * Encodes a dropped-events record as a long count followed by its reason. The static block builds
 * the two descriptors once, from their names and a property object whose e is set to 1 and 3
 * respectively. encode casts the untyped value and context and then writes the count and the
 * reason in that order. One shared INSTANCE serves all calls.
 */
package app.metrics;

import com.google.android.gms.internal.ads.un0;
import com.google.android.gms.internal.measurement.d5_2;

import app.transfer.model.EventsDroppedEvent;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

public final class EventsDroppedEncoder implements ObjectEncoder {
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();
    public static final FieldDescriptor EVENTS_DROPPED_COUNT;
    public static final FieldDescriptor REASON;

    static {
        d5_2 countBuilder = FieldDescriptor.builder("eventsDroppedCount");
        un0 countProperty = un0.k();
        countProperty.e = 1;
        EVENTS_DROPPED_COUNT = io.ktor.client.request.a.s(countProperty, countBuilder);
        d5_2 reasonBuilder = FieldDescriptor.builder("reason");
        un0 reasonProperty = un0.k();
        reasonProperty.e = 3;
        REASON = io.ktor.client.request.a.s(reasonProperty, reasonBuilder);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not EventsDroppedEvent throws ClassCastException here, before either
        // field is added.
        EventsDroppedEvent event = (EventsDroppedEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        long eventsDroppedCount = event.eventsDroppedCount;
        encoderContext.add(EVENTS_DROPPED_COUNT, eventsDroppedCount);
        encoderContext.add(REASON, event.reason);
    }
}
