package unnamed;

/**
 * This interface maps a value to a result.
 *
 */
public interface ValueMapper<T, U> {
	/**
	 * Maps a value to a result.
	 *
	 * @param value The input value.
	 * @return The new result.
	 */
	U apply(T value);
}
