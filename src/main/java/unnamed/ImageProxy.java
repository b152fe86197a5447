/*
 * Wraps an image, exposing its size, format, crop rectangle, planes, metadata and the underlying
 * Image. close() redeclares AutoCloseable.close without throws, so try-with-resources on an
 * ImageProxy needs no catch for a checked Exception.
 */
package unnamed;

import android.graphics.Rect;
import android.media.Image;

public interface ImageProxy extends AutoCloseable {

    public interface PlaneProxy {
    }

    @Override
    void close();

    Rect getCropRect();

    int getFormat();

    int getHeight();

    Image getImage();

    ImageInfo getImageInfo();

    PlaneProxy[] getPlanes();

    int getWidth();
}
