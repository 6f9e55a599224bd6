/*
 * Shows the photo strings passed to ImageLoader.loadImage in a grid and reuses each cell's view
 * binding through the view tag. getCount adds the add cell, and getView decides from the position
 * whether a cell is a photo or the add cell. Delete taps report the position the cell was drawn
 * with.
 */
package info.valmelin.zssc.hpm.base.adapter.BaseAdapter.GridViewAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.jalvato.common.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.GridviewHpmMultipartPhotoBinding;

/**
 * Grid of the chosen photos, each with a delete mark that reports its position. While fewer than 9
 * photos are chosen, one add cell follows the last photo.
 */
public class HpmMultipartPhotoAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onDeleteImageClick(int position);
    }

    private final Context context;
    private final ImageLoader imageLoader;
    private List<String> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public HpmMultipartPhotoAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // Size 3 gives 4 cells (three photos and the add cell), size 9 gives 9 with no add cell,
        // and a null list gives 1, the add cell alone.
        int size = list == null ? 0 : list.size();
        return size < 9 ? size + 1 : size;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridviewHpmMultipartPhotoBinding binding;
        if (convertView == null) {
            binding = GridviewHpmMultipartPhotoBinding.inflate(LayoutInflater.from(context), parent, false);
            // Stores the binding on the root so a recycled convertView gives it back without new
            // lookups.
            binding.getRoot().setTag(binding);
        } else {
            binding = (GridviewHpmMultipartPhotoBinding) convertView.getTag();
        }
        // Any position past the last photo is the add cell; with a null list every position is.
        boolean addCell = list == null || position >= list.size();
        if (addCell) {
            // Cancels any Glide request still bound to a recycled photo cell so a late load cannot
            // cover the add icon.
            Glide.with(context).clear(binding.image);
            binding.image.setImageResource(R.drawable.hpm_add_picture);
        } else {
            imageLoader.loadImage(list.get(position), binding.image);
        }
        // Both visibilities are set on every call because a recycled view keeps those of the cell
        // it last showed.
        binding.getRoot().findViewById(R.id.tv_Add).setVisibility(addCell ? View.VISIBLE : View.GONE);
        binding.llDelete.setVisibility(addCell ? View.GONE : View.VISIBLE);
        binding.llDelete.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The listener gets the position this cell was last drawn with.
                onItemClickListener.onDeleteImageClick(position);
            }
        });
        return binding.getRoot();
    }
}
