/*
 * Per-view record of transition values keyed by name, plus a transitions list; equality and
 * hashing use the view's identity and the map, never the list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class ViewTransitionValues {
	public final HashMap values = new HashMap<>();
	public final ArrayList<androidx.transition.Transition> transitions = new ArrayList<>();
	public View view;

	public ViewTransitionValues(View view) {
		this.view = view;
	}

	@Deprecated
	public ViewTransitionValues() {
	}

	@Override
	public final boolean equals(Object other) {
		if (!(other instanceof ViewTransitionValues)) {
			return false;
		}
		ViewTransitionValues transitionValues = (ViewTransitionValues) other;
		return this.view == transitionValues.view && this.values.equals(transitionValues.values);
	}

	@Override
	public final int hashCode() {
		// Dereferences view, so an instance from the no-argument constructor needs view set before
		// hashing or printing.
		return this.values.hashCode() + (this.view.hashCode() * 31);
	}

	@Override
	public final String toString() {
		String text =
			TextJoiner.join(
				FieldBuilder.concat(
						LogBuilder.builder("TransitionValues@").append(Integer.toHexString(hashCode())).append(":\n").toString(),
						"    view = ")
					.append(this.view)
					.append("\n")
					.toString(),
				"    values:");
		// Keys are cast to String, and each entry prints as an indented key: value line.
		for (String next : (Set<String>) this.values.keySet()) {
			text = text + "    " + next + ": " + this.values.get(next) + "\n";
		}
		return text;
	}
}
