/*
 * Provides static helpers for an Android ad layer, along with general checks, parsing, media,
 * color and database utilities. Ad events flow through notifyAdLoaded, notifyAdClicked and
 * notifyAdFailed to an AdEventListener. notifyAdClicked tags the container as clicked, and
 * notifyAdFailed reads and clears that tag, so a failure for a container that already holds an ad
 * view reaches the listener only after a click. Request gating reads the public static flags:
 * shouldBlockAds checks them in a fixed order, isInvalidAdRequest adds a connectivity check, and
 * loadNativeAd starts a background NativeAdLoadTask that reports through a NativeAdLoadCallback.
 * The debugMode flag gates the ad log output, and the check helpers throw
 * IllegalArgumentException, IllegalStateException or IndexOutOfBoundsException with formatted
 * messages.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.ResourceManagerInternal;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.common.base.VerifyException;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * All state is static, so INSTANCE, SHARED_INSTANCE and DEFAULT_INSTANCE behave identically.
 */
@KeepForSdk
public class AdCommonUtils {
    public static boolean enabled = true;

    public static int errorCount;

    public static long retryDelayMillis = 1000L;

    public static boolean preloadEnabled = true;

    /**
     * Read by loadNativeAd: while this is false, every request with adFirst set fails at once with
     * the premium message, whatever the ad-free state.
     */
    public static boolean premiumCheckEnabled;

    public static String mediationTag = "";

    public static long timeoutMillis = 15000L;

    public static int loadTimeoutMillis = 30000;

    /**
     * shouldBlockAds blocks every request while this is false; it is checked right after
     * adLimitEnabled.
     */
    public static boolean adReleaseEnabled = true;

    public static boolean adFetchEnabled = true;

    public static long lastRequestTime;

    /**
     * When true, shouldBlockAds blocks before any other check, so neither the ad-free test nor the
     * emulator test runs.
     */
    public static boolean adLimitEnabled;

    /**
     * Debug mode flag
     */
    public static boolean debugMode;

    public static String interstitialUnitId;

    public static String placementId;

    public static int maxCacheSize = 200;

    public static int maxRetries = 4;

    public static int cacheLevel = 5;

    @Deprecated
    public static int legacyVersion;

    public static int startupCount;

    public static long buildTimestamp = 1889999827695L;

    public static String lastAdTag = "";

    public static String userAgent = "";

    public static String mediaUrl = "";

    public static String adFormat = "";

    public static String adNetwork = "";

    public static String adSlotId = "";

    public static String adSource = "";

    public static String nativeUnitId = "";

    public static String adTag = "";

    public static String appOpenUnitId = "";

    public static String adType = "";

    public static String adLabel = "";

    public static String sdkVersion = "";

    public static String adVendor = "";

    public static String adLocale = "";

    public static String adPackage = "";

    public static String adCategory = "";

    public static String adRegion = "";

    public static String adDescription = "";

    /**
     * Only returned by isVerbose here; the ad log methods read debugMode instead.
     */
    public static boolean verboseLogging = true;

    public static String adCampaign = "";

    public static String adCreative = "";

    public static String adProvider = "";

    public static boolean initialized;

    public static String adTagline = "";

    public static int requestCounter;

    /**
     * The Crashlytics log methods near the end are instance methods, so callers reach them through
     * one of these instances.
     */
    public static final AdCommonUtils INSTANCE = new AdCommonUtils();

    // Compatible MP4 brands, stored as big-endian ASCII codes
    public static final int[] knownBoxTypes = new int[]{
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
            1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
            862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
            1297305174, 1684175153, 1769172332, 1885955686
    };

    public static final AdCommonUtils SHARED_INSTANCE = new AdCommonUtils();

    public static final AdCommonUtils DEFAULT_INSTANCE = new AdCommonUtils();

    public static boolean isDebugMode() {
        return debugMode;
    }

    /**
     * Throws with no message, so the failure carries no text; requireTrueWithMessage is the
     * variant that adds one.
     */
    public static void requireTrue(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The message is passed in as given, so a null message leaves getMessage null, unlike the
     * String.valueOf wrappers further down.
     */
    public static void requireTrueWithMessage(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Both bounds are inclusive. For n = 5 in [0, 4] the inner test fires with "too high"; n = -1
     * takes the else branch with "too low"; n = 4 passes.
     */
    public static void checkInRange(int n, int lowerBound, int upperBound, String paramName) {
        if (n >= lowerBound) {
            if (n > upperBound) {
                throw new IllegalArgumentException(
                        String.format(
                                Locale.US, "%s is out of range of [%d, %d] (too high)", paramName, lowerBound, upperBound));
            }
        } else {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.US, "%s is out of range of [%d, %d] (too low)", paramName, lowerBound, upperBound));
        }
    }

    /**
     * Every bit of mask must be present in the event source, not just one: with a two-bit mask, an
     * event carrying only one of those bits gives false.
     */
    public static boolean hasInputSource(MotionEvent event, int mask) {
        return (event.getSource() & mask) == mask;
    }

