/*
 * Binds spell group orders to list rows. Each row shows the order id, a status label, the goods
 * picture, name, spec and price, the refund mode, two timestamps and a horizontal nested list of
 * buyers. The outer adapter keeps the list it was constructed with, so items the caller appends
 * appear after a data-set change notification. Each row holder owns its own buyer list and
 * BuyerAdapter. Both are created once in initView and refilled in setContent on every bind. Images
 * load through mImageLoader from a fixed base URL plus the relative path in the bean.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.order.spellGroup.mvp.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.spellGroup.client.HpmPublicSpellGroupGetOrdersBean;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;
import info.valmelin.zssc.view.priceView.PriceView;
import info.valmelin.zssc.view.recyclerview.ItemDecorationLtrb;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HpmBusinessSpellGroupOrderAdapter extends BaseRecycleViewAdapter<HpmPublicSpellGroupGetOrdersBean, HpmBusinessSpellGroupOrderAdapter.ViewHolder> {


    public HpmBusinessSpellGroupOrderAdapter(Context context, List<HpmPublicSpellGroupGetOrdersBean> list) {
        super(context, list);
        // Keeps the caller's list object, not a copy. Later additions by the caller are what
        // getItemCount and onBindViewHolder read.
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        return new ViewHolder(this.mLayoutInflater.inflate(R.layout.recycle_item_business_spell_group_order,
                parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setContent(this.mList.get(position));
    }

    @Override
    public int getItemCount() {
        super.getItemCount();
        // The count comes from mList, and a null list counts as 0 rows.
        return this.mList == null ? 0 : this.mList.size();
    }

    class ViewHolder extends BaseRecycleViewAdapter.ViewHolder{

        private TextView mTvOrderId;
        private TextView mTvStatus;
        private RoundedImageView mRivGoodsImg;
        private TextView mTvGoodsName;
        private TextView mTvSpecName;
        private PriceView mPvPrice;
        private TextView mTvIsRefund;
        private TextView mTvCreateTime;
        private TextView mTvEndTime;
        private RecyclerView mRvBuyers;
        private BuyerAdapter mBuyerAdapter;
        /**
         * Each holder keeps its own buyers list. BuyerAdapter receives this list object at
         * creation, so setContent refills it in place instead of swapping lists.
         */
        private List<HpmPublicSpellGroupGetOrdersBean.DetailsBean> mDetailsBeans = new ArrayList<>();

        public ViewHolder(View itemView) {
            super(itemView);
            this.initView(itemView);
        }

        @Override
        public void initView(View itemView) {
            mTvOrderId = itemView.findViewById(R.id.tv_order_id);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            mRivGoodsImg = itemView.findViewById(R.id.riv_goods_img);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvSpecName = itemView.findViewById(R.id.tv_spec_name);
            mPvPrice = itemView.findViewById(R.id.pv_price);
            mTvIsRefund = itemView.findViewById(R.id.tv_is_refund);
            mTvCreateTime = itemView.findViewById(R.id.tv_create_time);
            mTvEndTime = itemView.findViewById(R.id.tv_end_time);
            mRvBuyers = itemView.findViewById(R.id.rv_buyers);

            // Buyers scroll horizontally inside the vertical order list. Utils.dp2px converts the
            // spacings from dp.
            mRvBuyers.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL,false));
            mRvBuyers.addItemDecoration(new ItemDecorationLtrb(Utils.dp2px(mContext,2),Utils.dp2px(mContext,5),0,0));

            mBuyerAdapter = new BuyerAdapter(mContext,mDetailsBeans);
            mRvBuyers.setAdapter(mBuyerAdapter);
        }

        @Override
        public void setContent(Object object) {
            HpmPublicSpellGroupGetOrdersBean bean = (HpmPublicSpellGroupGetOrdersBean) object;
            mTvOrderId.setText("订单编号："+bean.getId().toLowerCase(Locale.ROOT));
            String statue;
            // Status codes 1 to 4 each get a fixed label; for example, statue 2 shows "拼团中". Any
            // other code, such as 0 or 5, leaves the status text empty.
            switch (bean.getStatue()){
                case 1:
                    statue = "发起";
                    break;
                case 2:
                    statue = "拼团中";
                    break;
                case 3:
                    statue = "成功";
                    break;
                case 4:
                    statue = "失败";
                    break;
                default:
                    statue = "";
                    break;
            }
            mTvStatus.setText(statue);
            // The goods picture is a relative path appended to a fixed base URL. getGoods must not
            // return null for this line and the next three.
            mImageLoader.loadAddImage("http://upfiles.example:80/"+bean.getGoods().getPicture(),mRivGoodsImg);
            mTvGoodsName.setText(bean.getGoods().getGoodsName());
            mTvSpecName.setText(bean.getGoods().getSpec());
            mPvPrice.setTextPrice(Utils.formatShowDecimal(bean.getGoods().getPrice()));
            // The refund flag picks both the label and its colour. True gives the "自动退款" text in
            // fire_opal, and false gives "自动下单" in medium_spring_green.
            if (bean.getIsRefund()) {
                mTvIsRefund.setText("自动退款");
                mTvIsRefund.setTextColor(mContext.getColor(R.color.fire_opal));
            } else {
                mTvIsRefund.setText("自动下单");
                mTvIsRefund.setTextColor(mContext.getColor(R.color.medium_spring_green));
            }
            // Keeps the first 16 characters of each timestamp string and drops the rest. A string
            // shorter than 16 characters throws StringIndexOutOfBoundsException.
            mTvCreateTime.setText(bean.getCreateTime().substring(0,16));
            mTvEndTime.setText(bean.getEndTime().substring(0,16));
            // a recycled holder still holds the buyers of the order bound before
            mDetailsBeans.clear();
            // getDetails must not return null, because addAll throws NullPointerException on a
            // null collection.
            mDetailsBeans.addAll(bean.getDetails());
            mBuyerAdapter.setList(mDetailsBeans);
            mBuyerAdapter.notifyDataSetChanged();
        }

        @Override
        public void initAdapter(Object object) {

        }

        @Override
        public void setListContent(List list) {

        }
    }

    /**
     * Lists the buyers of one order, each row showing a portrait and a name. Each order row holder
     * has one instance, backed by that holder's mDetailsBeans.
     */
    class BuyerAdapter extends BaseRecycleViewAdapter<HpmPublicSpellGroupGetOrdersBean.DetailsBean,BuyerAdapter.ViewHolder>{
        public BuyerAdapter(Context context, List<HpmPublicSpellGroupGetOrdersBean.DetailsBean> list) {
            super(context, list);
            this.mList = list;
        }

        @Override
        public BuyerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            super.onCreateViewHolder(parent, viewType);
            return new BuyerAdapter.ViewHolder(mLayoutInflater.
                    inflate(R.layout.recycle_item_business_spellgroup_orders_buyer_info,parent,false));
        }

        @Override
        public void onBindViewHolder(BuyerAdapter.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            holder.setContent(mList.get(position));
        }

        @Override
        public int getItemCount() {
            // Unlike the outer adapter, this adapter leaves the count to the base class.
            return super.getItemCount();
        }

        class ViewHolder extends BaseRecycleViewAdapter.ViewHolder{

            private RoundedImageView mRivUserPortain;
            private TextView mTvUsername;

            public ViewHolder(View itemView) {
                super(itemView);
                this.initView(itemView);
            }

            @Override
            public void initView(View itemView) {
                mRivUserPortain = itemView.findViewById(R.id.riv_user_portain);
                mTvUsername = itemView.findViewById(R.id.tv_username);
            }

            @Override
            public void setContent(Object object) {
                HpmPublicSpellGroupGetOrdersBean.DetailsBean detailsBean = (HpmPublicSpellGroupGetOrdersBean.DetailsBean) object;
                // Portraits use the same scheme as the goods picture, a fixed base URL plus a
                // relative path.
                mImageLoader.loadAddImage("http://upfiles.example:80/"+detailsBean.getBuyerPortrait(),mRivUserPortain);
                mTvUsername.setText(detailsBean.getBuyerName());
            }

            @Override
            public void initAdapter(Object object) {

            }

            @Override
            public void setListContent(List list) {

            }
        }
    }

}
