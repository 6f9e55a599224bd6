/*
 * Shows album photos followed by one trailing add cell. getItemCount reserves a row after the
 * photos, onBindViewHolder passes null for that last row, and setContent turns null into the add
 * cell and a photo into a cell with a delete button. The image height is computed once in the
 * constructor and applied to every holder. Clicks go to the listener; the adapter never changes
 * the list, and setData does not notify RecyclerView.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.AlbumsPhoto;

import java.util.List;

/**
 * 相册管理
 */
public class AlbumsPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;

    private final ImageLoader imageLoader;

    /**
     * The caller's list, held by reference. Row i shows albumsPhotos.get(i).
     */
    private List<AlbumsPhoto> albumsPhotos;

    /**
     * Pixel height of each photo: half of the screen width minus one dp_8 margin. For example, a
     * 1080 px screen with a 16 px margin gives (1080 - 16) / 2 = 532.
     */
    private final int height;

    public AlbumsPhotoAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.with(context);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int margin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        int contentWidth = (screenWidth - margin) / 2;
        height = contentWidth;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlbumsPhotoViewHolder(layoutInflater.inflate(R.layout.rv_albums_photo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The last row is the add cell. With 3 photos there are 4 rows, and row 3 gets null. With
        // a null or empty list, the add cell is the only row.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            ((AlbumsPhotoViewHolder) holder).setContent(null);
        } else {
            ((AlbumsPhotoViewHolder) holder).setContent(albumsPhotos.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if (albumsPhotos != null) {
            // The extra row is the add cell.
            return albumsPhotos.size() + 1;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setData(List<AlbumsPhoto> albumsPhotoList) {
        this.albumsPhotos = albumsPhotoList;
    }

    class AlbumsPhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo)
        ImageView iv_photo;

        @BindView(R.id.fl_delete)
        FrameLayout fl_delete;

        public AlbumsPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Fixes the image height once per holder, because height never changes after the
            // constructor.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
            iv_photo.setLayoutParams(params);
        }

        public void setContent(AlbumsPhoto albumsPhoto) {
            // Both branches reset the delete visibility and both listeners, because a recycled
            // holder may last have shown the other kind of cell.
            if (albumsPhoto == null) {
                iv_photo.setImageResource(R.drawable.add);
                fl_delete.setVisibility(View.GONE);
                fl_delete.setOnClickListener(null);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mOnAlbumsPhotoListener != null) {
                            mOnAlbumsPhotoListener.onAddPhoto();
                        }
                    }
                });
            } else {
                imageLoader.loadImage("http://upfiles.example:80/" + albumsPhoto.getPhoto(), iv_photo);
                fl_delete.setVisibility(View.VISIBLE);
                fl_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnAlbumsPhotoListener != null) {
                            // Photos start at row 0, so the adapter position read at click time is
                            // also the photo's index in the list.
                            mOnAlbumsPhotoListener.onPhotoDelete(getAdapterPosition());
                        }
                    }
                });
                // Removes any add-cell handler left over from recycling, so tapping a photo does
                // nothing.
                itemView.setOnClickListener(null);
            }

        }
    }

    private OnAlbumsPhotoListener mOnAlbumsPhotoListener;

    public void setOnAlbumsPhotoListener(OnAlbumsPhotoListener onAlbumsPhotoListener) {
        this.mOnAlbumsPhotoListener = onAlbumsPhotoListener;
    }

    public interface OnAlbumsPhotoListener {
        void onPhotoDelete(int position);

        void onAddPhoto();
    }
}
