package unnamed;

import java.util.HashMap;

public final class ResolutionCodes {
    public static final TaggedLogger logger = new TaggedLogger(ResolutionCodes.class.getSimpleName());
    /**
     * Fixed table filled once at class load and keyed by wq2 pairs of two ints. The codes do not
     * follow pixel count: (320, 240) gets 7.
     */
    public static HashMap resolutionCodes = new HashMap();

    static {
        resolutionCodes.put(new wq2(176, 144), 2);
        resolutionCodes.put(new wq2(320, 240), 7);
        resolutionCodes.put(new wq2(352, 288), 3);
        resolutionCodes.put(new wq2(720, 480), 4);
        resolutionCodes.put(new wq2(1280, 720), 5);
        resolutionCodes.put(new wq2(1920, 1080), 6);
        resolutionCodes.put(new wq2(3840, 2160), 8);
    }
}
