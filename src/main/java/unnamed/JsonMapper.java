/*
 * Abstract home of a static mapper that, as written, hands back its input unchanged.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Turns a JSON object into the value it stands for.
 */
public abstract class JsonMapper {
    /** The JSON object itself: no mapping is registered here. */
    public static Object fromJson(JSONObject json) {
        return json;
    }
}
