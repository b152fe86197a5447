/*
 * An androidx Observer of Object under a project-specific name, declaring nothing more.
 */
package unnamed;

import androidx.lifecycle.Observer;

public interface ChangeObserver extends Observer<Object> {
}
