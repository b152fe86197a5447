/*
 * Fetches typefaces from a downloadable font provider on the calling thread and keeps up to 16 of
 * them in an LRU cache. The cache is keyed by a string the caller builds (by the class comment,
 * query id plus style). fetch() returns a cached typeface at once; otherwise it asks the provider
 * and builds a typeface from the fonts it returns. It reports a nonzero failure code instead of
 * throwing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.provider.FontsContractCompat;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Fetches typefaces from a font provider, with a cache keyed by query id and style. */
public final class FontFetcher {
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);
    /**
     * Core size 0 and maximum 1 give at most one worker thread, which exits after 10 seconds idle.
     * The unbounded deque queues further tasks for it.
     */
    public static final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>());
    public static final Object lock = new Object();
    // Receivers waiting for a fetch in progress, by cache key.
    public static final SimpleArrayMap<String, ArrayList<Receiver<Result>>> pendingRequests = new SimpleArrayMap<>();

    /** A fetched typeface, or null with a failure code (0 is success). */
    public static final class Result {
        public final Typeface typeface;
        public final int code;

        public Result(Typeface typeface, int code) {
            this.typeface = typeface;
            this.code = code;
        }
    }

    /** Fetches on the calling thread; a typeface found is cached under key. */
    public static Result fetch(String key, Context context, FontQuery query, int style) {
        // The cached and fresh paths both return code 0, so callers cannot tell them apart.
        Typeface cached = cache.get(key);
        if (cached != null) {
            return new Result(cached, 0);
        }
        FontsContractCompat.FontFamilyResult family;
        try {
            // No cancellation signal is passed, so the call blocks until the provider answers.
            family = FontsContractCompat.fetchFonts(context, null, query.request);
        } catch (PackageManager.NameNotFoundException e) {
            // The provider package was not found, which maps to -1.
            return new Result(null, -1);
        }
        if (family.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            // Provider status 1 becomes -2 and any other non-OK status becomes -3.
            return new Result(null, family.getStatusCode() == 1 ? -2 : -3);
        }
        Typeface typeface = androidx.core.graphics.TypefaceCompat.createFromFontInfo(context, null, family.getFonts(), style);
        if (typeface == null) {
            // The provider answered, but no typeface could be built from its fonts. This also
            // reports -3.
            return new Result(null, -3);
        }
        // Only a typeface that was actually built is cached, so failures are tried again on the
        // next call.
        cache.put(key, typeface);
        return new Result(typeface, 0);
    }
}
