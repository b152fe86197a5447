/*
 * Any call through INSTANCE without a null check throws NullPointerException, since the field is
 * final and null.
 */
package unnamed;

/**
 * Releases ad units of the second bridged network. No such bridge ships in this build, so
 * INSTANCE is null and callers skip it.
 */
public abstract class SecondAdBridge {
    public static final SecondAdBridge INSTANCE = null;

    public abstract void adDestroy(Object adUnit);
}
