/*
 * Lists products, each row with its name, its price prefixed by ¥, and its picture. setData
 * replaces the list and setEmpty clears it. Both refresh every row, so the count read by
 * getItemCount matches what binding indexes.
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
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseAdapter;

/** Products: picture, name and price; taps go to the BaseAdapter item listener. */
public class MyProductAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    private List<MyProduct> data = new ArrayList<>();

    public MyProductAdapter(Context context) {
        super(context);
    }

    public void setData(List<MyProduct> data) {
        // Null is stored as an empty list.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setEmpty(String text) {
        // A fresh empty list, not a clear of the old one, so a list the caller still holds is left
        // untouched.
        data = new ArrayList<>();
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
        MyProduct item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(item.getName());
        ((TextView) holder.itemView.findViewById(R.id.tv_sub)).setText("¥" + Utils.formatClientDecimal(item.getPrice()));
        imageLoader.loadImage(item.getPicture(), (ImageView) holder.itemView.findViewById(R.id.iv_image));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
