/*
 * Holds a fixed, static set of three device codename strings.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class DeviceWhitelist implements DeviceQuirk {

    public static final HashSet DEVICE_CODENAMES = new HashSet(
        Arrays.asList("heroqltevzw", "heroqltetmo", "k61v1_basic_ref"));

}
