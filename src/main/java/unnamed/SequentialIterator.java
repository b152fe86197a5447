/*
 * Flattens a sequence of inner iterators: each outer element is cast and its i_4() iterator is
 * drained before the next one is fetched.
 */
package unnamed;

public final class SequentialIterator extends ReadOnlyIterator<Object> {
	public ReadOnlyIterator current;
	public ReadOnlyIterator pending;

	public SequentialIterator(com.google.common.collect.e source) {
		com.google.common.collect.d holder = source.d;
		com.google.common.collect.a cached = holder.c;
		// Fills holder.c from e() only when it is null.
		if (cached == null) {
			cached = holder.e();
			holder.c = cached;
		}
		this.current = cached.i_4();
		// Starting empty makes the first next() fetch the first inner iterator.
		this.pending = IteratorSupport.EMPTY_ITERATOR;
	}

	@Override
	public final boolean hasNext() {
		return this.pending.hasNext() || this.current.hasNext();
	}

	@Override
	public final Object next() {
		if (!this.pending.hasNext()) {
			this.pending = ((com.google.common.collect.a) this.current.next()).i_4();
		}
		return this.pending.next();
	}
}
