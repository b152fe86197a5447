package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One class serves many callback interfaces. Behavior comes from kind, and each interface reads
 * kind with its own numbering.
 */
public final class MultiDispatcher implements
                                    ExtractorsFactory,
                                    Consumer,
                                    CameraRegistry.StateObserver.Callback,
                                    ComponentFactory,
                                    EventStore.Function,
                                    Action.Callback,
                                    VersionExtractor,
                                    Id3FrameDecoder.FramePredicate,
                                    MediaCodecUtil.ScoreProvider,
                                    ShapeModel.CornerSizeOperator,
                                    ListenerRegistry.IterationFinishedListener,
                                    MultiViewAnimator.Listener,
                                    ErrorListener
{
    public final int kind;

    public MultiDispatcher(int kind) {
        this.kind = kind;
    }

    // Ranks Google's software codecs higher.
    @Override
    public int getScore(Object obj) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public void accept(Object obj) {
        // kinds 0 to 3 only log. Any other kind expects obj to be a Throwable.
        switch (kind) {
            case 0:
                Log.e("FIAM.Headless", "Impression store write failure");
                return;
            case 1:
                Log.e("FIAM.Headless", "Rate limiter client write failure");
                return;
            case 2:
                String eventName = (String) obj;
                FiamLogger.logDebug("Event Triggered: " + eventName);
                return;
            case 3:
                CampaignsResponse response = (CampaignsResponse) obj;
                FiamLogger.logDebug("Fetched from cache");
                return;
            default:
                Throwable th = (Throwable) obj;
                FiamLogger.logWarning("Impression store read fail: " + th.getMessage());
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 0:
                Void ignored = (Void) obj;
                return Boolean.TRUE;
            case 9:
                Cursor cursor2 = (Cursor) obj;
                // Reads the first column of the next row. When no row remains it returns 0L
                // instead of null.
                return cursor2.moveToNext() ? Long.valueOf(cursor2.getLong(0)) : 0L;
            case 10:
                Throwable th = (Throwable) obj;
                // This kind always throws, wrapping the given cause.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", th);
            case 11:
                Cursor cursor3 = (Cursor) obj;
                // Checks only the row count; the cursor position is not moved.
                return cursor3.getCount() > 0 ? Boolean.TRUE : Boolean.FALSE;
            default:
                // Concatenates the blobs of all rows into one array.
                ArrayList blobs = new ArrayList();
                int totalLength = 0;
                Cursor cursor = (Cursor) obj;
                // The first pass collects the blobs so the total length is known, allowing one
                // allocation. An empty cursor yields an empty array.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] chunk = (byte[]) blobs.get(index);
                    // Chunks are copied in row order; for example, lengths 3 and 2 land at offsets
                    // 0 and 3.
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
        }
    }

    @Override
    public CornerSize normalizeExtractor(CornerSize cornerSize) {
        // Absolute sizes are wrapped in ClampedCornerSize; every other size is returned unchanged.
        if (cornerSize instanceof AbsoluteCornerSize) {
            cornerSize = new ClampedCornerSize(((AbsoluteCornerSize) cornerSize).size);
        }
        return cornerSize;
    }

    @Override
    public String getTargetSdkVersion(Context context) {
        // Returns "" when there is no application info; otherwise the decimal target SDK, for
        // example "33".
        String str = "";
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            int i = applicationInfo.targetSdkVersion;
            str = String.valueOf(i);
        }
        return str;
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // uri and map are ignored. Each call returns a new array holding one new StreamExtractor.
        return createDefaultExtractors();
    }

    @Override
    public void applyAnimatedValue(ValueAnimator valueAnimator, View view) {
        // The animated value must be a Float. Kind 27 scales both axes by the same value; other
        // kinds set translationY.
        switch (kind) {
            case 27:
                Float f = (Float) valueAnimator.getAnimatedValue();
                view.setScaleX(f.floatValue());
                view.setScaleY(f.floatValue());
                break;
            default:
                view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
        }
    }

    @Override
    public Object createComponent(ComponentScope scope) {
        int i = kind;
        switch (i) {
            case 0:
                return AbtRegistrar.a(scope);
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 2:
                return UiThreadExecutor.INSTANCE;
            case 3:
                return TransportRegistrar.b(scope);
            case 4:
                return TransportRegistrar.a(scope);
            case 5:
                return FirebaseInstallationsRegistrar.a(scope);
            case 6:
                return FirebaseMessagingRegistrar.a(scope);
            default:
                // Any kind other than 0 to 6 builds a UserAgentPublisher from the LibraryVersion
                // set.
                Set libraryVersions = scope.setOf(LibraryVersion.class);
                // Lazily creates the shared registry.
                ObserverRegistry registry = ObserverRegistry.instance;
                if (registry == null) {
                    synchronized (ObserverRegistry.class) {
                        // Re-reads inside the lock, so two threads that both saw null do not each
                        // create a registry.
                        registry = ObserverRegistry.instance;
                        if (registry == null) {
                            registry = new ObserverRegistry();
                            ObserverRegistry.instance = registry;
                        }
                    }
                }
                return new UserAgentPublisher(libraryVersions, registry);
        }
    }

    public Extractor[] createDefaultExtractors() {
        return new Extractor[]{new StreamExtractor()};
    }

    public boolean matchesState(androidx.camera.core.impl.r.a state) {
        // Kind 4 needs only c; every other kind needs both d and c.
        switch (kind) {
            case 4:
                return (state.c);
            default:
                return (state.d && state.c);
        }
    }

    @Override
    public boolean matchesSignature(int i, int i2, int i3, int i4, int i5) {
        // Matches either of two fixed value sequences in i2 to i4. The last value, i5, is not
        // checked when i is 2.
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }

    // Errors are ignored.
    @Override
    public void onError(Exception exc) {
    }

    @Override
    public void onBound(Object obj, FlagSet flags) {
        AnalyticsListener listener = (AnalyticsListener) obj;
        AnalyticsListener.Events events = (AnalyticsListener.Events) flags;
    }
}
