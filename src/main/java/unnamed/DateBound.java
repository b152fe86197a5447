/*
 * Empty abstract type whose parameter is bounded to Date; it declares no members.
 */
package unnamed;

import java.util.Date;

public abstract class DateBound<T extends Date> {
}
