// Stand-in for otaliastudios CameraView: CameraLogger. a(level, data) logs nothing here.
package com.otaliastudios.cameraview;

public final class CameraLogger {
    public void a(int level, Object... data) {
    }
}
