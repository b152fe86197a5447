package w5;

/** What ChoiceSupplier creates for any kind but 0. */
public class b {
}
