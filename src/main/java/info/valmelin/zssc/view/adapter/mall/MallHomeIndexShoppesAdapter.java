/*
 * Shows a list of shops as cells with an icon and a name. The listener is fixed at construction
 * and the list is set with setShoppes. Each bind attaches a tap handler and fills the cell, and a
 * tap hands the tapped shop to the listener.
 */
package info.valmelin.zssc.view.adapter.mall;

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
import info.valmelin.zssc.model.Shoppe;

import java.util.List;

@SuppressWarnings({"Convert2Lambda", "FieldCanBeLocal"})
public class MallHomeIndexShoppesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private final ImageLoader imageLoader;//图片加载器
    private List<Shoppe> shoppes;
    // Called without a null check on every tap, so the constructor must receive a non-null
    // listener.
    private final MallHomeIndexAdapter.OnShoppesItemClickListener mOnShoppesItemClickListener;

    public MallHomeIndexShoppesAdapter(Context context, MallHomeIndexAdapter.OnShoppesItemClickListener onShoppesItemClickListener) {
        this.layoutInflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.with(context);
        this.mOnShoppesItemClickListener = onShoppesItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MallHomeShoppesViewHolder(layoutInflater.inflate(R.layout.shoppe_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken when tapped so that it matches the row's current place;
                // NO_POSITION is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    mOnShoppesItemClickListener.onShoppesItemClick(shoppes.get(adapterPosition));
                }
            }
        });
        ((MallHomeShoppesViewHolder) holder).setContent(shoppes.get(position));
    }

    @Override
    public int getItemCount() {
        return shoppes == null ? 0 : shoppes.size();
    }

    // Stores the list reference only and triggers no refresh; while the list is null, the adapter
    // reports no items.
    public void setShoppes(List<Shoppe> shoppes) {
        this.shoppes = shoppes;
    }

    /**
     * 商城首页 - 商鋪板块 - viewholder
     */
    class MallHomeShoppesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shoppe_img)
        ImageView shoppe_img;
        @BindView(R.id.shoppe_txt)
        TextView shoppe_txt;

        public MallHomeShoppesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(Shoppe shoppe) {
            // The image address is the fixed host prefix followed by the shop's icon value as
            // given.
            imageLoader.loadImage("http://files.example:80/"+shoppe.getIcon(), shoppe_img);
            shoppe_txt.setText(shoppe.getName());
        }
    }
}
