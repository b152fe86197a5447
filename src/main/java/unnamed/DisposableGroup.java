/*
 * Stores DisposableHandle objects in a HandleSet that is created on the first add; disposeAll
 * walks such a set and disposes each handle.
 */
package unnamed;

/**
 * Holds the subscriptions of one owner so that they can all be cancelled together.
 */
public final class DisposableGroup {
    public volatile boolean disposed;
    public HandleSet<DisposableHandle> resources;

    public final void add(DisposableHandle handle) {
        // The unlocked read avoids locking once the group is disposed, and the second read under
        // the lock catches a disposal in between. A handle that arrives after disposal is disposed
        // at once instead of being stored.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    if (resources == null) {
                        resources = new HandleSet<>();
                    }
                    resources.add(handle);
                    return;
                }
            }
        }
        handle.dispose();
    }

    /**
     * A group that never got a handle has a null set, and passing that null does nothing.
     */
    public static void disposeAll(HandleSet<DisposableHandle> handles) {
        if (handles != null) {
            for (DisposableHandle handle : handles) {
                handle.dispose();
            }
        }
    }
}
