/*
 * Holds one shared Registry, created once when this class is first initialized.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ProviderHolder {
	@NonNull
	public static final Registry instance;

	static {
		instance = Registry.newInstance();
	}
}
