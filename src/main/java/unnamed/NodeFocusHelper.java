package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Focus helpers over accessibility nodes.
 */
public final class NodeFocusHelper {

    /** Reads a node's bounds for DirectionalFocus. */
    public static final class NodeRectSource implements DirectionalFocus.RectSource<AccessibilityNodeInfoCompat> {
    }
}
