/*
 * View holder built on the root view of an ItemViewBinding, passing 0 to BoundViewHolder.
 */
package unnamed;

public final class RecyclerItemHolderBase extends BoundViewHolder {
    public RecyclerItemHolderBase(ItemViewBinding binding) {
        super(binding.getRoot(), 0);
    }
}
