package unnamed;

import java.util.HashMap;

public final class ResolutionCodes {
    public static final mr logger = new mr(ResolutionCodes.class.getSimpleName());
    /**
     * Fixed table filled once at class load and keyed by ResolutionKey pairs of two ints. The codes do not
     * follow pixel count: (320, 240) gets 7.
     */
    public static HashMap resolutionCodes = new HashMap();

    static {
        resolutionCodes.put(new ResolutionKey(176, 144), 2);
        resolutionCodes.put(new ResolutionKey(320, 240), 7);
        resolutionCodes.put(new ResolutionKey(352, 288), 3);
        resolutionCodes.put(new ResolutionKey(720, 480), 4);
        resolutionCodes.put(new ResolutionKey(1280, 720), 5);
        resolutionCodes.put(new ResolutionKey(1920, 1080), 6);
        resolutionCodes.put(new ResolutionKey(3840, 2160), 8);
    }
}
