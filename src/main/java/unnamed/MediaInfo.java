package unnamed;

/** Describes the media a load was for. */
public final class MediaInfo {
}
