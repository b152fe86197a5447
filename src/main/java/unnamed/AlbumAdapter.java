/*
 * Adapts AlbumItem entries to ItemAlbumBinding rows. SelectableListAdapter supplies getItem,
 * context and the bindItem entry point, and this class only inflates rows and fills in name, count
 * and cover.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;

/** The albums of one media type: cover, name and file count; sound albums show a music icon. */
public final class AlbumAdapter extends SelectableListAdapter<AlbumItem> {
    public final int mediaType;

    public AlbumAdapter(Context context, int mediaType) {
        super(context);
        this.mediaType = mediaType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row itself.
        ItemAlbumBinding binding = ItemAlbumBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AlbumHolder(binding);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ItemAlbumBinding binding = ((AlbumHolder) holder).binding;
        AlbumItem album = getItem(position);
        binding.albumName.setText(album.name);
        binding.albumCount.setText(String.valueOf(album.count));
        // Only mediaType 0 gets the fixed icon; every other type passes cover to Glide as
        // something it can load.
        if (mediaType == 0) {
            binding.albumCover.setImageResource(R.drawable.ic_music);
        } else {
            // Glide loads asynchronously into the ImageView and replaces any earlier request on
            // it, so a recycled row drops its previous load.
            Glide.with(context).load(album.cover).into(binding.albumCover);
        }
    }

    public static final class AlbumHolder extends SelectableListAdapter.Holder {
        public final ItemAlbumBinding binding;

        public AlbumHolder(ItemAlbumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
