/*
 * Shows a job posting's introduction blocks, each as an rv_page_list_item row with the block's
 * text as title and its picture loaded from getImg. There is no tap handling; setData replaces the
 * list and redraws every row.
 */
package info.valmelin.zssc.view.adapter.company;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import info.valmelin.zssc.R;
import info.valmelin.zssc.model.enterprise.Recruits;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** A job posting's text and pictures. */
public class ImageTextAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    /**
     * Empty until setData is called, so counting before data arrives yields 0 rows.
     */
    private List<Recruits.IntroductionsBean> data = new ArrayList<>();

    public ImageTextAdapter(Context context) {
        super(context);
    }

    public void setData(List<Recruits.IntroductionsBean> data) {
        // Null becomes an empty list and a count of 0; a non-null list is stored as given, not
        // copied.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.rv_page_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Recruits.IntroductionsBean item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getText());
        // The picture is requested on every bind, so a recycled row reloads for the block it now
        // shows.
        imageLoader.loadImage(item.getImg(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
