// Stand-in for Guava collect (obfuscated names that Guava lacks): a minimal type with only the members that the unreached library
// fragments in unnamed/ name.
package com.google.common.collect;

/** A multimap backed by the map d of its value groups. */
public abstract class e {
    public d d;
}
