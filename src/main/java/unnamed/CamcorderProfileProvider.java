/*
 * Builds one CameraSource for each given camera id and keeps them in profilesById, keyed by id.
 * Every source shares one CameraXConfig and one CamcorderProfileSource, which forwards straight to
 * the platform CamcorderProfile calls.
 */
package unnamed;

import android.content.Context;
import android.media.CamcorderProfile;

import androidx.camera.core.CameraUnavailableException;

import java.util.HashMap;
import java.util.Set;

public final class CamcorderProfileProvider implements CameraProfileProvider {
 public final CamcorderProfileSource profileSource;
 public final HashMap profilesById;

 public CamcorderProfileProvider(Context context, Object configSource, Set<String> cameraIds) throws CameraUnavailableException {
  CamcorderProfileSource camcorderProfileSource = new CamcorderProfileSource() {
   @Override
   public final CamcorderProfile get(int cameraId, int quality) {
    return CamcorderProfile.get(cameraId, quality);
   }

   @Override
   public final boolean hasProfile(int cameraId, int quality) {
    return CamcorderProfile.hasProfile(cameraId, quality);
   }
  };
  this.profilesById = new HashMap<>();
  this.profileSource = camcorderProfileSource;
  // A configSource that is not a CameraXConfig, including null, is replaced by a new config built
  // from the context and the main handler.
  CameraXConfig config = configSource instanceof CameraXConfig ? (CameraXConfig) configSource : CameraXConfig.create(context, MainHandlerProvider.get());
  // Throws NullPointerException for a null context before any CameraSource is created.
  context.getClass();
  // An empty set leaves the map empty.
  for (String cameraId : cameraIds) {
   this.profilesById.put(cameraId, new CameraSource(context, cameraId, config, this.profileSource));
  }
 }
}
