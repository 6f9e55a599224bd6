package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.RecyclerviewHpmUploadBannerBinding;

import java.util.List;

/**
 * Upload slots for pictures: an empty path is an "add" slot, a set one shows the picture with a
 * delete button. Taps report the slot position.
 */
public class HpmUploadBusinessImageAdapter extends RecyclerView.Adapter<HpmUploadBusinessImageAdapter.ViewHolder> {
    private final Context context;
    private final ImageLoader imageLoader;
    private List<String> list;
    private OnItemClickListener onItemClickListener;

    public HpmUploadBusinessImageAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewHpmUploadBannerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path = list.get(position);
        if (TextUtils.isEmpty(path)) {
            holder.binding.imagePicture.setImageResource(R.drawable.ic_hpm_chat_group_add);
            holder.binding.btnDelete.setVisibility(View.GONE);
        } else {
            imageLoader.loadImage(path.startsWith("http") ? path : "http://upfiles.example:80/" + path,
                    holder.binding.imagePicture);
            holder.binding.btnDelete.setVisibility(View.VISIBLE);
        }
        holder.binding.imagePicture.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.binding.btnDelete.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDeleteClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewHpmUploadBannerBinding binding;

        ViewHolder(RecyclerviewHpmUploadBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onDeleteClick(int position);
    }
}
