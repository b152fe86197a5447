/*
 * Gathers integer attribute identifiers under readable names so other code can refer to them as
 * static constants.
 */
package unnamed;

public final class AttrIds
{
	/**
	 * Each initialized field here is a compile-time constant, so code that reads it gets the
	 * number copied in when it is compiled.
	 */
	public static final int font = 2130969192;
	public static final int alpha = 2130968634;
	public static final int fontProviderAuthority = 2130969194;
	public static final int fontProviderPackage = 2130969198;
	public static final int fontProviderQuery = 2130969199;
	public static final int fontProviderCerts = 2130969195;
	public static final int fontProviderFetchStrategy = 2130969196;
	public static final int fontProviderFetchTimeout = 2130969197;
	public static final int fontStyle = 2130969201;
	public static final int fontVariationSettings = 2130969202;
	public static final int fontWeight = 2130969203;
	public static final int ttcIndex = 2130969978;
	public static final int layout_anchor = 2130969312;
	public static final int layout_anchorGravity = 2130969313;
	public static final int layout_behavior = 2130969314;
	public static final int keylines = 2130969301;
	public static final int statusBarBackground = 2130969777;
	public static final int layout_insetEdge = 2130969376;
	public static final int layout_keyline = 2130969377;
	public static final int layout_dodgeInsetEdges = 2130969363;

	static
	{
		// Unlike the fields above, this field is assigned in the static initializer and so is not
		// a compile-time constant: other classes read it at run time, which first initializes this
		// class.
		coordinatorLayoutStyle = 2130968983;
	}

	public static final int coordinatorLayoutStyle;

}
