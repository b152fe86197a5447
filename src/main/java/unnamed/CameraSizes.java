package unnamed;

import android.util.Size;

public abstract class CameraSizes {
    public abstract Size getPictureSize();
    public abstract Size getPreviewSize();
    public abstract Size getVideoSize();
}
