/*
 * Creates a Typeface from a font resource entry and caches any non-null result. Provider entries
 * first try a named system font. They then check the fetcher's shared cache, and otherwise fetch
 * on the calling thread, fetch on the fetcher's executor with a timeout, or fetch asynchronously,
 * with concurrent requests for one key merged into one pending list. Other entries are built by
 * the implementation chosen by API level at class load. Callbacks hear of success or failure
 * through posted tasks or the callback's async methods.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TypefaceCompat
{
	/**
	 * Chosen in the static initializer by API level. On API 24 and 25 it falls back to the base
	 * implementation when the required method reference is null.
	 */
	public static TypefaceImpl implementation;
	@NonNull
	public static final LruCache<String, Typeface> typefaceCache;

	static
	{
		int version = Build.VERSION.SDK_INT;

		if(version >= 29)
		{
			implementation = new TypefaceImplApi29();
		}
		else if(version >= 28)
		{
			implementation = new TypefaceImplApi28();
		}
		else if(version >= 26)
		{
			implementation = new TypefaceImplApi26();
		}
		else
		{
			boolean api24Usable = false;
			if(version >= 24)
			{
				Method fontMethod = TypefaceImplApi24.fontMethod;
				if(fontMethod == null)
				{
					Log.w("TypefaceCompatApi24Impl",
							"Unable to collect necessary private methods.Fallback to legacy implementation.");
				}
				api24Usable = fontMethod != null;
			}

			if(api24Usable)
			{
				implementation = new TypefaceImplApi24();
			}
			else
			{
				implementation = new TypefaceImplBase();
			}
		}

		// Holds up to 16 typefaces keyed by createCacheKey.
		typefaceCache = new LruCache<>(16);
	}

	@Nullable
	public static Typeface createTypeface(@NonNull Context context,
			@NonNull FontResources.Entry info, @NonNull Resources resource,
			int id, @Nullable String path, int cookie, int style,
			@Nullable ResourcesCompat.FontCallback callback, boolean nonBlock)
	{
		Typeface result = null;

		if(info instanceof FontResources.ProviderEntry)
		{
			FontResources.ProviderEntry provider = (FontResources.ProviderEntry)info;
			Typeface typeface = null;
			String systemFontFamilyName = provider.systemFamilyName;

			// A missing or empty system family name skips the system lookup.
			if(systemFontFamilyName != null && !systemFontFamilyName.isEmpty())
			{
				typeface = Typeface.create(systemFontFamilyName, 0);
				Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
				// A null result, or one equal to the default typeface, counts as no match.
				if(typeface == null || typeface.equals(defaultTypeface))
				{
					typeface = null;
				}
			}

			// A matching system font is returned directly, without caching.
			if(typeface != null)
			{
				if(callback != null)
					callback.callbackSuccessAsync(typeface, null);

				return typeface;
			}

			// With nonBlock set, fetch strategy 0 means blocking and the provider's timeout
			// applies. Without it, the call blocks only when there is no callback and waits with
			// no limit (-1). For example, nonBlock false with a callback takes the asynchronous
			// path.
			boolean isBlocking = nonBlock ? provider.fetchStrategy == 0 : callback == null;
			int timeout = nonBlock ? provider.timeoutMs : -1;
			Handler handler = ResourcesCompat.FontCallback.getHandler(null);
			ResultHolder holder = new ResultHolder(callback);
			FontQuery queryInfo = provider.request;
			ReplyDispatcher reply = new ReplyDispatcher(holder, handler);

			if(isBlocking)
			{
				// The key joins the query id and the style, so id "abc" with style 1 gives
				// "abc-1". Both the cache lookup and the fetch use it.
				String key = queryInfo.id + "-" + style;
				typeface = FontFetcher.cache.get(key);
				if(typeface != null)
				{
					// A cached font is returned at once and is still reported to the callback
					// through the handler.
					handler.post(new TypefaceReadyTask(holder, typeface));
					result = typeface;
				}
				else if(timeout == -1)
				{
					// Timeout -1 means the fetch runs on this thread, and its result is delivered
					// before being returned.
					FontFetcher.Result resultTypeface = FontFetcher.fetch(key, context, queryInfo, style);
					reply.deliver(resultTypeface);
					result = resultTypeface.typeface;
				}
				else
				{
					// The fetch runs on the shared executor while this thread waits up to timeout
					// milliseconds.
					BlockingFetchTask fetchTask = new BlockingFetchTask(key, context, queryInfo, style);
					try
					{
						Future future = FontFetcher.executor.submit(fetchTask);
						Object fetched;
						try
						{
							fetched = future.get(timeout, TimeUnit.MILLISECONDS);
						}
						catch(ExecutionException e)
						{
							// A failure inside the task is rethrown unchecked rather than reported
							// to the callback.
							throw new RuntimeException(e);
						}
						catch(InterruptedException e)
						{
							throw e;
						}
						catch(TimeoutException e)
						{
							// A timeout becomes an InterruptedException so it shares the catch
							// below, which posts failure code -3 and leaves result null.
							throw new InterruptedException("timeout");
						}
						FontFetcher.Result resultTypeface = (FontFetcher.Result)fetched;
						reply.deliver(resultTypeface);
						result = resultTypeface.typeface;
					}
					catch(InterruptedException interrupted)
					{
						FontsContractCompat.FontRequestCallback target = reply.callback;
						reply.handler.post(new FailureTask(target, -3));
					}
				}
			}
			else
			{
				String key = queryInfo.id + "-" + style;
				typeface = FontFetcher.cache.get(key);
				if(typeface != null)
				{
					handler.post(new TypefaceReadyTask(holder, typeface));
					result = typeface;
				}
				else
				{
					// The first request for a key creates its pending list and starts a fetch.
					// Later requests with the same key join that list instead of starting another
					// fetch, and return null.
					PendingConsumer rsCallback = new PendingConsumer(reply);
					// The check and the insert run under FontFetcher.lock, so two calls here
					// cannot both start a fetch for one key.
					synchronized(FontFetcher.lock)
					{
						SimpleArrayMap<String, ArrayList<Receiver<FontFetcher.Result>>> pendingResults = FontFetcher.pendingRequests;
						ArrayList<Receiver<FontFetcher.Result>> pendingCallbacks = pendingResults.getOrDefault(key, null);
						if(pendingCallbacks != null)
						{
							// A request for this font is already running.
							pendingCallbacks.add(rsCallback);
							return null;
						}
						ArrayList<Receiver<FontFetcher.Result>> callbacks = new ArrayList<>();
						callbacks.add(rsCallback);
						pendingResults.put(key, callbacks);
					}
					AsyncFetchTask callableFont = new AsyncFetchTask(key, context, queryInfo, style);
					ThreadPoolExecutor executor = FontFetcher.executor;
					ResultDispatcher resultDispatcher = new ResultDispatcher(key);
					Handler replyHandler = null;
					// Results come back on this thread's looper, or on the main looper when this
					// thread has none.
					if(Looper.myLooper() == null)
					{
						Looper mainLooper = Looper.getMainLooper();
						replyHandler = new Handler(mainLooper);
					}
					else
					{
						replyHandler = new Handler();
					}
					HandlerTask<FontFetcher.Result> wrapper = new HandlerTask<>(replyHandler, callableFont, resultDispatcher);
					executor.execute(wrapper);
				}
			}
		}
		else
		{
			// Any entry that is not a provider entry is cast to a files entry, so another entry
			// type throws ClassCastException.
			result = implementation.createFromFamilies(context, (FontResources.FilesEntry)info, resource, style);
			if(callback != null)
			{
				if(result != null)
				{
					callback.callbackSuccessAsync(result, null);
				}
				else
				{
					// A null result is reported to the callback as failure code -3.
					callback.callbackFailAsync(-3, null);
				}
			}
		}

		// An asynchronous fetch that was not already cached leaves result null, so it adds nothing
		// here.
		if(result != null)
			typefaceCache.put(createCacheKey(resource, id, path, cookie, style), result);

		return result;
	}

	/**
	 * Joins package name, path, cookie, id and style with hyphens. For example, package "app", a
	 * null path, cookie 0, id 5 and style 1 give "app-null-0-5-1", because a null path is appended
	 * as the text null.
	 */
	@NonNull
	public static String createCacheKey(@NonNull Resources resource, int id, @Nullable String path, int cookie,
			int style)
	{
		StringBuilder builder = new StringBuilder();
		builder.append(resource.getResourcePackageName(id));
		builder.append('-');
		builder.append(path);
		builder.append('-');
		builder.append(cookie);
		builder.append('-');
		builder.append(id);
		builder.append('-');
		return builder.append(style).toString();
	}

	/**
	 * Carries the caller's font callback, which may be null, into the request callback used for
	 * posted results.
	 */
	public static final class ResultHolder extends FontsContractCompat.FontRequestCallback
	{
		@Nullable
		public ResourcesCompat.FontCallback callback;

		public ResultHolder(@Nullable ResourcesCompat.FontCallback callback)
		{
			this.callback = callback;
		}
	}
}
