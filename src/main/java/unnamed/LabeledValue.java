/*
 * Mutable pair of an ItemValue and its label string.
 */
package unnamed;

public final class LabeledValue {
    public ItemValue value;
    public String label;

    public LabeledValue(ItemValue value, String label) {
        this.value = value;
        this.label = label;
    }
}
