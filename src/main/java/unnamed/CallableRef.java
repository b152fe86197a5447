/*
 * Keeps the final parts that name a reference: receiver, owner class, name, signature and
 * top-level flag. Subclasses build the reflected form in computeReflected, and owner() hands back
 * the stored Class typed as Object.
 */
package unnamed;

/** A reference to a property or function of owner, bound to receiver or to NoReceiver.INSTANCE. */
public abstract class CallableRef implements ReflectedCallable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    /** The reflected form, once computed. */
    public ReflectedCallable reflectedCache;

    public CallableRef(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public Object owner() {
        return owner;
    }

    public abstract ReflectedCallable computeReflected();

    /** The receiver of a reference bound to none. */
    public static final class NoReceiver {
        public static final NoReceiver INSTANCE = new NoReceiver();
    }
}
