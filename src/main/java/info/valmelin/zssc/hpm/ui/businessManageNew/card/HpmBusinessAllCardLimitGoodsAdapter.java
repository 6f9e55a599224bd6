/*
 * Shows a list of goods beans as RecyclerView rows, each with a picture, name, discounted price,
 * struck-through original price and a switch that mirrors the bean's limit flag. The list comes
 * from a constructor or setList. The image loader is built in onCreateViewHolder and used by each
 * ViewHolder when it binds. A switch click is passed to the registered OnItemClick with the row
 * position and the switch's new state; the adapter never writes that state back into the bean.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.card;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.card.HpmCardLimitGoodsBean;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HpmBusinessAllCardLimitGoodsAdapter extends RecyclerView.Adapter<HpmBusinessAllCardLimitGoodsAdapter.ViewHolder> {
    /**
     * Starts empty but can be replaced with null through a constructor or setList, which is why
     * getItemCount checks for null.
     */
    private List<HpmCardLimitGoodsBean> mList = new ArrayList<>();
    private Context mContext;
    private ImageLoader mImageLoader;

    private OnItemClick mOnItemClick;


    public HpmBusinessAllCardLimitGoodsAdapter(Context context) {
        this.mContext = context;


    }

    public HpmBusinessAllCardLimitGoodsAdapter(Context context, List<HpmCardLimitGoodsBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Only swaps the reference; RecyclerView redraws nothing until the caller sends a notify call.
     */
    public void setList(List<HpmCardLimitGoodsBean> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to the parent's context when the adapter was built with a null context.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // Rebuilt on every holder creation; setContent reads this field, so no row can bind before
        // a holder exists.
        mImageLoader = ImageLoader.with(mContext);

        return new ViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.recycle_item_business_card_limit_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Hides the divider on the first row so no line is drawn above the top item.
        if (position == 0) {
            holder.mVLine.setVisibility(View.GONE);
        } else {
            holder.mVLine.setVisibility(View.VISIBLE);
        }

        holder.setContent(mList.get(position));

        ((ViewHolder) holder).mSwSelect.setOnClickListener(v -> {
            if (mOnItemClick != null) {
                mOnItemClick.onSwitchClick(position, holder.mSwSelect.isChecked());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private View mVLine;
        private RoundedImageView mRivGoodsImg;
        private TextView mTvGoodsName;
        private TextView mTvPreferentialPrice;
        private TextView mTvPrice;
        private Switch mSwSelect;


        private void initView(View itemView) {
            mVLine = (View) itemView.findViewById(R.id.v_line);
            mRivGoodsImg = (RoundedImageView) itemView.findViewById(R.id.riv_goods_img);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvPreferentialPrice = (TextView) itemView.findViewById(R.id.tv_preferential_price);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            mSwSelect = (Switch) itemView.findViewById(R.id.sw_select);
        }

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Fills every view from the bean on each bind, so a recycled holder shows none of the
         * previous row's data.
         */
        public void setContent(HpmCardLimitGoodsBean bean) {
            mImageLoader.loadAddImage("http://upfiles.example:80/" + bean.getPicture(), mRivGoodsImg);

            mTvGoodsName.setText(bean.getGoodsName());
            mTvPreferentialPrice.setText("￥" + Utils.formatShowDecimal(bean.getPreferentialPrice()));
            mTvPrice.setText("￥" + Utils.formatShowDecimal(bean.getPrice()));
            // OR-ing keeps the paint's other flags and adds the strike-through; repeating it on
            // rebind changes nothing.
            mTvPrice.getPaint().setFlags(mTvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Both branches set the switch, because a recycled holder may still be checked from an
            // earlier row.
            if (bean.getLimit()) {
                mSwSelect.setChecked(true);
            } else mSwSelect.setChecked(false);

        }


    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    /**
     * Gets the row position and the switch state after the click; the listener has to update the
     * data itself.
     */
    public interface OnItemClick {
        void onSwitchClick(int position, boolean checked);
    }

}
