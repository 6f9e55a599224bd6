/*
 * Shows a goods list that mixes section title rows with goods rows, choosing each row's kind from
 * its entry's isTitle flag. getItemViewType maps titles to type 0 and goods to type 1,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills it from the
 * same list entry. Goods rows send whole-row taps to onItemClick and taps on the choose-spec label
 * to onChooseSpecClick, which is gated by ClickUtils.acceptClick(). The owner sets the list and
 * the listener, and neither setter notifies the RecyclerView.
 */
package info.valmelin.zssc.hpm.ui.goods.adapter.wm;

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
import info.valmelin.zssc.hpm.utils.ClickUtils;
import info.valmelin.zssc.model.util.Utils;

import java.util.List;

/**
 * wm右侧list adapter
 */
public class HpmWmGoodsRightAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<HpmWmGoodsRight> list;
    private OnItemClickListener onItemClickListener;
    /**
     * Built once from the constructor's context and shared by both row kinds in
     * onCreateViewHolder.
     */
    private LayoutInflater inflater;

    /**
     * Each callback gets the tapped entry and its adapter position at tap time.
     */
    public interface OnItemClickListener {
        void onItemClick(HpmWmGoodsRight goodsId, int position);

        void onChooseSpecClick(HpmWmGoodsRight goods, int position);

        void onImageDelClick(HpmWmGoodsRight goods, int position);
    }

    public HpmWmGoodsRightAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setList(List<HpmWmGoodsRight> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cases match the values returned by getItemViewType: 0 for a title entry and 1 for a
        // goods entry.
        switch (viewType) {
            case 0:
                View item0 = inflater.inflate(R.layout.recyclerview_hpm_wm_goods_title_right, parent, false);
                return new TitleViewHolder(item0);
            case 1:
                View itemNew = inflater.inflate(R.layout.recyclerview_hpm_wm_goods_item_new, parent, false);
                return new ItemViewHolder(itemNew);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).setContent(list.get(position));
        } else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).setContent(list.get(position));
        }
    }

    /**
     * Only called for positions below getItemCount, which is 0 while no list is set, so list is
     * non-null here.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).isTitle())
            return 0;
        else
            return 1;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_Title)
        TextView tvTitle;

        TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Title rows show only the entry's title, and nothing in them is clickable.
         */
        private void setContent(HpmWmGoodsRight right) {
            tvTitle.setText(right.getTitle());
        }
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_Goods)
        RoundedImageView imageGoods;
        @BindView(R.id.tv_GoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_GoodsPrice)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_choose_spec)
        TextView tvChooseSpec;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(HpmWmGoodsRight hpmWmGoodsRight) {
            tvGoodsName.setText(hpmWmGoodsRight.getGoodsName());
            // The formatted price gets a yuan sign in front, and the picture URL is the fixed
            // image host followed by the entry's picture path.
            tvGoodsPrice.setText("￥" + Utils.formatClientMoney(hpmWmGoodsRight.getGoodsPrice()));
            ImageLoader.with(context).loadImage("http://images.example:80/" + hpmWmGoodsRight.getGoodsPicture(), imageGoods);
            // Without a listener at bind time no click handlers are attached, so the row and the
            // label stay inert until the row is rebound after a listener is set.
            if (onItemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemClick(hpmWmGoodsRight, getAdapterPosition());
                    }
                });
                if (list != null && list.size() > 0) {
                    tvChooseSpec.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The spec callback is forwarded only when ClickUtils.acceptClick()
                            // returns true.
                            if (ClickUtils.acceptClick())
                                onItemClickListener.onChooseSpecClick(hpmWmGoodsRight, getAdapterPosition());
                        }
                    });
                }
            }
        }

    }

}
