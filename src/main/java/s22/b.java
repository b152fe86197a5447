package s22;

/** What ChoiceSupplier creates for kind 0. */
public class b {
}
