/*
 * Empty interface; CallStream.setDeadline takes one as the call's deadline.
 */
package unnamed;

public interface CallDeadline {
}
