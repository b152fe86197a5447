/*
 * Reads camcorder profiles by camera id and quality level; hasProfile tells whether get has a
 * profile to return.
 */
package unnamed;

import android.media.CamcorderProfile;

/**
 * Where the camcorder profiles of a camera are read from.
 */
public interface CamcorderProfileSource {
    CamcorderProfile get(int cameraId, int quality);

    boolean hasProfile(int cameraId, int quality);
}
