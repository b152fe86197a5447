/*
 * Builds plain AdMob requests with no extras and turns an AdError into one line of text.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestHelper {

    public static AdRequest newRequest() {
        return new AdRequest.Builder().build();
    }

    public static String describe(AdError error) {
        if (error == null) {
            return "null";
        }
        // Example: code 1 with message "bad" gives "code: 1, msg: bad".
        return "code: " + error.getCode() + ", msg: " + error.getMessage();
    }
}
