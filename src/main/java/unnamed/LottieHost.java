package unnamed;

/** The drawable an animation is drawn into. */
public interface LottieHost {
}
