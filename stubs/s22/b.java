// Stand-in for an obfuscated library class (package s22): a minimal type with only the members that the unreached library
// fragments in unnamed/ name.
package s22;

/** What ChoiceSupplier creates for kind 0. */
public class b {
}
