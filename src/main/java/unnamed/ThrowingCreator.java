/*
 * InstanceFactory that never builds an object: construct throws JsonIOException with the stored
 * message.
 */
package unnamed;

import com.google.gson.JsonIOException;

public final class ThrowingCreator implements InstanceFactory {

    @Override
    public Object construct() {
        throw new JsonIOException(message);
    }

    public String message;

    public ThrowingCreator() {}

    public ThrowingCreator(String message) {
        this.message = message;
    }
}
