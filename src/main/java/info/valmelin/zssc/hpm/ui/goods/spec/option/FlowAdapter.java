/*
 * Supplies the chips of a flow layout from a list of strings. Each getView call inflates a fresh
 * item, puts the string at that position into its text view, and routes taps on that text to the
 * item-click listener. After the text is set, an optional CallBack receives the inflated item so
 * its owner can restyle it, which is how a selected chip gets highlighted. Before the layout asks
 * for views, the owner must call setList and setCount, and the count must be no larger than the
 * list.
 */
package info.valmelin.zssc.hpm.ui.goods.spec.option;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.UIFlowLayout;

import java.util.List;

class FlowAdapter extends UIFlowLayout.UIFlowAdapter {
    private List<String> mList;
    private int mCurParentPosition;
    private int mCurPosition = 0;
    private Context mContext;
    private TextView mTvContent;
    private LinearLayout mLlChildOption;
    private View mView;
    private CallBack mCallBack;
    private OnFlowLayoutItemClickListener mOnFlowLayoutItemClickListener;

    /**
     * Item count reported by getSize. It is not derived from mList, so getView indexes mList with
     * every position below this number.
     */
    public int count;

    public void setCount(int count) {
        this.count = count;
    }

    public FlowAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getSize() {
        return count;
    }

    @Override
    public View getView(Context context, int position) {
        // A new item is inflated on every call, so mView, mLlChildOption and mTvContent only refer
        // to the most recently built item.
        mView = LayoutInflater.from(context).inflate(R.layout.flow_item_child_option_detail, null, false);
        mLlChildOption = mView.findViewById(R.id.ll_child_option);
        mTvContent = mView.findViewById(R.id.tv_content);
        mTvContent.setText(mList.get(position));
        mTvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnFlowLayoutItemClickListener != null) {
                    mOnFlowLayoutItemClickListener.OnItemClick(view, position);
                }
            }
        });
        if (mCallBack != null) {
            mCallBack.convert(mView, mList.get(position), position);
        }
        return mView;
    }

    @Override
    public void onLabelViewClick(View view, int position) {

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
        this.mCurParentPosition = curParentPosition;
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public void setOnItemClickListener(OnFlowLayoutItemClickListener onFlowLayoutItemClickListener) {
        this.mOnFlowLayoutItemClickListener = onFlowLayoutItemClickListener;
    }

    public interface CallBack {
        <T> void convert(View holder, T t, int position);
    }

    public interface OnFlowLayoutItemClickListener {
        /**
         * 选项选中回调
         *
         * @param position
         */
        void OnItemClick(View view, int position);
    }
}
