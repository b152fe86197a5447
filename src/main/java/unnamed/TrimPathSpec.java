/*
 * Plain data holder filled by a parser; the hidden and index fields travel alongside the three
 * animated values.
 */
package unnamed;

/** A trim path read from an animation file: start, end and offset of the drawn part. */
public final class TrimPathSpec {
    public boolean hidden;
    public int index;
    public AnimatableFloat start;
    public AnimatableFloat end;
    public AnimatableFloat offset;
}
