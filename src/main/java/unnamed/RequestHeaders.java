/*
 * Request headers for report calls, exposed through ConfigHolder as a fixed map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Immutable request headers, made from a Builder.
 */
public final class RequestHeaders implements ConfigHolder {
    public final Map<String, String> headers;

    public RequestHeaders(Map<String, String> headers) {
        // The map is copied before being wrapped, so later changes to the caller's map, such as a
        // Builder's, are not seen here. A null map throws.
        this.headers = Collections.unmodifiableMap(new HashMap<>(headers));
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public static final class Builder {
        /** Set once the headers are handed to a RequestHeaders. */
        public boolean shared;
        public final Map<String, String> headers = new HashMap<>();
    }
}
