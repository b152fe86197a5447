package com.google.common.collect;

/** A map whose value collection c is made by e() on first use. */
public abstract class d {
    public a c;

    public abstract a e();
}
