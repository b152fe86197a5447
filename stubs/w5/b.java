// Stand-in for an obfuscated library class (package w5): a minimal type with only the members that the unreached library
// fragments in unnamed/ name.
package w5;

/** What ChoiceSupplier creates for any kind but 0. */
public class b {
}
