/*
 * Shows a list of option groups, each a name plus a list of value strings, as RecyclerView rows: a
 * title, a delete image and a flow layout of the values filled by that row's own FlowAdapter. The
 * last value in each group is drawn as an "add" entry, with a grey background and no delete area,
 * and tapping its text reports onChildAdd. Other values report onChildDelete from their delete
 * area, and the row's delete image reports onParentDelete. The adapter changes no data itself: the
 * listener owner edits the list and then notifies the adapter.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.option;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessGoodsBean;
import info.valmelin.zssc.hpm.view.UIFlowLayout;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.util.List;

/**
 * 商家商品具体规格适配
 */

public class HpmBusinessOptionDetailAdapter extends BaseRecycleViewAdapter<HpmBusinessGoodsBean.OptionsBean, HpmBusinessOptionDetailAdapter.ViewHolder> {

    /**
     * Kept from the constructor, though the views below take their context from getView's argument
     * or the row view.
     */
    private Context mContext;

    /**
     * May be null; every callback checks it, so taps before setOnItemClickLinstenr do nothing.
     */
    private OnItemClickLinstenr mOnItemClickLinstenr;

    /**
     * Feeds one row's values into a UIFlowLayout; getView is asked for positions 0 to getSize() -
     * 1.
     */
    class FlowAdapter extends UIFlowLayout.UIFlowAdapter {
        /**
         * Must equal mList's size, trailing "add" entry included, since getView treats index count
         * - 1 as that entry.
         */
        public int count;
        private List<String> mList;
        /**
         * These views hold only the label built by the latest getView call; the click lambdas
         * capture position instead of using them.
         */
        private View mView;
        private TextView mTvContent;
        private LinearLayout mLlDelete;
        private RoundedImageView mRivDelete;
        /**
         * The row index passed as parentPosition in every callback from this flow adapter.
         */
        private int mCurParentPosition;

        public FlowAdapter() {
        }

        public void setCount(int resourceCount) {
            this.count = resourceCount;
        }

        @Override
        public int getSize() {
            return count;
        }

        @Override
        public View getView(Context context, int position) {
            // A new label view is inflated on every call, so a rebuild never reuses old labels or
            // their listeners.
            mView = LayoutInflater.from(context).inflate(R.layout.flow_item_busienss_child_option_detail, null, false);
            mTvContent = mView.findViewById(R.id.tv_content);
            mLlDelete = mView.findViewById(R.id.ll_delete);
            mRivDelete = mView.findViewById(R.id.riv_delete);
            mTvContent.setText(mList.get(position));

            // The last item is the "add" entry rather than a deletable value
            if (position == count - 1) {
                mTvContent.setTextColor(context.getColor(R.color.black_333));
                mView.setBackground(context.getDrawable(R.drawable.layout_corner5_grey));
                mLlDelete.setVisibility(View.GONE);
                mTvContent.setOnClickListener(view -> {
                    if (mOnItemClickLinstenr != null)
                        mOnItemClickLinstenr.onChildAdd(mCurParentPosition, position);
                });
            }

            // Set on every label, the "add" entry included, though that entry's delete area is
            // hidden above.
            mLlDelete.setOnClickListener(view -> {
                if (mOnItemClickLinstenr != null)
                    mOnItemClickLinstenr.onChildDelete(mCurParentPosition, position);
            });

            return mView;
        }

        @Override
        public void onLabelViewClick(View labelView, int position) {

        }

        public List<String> getList() {
            return mList;
        }

        public void setList(List<String> list) {
            mList = list;
        }

        public int getCurParentPosition() {
            return mCurParentPosition;
        }

        public void setCurParentPosition(int curParentPosition) {
            mCurParentPosition = curParentPosition;
        }
    }

    public HpmBusinessOptionDetailAdapter(Context context, List<HpmBusinessGoodsBean.OptionsBean> list, int recycleItemViewId) {
        super(context, list, recycleItemViewId);
        mContext = context;
    }

    @Override
    public HpmBusinessOptionDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base call comes first, and this holder then wraps the view that getRecycleItemView
        // returns.
        super.onCreateViewHolder(parent, viewType);
        return new HpmBusinessOptionDetailAdapter.ViewHolder(super.getRecycleItemView(), parent);
    }

    @Override
    public void onBindViewHolder(HpmBusinessOptionDetailAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setContent(position, super.getList().get(position));
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public List<HpmBusinessGoodsBean.OptionsBean> getList() {
        return super.getList();
    }

    @Override
    public void setList(List<HpmBusinessGoodsBean.OptionsBean> list) {
        super.setList(list);
    }

    public class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {
        private TextView mTvTitle;
        private RoundedImageView mRivParentDelete;
        private UIFlowLayout mFlChildOptionDetail;
        private FlowAdapter mFlowAdapter;
        private LinearLayout mLlLinearLayout;

        /**
         * Uses the two-argument initView; the one-argument override below is left empty.
         */
        public ViewHolder(View itemView, ViewGroup parent) {
            super(itemView);
            initView(itemView, parent);
        }

        @Override
        public void initView(View itemView) {

        }

        public void initView(View itemView, ViewGroup parent) {
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mRivParentDelete = itemView.findViewById(R.id.riv_parent_delete);
            mFlChildOptionDetail = itemView.findViewById(R.id.fl_business_child_option_detail);
            // One FlowAdapter per holder, made once and refilled on each bind.
            mFlowAdapter = new FlowAdapter();
            mFlChildOptionDetail.setUIFlowAdapter(mFlowAdapter);
        }

        @Override
        public void initAdapter(Object info) {

        }

        public void setContent(int position, HpmBusinessGoodsBean.OptionsBean info) {
            mTvTitle.setText(info.getName());
            // The position, list and count are set before notifyDataSetChanged so the rebuild
            // reads the new group. For values ["S","M","+ add"], count is 3 and index 2 becomes
            // the "add" entry.
            mFlowAdapter.setCurParentPosition(position);
            mFlowAdapter.setList(info.getValues());
            mFlowAdapter.setCount(info.getValues().size());
            mFlowAdapter.notifyDataSetChanged();

            // The lambda keeps this bind's position, so rows after a removed row must be rebound
            // to report their new index.
            mRivParentDelete.setOnClickListener(view -> {
                if (mOnItemClickLinstenr != null) {
                    mOnItemClickLinstenr.onParentDelete(position);
                }
            });
        }

        @Override
        public void setContent(Object info) {

        }

        @Override
        public void setListContent(List list) {

        }

    }

    /**
     * parentPosition is the row index and childPosition an index into that row's values list,
     * counting the trailing "add" entry.
     */
    public interface OnItemClickLinstenr {

        void onChildAdd(int parentPosition, int childPosition);

        void onChildDelete(int parentPosition, int childPosition);

        void onParentDelete(int position);
    }

    public void setOnItemClickLinstenr(OnItemClickLinstenr onItemClickLinstenr) {
        mOnItemClickLinstenr = onItemClickLinstenr;
    }
}
