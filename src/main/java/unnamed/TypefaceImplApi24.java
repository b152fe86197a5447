/*
 * Looks up FontFamily.addFontWeightStyle by reflection once, when the class loads, and keeps the
 * result in fontMethod.
 */
package unnamed;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;

/** The API 24 variant; usable only where FontFamily.addFontWeightStyle could be found. */
public class TypefaceImplApi24 extends TypefaceImplBase {
    public static final Method fontMethod;

    static {
        Method method;
        try {
            method = Class.forName("android.graphics.FontFamily").getMethod("addFontWeightStyle",
                    ByteBuffer.class, Integer.TYPE, List.class, Integer.TYPE, Boolean.TYPE);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            method = null;
        }
        fontMethod = method;
    }
}
