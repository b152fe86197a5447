// Stand-in for Guava collect (obfuscated names that Guava lacks): a minimal type with only the members that the unreached library
// fragments in unnamed/ name.
package com.google.common.collect;

/** A map whose value collection c is made by e() on first use. */
public abstract class d {
    public a c;

    public abstract a e();
}
