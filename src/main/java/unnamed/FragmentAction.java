/*
 * Confirm action of a dialog tied to StoragePermissionFragment. Whatever kind it holds, confirming
 * calls the fragment's onAccessChanged(), and release() does nothing.
 */
package unnamed;

/**
 * Confirm of the lock recommendation (kind 10): locks the recommended apps.
 */
public final class FragmentAction implements ConfirmDialog.Listener {
    public final StoragePermissionFragment fragment;
    public final int kind;

    public FragmentAction(StoragePermissionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        // The switch has only a default branch, so the kind value does not change what runs.
        switch (kind) {
            default:
                fragment.onAccessChanged();
        }
    }

    @Override
    public void release() {
    }
}
