/*
 * Binds entries of title text and image URL to picture rows, showing an add placeholder while an
 * entry has no URL. The owner supplies the list and a listener, and a tap reports only the row's
 * adapter position. The listener therefore looks up the entry in the same list it gave to setList.
 * setList only swaps the reference, so redrawing after a change is up to the caller.
 */
package info.valmelin.zssc.hpm.base.adapter.HpmPicture;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.RecyclerviewHpmPapersPictureBinding;
import info.valmelin.zssc.hpm.all.bean.HpmTextImageUrl;

/**
 * The papers of a business application (ID card sides, licences): each with its title and
 * picture, or the add placeholder while it has none. A tap reports the position to pick one.
 */
public class HpmPapersPictureAdapter extends RecyclerView.Adapter<HpmPapersPictureAdapter.ViewHolder> {

    /**
     * Gets an index into the list last passed to setList.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final ImageLoader imageLoader;
    /**
     * Starts empty; a null from setList counts as no rows in getItemCount.
     */
    private List<HpmTextImageUrl> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public HpmPapersPictureAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
    }

    /**
     * Keeps the caller's reference and sends no change notification.
     */
    public void setList(List<HpmTextImageUrl> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewHpmPapersPictureBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HpmTextImageUrl paper = list.get(position);
        holder.binding.tvTitle.setText(paper.getText());
        // TextUtils.isEmpty treats both null and "" as missing, so either case shows the
        // placeholder.
        if (TextUtils.isEmpty(paper.getImageUrl())) {
            // Setting the resource here also replaces any picture a recycled row still showed from
            // an earlier entry.
            holder.binding.image.setImageResource(R.drawable.hpm_add_picture);
        } else {
            imageLoader.loadImage(paper.getImageUrl(), holder.binding.image);
        }
        // Reads getAdapterPosition at tap time instead of capturing position, so the index follows
        // later insertions or moves; RecyclerView reports NO_POSITION (-1) while the row is being
        // removed.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewHpmPapersPictureBinding binding;

        ViewHolder(RecyclerviewHpmPapersPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
