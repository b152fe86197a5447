/*
 * Static pass-throughs to platform calls on newer Android API levels: offloaded audio playback,
 * ImageWriter creation with an explicit format, contextual notification actions, and binding a
 * service with an executor.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioTrack;
import android.media.ImageWriter;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class PlatformApi
{
	public static AudioTrack.Builder setOffloadedPlayback(AudioTrack.Builder builder, boolean enabled)
	{
		return builder.setOffloadedPlayback(enabled);
	}

	public static ImageWriter createImageWriter(Surface surface, int maxImages, int format)
	{
		return ImageWriter.newInstance(surface, maxImages, format);
	}

	public static void setActionContextual(Notification.Action.Builder builder, boolean contextual)
	{
		builder.setContextual(contextual);
	}

	public static void setSystemContextualActions(Notification.Builder builder, boolean allowed)
	{
		builder.setAllowSystemGeneratedContextualActions(allowed);
	}

	public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection conn,
			int flags, Executor executor)
	{
		// The platform bindService overload takes flags and the executor before the connection, so
		// the arguments are reordered here. The call returns the platform's boolean result
		// unchanged.
		return context.bindService(intent, flags, executor, conn);
	}
}
