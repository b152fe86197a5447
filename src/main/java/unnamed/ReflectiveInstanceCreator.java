/*
 * InstanceFactory that builds objects of a fixed class through InstanceAllocator. Any failure
 * becomes a RuntimeException that suggests registering a creator or adapter, or adding a no-args
 * constructor.
 */
package unnamed;

public final class ReflectiveInstanceCreator implements InstanceFactory<Object> {
    public final Class type;

    public ReflectiveInstanceCreator(Class type) {
        this.type = type;
    }

    @Override
    public final Object construct() {
        try {
            return InstanceAllocator.INSTANCE.newInstance(type);
        } catch (Exception e) {
            // The cause is passed along so the underlying allocation error stays attached.
            throw new RuntimeException(
                    "Unable to create instance of "
                            + type
                            + "."
                            + " Registering an InstanceCreator"
                            + " or a TypeAdapter for this type, or adding a no-args constructor may"
                            + " fix this problem.",
                    e);
        }
    }
}
