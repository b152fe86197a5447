/*
 * Glide data fetcher that downloads a GlideUrl through OkHttp and hands Glide the response body as
 * an InputStream. loadData copies the URL and headers into a request, stores the callback and
 * enqueues the call with this object as its Callback. onResponse or onFailure then reports to the
 * stored callback. cancel aborts the in-flight call, and cleanup closes the stream and the body
 * and drops the callback.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpDataFetcher implements DataFetcher<InputStream>, Callback {
    public final Call.Factory callFactory;
    public final GlideUrl model;
    /**
     * The field is volatile because cancel can read it on a thread other than the one that ran
     * loadData.
     */
    public volatile Call call;
    public InputStream stream;
    public ResponseBody responseBody;
    public DataFetcher.DataCallback<? super InputStream> callback;

    public OkHttpDataFetcher(Call.Factory callFactory, GlideUrl model) {
        this.callFactory = callFactory;
        this.model = model;
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void cleanup() {
        // A close error on the stream is swallowed so that the response body still gets closed.
        try {
            InputStream inputStream = this.stream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException ignored) {
        }

        ResponseBody responseBody = this.responseBody;
        if (responseBody != null) {
            responseBody.close();
        }
        this.callback = null;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder builder = new Request.Builder().url(model.toStringUrl());
        Map map = model.getHeaders();
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            builder.addHeader((String) entry.getKey(), (String) entry.getValue());
        }
        Request request = builder.build();
        // The callback is stored before enqueue, so the OkHttp callbacks find it set when they run
        // on the dispatcher thread.
        this.callback = callback;
        this.call = this.callFactory.newCall(request);
        this.call.enqueue(this);
    }

    @Override
    public final void cancel() {
        Call call = this.call;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", iOException);
        }
        this.callback.onLoadFailed(iOException);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The body is kept even for unsuccessful responses, so cleanup can close it.
        this.responseBody = response.body();
        if (response.isSuccessful()) {
            Preconditions.checkNotNull(this.responseBody);
            long contentLength = this.responseBody.contentLength();
            // Wrapping the stream with the declared length lets Glide check the bytes read against
            // it.
            InputStream contentStream = ContentLengthInputStream.obtain(this.responseBody.byteStream(), contentLength);
            this.stream = contentStream;
            this.callback.onDataReady(contentStream);
        } else {
            // A non-2xx response becomes an HttpException carrying the status message and code.
            this.callback.onLoadFailed(new HttpException(response.message(), response.code(), null));
        }
    }
}
