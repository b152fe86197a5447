/*
 * Holds the fixed inputs of a byte-position binary search: a timestamp converter, a
 * TimestampSeeker that reports where the target lies relative to a position, the duration and
 * ceiling time, the floor and ceiling byte positions, an approximate frame size and a minimum
 * search range. All are final and set once by the constructor, and searches report back through
 * TimestampSearchResult.
 */
package unnamed;

/**
 * Seeks by binary search over byte positions, with a TimestampSeeker reading the timestamp found
 * near each candidate position.
 */
public abstract class BinarySearchSeeker {
    public final DefaultSeekTimestampConverter timestampConverter;
    public final TimestampSeeker timestampSeeker;
    public final long durationUs;
    public final long ceilingTimePosition;
    public final long floorBytePosition;
    public final long ceilingBytePosition;
    public final long approxBytesPerFrame;
    public final int minimumSearchRange;

    /**
     * Values are stored as given, with no check of the ranges.
     */
    public BinarySearchSeeker(DefaultSeekTimestampConverter timestampConverter,
            TimestampSeeker timestampSeeker, long durationUs, long ceilingTimePosition,
            long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame,
            int minimumSearchRange) {
        this.timestampConverter = timestampConverter;
        this.timestampSeeker = timestampSeeker;
        this.durationUs = durationUs;
        this.ceilingTimePosition = ceilingTimePosition;
        this.floorBytePosition = floorBytePosition;
        this.ceilingBytePosition = ceilingBytePosition;
        this.approxBytesPerFrame = approxBytesPerFrame;
        this.minimumSearchRange = minimumSearchRange;
    }

    /** Reads the timestamps after the input position and says where the target lies. */
    public interface TimestampSeeker {
        TimestampSearchResult searchForTimestamp(BufferedExtractorInput input, long targetTimestamp)
                throws java.io.IOException;

        void onSeekFinished();
    }

    /** Uses the time itself as the target timestamp. */
    public static final class DefaultSeekTimestampConverter {
    }

    /**
     * Type 0: the target is at bytePositionToUpdate. -1: the timestamp found is past the target,
     * -2: before it, -3: no timestamp in range.
     */
    public static final class TimestampSearchResult {
        /**
         * Shared by every search that finds no timestamp; its fields are final, so one instance
         * serves all callers.
         */
        public static final TimestampSearchResult NO_TIMESTAMP_IN_RANGE_RESULT =
                new TimestampSearchResult(-3, -9223372036854775807L, -1L);

        public final int type;
        public final long timestampToUpdate;
        public final long bytePositionToUpdate;

        public TimestampSearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
            this.type = type;
            this.timestampToUpdate = timestampToUpdate;
            this.bytePositionToUpdate = bytePositionToUpdate;
        }

        public static TimestampSearchResult targetFoundResult(long bytePosition) {
            // A found target needs only its byte position; the timestamp gets the same sentinel
            // value as the no-timestamp result.
            return new TimestampSearchResult(0, -9223372036854775807L, bytePosition);
        }
    }
}
