package unnamed;

import android.media.CamcorderProfile;

import java.util.HashMap;

public final class ResolutionCodes {
    public static final TaggedLogger logger = new TaggedLogger(ResolutionCodes.class.getSimpleName());
    /**
     * Fixed table filled once at class load and keyed by ResolutionKey pairs of two ints, giving the
     * CamcorderProfile quality of each size.
     */
    public static HashMap resolutionCodes = new HashMap();

    static {
        resolutionCodes.put(new ResolutionKey(176, 144), CamcorderProfile.QUALITY_QCIF);
        resolutionCodes.put(new ResolutionKey(320, 240), CamcorderProfile.QUALITY_QVGA);
        resolutionCodes.put(new ResolutionKey(352, 288), CamcorderProfile.QUALITY_CIF);
        resolutionCodes.put(new ResolutionKey(720, 480), CamcorderProfile.QUALITY_480P);
        resolutionCodes.put(new ResolutionKey(1280, 720), CamcorderProfile.QUALITY_720P);
        resolutionCodes.put(new ResolutionKey(1920, 1080), CamcorderProfile.QUALITY_1080P);
        resolutionCodes.put(new ResolutionKey(3840, 2160), CamcorderProfile.QUALITY_2160P);
    }
}
