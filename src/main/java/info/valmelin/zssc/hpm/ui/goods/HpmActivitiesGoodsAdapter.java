/*
 * Shows activity goods as rows of a cover image and a title, and passes a tapped row's item to an
 * optional listener. The caller supplies the data with setList and the listener with
 * setOnItemClickListener. RecyclerView then asks getItemCount, inflates rows in onCreateViewHolder
 * and fills each one through the holder's setContent.
 */
package info.valmelin.zssc.hpm.ui.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmActivityGoods;

import java.util.List;

public class HpmActivitiesGoodsAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference and not copied. setList does not notify the RecyclerView, so the caller
     * must refresh it after swapping the list.
     */
    private List<HpmActivityGoods> list;
    private Context context;
    private ImageLoader imageLoader;
    private OnItemClickListener onItemClickListener;

    public HpmActivitiesGoodsAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmActivityGoods> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_activities_goods, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).setContent(list.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing binds before setList is called.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_Goods)
        RoundedImageView imageGoods;
        @BindView(R.id.tv_GoodsName)
        TextView tvGoodsName;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row, and setContent relies on them.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final HpmActivityGoods hpmActivityGoods) {
            tvGoodsName.setText(hpmActivityGoods.getTitle());
            // The cover value is appended to a fixed host prefix, so it is used as a path relative
            // to that host.
            imageLoader.loadImage("http://upfiles.example:80/" + hpmActivityGoods.getCover(), imageGoods);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so one set after binding still takes
                    // effect; with none set, a tap does nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(hpmActivityGoods);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HpmActivityGoods hpmActivityGoods);
    }

}
