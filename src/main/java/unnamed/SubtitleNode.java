/*
 * Defines an abstract node of a timed-text document tree, each tagged with a regionId. Subclasses
 * fill the outputs the caller passes in as the tree is walked. Event times go into a TreeSet,
 * which keeps them sorted and drops duplicates. Text and styles go into cue builders keyed by
 * region id, and images go in as (region id, image id) pairs.
 */
package unnamed;

import android.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * A node of a timed-text document, with the region its content goes to.
 */
public abstract class SubtitleNode {
    public final String regionId;

    protected SubtitleNode(String regionId) {
        this.regionId = regionId;
    }

    /** Adds the start and end times of this node and its children. */
    public abstract void collectEventTimes(TreeSet<Long> out, boolean descendsPNode);

    /** Adds (region id, image id) pairs of the images shown at timeUs. */
    public abstract void collectImages(long timeUs, String inheritedRegion, List<Pair<String, String>> regionImageOutputs);

    /** Appends the text shown at timeUs to the cue builder of its region. */
    public abstract void collectText(long timeUs, boolean descendsPNode, String inheritedRegion, Map<String, SubtitleCue.Builder> regionOutputs);

    /** Applies the styles of the nodes shown at timeUs to the text of their region. */
    public abstract void applyStyles(long timeUs, Map<String, SubtitleStyle> globalStyles, Map<String, SubtitleRegion> regionMap, String inheritedRegion, Map<String, SubtitleCue.Builder> regionOutputs);
}
