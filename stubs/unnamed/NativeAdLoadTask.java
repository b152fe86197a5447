/*
 * Stand-in for the in-house (MAD) native ad loader, which fetched ads from the ad server. There is
 * no ad server here: every load ends in a no-fill error through the callback.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

public final class NativeAdLoadTask extends AsyncTask<Void, Void, String> {
    public final NativeAdLoadCallback callback;

    public NativeAdLoadTask(Context context, NativeAdLoadCallback callback, int nativeType, boolean adSmall, boolean adFirst,
                            boolean cache) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... voids) {
        return "No fill";
    }

    @Override
    protected void onPostExecute(String message) {
        callback.onError(message);
    }
}
