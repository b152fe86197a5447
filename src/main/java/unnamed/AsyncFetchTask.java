/*
 * Captures the key, context, query and style in final fields; call passes them unchanged to
 * FontFetcher.fetch and returns its Result, so running the task twice fetches twice.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/** A fetch run on the font executor whose result is handed on asynchronously. */
public final class AsyncFetchTask implements Callable<FontFetcher.Result> {
    public final String key;
    public final Context context;
    public final FontQuery query;
    public final int style;

    public AsyncFetchTask(String key, Context context, FontQuery query, int style) {
        this.key = key;
        this.context = context;
        this.query = query;
        this.style = style;
    }

    @Override
    public FontFetcher.Result call() {
        return FontFetcher.fetch(key, context, query, style);
    }
}
