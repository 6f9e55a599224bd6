/*
 * Feeds a grid view with one image view per URL string, reusing recycled views through their
 * binding.
 */
package info.valmelin.zssc.hpm.ui.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.databinding.GridHpmCommentBinding;

import java.util.List;

/**
 * The pictures of one comment, in a grid.
 */
public class GridAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> images;

    public GridAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getView are only asked for positions below this
        // count.
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is re-bound instead of inflated again, which keeps scrolling cheap; only
        // the image source changes.
        GridHpmCommentBinding binding = convertView == null
                ? GridHpmCommentBinding.inflate(LayoutInflater.from(context), parent, false)
                : GridHpmCommentBinding.bind(convertView);
        ImageLoader.with(context).loadImage(images.get(position), binding.imageGrid);
        return binding.getRoot();
    }
}
