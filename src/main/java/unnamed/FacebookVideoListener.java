/*
 * Passes the end of video playback in a Facebook media view on to the mediation native ad callback
 * held by the shared AdHolder. Every other playback, volume and fullscreen event is received and
 * ignored.
 */
package unnamed;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public final class FacebookVideoListener implements MediaViewListener {

    public final AdHolder adHolder;

    public FacebookVideoListener(AdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float v) {

    }

    @Override
    public void onPause(MediaView mediaView) {

    }

    @Override
    public void onPlay(MediaView mediaView) {

    }

    @Override
    public void onComplete(MediaView mediaView) {
        // The callback is read from the holder when the event fires, not at construction, so a
        // callback set on the holder later is still used. If it is null, the completion is
        // dropped.
        MediationNativeAdCallback callback = adHolder.callback;
        if (callback != null) {
            callback.onVideoComplete();
        }
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {

    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {

    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {

    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {

    }
}