    /**
     * Zero passes; only negative lengths throw.
     */
    public static void checkNonNegative(int length) {
        if (length < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Compares the calling thread with the thread bound to the main Looper, so no View or Handler
     * is needed.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Valid indices run from 0 to size - 1. A negative index is reported before size is looked at,
     * so a negative size raises IllegalArgumentException only when the index is non-negative. For
     * index 3 and size 3 the third branch builds the "must be less than size" message from 3 and
     * 3.
     */
    public static void checkElementIndex(int index, int size) {
        String message;
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = Assertions.format("%s (%s) must not be negative", "index", index);
            } else if (size < 0) {
                throw new IllegalArgumentException(SupportUtils.concatWithCapacity(26, "negative size: ", size));
            } else {
                message = Assertions.format("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Throws IllegalStateException on any thread but the main one; note that checkStateMessage
     * takes the message first and the condition second.
     */
    public static void checkMainThread() {
        checkStateMessage("Not in application's main thread", isMainThread());
    }

    /**
     * Logs at verbose level under a fixed tag, and only while debugMode is set; logAdError below
     * does the same at error level.
     */
    public static void logAdDebug(String message) {
        if (debugMode) {
            Log.v("AdLogUtil@dev", message);
        }
    }

    /**
     * String.valueOf turns a null errorMessage into the text "null" rather than leaving the
     * message null.
     */
    public static void checkNotNullValue(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    public static void logAdError(String message) {
        if (debugMode) {
            Log.e("AdLogUtil@dev", message);
        }
    }

    public static void checkNotNullMessage(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    /**
     * Honors the platform's per-tag log level, so it stays quiet unless DEBUG is enabled for that
     * tag; logDisplayError further down logs unconditionally.
     */
    public static void logDisplayDebug(String message) {
        if (Log.isLoggable("FIAM.Display", Log.DEBUG)) {
            Log.d("FIAM.Display", message);
        }
    }

    /**
     * Accepts index == length, unlike checkElementIndex, because it checks a position rather than
     * an element: with length 3, index 3 passes and 4 throws.
     */
    public static void checkIndex(int index, int length) {
        if (index < 0 || index > length) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index, length, "index"));
        }
    }

    public static void logNamedFloat(String name, float value) {
        logDisplayDebug(name + ": " + value);
    }

    /**
     * Requires 0 <= start <= end <= size. The message reports the first bad value: start outside
     * [0, size], then end outside [0, size], and otherwise end below start. For start 2, end 1 and
     * size 5 both lie in range, so the last message is used.
     */
    public static void checkRangeIndices(int start, int end, int size) {
        String outOfBoundsMessage;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                outOfBoundsMessage = outOfBoundsMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                outOfBoundsMessage = outOfBoundsMessage(end, size, "end index");
            } else {
                outOfBoundsMessage = Assertions.format("end index (%s) must not be less than start index (%s)", end, start);
            }
            throw new IndexOutOfBoundsException(outOfBoundsMessage);
        }
    }

    public static void logFloatPair(String name, float x, float y) {
        logDisplayDebug(name + ": (" + x + ", " + y + ")");
    }

    /**
     * The template is formatted only on failure, so passing a template costs nothing while the
     * check holds.
     */
    public static void checkStateFormatted(Object arg, String errorMessageTemplate, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(Assertions.format(errorMessageTemplate, arg));
        }
    }

    public static void logDisplayError(String message) {
        Log.e("FIAM.Display", message);
    }

