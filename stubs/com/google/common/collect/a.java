// Stand-in for Guava collect (obfuscated names that Guava lacks): a minimal type with only the members that the unreached library
// fragments in unnamed/ name.
package com.google.common.collect;

import unnamed.ReadOnlyIterator;

/** A collection whose iterator cannot remove. */
public abstract class a {
    public abstract ReadOnlyIterator i_4();
}
