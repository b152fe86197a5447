/*
 * Interface for a header map source, plus a DEFAULT_CONFIG built once from a fresh builder marked
 * shared.
 */
package unnamed;

import java.util.Map;

public interface ConfigHolder {

    Map<String, String> getHeaders();

    RequestHeaders DEFAULT_CONFIG = buildDefaultConfig();

    private static RequestHeaders buildDefaultConfig() {
        final RequestHeaders.Builder builder = new RequestHeaders.Builder();
        builder.shared = true;
        return new RequestHeaders(builder.headers);
    }
}
