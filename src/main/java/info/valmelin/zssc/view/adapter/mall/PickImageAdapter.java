/*
 * Shows phone pictures in their own cell layout, each with a mark drawn from its isSelect flag. A
 * tap only reports the picture and its position. The adapter never changes the flag itself, so the
 * caller must update it and hand the list back through setData for the mark to change.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import info.valmelin.zssc.R;
import info.valmelin.zssc.model.ImageSelect;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** Phone pictures to pick from, each with its chosen mark; a tap reports the picture and its position. */
public class PickImageAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    public interface OnImageSelect {
        void onImageSelect(ImageSelect image, int position);
    }

    private List<ImageSelect> data = new ArrayList<>();
    private OnImageSelect listener;

    public PickImageAdapter(Context context) {
        super(context);
    }

    public void setData(List<ImageSelect> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnImageSelect(OnImageSelect listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.rv_pick_image_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ImageSelect item = data.get(position);
        imageLoader.loadImage(item.getImage(), (ImageView) holder.itemView.findViewById(R.id.iv));
        ((ImageView) holder.itemView.findViewById(R.id.iv_choose))
                .setImageResource(item.isSelect() ? R.drawable.checked2 : R.drawable.unchecked2);
        holder.itemView.setOnClickListener(v -> {
            // position is the one this row was bound at; setData redraws all rows, so it matches
            // the list last set.
            if (listener != null) listener.onImageSelect(item, position);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
