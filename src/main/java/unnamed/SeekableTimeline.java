/*
 * Seek index built from two index-aligned lists that pair a time with a byte position, seeded with
 * time 0 at firstPayloadPageSize; lookups map a position to a time, or a time to bracketing seek
 * points.
 */
package unnamed;

public final class SeekableTimeline implements SeekableIndex {
    public final long durationUs;
    public final LongList positionsBytes;
    public long timeOffset;
    public final LongList timesUs;

    public SeekableTimeline(long timeEnds, long firstPayloadPageSize, long fileSize) {
        // Arguments land crosswise by name: timeEnds becomes timeOffset and fileSize becomes
        // durationUs.
        this.timeOffset = timeEnds;
        this.durationUs = fileSize;
        this.timesUs = new LongList();
        this.positionsBytes = new LongList();
        this.timesUs.add(0L);
        this.positionsBytes.add(firstPayloadPageSize);
    }

    @Override
    public final long getOffsetUs(long positionBytes) {
        // Takes the index searchFloor returns for the position, then reads the time stored at that
        // same index.
        return this.timesUs.get(EmptyArrays.searchFloor(this.positionsBytes, positionBytes));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    public final boolean isNearEnd(long position) {
        return position - this.timesUs.get(this.timesUs.size - 1) < 100000L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekTable.Points getSeekPoints(long timeUs) {
        int leftFrame = EmptyArrays.searchFloor(this.timesUs, timeUs);
        long leftTimeUs = this.timesUs.get(leftFrame);

        SeekEntry leftSeekPoint = new SeekEntry(leftTimeUs, this.positionsBytes.get(leftFrame));

        // An exact time match, or a hit on the last entry with nothing after it, yields one point
        // twice; otherwise the next entry completes the pair.
        if (leftTimeUs == timeUs || leftFrame == this.timesUs.size - 1) {
            return new SeekTable.Points(leftSeekPoint, leftSeekPoint);
        } else {
            int rightFrame = leftFrame + 1;

            SeekEntry rightSeekPoint = new SeekEntry(this.timesUs.get(rightFrame), this.positionsBytes.get(rightFrame));

            return new SeekTable.Points(leftSeekPoint, rightSeekPoint);
        }
    }

    @Override
    public final long getTimeOffset() {
        return timeOffset;
    }
}
