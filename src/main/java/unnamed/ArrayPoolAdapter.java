/*
 * Implementations create arrays through newArray and report their length through getLength.
 */
package unnamed;

/**
 * Lets an array pool measure, allocate and tag arrays of one type.
 */
public interface ArrayPoolAdapter<T> {
    int getLength(Object array);

    Object newArray(int length);

    int getMaxSize();

    String getTag();
}
