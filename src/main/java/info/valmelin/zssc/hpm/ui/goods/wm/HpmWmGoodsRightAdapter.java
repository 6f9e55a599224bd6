/*
 * Feeds a RecyclerView that mixes section header rows and goods rows from one list. Each entry's
 * isTitle flag picks the view type, and the view type selects the layout and holder. Binding then
 * hands the entry to that holder's setContent. Goods rows forward taps on the row and on the spec
 * control to one listener that the adapter holds for all rows.
 */
package info.valmelin.zssc.hpm.ui.goods.wm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmWmGoodsRight;
import info.valmelin.zssc.util.ClickUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.priceView.PriceView;

import java.util.List;

public class HpmWmGoodsRightAdapter extends RecyclerView.Adapter {

    private OnItemClickListener onItemClickListener;
    private Context context;
    /**
     * Held by reference from setList, and setList sends no change notice, so the caller must call
     * a notify method after setting or changing it.
     */
    private List<HpmWmGoodsRight> list;
    private LayoutInflater inflater;

    public HpmWmGoodsRightAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setList(List<HpmWmGoodsRight> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // getItemViewType returns 0 for title entries and 1 for the rest; any other type returns
        // null.
        switch (i) {
            case 0:
                View titleView = inflater.inflate(R.layout.recyclerview_hpm_wm_goods_title_right, viewGroup, false);
                return new TitleViewHolder(titleView);
            case 1:
                View view = inflater.inflate(R.layout.recyclerview_hpm_wm_goods_item_new, viewGroup, false);
                return new ItemViewHolder(view);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The holder's class, not the entry, picks which setContent runs, so this relies on
        // getItemViewType and onCreateViewHolder using the same type numbers.
        if (viewHolder instanceof TitleViewHolder) {
            ((TitleViewHolder) viewHolder).setContent(list.get(i));
        } else if (viewHolder instanceof ItemViewHolder) {
            ((ItemViewHolder) viewHolder).setContent(list.get(i));

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only reached when getItemCount is above zero, so list is non-null here.
        if (list.get(position).isTitle()) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setList is called, shows as an empty list.
        return list == null ? 0 : list.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_Goods)
        RoundedImageView imageGoods;
        @BindView(R.id.tv_GoodsName)
        TextView tvGoodsName;
        @BindView(R.id.pv_GoodsPrice)
        PriceView pvGoodsPrice;
        @BindView(R.id.tv_choose_spec)
        TextView tvChooseSpec;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills a goods row: the price goes through Utils.formatClientDecimal, and the picture
         * path is appended to a fixed base URL before loading.
         */
        private void setContent(HpmWmGoodsRight hpmWmGoodsRight) {
            tvGoodsName.setText(hpmWmGoodsRight.getGoodsName());
            pvGoodsPrice.setTextPrice(Utils.formatClientDecimal(hpmWmGoodsRight.getGoodsPrice()));
            ImageLoader.with(context).loadImage("http://files.example:80/" + hpmWmGoodsRight.getGoodsPicture(), imageGoods);
            // The listener is read at bind time, so rows bound before setOnItemClickListener have
            // no click handlers until they are bound again. Each rebind replaces the handlers with
            // ones that hold the new entry.
            if (onItemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getAdapterPosition gives the row's position at tap time rather than at
                        // bind time.
                        onItemClickListener.onItemClick(hpmWmGoodsRight, getAdapterPosition());
                    }
                });
                // A bound row is itself in the list, so the list is non-empty here and the spec
                // handler is set whenever a listener exists.
                if (list != null && list.size() > 0) {
                    tvChooseSpec.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The spec click is forwarded only when ClickUtil.acceptClick()
                            // returns true.
                            if (ClickUtil.acceptClick()) {
                                onItemClickListener.onChooseSpecClick(hpmWmGoodsRight, getAdapterPosition());
                            }
                        }
                    });
                }
            }
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_Title)
        TextView tvTitle;

        TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(HpmWmGoodsRight hpmWmGoodsRight) {
            tvTitle.setText(hpmWmGoodsRight.getTitle());
        }
    }

    /**
     * Callbacks for goods rows; each receives the tapped entry and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(HpmWmGoodsRight hpmWmGoodsRight, int position);

        void onImageDelClick(HpmWmGoodsRight hpmWmGoodsRight, int position);

        void onChooseSpecClick(HpmWmGoodsRight hpmWmGoodsRight, int position);
    }
}
