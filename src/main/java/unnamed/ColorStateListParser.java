/*
 * Builds a ColorStateList from selector XML. parseColorStateList finds the root start tag and
 * hands off to parseSelector, which reads each direct item child into one color and one state
 * spec. An item's color comes from a literal or a referenced resource, and can then be given a new
 * alpha and a new lightness (lStar) through a search over CamColor hue, chroma and J values.
 * Colors and specs are gathered in parallel arrays that grow as needed and are trimmed to the item
 * count before the list is built. The shared TypedValue cache is held per thread.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListParser {
    /**
     * Holds one TypedValue per thread, created on first use and reused for every referenced color
     * resolved on that thread.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    public static ColorStateList parseColorStateList(Resources res, XmlResourceParser parser, Resources.Theme theme) throws XmlPullParserException, IOException {
        AttributeSet set = Xml.asAttributeSet(parser);
        int end;
        do {
            // Skips the prolog, whitespace and comments until the first element or the end of the
            // document; reaching the end first throws.
            end = parser.next();
        }
        while (end != XmlPullParser.START_TAG && end != XmlPullParser.END_DOCUMENT);
        if (end != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        } else {
            return ColorStateListParser.parseSelector(res, parser, set, theme);
        }
    }

    public static ColorStateList parseSelector(Resources r, XmlResourceParser parser,
                                               AttributeSet set, Resources.Theme theme) throws XmlPullParserException, IOException {
        String tag = parser.getName();
        if (!tag.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + tag);
        } else {
            // Items must sit exactly one level below the selector. Deeper elements are skipped,
            // and the loop stops at the first end tag shallower than item depth, which is the
            // selector's own closing tag.
            int depth = parser.getDepth() + 1;
            // Both arrays start with room for 20 items and grow in step as more items are read.
            int[][] stateSpecs = new int[20][];
            int[] colors = new int[20];
            int count = 0;
            while (true) {
                int xmlEventType = parser.next();
                if (xmlEventType == XmlPullParser.END_DOCUMENT) {
                    break;
                }
                int itemDepth = parser.getDepth();
                if (itemDepth < depth && xmlEventType == XmlPullParser.END_TAG) {
                    break;
                }
                // Only item start tags at item depth are processed; text, end tags and other
                // element names are passed over.
                if (xmlEventType != XmlPullParser.START_TAG || itemDepth > depth || !parser.getName().equals("item")) {
                    continue;
                }

                int[] atts = androidx.core.R.styleable.ColorStateListItem;
                TypedArray array;
                // Without a theme, attributes are read through Resources.obtainAttributes, so
                // theme attribute references in an item are not resolved against a theme.
                if (theme == null) {
                    array = r.obtainAttributes(set, atts);
                } else {
                    array = theme.obtainStyledAttributes(set, atts, 0, 0);
                }

                int colorIndex = androidx.core.R.styleable.ColorStateListItem_android_color;
                // -1 means the color is a literal or is absent. A real resource id is resolved
                // first, so that a nested color state list can be detected.
                int resourceId = array.getResourceId(colorIndex, -1);
                int color;
                if (resourceId != -1) {
                    ThreadLocal<TypedValue> cache = ColorStateListParser.typedValueCache;
                    TypedValue value = cache.get();
                    if (value == null) {
                        value = new TypedValue();
                        cache.set(value);
                    }
                    r.getValue(resourceId, value, true);
                    // A value outside the color-int types, such as a reference to selector XML, is
                    // parsed recursively with the same theme and reduced to that list's default
                    // color.
                    if (!(value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT)) {
                        // The item points to another color state list; use its default color
                        try {
                            color = ColorStateListParser.parseColorStateList(r, r.getXml(resourceId), theme).getDefaultColor();
                        } catch (Exception e) {
                            // Opaque magenta is the color used when none can be read.
                            color = array.getColor(androidx.core.R.styleable.ColorStateListItem_android_color, Color.MAGENTA);
                        }
                    } else {
                        color = array.getColor(colorIndex, Color.MAGENTA);
                    }
                } else {
                    color = array.getColor(colorIndex, Color.MAGENTA);
                }

                float alphaMod;
                // android:alpha takes precedence over the app alpha attribute; the value 1.0
                // leaves alpha unchanged.
                if (array.hasValue(androidx.core.R.styleable.ColorStateListItem_android_alpha)) {
                    alphaMod = array.getFloat(androidx.core.R.styleable.ColorStateListItem_android_alpha, 1.0F);
                } else if (array.hasValue(androidx.core.R.styleable.ColorStateListItem_alpha)) {
                    alphaMod = array.getFloat(androidx.core.R.styleable.ColorStateListItem_alpha, 1.0F);
                } else {
                    alphaMod = 1.0F;
                }

                float lStar;
                // From API 31 android:lStar is preferred; below that only the app lStar attribute
                // is read. A result of -1 means no lightness change.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (array.hasValue(androidx.core.R.styleable.ColorStateListItem_android_lStar)) {
                        lStar = array.getFloat(androidx.core.R.styleable.ColorStateListItem_android_lStar, -1.0F);
                    } else {
                        lStar = array.getFloat(androidx.core.R.styleable.ColorStateListItem_lStar, -1.0F);
                    }
                } else {
                    lStar = array.getFloat(androidx.core.R.styleable.ColorStateListItem_lStar, -1.0F);
                }
                // The array is recycled before the state loop, which reads only the AttributeSet.
                array.recycle();

                // Every remaining attribute is a state; false states are stored negated
                int attributeCount = set.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int specCount = 0;
                for (int i = 0; i < attributeCount; i++) {
                    int nameResource = set.getAttributeNameResource(i);
                    if (nameResource != android.R.attr.color && nameResource != android.R.attr.alpha
                            && nameResource != AttrIds.alpha && nameResource != androidx.core.R.attr.lStar) {
                        // For example, state_pressed="true" with state_enabled="false" gives a
                        // spec of pressed and minus enabled.
                        if (!set.getAttributeBooleanValue(i, false)) {
                            nameResource = -nameResource;
                        }
                        stateSpec[specCount] = nameResource;
                        specCount++;
                    }
                }
                // Cuts the spec down to the attributes actually kept; an item with no states gives
                // an empty spec, which matches any state.
                int[] trimStateSet = StateSet.trimStateSet(stateSpec, specCount);

                // Only L* values from 0 to 100 count, so the -1 default never triggers the
                // adjustment.
                boolean hasLStar = lStar >= 0.0F && lStar <= 100.0F;
                if (alphaMod != 1.0F || hasLStar) {
                    // The new alpha is the original alpha scaled, rounded and kept within 0..255.
                    // With alpha 255 and alphaMod 0.5 it is (int)(127.5 + 0.5) = 128.
                    int alpha = androidx.core.math.MathUtils.clamp((int) (Color.alpha(color) * alphaMod + 0.5F), 0, 255);
                    lStarAdjust:
                    {
                        if (hasLStar) {
                            CamColor cam = CamColor.fromColor(color);
                            float hue = cam.hue;
                            float chroma = cam.chroma;
                            ColorEnvironment environment = ColorEnvironment.DEFAULT;
                            // Near-gray colors (chroma below 1) and targets that round to 0 or 100
                            // skip the search and take the color built directly from L*.
                            if (!(chroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                float clampedHue;
                                if (hue < 0.0F) {
                                    clampedHue = 0.0F;
                                } else {
                                    clampedHue = Math.min(360.0F, hue);
                                }
                                // Binary search over chroma, and inside it over J, for a color with the wanted L*
                                float midChroma = chroma;
                                CamColor closest = null;
                                boolean firstPass = true;
                                float lowChroma = 0.0F;
                                // The outer loop narrows chroma. The first pass tries the original
                                // chroma; if nothing fits, it halves toward lowChroma, raising
                                // lowChroma after a hit and lowering chroma after a miss, until
                                // the two are less than 0.4 apart. Example: chroma 40 with a first
                                // miss tries 20; a hit there makes 20 the floor, and 30 is tried
                                // next.
                                while (Math.abs(lowChroma - chroma) >= 0.4F) {
                                    float bestLStarDiff = 1000.0F;
                                    float bestDistance = 1000.0F;
                                    float lowJ = 0.0F;
                                    float highJ = 100.0F;
                                    CamColor candidate = null;
                                    // Inner bisection on J over 0..100. Each step turns the J,
                                    // chroma and hue guess into ARGB and computes its L*, then
                                    // raises lowJ when that L* is too dark and lowers highJ
                                    // otherwise, until the range is within 0.01.
                                    while (Math.abs(lowJ - highJ) > 0.01F) {
                                        float midJ = (highJ - lowJ) / 2.0F + lowJ;
                                        int argb = CamColor.fromJch(midJ, midChroma, clampedHue).toColor(ColorEnvironment.DEFAULT);
                                        float red = ColorMath.linearized(Color.red(argb));
                                        float green = ColorMath.linearized(Color.green(argb));
                                        float blue = ColorMath.linearized(Color.blue(argb));
                                        float[] yRow = ColorMath.SRGB_TO_XYZ[1];
                                        float redPart = red * yRow[0];
                                        float redGreenPart = green * yRow[1] + redPart;
                                        // Y is the second row of SRGB_TO_XYZ applied to the
                                        // linearized channels, divided by 100 before the L* curve.
                                        float y = (blue * yRow[2] + redGreenPart) / 100.0F;
                                        float candidateLStar;
                                        // Very dark Y uses a linear segment, and everything else
                                        // uses a cube-root curve.
                                        if (y <= 0.008856452F) {
                                            candidateLStar = y * 903.2963F;
                                        } else {
                                            candidateLStar = (float) Math.cbrt(y) * 116.0F - 16.0F;
                                        }
                                        float lStarDiff = Math.abs(lStar - candidateLStar);
                                        // A guess within 0.2 of the target L* is kept only if its
                                        // distance, computed as 1.41 * d^0.63, from a color with
                                        // the same J and chroma at the clamped hue is at most 1.
                                        if (lStarDiff < 0.2F) {
                                            CamColor found = CamColor.fromColor(argb);
                                            CamColor reference = CamColor.fromJch(found.j, found.chroma, clampedHue);
                                            float dJ = found.jStar - reference.jStar;
                                            float dA = found.aStar - reference.aStar;
                                            float dB = found.bStar - reference.bStar;
                                            float distance = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dJ * dJ)),
                                                    0.63) * 1.41);
                                            if (distance <= 1.0F) {
                                                bestDistance = distance;
                                                candidate = found;
                                                bestLStarDiff = lStarDiff;
                                            }
                                        }
                                        // Stops early only on an exact match in both L* and
                                        // distance.
                                        if (bestLStarDiff == 0.0F && bestDistance == 0.0F) {
                                            break;
                                        }
                                        if (candidateLStar < lStar) {
                                            lowJ = midJ;
                                        } else {
                                            highJ = midJ;
                                        }
                                    }
                                    // On the first pass, any fitting candidate ends the whole
                                    // adjustment at once.
                                    if (firstPass) {
                                        if (candidate != null) {
                                            color = candidate.toColor(environment);
                                            break lStarAdjust;
                                        }
                                        midChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                                        firstPass = false;
                                    } else {
                                        if (candidate == null) {
                                            chroma = midChroma;
                                        } else {
                                            closest = candidate;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                                    }
                                }
                                // If no reduced chroma ever fit, the color falls back to one built
                                // from L* alone.
                                if (closest == null) {
                                    color = ColorMath.colorFromLstar(lStar);
                                } else {
                                    color = closest.toColor(environment);
                                }
                            } else {
                                color = ColorMath.colorFromLstar(lStar);
                            }
                        }
                    }
                    // Keeps the (possibly new) RGB and replaces the alpha byte with the scaled
                    // alpha computed from the item's original color.
                    color = 0xffffff & color | alpha << 24;
                }

                int newCount = count + 1;
                // Growth first happens on the 21st item: count is 20, so the new arrays hold 40
                // entries, and the specs grow the same way.
                if (newCount > colors.length) {
                    int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }
                colors[count] = color;
                if (newCount > stateSpecs.length) {
                    Class<?> componentType = stateSpecs.getClass().getComponentType();
                    // Array.newInstance with the int[] component type yields an int[][] of the
                    // larger size.
                    int[][] grownSpecs = (int[][]) Array.newInstance(componentType, count <= 4 ? 8 : count * 2);
                    System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                    stateSpecs = grownSpecs;
                }
                stateSpecs[count] = trimStateSet;
                count = newCount;
            }
            // Copies out exactly count entries; an empty selector gives a list with no states and
            // no colors.
            int[] resultColors = new int[count];
            int[][] resultSpecs = new int[count][];
            System.arraycopy(colors, 0, resultColors, 0, count);
            System.arraycopy(stateSpecs, 0, resultSpecs, 0, count);
            return new ColorStateList(resultSpecs, resultColors);
        }
    }
}
