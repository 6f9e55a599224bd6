/*
 * Binds goods sales rows to a RecyclerView list, each row showing the goods image, name, sales
 * amount and that amount's share of a total. The fragment hands over its row list, and once paging
 * ends it passes the total through setTotalAmount before refreshing. Each bind then gives one row
 * to the inner holder's setContent, which asks DataUtils.getPercentage for the share and draws it
 * as both text and progress.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.statistical;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.bills.HpmGoodsSalesTotal;
import info.valmelin.zssc.util.DataUtils;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.util.List;

public class HpmStatisticalSalesAdapter extends BaseRecycleViewAdapter<HpmGoodsSalesTotal.GoodsSalesBean,
        BaseRecycleViewAdapter.ViewHolder> {
    /**
     * Denominator for each row's percentage; it stays null until setTotalAmount is called, and a
     * new value only shows on rows bound after the change.
     */
    private Integer mTotalAmount;

    public HpmStatisticalSalesAdapter(Context context, List<HpmGoodsSalesTotal.GoodsSalesBean> list, int recycleItemViewId) {
        super(context, list, recycleItemViewId);
    }

    @Override
    public HpmStatisticalSalesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base call's return value is discarded; the holder built here wraps mRecycleItemView,
        // which is read right after that call.
        super.onCreateViewHolder(parent, viewType);
        return new HpmStatisticalSalesAdapter.ViewHolder(mRecycleItemView);
    }

    @Override
    public void onBindViewHolder(BaseRecycleViewAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Holders come from onCreateViewHolder above, so this call runs the inner class's
        // setContent for the row at this position.
        holder.setContent(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public List<HpmGoodsSalesTotal.GoodsSalesBean> getList() {
        return mList;
    }

    @Override
    public void setList(List<HpmGoodsSalesTotal.GoodsSalesBean> list) {
        // Only the reference is replaced; the caller must still notify the adapter for the
        // RecyclerView to redraw.
        mList = list;
    }

    public Integer getTotalAmount() {
        return mTotalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        mTotalAmount = totalAmount;
    }

    class ViewHolder extends info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter.ViewHolder {
        private RoundedImageView mRivImg;
        private TextView mTvGoodsName;
        private TextView mTvPercentage;
        private ProgressBar mPbPercentage;
        private TextView mTvSaleAnmount;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        @Override
        public void initView(View itemView) {
            mRivImg = itemView.findViewById(R.id.riv_img);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvPercentage = itemView.findViewById(R.id.tv_percentage);
            mTvSaleAnmount = itemView.findViewById(R.id.tv_sale_anmount);
            mPbPercentage = itemView.findViewById(R.id.pb_percentage);
        }

        @Override
        public void initAdapter(Object info) {
            HpmGoodsSalesTotal.GoodsSalesBean item = (HpmGoodsSalesTotal.GoodsSalesBean) info;

        }

        @Override
        public void setListContent(List list) {

        }

        @Override
        public void setContent(Object info) {
            // The cast assumes every list item is a GoodsSalesBean; any other type throws
            // ClassCastException here.
            HpmGoodsSalesTotal.GoodsSalesBean item = (HpmGoodsSalesTotal.GoodsSalesBean) info;
            // The image address is a fixed host prefix followed by the row's goods image path.
            mImageLoader.loadAddImage("http://upfiles.example:80/" + item.getGoodsImg(), mRivImg);
            mTvGoodsName.setText(item.getGoodsName());
            mTvSaleAnmount.setText("￥" + Utils.formatShowDecimal(item.getAmount()));
            // The percentage comes back as a number string; when it is null, the text and bar are
            // cleared so a recycled view does not show the previous row's share.
            String persentStr = DataUtils.getPercentage(item.getAmount(),mTotalAmount);
            if (persentStr!=null){
                mTvPercentage.setText(persentStr+"%");
                // The share string is parsed and multiplied by 100 before truncation to int, so
                // "12.5" shows as "12.5%" and sets progress 1250; a string that does not parse as
                // a number throws NumberFormatException here.
                int num = new Double(Double.parseDouble(persentStr)*100).intValue();
                mPbPercentage.setProgress(num);
            } else {
                mTvPercentage.setText("");
                mPbPercentage.setProgress(0);
            }

        }
    }
}
