package unnamed;

/**
 * Marks a device-specific workaround.
 */
public interface DeviceQuirk {
}
