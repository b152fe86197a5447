package unnamed;

/** The camera entry at the top of the picker's photo grid. */
public final class CameraItem {
}
