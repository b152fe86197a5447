// Stand-in for otaliastudios CameraView, under the names of the build the code was made against:
// j is the view's UI handler; b is its engine callbacks, which log through a and reach their view
// through this$0.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    public Handler j;

    public CameraView(Context context) {
        super(context);
    }

    public static class b {
        public CameraLogger a;
        public CameraView this$0;
    }
}
