/*
 * A sized value that callers release through recycle when done.
 */
package unnamed;

/**
 * A held resource: its value, value class and size, released when no longer used.
 */
public interface Resource {
    int getSize();

    Class getResourceClass();

    Object get();

    void recycle();
}
