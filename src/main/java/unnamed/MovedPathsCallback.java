/*
 * A callback interface with one method, which takes an ArrayList of path strings.
 */
package unnamed;

import java.util.ArrayList;

/** Hears which vault files were moved back to where they came from. */
public interface MovedPathsCallback {
    void onResult(ArrayList<String> movedPaths);
}
