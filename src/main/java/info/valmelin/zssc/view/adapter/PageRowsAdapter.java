package info.valmelin.zssc.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.MainConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the lists that mix several kinds of item (sections of a page): each subclass rebuilds
 * its rows (picture, title, second line, tap action) from its data in buildRows, which runs
 * whenever the list counts its items.
 */
public abstract class PageRowsAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    protected static class Row {
        final String title, sub, image;
        final Runnable onClick;

        public Row(String title, String sub, String image, Runnable onClick) {
            this.title = title;
            this.sub = sub;
            this.image = image;
            this.onClick = onClick;
        }
    }

    private final List<Row> rows = new ArrayList<>();

    public PageRowsAdapter(Context context) {
        super(context);
    }

    /** Adds the rows of the current data, in order. */
    protected abstract void buildRows(List<Row> rows);

    protected void rebuild() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout item = (LinearLayout) layoutInflater.inflate(R.layout.rv_page_list_item, parent, false);
        // A grid's cell is narrow: its words go under the picture, so that they read across.
        if (((RecyclerView) parent).getLayoutManager() instanceof GridLayoutManager) {
            item.setOrientation(LinearLayout.VERTICAL);
        }
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Row row = rows.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(row.title);
        ((TextView) holder.itemView.findViewById(R.id.tv_sub)).setText(row.sub);
        ImageView image = holder.itemView.findViewById(R.id.iv_image);
        image.setVisibility(row.image == null ? android.view.View.GONE : android.view.View.VISIBLE);
        if (!TextUtils.isEmpty(row.image)) {
            imageLoader.loadImage(row.image.startsWith("http") ? row.image : MainConfig.ImageUrlAddress + row.image, image);
        }
        if (row.onClick != null) {
            holder.itemView.setOnClickListener(v -> row.onClick.run());
        }
    }

    @Override
    public int getItemCount() {
        // Rebuilt on every count, so a caller that changes its list and notifies sees the change.
        rows.clear();
        buildRows(rows);
        return rows.size();
    }
}
