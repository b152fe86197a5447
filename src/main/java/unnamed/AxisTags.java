/*
 * Prebuilds two name sets for JSON token reading, one holding a single tag and one holding four.
 */
package unnamed;

public final class AxisTags
{
	public static final JsonTokenReader.Names SINGLE_TAG = JsonTokenReader.Names.create("a");
	public static final JsonTokenReader.Names MULTI_TAG = JsonTokenReader.Names.create("fc", "sc", "sw", "t");
}
