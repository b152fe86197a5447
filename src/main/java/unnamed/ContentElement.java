package unnamed;

/** What a shape draws. */
public interface ContentElement {
}
