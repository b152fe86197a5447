/*
 * Wraps ImageWriter creation and queuing. A writer made here can have at most one image dequeued
 * at a time.
 */
package unnamed;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

/**
 * Utility functions for ImageWriter.
 */
public final class ImageWriterCompat
{
	public static ImageWriter createImageWriter(Surface surface)
	{
		return ImageWriter.newInstance(surface, 1);
	}

	public static void queueImage(ImageWriter writer, Image image)
	{
		writer.queueInputImage(image);
	}
}
