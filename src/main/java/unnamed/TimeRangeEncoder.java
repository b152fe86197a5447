/*
 * Encodes a TimeRange by writing its startMs and then its endMs to an ObjectEncoderContext, under
 * two field descriptors built once in the static block. Each descriptor carries a ProtobufTag
 * property: tag 1 for startMs and tag 2 for endMs. The single shared INSTANCE is used for each
 * encode.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements ObjectEncoder {
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();

    public static final FieldDescriptor START_MS_DESCRIPTOR;

    public static final FieldDescriptor END_MS_DESCRIPTOR;

    static {
        HashMap startProperties = MapFactory.singleEntry(ProtobufTag.class, new ProtobufTagImpl(1));
        START_MS_DESCRIPTOR = new FieldDescriptor("startMs", MapUtils.unmodifiableCopy(startProperties));
        HashMap endProperties = MapFactory.singleEntry(ProtobufTag.class, new ProtobufTagImpl(2));
        END_MS_DESCRIPTOR = new FieldDescriptor("endMs", MapUtils.unmodifiableCopy(endProperties));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException if encode receives other types.
        TimeRange timeRange = (TimeRange) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(START_MS_DESCRIPTOR, timeRange.startMs);
        objectEncoderContext.add(END_MS_DESCRIPTOR, timeRange.endMs);
    }
}
