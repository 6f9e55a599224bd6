/*
 * Shows uploaded image paths as a list of rows, with one slot for adding an image. Each string
 * entry is either a server path, loaded behind a fixed server prefix, or an empty string, which
 * shows the add-image placeholder. Taps go to the owner's listener with the row's current
 * position.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.uploadGoods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

import java.util.List;

public class HpmUploadGoodsImageAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Has no default value, so the adapter shows no rows until setList supplies a list.
     */
    private List<String> list;
    private ImageLoader imageLoader;
    private OnItemClickListener onItemClickListener;

    public HpmUploadGoodsImageAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
        void onDeleteClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the reference without notifying, so the caller has to refresh the view.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_upload_banner, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).setContent(list.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_Picture)
        RoundedImageView imagePicture;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(String content) {
            // An empty string marks the add slot. For example, ["a.jpg", ""] shows one loaded
            // image followed by the placeholder.
            if (content.equals("")) {
                // Empty entry shows the "add image" placeholder
                imageLoader.loadImage(R.drawable.add_image_background_grey, imagePicture);
            } else {
                imageLoader.loadImage("http://upfiles.shop.example:80/" + content, imagePicture);
            }
            // The click handler is attached only when a listener is already set at bind time; a
            // listener set later takes effect from the row's next bind.
            if (null != onItemClickListener) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so it reflects inserts or removals
                        // made since the row was bound.
                        onItemClickListener.onItemClick(getAdapterPosition());
                    }
                });
            }

        }
    }
}
