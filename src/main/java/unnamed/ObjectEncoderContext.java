/*
 * Each add returns an ObjectEncoderContext, so calls can be chained.
 */
package unnamed;

import java.io.IOException;

/**
 * Receives the fields an ObjectEncoder writes.
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;
}