    public static void checkStateInt(String errorMessageTemplate, int value, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(Assertions.format(errorMessageTemplate, Integer.valueOf(value)));
        }
    }

    /**
     * Logs at info level only when the platform allows it for the tag.
     */
    public static void logDisplayInfo(String message) {
        if (Log.isLoggable("FIAM.Display", Log.INFO)) {
            Log.i("FIAM.Display", message);
        }
    }

    /**
     * Throws a bare IllegalStateException with no message.
     */
    public static void checkStateFlag(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateString(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkStateMessage(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * The first read skips the lock once the executor exists. The re-check under the class lock
     * stops a thread that waited for the lock from creating a second executor. The executor wraps
     * a Handler on the main Looper.
     */
    public static MainThreadExecutor getMainThreadExecutor() {
        if (MainThreadExecutorHolder.instance != null) {
            return MainThreadExecutorHolder.instance;
        }
        synchronized (MainThreadExecutorHolder.class) {
            if (MainThreadExecutorHolder.instance == null) {
                MainThreadExecutorHolder.instance = new MainThreadExecutor(new Handler(Looper.getMainLooper()));
            }
        }
        return MainThreadExecutorHolder.instance;
    }

    /**
     * A null list counts as size 0, so null and empty both give false.
     */
    public static boolean isListNotEmpty(List list) {
        return (list != null ? list.size() : 0) > 0;
    }

    // Main thread only
    public static void cleanupAdLayout(ViewGroup container, boolean adFirst) {
        // Nothing is done for adFirst requests or a null container. Only a direct parent of type
        // FrameAdLayout is considered, and it is hidden only when its template view is missing or
        // has no children; any error from the view calls is swallowed.
        if (adFirst || container == null) {
            return;
        }

        try {
            ViewParent parent = container.getParent();
            if (parent instanceof FrameAdLayout) {
                FrameAdLayout templateView = (FrameAdLayout) parent;
                ViewGroup childView = templateView.getTemplateView();
                // templateView.hide() runs only when the template holds no children.
                if (childView == null || childView.getChildCount() == 0) {
                    templateView.hide();
                }
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * A missing context or key writes nothing. When PrefStore.getString gives a stored value, an
     * empty adId or one equal to it ignoring case is skipped, so a write happens only on change.
     * When it gives null, adId is written without those checks. The edit is applied asynchronously
     * through apply.
     */
    public static void persistAdPreference(Context context, String prefKey, String adId) {
        if (context == null) return;
        if (TextUtils.isEmpty(prefKey)) return;
        SharedPreferences.Editor editor = null;
        String oldValueStr = PrefStore.getString(context, prefKey, null);
        try {
            if (oldValueStr != null) {
                if (TextUtils.isEmpty(adId)) return;
                if (adId.equalsIgnoreCase(oldValueStr)) return;
            }
            SharedPreferences pref = PrefStore.getPreferences(context);
            if (pref != null) editor = pref.edit();
            if (editor != null) editor.putString(prefKey, adId).apply();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Iterating a ConcurrentHashMap does not throw on concurrent change, but a key removed
     * meanwhile yields a null value, which the empty check skips. Each remaining pair goes through
     * persistAdPreference, so unchanged values are not rewritten.
     */
    public static void persistAdPreferences(Context context, ConcurrentHashMap<String, String> dataMap, List<String> supportedPrefKeys) {
        boolean writeAll = PrefStore.writeAll;
        if (dataMap == null || dataMap.isEmpty()) return;
        try {
            Iterator<String> keys = dataMap.keySet().iterator();
            if (keys != null && (writeAll || keys.hasNext())) {
                do {
                    String key = keys.next();
                    String value = dataMap.get(key);
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        boolean listedKey = supportedPrefKeys != null && !supportedPrefKeys.isEmpty()
                                && supportedPrefKeys.contains(key);
                        // Listed keys are only written when every key is forced
                        if (listedKey && !writeAll) continue;
                        persistAdPreference(context, key, value);
                    }
                } while (keys.hasNext());
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Notify ad click
     */
    public static void notifyAdClicked(AdNetwork network, ViewGroup container, AdEventListener listener) {
        // network.name() is evaluated only when debugMode is on.
        if (debugMode) {
            logAdDebug(LogBuilder.builder("Ad Clicked: ").append(network.name()).toString());
        }
        if (listener != null) {
            // The click mark is set before the listener runs, so a failure reported from inside
            // onAdClicked already sees it.
            if (container != null) {
                try {
                    container.setTag(268435459, Boolean.TRUE); // Đánh dấu đã CLICK vào ad
                } catch (Throwable ignore) {
                }
            }
            listener.onAdClicked(network);
        }
    }

    /**
     * Compares ASCII letters without regard to case and all other characters exactly; a null a
     * throws before the identity test. ORing with a space sets bit 0x20, which lowercases
     * 'A'..'Z'. Subtracting 'a' in unsigned char arithmetic then maps letters to 0..25 and
     * everything below 'a' to a large value.
     */
    public static boolean equalsIgnoreCaseAscii(String a, String b) {
        int length = a.length();
        if (a == b) {
            return true;
        }
        if (length != b.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charA = a.charAt(i);
            char charB = b.charAt(i);
            if (charA != charB) {
                // Example: 'Q' (81) | 32 = 113, and subtracting 'a' gives 16, the same as for 'q',
                // so they match. '[' (91) | 32 = 123, and subtracting 'a' gives 26, so it is
                // rejected even against '{'.
                char lower = (char) ((charA | ' ') - 'a');
                if (lower >= 26 || lower != (char) ((charB | ' ') - 'a')) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Notify ad failed
     */
    public static void notifyAdFailed(AdNetwork network, boolean adFirst, ViewGroup container, String message,
                                      AdEventListener listener) {
        if (debugMode) {
            logAdError("Ad Failed, msg: " + message);
        }
        if (listener != null) {
            boolean hasAdView = false;
            // Only the first child is inspected. A Google AdView or AdManagerAdView, or any view
            // that AdBridge.INSTANCE recognizes, counts as an ad already in place.
            if (container != null && container.getChildCount() > 0) {
                View childView = container.getChildAt(0);
                boolean isGoogleAdView = (childView instanceof AdView) || (childView instanceof AdManagerAdView);

                if (isGoogleAdView) {
                    hasAdView = true;
                } else {
                    AdBridge adMobBridge = AdBridge.INSTANCE;
                    if (adMobBridge != null && adMobBridge.hasAdView(childView)) {
                        hasAdView = true;
                    } else {
                        AdBridge mediationBridge = AdBridge.INSTANCE;
                        if (mediationBridge != null && mediationBridge.hasAdView(childView)) {
                            hasAdView = true;
                        }
                    }
                }
            }
            // Is existed Ad
            if (hasAdView) {
                // When such a view is present, the failure is passed on only if the container
                // carries the click mark. The mark is then reset to false, so the next failure is
                // suppressed again until another click.
                boolean clicked = false;
                try {
                    Object tag = (container != null) ? container.getTag(268435459) : false;
                    if (tag instanceof Boolean) {
                        clicked = (Boolean) tag;
                    }
                } catch (Throwable e) {
                }
                if (clicked) {
                    Boolean flag = false;
                    if (container != null) {
                        try {
                            container.setTag(268435459, flag);
                        } catch (Throwable ignore) {
                        }
                    }
                    // cleanupAdLayout runs before the listener in every reporting branch, so the
                    // listener sees the layout after any hiding.
                    cleanupAdLayout(container, adFirst);
                    listener.onAdFailed(network, container, message);
                } else {
                    // A suppressed failure leaves the view and the layout untouched.
                    if (debugMode) {
                        logAdError("View already has an ad and it not yet clicked. It's not throw any an error as onNAdError()");
                    }
                }
            } else {
                cleanupAdLayout(container, adFirst);
                listener.onAdFailed(network, container, message);
            }
        } else {
            // Without a listener nothing is reported, but the layout is still cleaned up.
            cleanupAdLayout(container, adFirst);
        }
    }

    /**
     * Notify Unity Ads failed.
     */
    public static void notifyUnityAdFailed(ViewGroup container, String message, AdEventListener listener) {
        // adFirst is fixed to false here, so cleanupAdLayout is allowed to hide the layout.
        notifyAdFailed(AdNetwork.UNITY, false, container, message, listener);
    }

    /**
     * Color channels are converted from sRGB to linear light before mixing and converted back
     * afterward, while alpha is mixed directly. SupportUtils.interpolate combines each color2
     * channel with the matching color1 channel by ratio. Equal colors return at once, which skips
     * the conversion round trip and its rounding.
     */
    public static int blendColors(int color1, float ratio, int color2) {
        if (color1 == color2) {
            return color1;
        }
        float a1 = ((color1 >> 24) & 0xff) / 255f;
        float r1 = srgbToLinear(((color1 >> 16) & 0xff) / 255f);
        float g1 = srgbToLinear(((color1 >> 8) & 0xff) / 255f);
        float b1 = srgbToLinear((color1 & 0xff) / 255f);
        float r2 = srgbToLinear(((color2 >> 16) & 0xff) / 255f);
        float g2 = srgbToLinear(((color2 >> 8) & 0xff) / 255f);
        float b2 = srgbToLinear((color2 & 0xff) / 255f);
        float a = SupportUtils.interpolate(((color2 >> 24) & 0xff) / 255f, a1, ratio, a1);
        float r = SupportUtils.interpolate(r2, r1, ratio, r1);
        float g = SupportUtils.interpolate(g2, g1, ratio, g1);
        float b = SupportUtils.interpolate(b2, b1, ratio, b1);
        // Each channel is scaled back to 0..255 with rounding and packed as ARGB, with alpha in
        // the top byte.
        return (Math.round(a * 255f) << 24)
                | (Math.round(linearToSrgb(r) * 255f) << 16)
                | (Math.round(linearToSrgb(g) * 255f) << 8)
                | Math.round(linearToSrgb(b) * 255f);
    }

    /**
     * Notify ad loaded
     */
    public static void notifyAdLoaded(AdNetwork network, ViewGroup container, Object ad, AdEventListener listener) {
        // Logs only under debugMode; with no listener, the load is dropped silently.
        if (debugMode) {
            logAdDebug(LogBuilder.builder("Ad Loaded: ").append(network.name()).toString());
        }
        if (listener != null) {
            listener.onAdLoaded(network, container, ad);
        }
    }

    /**
     * Example: 0.5 gives ((0.5 + 0.055) / 1.055)^2.4, about 0.214. Values up to 0.04045 use the
     * linear segment, so 0.04045 becomes about 0.00313, the threshold that linearToSrgb uses on
     * the way back.
     */
    public static float srgbToLinear(float component) {
        if (component <= 0.04045f) {
            return component / 12.92f;
        }
        return (float) Math.pow((component + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Get child view by ID
     */
    public static View findChildViewById(int id, View rootView) {
        // The root's own id is never matched; only each child's subtree is searched, in child
        // order, and the first hit wins. A root that is not a ViewGroup, including null, gives
        // null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) rootView;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = viewGroup.getChildAt(i).findViewById(id);
            if (childView != null) {
                return childView;
            }
        }
        return null;
    }

    /**
     * A null listener is ignored, and any error from the assignment is swallowed.
     */
    public static void setListenerKey(AdEventListener listener, String key) {
        if (listener != null) {
            try {
                listener.key = key;
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Inverse of srgbToLinear: about 0.214 maps back to about 0.5 through 0.214^(1/2.4) * 1.055 -
     * 0.055.
     */
    public static float linearToSrgb(float luminance) {
        if (luminance <= 0.0031308f) {
            return luminance * 12.92f;
        }
        return (float) (Math.pow(luminance, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    public static final FloatBuffer createFloatBuffer(int size) {
        // Allocates four bytes per float in a direct buffer with native byte order, as native code
        // reading that memory expects; the returned float view shares that memory.
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect((size * 4) * 1);
        allocateDirect.order(ByteOrder.nativeOrder());
        ((Buffer) allocateDirect).limit(allocateDirect.capacity());
        FloatBuffer asFloatBuffer = allocateDirect.asFloatBuffer();
        Checks.checkNotNullExpressionValue(asFloatBuffer, "byteBuffer(size * Egloo.SIZE_OF_FLOAT).asFloatBuffer()");
        return asFloatBuffer;
    }

    /**
     * getLayoutParams must not be null, or this throws. requestLayout makes the new width take
     * effect on the next layout pass.
     */
    public static final void setViewWidth(int width, View view) {
        Checks.checkNotNullParameter(view, "<this>");
        view.getLayoutParams().width = width;
        view.requestLayout();
    }

    /**
     * Example: 3725 seconds splits into 1 hour, 2 minutes and 5 seconds, giving "01:02:05"; 125
     * seconds has no hours, so only "02:05" is returned. Hours are not capped, and digits follow
     * the default locale.
     */
    public static String formatDuration(long seconds) {
        long hours = 0;
        if (seconds >= 3600L) {
            hours = seconds / 3600L;
            seconds -= hours * 3600L;
        }
        long minutes = 0;
        if (seconds >= 60L) {
            minutes = seconds / 60L;
            seconds -= minutes * 60L;
        }
        StringBuilder buffer = new StringBuilder(8);
        Formatter formatter = new Formatter(buffer, Locale.getDefault());

        if (hours > 0L) {
            return formatter.format("%1$02d:%2$02d:%3$02d", hours, minutes, seconds).toString();
        }
        return formatter.format("%1$02d:%2$02d", minutes, seconds).toString();
    }

    /**
     * Decodes the stream as UTF-8 in chunks of 1024 chars. Any read error ends the loop and
     * returns the text gathered so far, so a partial result is possible; the reader and the stream
     * are closed either way.
     */
    public static String readStreamToString(InputStream inputStream) {
        InputStreamReader reader = null;
        char[] buffer = new char[1024];
        StringBuilder sb = new StringBuilder();
        try {
            reader = new InputStreamReader(inputStream, "UTF-8");
            int read = reader.read(buffer);
            while (read != -1) {
                sb.append(buffer, 0, read);
                read = reader.read(buffer);
            }
        } catch (Throwable t) {
        }
        closeReaderQuietly(reader);
        closeStreamQuietly(inputStream);
        return sb.toString();
    }

    /**
     * Multiplies by a constant, rotates left by 15 bits and multiplies again, which spreads the
     * low bits across the word; zero stays zero.
     */
    public static int mixHashCode(int k) {
        int x = k * -862048943;
        return 461845907 * Integer.rotateLeft(x, 15);
    }

    /**
     * A null value hashes as 0, and mixHashCode(0) is 0.
     */
    public static int hashObject(Object value) {
        return mixHashCode(value == null ? 0 : value.hashCode());
    }

    /**
     * Lock-free: the loop retries until its compare-and-set wins against other threads. It returns
     * the value before the add, and once the counter reaches Long.MAX_VALUE it stays there.
     * Example: current 5 and requested 3 stores 8 and returns 5.
     */
    public static long addRequestedCapped(AtomicLong current, long requested) {
        long b;
        do {
            b = current.get();
            if (b == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!current.compareAndSet(b, addSaturated(b, requested)));
        return b;
    }

    /**
     * Lookup order is the exact name, then the name in backticks, then, on API 25 and below, a
     * scan for names ending in "." plus the name, optionally wrapped in backticks. Example: "id"
     * matches "t.id" (length 4 meets the name length + 2) or "`t.id`". With no match it throws,
     * listing the available columns when they can be read.
     */
    public static final int findColumnIndex(Cursor cursor, String name) {
        Checks.checkNotNullParameter(cursor, "c");
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        int quotedIndex = cursor.getColumnIndex("`" + name + '`');
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        int columnIndex = -1;
        // An empty name skips the scan and falls straight through to the exception.
        if (Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
            String[] columnNames = cursor.getColumnNames();
            Checks.checkNotNullExpressionValue(columnNames, "columnNames");

            String columnNameWithDot = "." + name;
            String quotedColumnNameWithDot = "." + name + "`";
            int position = 0;
            for (String columnName : columnNames) {
                if (columnName.length() >= name.length() + 2) {
                    if (columnName.endsWith(columnNameWithDot)
                            || (columnName.charAt(0) == '`' && columnName.endsWith(quotedColumnNameWithDot))) {
                        columnIndex = position;
                        break;
                    }
                }
                position++;
            }
        }
        if (columnIndex >= 0) {
            return columnIndex;
        }
        String availableColumns;
        try {
            String[] names = cursor.getColumnNames();
            Checks.checkNotNullExpressionValue(names, "c.columnNames");
            availableColumns = ArrayUtils.joinToString(names);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            availableColumns = "unknown";
        }
        throw new IllegalArgumentException(LogBuilder.concat("column '", name, "' does not exist. Available columns: ", availableColumns));
    }

    /**
     * Inputs are expected to be non-negative; under that rule an overflow turns the sum negative.
     * For example, Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and is replaced by Long.MAX_VALUE.
     */
    public static long addSaturated(long current, long toAdd) {
        long newValue = current + toAdd;
        if (newValue < 0) {
            newValue = Long.MAX_VALUE;
        }
        return newValue;
    }

    /**
     * A nativeType of 0 counts as missing, like a null context or container, and fails at once.
     * With adFirst, the request fails when premiumCheckEnabled is off or the app is ad-free.
     * Otherwise nativeType 1 sets adSmall, and a NativeAdLoadTask runs on the AsyncTask pool.
     * Anything thrown along the way becomes an onAdFailed call with a "MAD:" prefix.
     */
    public static void loadNativeAd(Context context, ViewGroup container, AdSpec spec, AdEventListener listener,
                                    int nativeType, boolean adFirst) {
        AdNetwork network = AdNetwork.MAD;
        try {
            if (context == null || container == null || nativeType == 0) {
                notifyAdFailed(network, adFirst, container, "MAD: Context or AdContainer is null", listener);
                return;
            }
            if (adFirst && (!premiumCheckEnabled || AdFreeCheck.isAdFree(context))) {
                notifyAdFailed(network, true, container, "MAD: Upgraded to premium or FIRST_AD_CACHE=false", listener);
            } else {
                boolean adSmall = nativeType == 1;
                // The callback is built before the task so that a failure to start can still be
                // reported through it.
                NativeAdLoadCallback callback = new NativeAdLoadCallback(context, container, spec, listener, nativeType, adFirst);
                if (nativeType == 0) {
                    throw new NullPointerException("NativeType must not be null");
                }
                try {
                    // Runs on the shared AsyncTask pool. Failure to start is reported through
                    // callback rather than the outer catch.
                    new NativeAdLoadTask(context, callback, nativeType, adSmall, adFirst, true)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                } catch (Throwable t) {
                    callback.onError(t.getMessage());
                }
            }
        } catch (Throwable t) {
            notifyAdFailed(network, adFirst, container, LogBuilder.builder("MAD:").append(t.getMessage()).toString(), listener);
        }
    }

    /**
     * A new SimpleDateFormat is created on each call, since that class is not thread-safe. It uses
     * the default locale and time zone, and hh is the 12-hour clock.
     */
    public static String formatDateTime(long milliseconds) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Only these three error kinds are rethrown; anything else returns normally, so the caller can
     * go on handling it.
     */
    public static void rethrowFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    public static Drawable getResourceDrawable(Context context, int id) {
        return ResourceManagerInternal.get().getDrawable(context, id);
    }

    /**
     * Returns the same instance when no 'A'..'Z' is present. At the first uppercase letter it
     * copies the chars once and continues from that index, flipping bit 32 on each uppercase
     * letter; non-ASCII letters stay unchanged. Example: "aBc" is copied at index 1 and returns
     * "abc".
     */
    public static String toLowerCaseAscii(String s) {
        int length = s.length();
        for (int i = 0; i < length; i++) {
            int c = (int) s.charAt(i);
            if (c >= 65 && c <= 90) {
                char[] cArr = s.toCharArray();
                while (i < length) {
                    char c2 = cArr[i];
                    if (c2 >= 'A' && c2 <= 'Z') {
                        cArr[i] = (char) (((int) c2) ^ 32);
                    }
                    i++;
                }
                return String.valueOf(cArr);
            }
        }
        return s;
    }

    /**
     * Missing keys read as -1, so a null bundle equals a bundle that sets neither page nor page
     * size. Two nulls pass the identity test.
     */
    public static boolean isSameBrowsePage(Bundle oldPageData, Bundle newPageData) {
        if (oldPageData == newPageData) {
            return true;
        }
        if (oldPageData == null) {
            return newPageData.getInt("android.media.browse.extra.PAGE", -1) == -1
                    && newPageData.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        if (newPageData == null) {
            return oldPageData.getInt("android.media.browse.extra.PAGE", -1) == -1
                    && oldPageData.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        return oldPageData.getInt("android.media.browse.extra.PAGE", -1)
                == newPageData.getInt("android.media.browse.extra.PAGE", -1)
                && oldPageData.getInt("android.media.browse.extra.PAGE_SIZE", -1)
                == newPageData.getInt("android.media.browse.extra.PAGE_SIZE", -1);
    }

    /**
     * Lists are read directly by index, and an empty list throws NoSuchElementException. Any other
     * iterable is walked to the end, and an empty one throws from its iterator's first next call.
     */
    public static Object lastOf(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (!list.isEmpty()) {
                return list.get(list.size() - 1);
            }
            throw new NoSuchElementException();
        }
        Iterator iterator = iterable.iterator();
        Object object = iterator.next();
        while (iterator.hasNext()) {
            object = iterator.next();
        }
        return object;
    }

    /**
     * Allows index == size. A negative index is reported first; a negative size with a
     * non-negative index throws IllegalArgumentException instead of returning a message.
     */
    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return Assertions.format("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(SupportUtils.concatWithCapacity(26, "negative size: ", size));
        }
        return Assertions.format("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    /**
     * The +360 keeps the result non-negative as long as both inputs lie in 0..359. Example: source
     * 90 and destination 270 give (90 - 270 + 360) % 360 = 180 when opposite facing, and (90 +
     * 270) % 360 = 0 otherwise.
     */
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int relativeImageRotation;
        if (isOppositeFacing) {
            relativeImageRotation = ((sourceRotationDegrees - destRotationDegrees) + 360) % 360;
        } else {
            relativeImageRotation = (sourceRotationDegrees + destRotationDegrees) % 360;
        }
        if (LogUtil.isDebugEnabled("CameraOrientationUtil")) {
            LogUtil.debug("CameraOrientationUtil", String.format("getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s", Integer.valueOf(destRotationDegrees), Integer.valueOf(sourceRotationDegrees), Boolean.valueOf(isOppositeFacing), Integer.valueOf(relativeImageRotation)));
        }
        return relativeImageRotation;
    }

    /**
     * Same as checkStateFormatted, but it throws Guava's VerifyException.
     */
    public static void verifyState(Object arg, String errorMessageTemplate, boolean expression) {
        if (!expression) {
            throw new VerifyException(Assertions.format(errorMessageTemplate, arg));
        }
    }

    /**
     * Reads the resource as a string and parses it after trimming: " 30 " gives 30. A missing
     * resource or text such as "abc" gives defaultValue, and the latter also prints a stack trace.
     */
    public static int getIntResource(Context context, int resId, int defaultValue) {
        String value = null;
        try {
            value = context.getString(resId);
        } catch (Throwable ignore) {
        }
        return parseIntOrDefault(defaultValue, value);
    }

    /**
     * Đọc giá trị từ SharedPreferences
     */
    public static int readIntPref(Context context, int defaultValue, String prefKey) {
        final String read;
        int valueShared;
        // With an empty default, a missing preference reaches parseIntOrDefault as empty text and
        // returns defaultValue.
        read = PrefStore.getString(context, prefKey, "");
        valueShared = parseIntOrDefault(defaultValue, read);
        return valueShared;
    }

    /**
     * Only a missing resource falls back to defaultValue; an empty or blank string yields "" after
     * trimming.
     */
    public static String getTrimmedString(Context context, int resId, String defaultValue) {
        String result = null;
        try {
            result = context.getString(resId);
        } catch (Throwable ignore) {
        }
        return (result != null) ? result.trim() : defaultValue;
    }

    /**
     * Reads a 16-bit little-endian pre-skip sample count from bytes 10 and 11 and converts it to
     * nanoseconds at 48,000 samples per second; headerBlob needs at least 12 bytes. Example: bytes
     * 0x38 and 0x01 give 312 samples, and 312 * 1e9 / 48000 = 6,500,000 ns. The list holds the
     * header, then the pre-skip, then a fixed 80 ms seek pre-roll, each as 8 bytes in native
     * order.
     */
    public static ArrayList buildCodecSpecificData(byte[] headerBlob) {
        int preskip = ((headerBlob[11] & 0xff) << 8)
                | (headerBlob[10] & 0xff);
        // Multiplying before dividing keeps sub-sample precision. The long literal makes the
        // product a long, so it cannot overflow.
        long preSkipNs = preskip * 1000000000L / 48000L;
        long seekPreRollNs = 80000000L;
        ArrayList initializationData = new ArrayList(3);
        initializationData.add(headerBlob);
        initializationData.add(
                ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array());
        initializationData.add(
                ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(seekPreRollNs).array());
        return initializationData;
    }

    /**
     * Writes the simple class name, then '{', then the hex identity hash, with no closing brace.
     * Anonymous classes have an empty simple name, so the full name is cut after its last '.', and
     * "com.x.Outer$1" becomes "Outer$1". A null object writes only "null".
     */
    public static void appendSimpleObjectId(StringBuilder sb, Object object) {
        if (object == null) {
            sb.append("null");
            return;
        }
        String simpleName = object.getClass().getSimpleName();
        if (simpleName.length() <= 0) {
            simpleName = object.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(object)));
    }

    /**
     * Boolean.parseBoolean gives true only for "true", ignoring case, so any other non-empty text
     * such as "yes" or "1" yields false rather than defaultValue.
     */
    public static boolean getBooleanResource(Context context, int resId, boolean defaultValue) {
        String value = null;
        try {
            value = context.getString(resId);
        } catch (Throwable ignore) {
        }
        return parseBooleanOrDefault(value, defaultValue);
    }

    /**
     * Đọc giá trị từ SharedPreferences
     */
    public static boolean readBooleanPref(Context context, String prefKey, boolean defaultValue) {
        // Same rule: an empty stored value keeps defaultValue, and any text other than "true"
        // gives false.
        return parseBooleanOrDefault(PrefStore.getString(context, prefKey, ""), defaultValue);
    }

    public static void checkArgumentObject(Object arg, String errorMessageTemplate, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(Assertions.format(errorMessageTemplate, arg));
        }
    }

    /**
     * Check invalid of ad-request
     */
    public static boolean isInvalidAdRequest(Context context) {
        // Checks run in this order: shouldBlockAds, then connectivity, then emulator. The first
        // reason found decides the result and is the one logged.
        boolean invalid = shouldBlockAds(context);
        if (!invalid) {
            // Check internet
            if (!NetworkCheck.isConnected(context)) {
                invalid = true;

                if (debugMode) {
                    logAdError("Invalid: No internet connection.");
                }
            } else if (DeviceCapabilities.isEmulator()) {
                //Emulator
                invalid = true;

                if (debugMode) {
                    logAdError("Invalid: Emulator.");
                }
            }
        }
        return invalid;
    }

    public static void checkArgumentInt(String errorMessageTemplate, int value, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(Assertions.format(errorMessageTemplate, Integer.valueOf(value)));
        }
    }

    /**
     * Get invalid of ad-request
     */
    public static boolean shouldBlockAds(Context context) {
        // Exactly one reason is taken, in this order: ad limit, release flag off, ad-free app,
        // emulator. Only the first match is logged.
        boolean invalid = false;
        if (adLimitEnabled) {
            invalid = true;

            if (debugMode) {
                logAdError("Invalid: AD_LIMIT is true.");
            }
        } else if (!adReleaseEnabled) {
            invalid = true;

            if (debugMode) {
                logAdError("Invalid: AD_RELEASE is false.");
            }
        } else if (AdFreeCheck.isAdFree(context)) {
            invalid = true;

            if (debugMode) {
                logAdError("Invalid: The application has been upgraded.");
            }
        } else if (DeviceCapabilities.isEmulator()) {
            invalid = true;

            if (debugMode) {
                logAdError("Invalid: Emulator.");
            }
        }
        return invalid;
    }

    public static void checkArgumentLong(String errorMessageTemplate, boolean expression, long value) {
        if (!expression) {
            throw new IllegalArgumentException(Assertions.format(errorMessageTemplate, Long.valueOf(value)));
        }
    }

    public static boolean isVerbose() {
        return verboseLogging;
    }

    public static void requireArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void requireArgumentMessage(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Check UnityAds
     */
    public static boolean isUnityAdsAvailable() {
        // Class.forName also initializes the class when it is found. Any failure, not just
        // ClassNotFoundException, counts as unavailable.
        try {
            Class.forName("com.unity3d.ads.UnityAds");
            return true;
        } catch (Throwable e) {
            if (debugMode) {
                logAdDebug("class com.unity3d.ads.UnityAds not found");
            }
            return false;
        }
    }

    public static void checkArgumentFormatted(boolean expression, String errorMessageTemplate, Object arg1, Object arg2) {
        if (!expression) {
            throw new IllegalArgumentException(Assertions.format(errorMessageTemplate, arg1, arg2));
        }
    }

    // ========== Log methods ==========

    public boolean isCrashlyticsLoggable(int level) {
        // INFO and above always pass; lower levels pass only when the platform enables them for
        // that tag.
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void logCrashlyticsDebug(String message) {
        if (isCrashlyticsLoggable(Log.DEBUG)) {
            // Passes a null throwable, so only the message is logged.
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public void logCrashlyticsVerbose(String message) {
        if (isCrashlyticsLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public void logCrashlyticsWarning(String message, Exception exc) {
        if (isCrashlyticsLoggable(Log.WARN)) {
            // Logs exc with its stack trace; this always passes the level check, since WARN is
            // above INFO.
            Log.w("FirebaseCrashlytics", message, exc);
        }
    }

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Null or empty text keeps defaultValue. Non-empty text is trimmed first, so " TRUE " gives
     * true.
     */
    public static boolean parseBooleanOrDefault(String text, boolean defaultValue) {
        boolean value = defaultValue;
        if (text != null && text.length() > 0) {
            try {
                value = Boolean.parseBoolean(text.trim());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * A parse failure prints a stack trace and keeps defaultValue: "12a" yields defaultValue,
     * while " 12 " yields 12.
     */
    public static int parseIntOrDefault(int defaultValue, String text) {
        int value = defaultValue;
        if (text != null && text.length() > 0) {
            try {
                value = Integer.parseInt(text.trim());
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return value;
    }

    /**
     * NaN fails both comparisons and is returned as NaN.
     */
    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    /**
     * Same contract as parseIntOrDefault for long values; text out of long range, such as a
     * 20-digit number, falls back to defaultValue.
     */
    public static long parseLongOrDefault(long defaultValue, String text) {
        long value = defaultValue;
        if (text != null && text.length() > 0) {
            try {
                value = Long.parseLong(text.trim());
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Example: 150 with bounds 0 and 100 gives 100, and -3 gives 0.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    /**
     * Close errors are printed, never thrown, so cleanup code cannot replace the caller's result
     * with an exception.
     */
    public static void closeStreamQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public static void closeReaderQuietly(InputStreamReader reader) {
        if (reader != null) {
            try {
                reader.close();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public static void closeOutputQuietly(OutputStream output) {
        if (output != null) {
            try {
                output.close();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Errors from disconnect are printed and never thrown.
     */
    public static void disconnectQuietly(HttpURLConnection connection) {
        if (connection != null) {
            try {
                connection.disconnect();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /** Ads are requested at all. */
    public static boolean adsEnabled = true;
    /** Analytics events are sent from this time on; 0 means always. */
    public static long analyticsStartTime;
    /** Least time between two interstitials of a screen. */
    public static long interstitialInterval = 30000L;
    /** Least time away from the app before an app-open ad shows on return. */
    public static long appOpenAdInterval = 30000L;
    public static int thresholdLimit = 100;
    public static int thresholdCount = 3;
    /** The in-house template ad is loaded behind the network ad. */
    public static boolean templateAdsEnabled = true;
    public static boolean consentEnabled;
    public static String nativeAdNetwork = "";
    /** Country codes whose users see no ad on the first open. */
    public static String tierOneCountries = "";

    /**
     * A context that can no longer show an ad: missing, or a finishing or destroyed activity.
     */
    public static boolean isInvalidContext(Context context) {
        // Non-activity contexts, such as the application context, always count as valid; for
        // activities the check is delegated to ActivityStateUtils.isActivityAlive.
        if (context == null) {
            return true;
        }
        if (context instanceof android.app.Activity) {
            return !ActivityStateUtils.isActivityAlive((android.app.Activity) context);
        }
        return false;
    }

    /** The id stored under key in the Preference table (0 when none); the next id is stored in its place. */
    public static int nextId(androidx.work.impl.WorkDatabase database, String key) {
        // The read and the write are grouped in one transaction, so the increment commits as a
        // unit. If anything throws before markTransactionSuccessful, endTransaction rolls the
        // insert back and the stored id stays as it was.
        database.beginTransaction();
        try {
            SqlQuery query = SqlQuery.obtain(1, "SELECT long_value FROM Preference where `key`=?");
            query.bindString(1, key);
            Cursor cursor = SubjectFactory.query(database, query);
            Long stored = null;
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    stored = cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
            // Example: a stored 7 returns 7 and stores 8. At Integer.MAX_VALUE the stored value
            // wraps to 0, so the next call returns 0. No row, or a null value, returns 0 and
            // stores 1.
            int id = stored == null ? 0 : stored.intValue();
            new PreferenceInsertAdapter(database).insert(new PreferenceEntry(key, (long) (id == Integer.MAX_VALUE ? 0 : id + 1)));
            database.markTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }
}
