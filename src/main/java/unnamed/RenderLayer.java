package unnamed;

/** A layer of an animation that draws its contents. */
public interface RenderLayer {
}
