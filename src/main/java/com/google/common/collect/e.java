package com.google.common.collect;

/** A multimap backed by the map d of its value groups. */
public abstract class e {
    public d d;
}
