/*
 * Binds a mixed list of date-total header rows and per-item sale rows into a RecyclerView. Each
 * list element supplies its own view type through getViewType, and onCreateViewHolder inflates the
 * header or item layout for TITLE or BODY. onBindViewHolder casts the element at that position to
 * the matching bean and passes it to the holder's setContent. setList stores the list in the field
 * list, which getItemCount, getItemViewType and onBindViewHolder then read.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.bills;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.bills.bean.MutilGoodsSalesTotalTitleBean;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.util.List;

public class HpmGoodsSalesAdapter extends BaseRecycleViewAdapter {
    /**
     * View-type codes expected from each element's getViewType. TITLE rows must be
     * MutilGoodsSalesTotalTitleBean and BODY rows HpmGoodsSalesTotal.GoodsSalesBean, or the casts
     * in onBindViewHolder fail.
     */
    public static final int TITLE = 0;
    public static final int BODY = 1;

    private List<MultiLayoutBean> list;

    /**
     * Keeps a typed reference next to the base class copy so that row beans can be asked for
     * getViewType; getItemCount reports 0 while this reference is null.
     */
    @Override
    public void setList(List list) {
        super.setList(list);
        this.list = list;
    }

    public HpmGoodsSalesAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false, because RecyclerView attaches them itself.
        if (viewType == TITLE) {
            return new TitleViewHolder(mLayoutInflater.inflate(R.layout.recycle_item_title_hpm_goods_sales, parent, false));
        } else if (viewType == BODY) {
            return new BodyViewHolder(mLayoutInflater.inflate(R.layout.recycle_item_hpm_goods_sales, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder class, which follows from the view type, and then casts the
        // element at the same position.
        if (holder instanceof TitleViewHolder) {
            MutilGoodsSalesTotalTitleBean goodsSalesTitle = (MutilGoodsSalesTotalTitleBean) list.get(position);
            ((TitleViewHolder) holder).setContent(goodsSalesTitle);
        } else if (holder instanceof BodyViewHolder) {
            HpmGoodsSalesTotal.GoodsSalesBean bean = (HpmGoodsSalesTotal.GoodsSalesBean) list.get(position);
            ((BodyViewHolder) holder).setContent(bean);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The base result is not used; the type comes from the element itself.
        super.getItemViewType(position);
        return list.get(position).getViewType();
    }

    class BodyViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView mIvImg;
        private TextView mTvGoodsName;
        private TextView mTvSalesCount;
        private TextView mTvTime;
        private TextView mTvSalesMoney;
        private View mVLine;

        public BodyViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        public void initView(View itemView) {
            mIvImg = (RoundedImageView) itemView.findViewById(R.id.iv_img);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvSalesCount = (TextView) itemView.findViewById(R.id.tv_sales_count);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvSalesMoney = (TextView) itemView.findViewById(R.id.tv_sales_money);
            mVLine = itemView.findViewById(R.id.v_line);
        }

        /**
         * Fills one sale row. The quantity follows an x, so a Double of 2.0 reads x2.0, and the
         * amount goes through Utils.formatShowDecimal with a leading plus sign. The bean's image
         * path is appended to a fixed base and loaded through mImageLoader.
         */
        public void setContent(HpmGoodsSalesTotal.GoodsSalesBean bean) {
            mImageLoader.loadAddImage("http://uploads.example:80/" + bean.getGoodsImg(), mIvImg);
            mTvGoodsName.setText(bean.getGoodsName());
            mTvSalesCount.setText("x" + bean.getQuantity());
            mTvSalesMoney.setText("+" + Utils.formatShowDecimal(bean.getAmount()));
            mTvTime.setText(bean.getSaleTime());
        }

        public View getVLine() {
            return mVLine;
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLlMonthTotal;
        private LinearLayout mLlMonth;
        private TextView mTvMonth;
        private TextView mTvTotalMoney;
        private TextView mTvTotalQuantity;

        public TitleViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        public void initView(View itemView) {
            mLlMonthTotal = (LinearLayout) itemView.findViewById(R.id.ll_month_total);
            mLlMonth = (LinearLayout) itemView.findViewById(R.id.ll_month);
            mTvMonth = (TextView) itemView.findViewById(R.id.tv_month);
            mTvTotalMoney = (TextView) itemView.findViewById(R.id.tv_total_money);
            mTvTotalQuantity = (TextView) itemView.findViewById(R.id.tv_total_quantity);
        }

        /**
         * Picks the heading by which date parts are zero. Month and day both 0 shows only the
         * year, and a set month with day 0 shows year and month with their 年 and 月 markers; for
         * example, month 3 gives the year, 年, then 3月. Any other case, including month 0 with a
         * day, shows year, month and day.
         */
        public void setContent(MutilGoodsSalesTotalTitleBean bean) {
            if ((bean.getMonth() == 0) && (bean.getDay() == 0)) {
                mTvMonth.setText(String.valueOf(bean.getYear()));
            } else if((bean.getMonth() != 0) && (bean.getDay() == 0)){
                mTvMonth.setText(bean.getYear() + "年" + bean.getMonth() + "月");
            } else {
                mTvMonth.setText(bean.getYear() + "年" + bean.getMonth() + "月" + bean.getDay() + "日");
            }

            // Totals: the amount is formatted by Utils.formatShowDecimal and the quantity is shown
            // as plain text.
            mTvTotalMoney.setText(Utils.formatShowDecimal(bean.getTotalAmount()));
            mTvTotalQuantity.setText(String.valueOf(bean.getTotalQuantity()));
        }

        public LinearLayout getLlMonthTotal() {
            return mLlMonthTotal;
        }

        public void setLlMonthTotal(LinearLayout llMonthTotal) {
            mLlMonthTotal = llMonthTotal;
        }

        public LinearLayout getLlMonth() {
            return mLlMonth;
        }

        public void setLlMonth(LinearLayout llMonth) {
            mLlMonth = llMonth;
        }

        public TextView getTvMonth() {
            return mTvMonth;
        }

        public void setTvMonth(TextView tvMonth) {
            mTvMonth = tvMonth;
        }

        public TextView getTvTotalMoney() {
            return mTvTotalMoney;
        }

        public void setTvTotalMoney(TextView tvTotalMoney) {
            mTvTotalMoney = tvTotalMoney;
        }
    }
}
