/*
 * Holds the per-child arrays that a concatenated timeline needs. It also builds a reverse map from
 * each child's uid to its position in uids, so a lookup by uid takes one hash probe instead of a
 * scan.
 */
package unnamed;

import java.util.HashMap;

/**
 * A concatenation of child timelines. firstWindowIndices and firstPeriodIndices hold each child's
 * offsets, uids each child's uid and indexByUid the child index of each uid.
 */
public abstract class MultiTimeline extends AbstractConcatenatedTimeline {
    public final PlaybackTimeline[] timelines;
    public final int[] firstWindowIndices;
    public final int[] firstPeriodIndices;
    public final Object[] uids;
    public final HashMap<Object, Integer> indexByUid = new HashMap<>();

    public MultiTimeline(IndexOrder order, PlaybackTimeline[] timelines, int[] firstWindowIndices,
            int[] firstPeriodIndices, Object[] uids) {
        // The arrays are kept as given, not copied, and are read as parallel by child index.
        super(order);
        this.timelines = timelines;
        this.firstWindowIndices = firstWindowIndices;
        this.firstPeriodIndices = firstPeriodIndices;
        this.uids = uids;
        // If two children share a uid, the later index overwrites the earlier one in indexByUid.
        for (int i = 0; i < uids.length; i++) {
            indexByUid.put(uids[i], i);
        }
    }
}
