package unnamed;

/** The animation a layer belongs to. */
public interface LayerInfo {
}
