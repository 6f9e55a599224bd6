/*
 * Binds HpmProfile rows into views from recyclerview_hpm_daren_profile and picks by position
 * whether the value is drawn as text or as a portrait loaded by ImageLoader.loadHpmPortrait. Each
 * tap reports the holder's current adapter position, so the listener can find the entry in the
 * same list. setList keeps the caller's list by reference.
 */
package info.valmelin.zssc.hpm.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.BaseAdapter.HpmProfile;

/**
 * The rows of the daren's profile: title and value; the first row (头像) shows the portrait
 * picture instead of text. A tap reports the position for editing.
 */
public class HpmDarenProfileAdapter extends RecyclerView.Adapter<HpmDarenProfileAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final ImageLoader imageLoader;
    private List<HpmProfile> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public HpmDarenProfileAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmProfile> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_daren_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HpmProfile profile = list.get(position);
        holder.tvTitle.setText(profile.getTitle());
        // Only row 0 takes the portrait branch, so the portrait entry must come first; its text is
        // handed to loadHpmPortrait as the picture to load.
        if (position == 0) {
            // Both visibilities are set in each branch because a holder used for row 0 can be
            // recycled for a text row, and the other way round.
            holder.tvText.setVisibility(View.GONE);
            holder.imagePortrait.setVisibility(View.VISIBLE);
            imageLoader.loadHpmPortrait(profile.getText(), holder.imagePortrait);
        } else {
            holder.tvText.setVisibility(View.VISIBLE);
            holder.imagePortrait.setVisibility(View.GONE);
            holder.tvText.setText(profile.getText());
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Read at tap time so it matches the current list after rows move; it is
                // RecyclerView.NO_POSITION (-1) if the holder no longer has a position.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvText;
        final ImageView imagePortrait;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_Title);
            tvText = itemView.findViewById(R.id.tv_Text);
            imagePortrait = itemView.findViewById(R.id.image_Portrait);
        }
    }
}
