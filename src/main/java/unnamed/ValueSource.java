package unnamed;

/**
 * Base of value providers; FloatValueProvider adds the float read.
 */
public interface ValueSource {
}
