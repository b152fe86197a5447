/*
 * Reads attribute values from a TypedArray only when the XML parser shows that attribute under the
 * Android namespace, and otherwise falls back to a default, null or an empty color.
 * obtainAttributes chooses between themed and plain attribute resolution.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class AttributeReader {
    /**
     * A literal color (TypedValue types 28–31, the color-int range) is wrapped directly. Anything
     * else is inflated from its resource ID, and a missing attribute, a null result or an
     * inflation error yields a ComplexColorCompat holding 0.
     */
    public static ComplexColorCompat getComplexColor(TypedArray a, XmlPullParser parser, Resources.Theme theme, String attrName, int resId) {
        if (hasAttribute(parser, attrName)) {
            TypedValue typedValue = new TypedValue();
            a.getValue(resId, typedValue);
            int type = typedValue.type;
            if (type >= 28 && type <= 31) {
                return new ComplexColorCompat(null, null, typedValue.data);
            }
            Resources res = a.getResources();
            int attr = a.getResourceId(resId, 0);
            try {
                ComplexColorCompat colorStateList = ComplexColorCompat.inflate(res, attr, theme);
                if (colorStateList != null) {
                    return colorStateList;
                }
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
            }
        }
        return new ComplexColorCompat(null, null, 0);
    }

    public static float getFloatAttribute(TypedArray a, XmlPullParser parser, String attrName, int resId, float defaultValue) {
        // When the XML omits the attribute, the default wins even if a style could supply a value.
        return !hasAttribute(parser, attrName) ? defaultValue : a.getFloat(resId, defaultValue);
    }

    public static int getIntAttribute(TypedArray a, XmlPullParser parser, String attrName, int resId, int defaultValue) {
        return !hasAttribute(parser, attrName) ? defaultValue : a.getInt(resId, defaultValue);
    }

    public static String getStringAttribute(TypedArray a, XmlResourceParser parser, String attrName, int resId) {
        return !hasAttribute(parser, attrName) ? null : a.getString(resId);
    }

    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    public static TypedArray obtainAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        // Without a theme, attributes resolve against plain resources with no theme or style
        // values.
        if (theme == null) {
            return res.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }
}
