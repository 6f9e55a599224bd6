/*
 * Shows a vertical list of goods labels in a RecyclerView, where each row shows the label name and
 * swipes left to reveal a delete button. A row is highlighted with a select bar and grey
 * background when its bean reports isSelected, so selection state lives in the beans, not in the
 * adapter. A tap on the text reports the bean and its current position through OnLableItemClick,
 * and a tap on delete reports the position through onSwipeListener.onDel. The list is held by
 * reference and setList swaps it without notifying, so the caller must call a notify method after
 * changing data.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingSetting.productLabel;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.ordering.HpmGoodsLableBean;

import java.util.List;

public class HpmProductLabelLeftAdapter
        extends RecyclerView.Adapter<HpmProductLabelLeftAdapter.HpmProductLabelLeftViewHolder> {

    private final LayoutInflater layoutInflater;
    private final ImageLoader imageLoader;
    /**
     * Kept as passed in; may be null, which getItemCount treats as an empty list.
     */
    private List<HpmGoodsLableBean> mHpmGoodsLableBeanList;


    /**
     * When null, taps on the label text are ignored.
     */
    private OnLableItemClick mOnLableItemClick;
    /**
     * 记录上次点击位置
     */
    private int lastSelectPosition = -1;
    /**
     * When null, taps on the delete button do nothing.
     */
    private onSwipeListener mOnSwipeListener;
    private Context context;


    public HpmProductLabelLeftAdapter(List<HpmGoodsLableBean> leftHpmGoodsLableBeanList, Context context) {
        mHpmGoodsLableBeanList = leftHpmGoodsLableBeanList;
        layoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
        this.context = context;
    }

    public onSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(onSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    @NonNull
    @Override
    public HpmProductLabelLeftAdapter.HpmProductLabelLeftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new HpmProductLabelLeftViewHolder(layoutInflater
                .inflate(R.layout.item_tab_vertical, parent, false));
    }

    @Override
    public void onBindViewHolder(HpmProductLabelLeftViewHolder holder, int position) {
        // The bean at this position decides both the text and the highlight.
        holder.setContent(mHpmGoodsLableBeanList.get(position));
        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind time, because rows can
                // move after binding; NO_POSITION means the row is being removed or laid out, so
                // the tap is dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (mOnLableItemClick != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnLableItemClick.onItemClick(mHpmGoodsLableBeanList.get(adapterPosition), adapterPosition);
                }
            }
        });


        ((SwipeMenuLayout) holder.itemView).setIos(false).setLeftSwipe(true);
        // Returning false leaves the long press unconsumed.
        holder.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Toast.makeText(context, "longclig", Toast.LENGTH_SHORT).show();
                Log.d("TAG", "onLongClick() called with: v = [" + v + "]");
                return false;
            }
        });
        //删除事件
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    // Passes the position current at tap time; removing the item and notifying is
                    // up to the listener.
                    mOnSwipeListener.onDel(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Replaces the reference only; nothing is redrawn until the caller notifies the adapter.
     */
    public void setList(List<HpmGoodsLableBean> HpmGoodsLableBean) {
        mHpmGoodsLableBeanList = HpmGoodsLableBean;
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows.
        return mHpmGoodsLableBeanList == null ? 0 : mHpmGoodsLableBeanList.size();
    }

    public void setOnLableItemClick(OnLableItemClick onLableItemClick) {
        this.mOnLableItemClick = onLableItemClick;
    }

    /**
     * Only stored for the caller; nothing else in the adapter reads it.
     */
    public void setLastSelectPosition(int lastSelectPosition) {
        this.lastSelectPosition = lastSelectPosition;
    }

    public int getLastSelectPosition() {
        return lastSelectPosition;
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor through the generated
     * binding class.
     */
    public class HpmProductLabelLeftViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.v_Select)
        View vSelect;
        @BindView(R.id.tv_Content)
        TextView tvContent;
        @BindView(R.id.ll_Item)
        LinearLayout llItem;
        @BindView(R.id.tv_Delete)
        TextView tvDelete;

        public HpmProductLabelLeftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Both branches set the bar and the background, so a recycled row never keeps the
         * highlight of the item it showed before.
         */
        public void setContent(HpmGoodsLableBean hpmGoodsLableBean) {
            if (hpmGoodsLableBean.isSelected()) {
                vSelect.setVisibility(View.VISIBLE);
                llItem.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.grey_200));
            } else {
                vSelect.setVisibility(View.GONE);
                llItem.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white_fff));
            }
            tvContent.setText(hpmGoodsLableBean.getName());
        }
    }

    public interface OnLableItemClick {
        void onItemClick(HpmGoodsLableBean goodsLableBean, int position);
    }

    /**
     * onDel receives the adapter position of the row whose delete button was tapped.
     */
    public interface onSwipeListener {
        void onDel(int pos);

        void onTop(int pos);
    }
}
