package unnamed;

/** Selection callback for the app list; a selection needs no extra handling here. */
public final class SelectionCallback extends ViewHolderListener<AppItem> {
        /**
         * Empty: selecting an item triggers nothing.
         */
        @Override
        public final void onItemSelected(int position, AppItem item) {
        }
    }
