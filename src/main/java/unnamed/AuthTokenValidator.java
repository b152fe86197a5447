package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class AuthTokenValidator {
    // Cache singleton instance
    public static AuthTokenValidator instance;

    public static final long ONE_HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1);
    /**
     * Matches 'A' followed by exactly 38 word characters or hyphens, 39 in all; \A and \z anchor
     * the whole input.
     */
    public static final Pattern FID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public final ClockSource clock;

    public AuthTokenValidator(ClockSource clock) {
        this.clock = clock;
    }

    /**
     * Get or create AuthTokenValidator instance.
     */
    public static AuthTokenValidator getInstance()
    {
        // Get clock singleton
        if (ClockSource.instance == null) {
            // The shared ClockSource is created once and reused by later calls.
            ClockSource.instance = new ClockSource(15);
        }
        final ClockSource clock = ClockSource.instance;

        if (instance == null) {
            instance = new AuthTokenValidator(clock);
        }
        return instance;
    }
    
    /**
     * Check if Auth Token has expired or expires within the next hour.
     * 
     * @param entry entry holding the Auth Token
     * @return true if the Auth Token is missing or expires within the next hour
     */
    public final boolean isExpired(InstallationEntry entry)
    {
        // A null or empty token always counts as expired.
        if (TextUtils.isEmpty(entry.authToken)) {
            return true;
        }
        long expirationTimeSeconds = entry.creationTimeSecs + entry.expiresInSecs;
        
        // Created at 1000 s with 7200 s to live, it expires at 8200. At 5000 s, 5000 + 3600 = 8600
        // exceeds 8200, so it is expired.
        return expirationTimeSeconds < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + ONE_HOUR_IN_SECONDS;
    }

}
