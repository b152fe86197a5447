/*
 * A marker interface with no members; implementing it only tags a type.
 */
package unnamed;

public interface CompressorType {
}
