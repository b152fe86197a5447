/*
 * Declares long-valued arithmetic, sign and comparison operations, plus an emptiness check, a
 * limit and conversion of a value to a duration.
 */
package unnamed;

public interface Arithmetic
{
	long negate(long value);

	long add(long value1, long value2);
	long subtract(long value1, long value2);
	long multiply(long value1, long value2);
	long divide(long value1, long value2);

	int sign(long value);
	int compare(long value1, long value2);

	boolean isEmpty();

	long getLimit();

	DurationValue toDuration(long value1);
}
