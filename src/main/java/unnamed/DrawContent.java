/*
 * Single callback through which one content receives the ordered lists of contents around it.
 */
package unnamed;

import java.util.List;

/** Content of a layer that learns the contents drawn before and after it. */
public interface DrawContent {
    void assignContents(List<DrawContent> contentsBefore, List<DrawContent> contentsAfter);
}
