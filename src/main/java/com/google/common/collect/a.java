package com.google.common.collect;

import unnamed.ReadOnlyIterator;

/** A collection whose iterator cannot remove. */
public abstract class a {
    public abstract ReadOnlyIterator i_4();
}
