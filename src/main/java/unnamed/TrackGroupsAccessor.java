/*
 * Read access to a track group's formats, their support levels and their index mapping.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

public interface TrackGroupsAccessor {
    TrackGroup getTrackGroup();

    Format getFormat(int idx);

    int getTrackSupport(int idx);

    int indexOf(Format format);

    int length();

    int indexOfTrack(int idx);
}
