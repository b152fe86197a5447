package unnamed;

/** An animated value of keyframe type K giving values of type A. */
public interface AnimatablePoint<K, A> {
}
