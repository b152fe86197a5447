package unnamed;

/**
 * The value a LabeledValue carries.
 */
public class ItemValue {
}
