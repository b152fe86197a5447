/*
 * Wraps a Cam16 from Material's color utilities and copies its hue, chroma, J and UCS J*, a*, b*
 * into float fields at construction. fromColor starts from an ARGB int, fromJch first turns J,
 * chroma and hue into UCS coordinates, and toColor returns the kept Cam16 as ARGB.
 */
package unnamed;

import com.google.android.material.color.utilities.Cam16;
import com.google.android.material.color.utilities.ViewingConditions;

/** A colour in CAM16 terms (hue, chroma, J) and CAM16-UCS (J*, a*, b*), in the default environment. */
public final class CamColor {
    public final float hue;
    public final float chroma;
    public final float j;
    public final float jStar;
    public final float aStar;
    public final float bStar;
    private final Cam16 cam;

    private CamColor(Cam16 cam) {
        this.cam = cam;
        this.hue = (float) cam.getHue();
        this.chroma = (float) cam.getChroma();
        this.j = (float) cam.getJ();
        this.jStar = (float) cam.getJstar();
        this.aStar = (float) cam.getAstar();
        this.bStar = (float) cam.getBstar();
    }

    public static CamColor fromColor(int argb) {
        return new CamColor(Cam16.fromInt(argb));
    }

    /** From lightness J, chroma and hue in degrees, by way of their UCS coordinates. */
    public static CamColor fromJch(float j, float chroma, float hue) {
        // UCS lightness from J; for example, J = 50 gives 85 / 1.35 ≈ 62.96.
        double jStar = 1.7 * j / (1.0 + 0.007 * j);
        double m = chroma * ViewingConditions.DEFAULT.getFlRoot();
        // Chroma times FL to the quarter power gives colourfulness M, which is compressed
        // logarithmically into M*.
        double mStar = Math.log1p(0.0228 * m) / 0.0228;
        double hueRadians = Math.toRadians(hue);
        // The hue angle splits M* between a* and b*: hue 0 puts all of it on a*, and hue 90 puts
        // all of it on b*.
        return new CamColor(Cam16.fromUcs(jStar, mStar * Math.cos(hueRadians), mStar * Math.sin(hueRadians)));
    }

    public int toColor(ColorEnvironment environment) {
        return cam.toInt();
    }
}
