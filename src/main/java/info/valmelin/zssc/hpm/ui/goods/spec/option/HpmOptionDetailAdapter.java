/*
 * Shows a product's options as rows, each holding the option name and a flow layout of its values.
 * Every row holder owns one FlowAdapter, and binding hands that adapter the option's values. A tap
 * on a value stores its index in the holder, redraws the flow layout and reports the row and value
 * indexes to the OnItemClickListener. Highlighting happens during that redraw: the CallBack
 * compares each value's position with the holder's stored index and picks the selected or the
 * plain style.
 */
package info.valmelin.zssc.hpm.ui.goods.spec.option;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsDetailBean;
import info.valmelin.zssc.hpm.view.UIFlowLayout;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.util.List;

public class HpmOptionDetailAdapter extends BaseRecycleViewAdapter<HpmGoodsDetailBean.OptionsBean, HpmOptionDetailAdapter.ViewHolder> {

    private Context mContext;
    private OnItemClickListener mOnItemClickListenerListener;

    public HpmOptionDetailAdapter(Context context, List<HpmGoodsDetailBean.OptionsBean> list, int recycleItemViewId) {
        super(context, list, recycleItemViewId);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base class runs first. The holder is then built on getRecycleItemView() and the
        // parent, so initView can wire the flow layout.
        super.onCreateViewHolder(parent, viewType);

        return new ViewHolder(getRecycleItemView(), parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        // The row position is passed along so the holder can tell whether it is being bound to a
        // different option than before.
        holder.setContent(position, this.getList().get(position));
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public List<HpmGoodsDetailBean.OptionsBean> getList() {
        return super.getList();
    }

    @Override
    public void setList(List<HpmGoodsDetailBean.OptionsBean> list) {
        super.setList(list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListenerListener = onItemClickListener;
    }


    /**
     * Receives the row index, which identifies the option, and the index of the tapped value
     * within that row.
     */
    public interface OnItemClickListener {
        /**
         * 选项选中回调
         *
         * @param parentPosition
         * @param position
         */
        void onOptionSelect(int parentPosition, int position);
    }

    public class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {
        private TextView mTvTitle;
        private UIFlowLayout mFlChildOptionDetail;
        private FlowAdapter mFlowAdapter;
        /**
         * Index of the highlighted value in this row. It starts at 0, so the first value shows as
         * selected until one is tapped. It is reset to 0 when the holder is bound to a different
         * option.
         */
        private int mOptionCurPosition = 0;

        public ViewHolder(View itemView,ViewGroup parent) {
            super(itemView);
            initView(itemView,parent);
        }

        @Override
        public void setListContent(List list) {

        }

        @Override
        public void initView(View itemView) {

        }
        /**
         * Builds the row's FlowAdapter and both listeners once per holder. Later binds only swap
         * the data through setContent.
         */
        public void initView(View itemView,ViewGroup parent) {
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mFlChildOptionDetail = itemView.findViewById(R.id.fl_child_option_detail);
            mFlowAdapter = new FlowAdapter(mContext);
            mFlChildOptionDetail.setUIFlowAdapter(mFlowAdapter);

            mFlowAdapter.setOnItemClickListener(new FlowAdapter.OnFlowLayoutItemClickListener() {
                @Override
                public void OnItemClick(View view, int position) {
                    Log.d(FlowAdapter.class.getSimpleName(),"OnItemClickListener--mOptionCurPosition: "+mOptionCurPosition + " position:"+ position);
                    // The index must be stored before notifyDataSetChanged, because the redraw
                    // calls convert for each value and convert reads this field to choose the
                    // highlight.
                    mOptionCurPosition = position;
                    mFlowAdapter.notifyDataSetChanged();
                    if (mOnItemClickListenerListener != null) {
                        // The row index comes from the FlowAdapter, where setContent stored the
                        // position this holder was last bound to.
                        mOnItemClickListenerListener.onOptionSelect(mFlowAdapter.getCurParentPosition(),position);
                    }
                }
            });

            mFlowAdapter.setCallBack(new FlowAdapter.CallBack() {
                @Override
                public <T> void convert(View view, T list, final int position) {
                    LinearLayout linearLayout = view.findViewById(R.id.ll_child_option);
                    TextView textView = view.findViewById(R.id.tv_content);
                    Log.d(FlowAdapter.class.getSimpleName(),"convert--mOptionCurPosition: "+mOptionCurPosition  + " position:"+ position);
                    // Example: after the third value is tapped, mOptionCurPosition is 2. Only the
                    // item at position 2 gets the bordered background and primary text colour; all
                    // others get the grey background and dark text.
                    if (mOptionCurPosition == position) {
                        Log.d(FlowAdapter.class.getSimpleName(),"convert--mOptionCurPosition = position:");
                        linearLayout.setBackground(mContext.getDrawable(R.drawable.layout_corner10_misty_rose_border_colorprimary));
                        textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    } else {
                        Log.d(FlowAdapter.class.getSimpleName(),"convert--mOptionCurPosition != position:");
                        linearLayout.setBackground(mContext.getDrawable(R.drawable.layout_corner10_grey));
                        textView.setTextColor(mContext.getResources().getColor(R.color.black_333));
                    }
                }
            });
        }

        @Override
        public void setContent(Object info) {
        }

        @Override
        public void initAdapter(Object info) {

        }

        public void setContent(int position, HpmGoodsDetailBean.OptionsBean info) {
            mTvTitle.setText(info.getName());
            // curParentPosition starts at 0, so a first bind at row 0 keeps the index, which is 0
            // anyway.
            if (mFlowAdapter.getCurParentPosition() != position) {
                mOptionCurPosition = 0;
            }
            mFlowAdapter.setCurParentPosition(position);
            // The list is set before the count because getView reads mList for every position
            // below the count.
            mFlowAdapter.setList(info.getValues());
            mFlowAdapter.setCount(info.getValues().size());
            mFlowAdapter.notifyDataSetChanged();
        }
    }
}
