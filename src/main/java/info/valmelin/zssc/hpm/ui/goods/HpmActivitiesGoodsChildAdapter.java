/*
 * Lists activity product goods with an image, a name and a formatted preferential price, and
 * passes a tapped item to an optional listener. setList supplies the data, getItemCount bounds
 * binding, and each holder's setContent fills its row and wires the click. The click is wired only
 * when a listener is already present at bind time.
 */
package info.valmelin.zssc.hpm.ui.goods;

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
import info.valmelin.zssc.hpm.bean.goods.HpmActivityProductGoods;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class HpmActivitiesGoodsChildAdapter extends RecyclerView.Adapter{

    /**
     * Stored by reference. Replacing it through setList does not refresh the RecyclerView by
     * itself.
     */
    private List<HpmActivityProductGoods> list;
    private Context context;
    private ImageLoader imageLoader;
    private OnItemClickListener onItemClickListener;

    public HpmActivitiesGoodsChildAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmActivityProductGoods> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_activities_goods_child, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).setContent(list.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding never reads from it before setList.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.image_Goods)
        ImageView imageGoods;
        @BindView(R.id.tv_GoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_GoodsPrice)
        TextView tvGoodsPrice;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final HpmActivityProductGoods hpmActivityProductGoods) {
            tvGoodsName.setText(hpmActivityProductGoods.getName());
            // Shows the ￥ sign followed by whatever Utils.formatClientDecimal returns for the raw
            // preferential price.
            tvGoodsPrice.setText("￥" + Utils.formatClientDecimal(hpmActivityProductGoods.getPreferentialPrice()));
            imageLoader.loadImage("http://upfiles.example:80/" + hpmActivityProductGoods.getImg(), imageGoods);

            // The listener is checked at bind time, so set it before rows are bound. Rows bound
            // earlier stay as they were until they are bound again.
            if (onItemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemClick(hpmActivityProductGoods);
                    }
                });
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HpmActivityProductGoods hpmActivityProductGoods);
    }
}
