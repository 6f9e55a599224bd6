/*
 * Grid cell that shows one category's icon and name and reports taps on the cell to the mall
 * adapter's listener.
 */
package info.valmelin.zssc.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.view.adapter.mall.MallAdapter;

public class MallGridViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_name)
    TextView tv_name;

    MallAdapter.OnItemClickListener onItemClickListener;

    private final String type;

    /**
     * The context is used only to inflate the cell layout; type is kept for the label checks in
     * setContent.
     */
    public MallGridViewHolder(final Context context, ViewGroup parent, MallAdapter.OnItemClickListener onItemClickListener, String type) {
        super(LayoutInflater.from(context).inflate(R.layout.mall_grid_item, parent, false));
        ButterKnife.bind(this, itemView);
        this.onItemClickListener = onItemClickListener;
        this.type = type;
    }

    public void setContent(final Category category) {
        // The icon path is appended to a fixed server prefix and loaded into the logo view.
        ImageLoader.with(itemView.getContext()).loadImage("http://upfiles.example:80/" + category.getIcon(), iv_logo);
        // Reassigned on every bind, so a recycled cell reports the category it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onGridItemClick(category);
                }
            }
        });

        if (type.equals("精选商品")) {

        } else if (type.equals("海量商品")) {

        }
        tv_name.setText(category.getName());
    }

}
