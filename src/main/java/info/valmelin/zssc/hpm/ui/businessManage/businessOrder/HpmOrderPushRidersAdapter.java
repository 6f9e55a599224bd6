/*
 * Shows riders as rows with a portrait, name, score and area plus a selection checkbox. Row taps
 * and checkbox taps are reported separately through one OnItemClickListener. Each bind sets the
 * text and image from the rider bean, then runs the optional CallBack, then attaches the checkbox
 * listener. The adapter keeps the caller's list reference and one ImageLoader built from the
 * constructor's context.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessOrder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderInviteBean;

import java.util.ArrayList;
import java.util.List;

public class HpmOrderPushRidersAdapter extends RecyclerView.Adapter<HpmOrderPushRidersAdapter.ViewHolder> {

    private List<HpmRiderInviteBean> riders = new ArrayList<>();
    private   CallBack callBack;
    private   Context context;
    private  ImageLoader imageLoader;


    public HpmOrderPushRidersAdapter(Context context,  List<HpmRiderInviteBean> riders) {
        this.context = context;
        this.riders=riders;
        // One loader serves all rows, created from the same context that onCreateViewHolder
        // inflates with.
        imageLoader = ImageLoader.with(context);
    }

    @Override
    public HpmOrderPushRidersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context instead of the parent's, so the constructor's context
        // decides the theme used.
        return new HpmOrderPushRidersAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_item_order_push_riders, parent, false));
    }


    @Override
    public void onBindViewHolder( ViewHolder holder, final  int position) {
        holder.setContent(riders.get(position));
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(holder, position);
                }
            }
        });
        //显示特殊效果
        if (callBack != null) {
            callBack.convert(holder, position);
        }
        // Checkbox taps go to onSelect and row taps go to onClick. The checkbox consumes its own
        // click, so tapping it does not also fire the row listener.
        holder.cbRiderSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onSelect(holder, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return riders==null?0:riders.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivVaild;
        private RoundedImageView rivPortrait;
        private TextView tvRiderName;
        private TextView tvScore;
        private TextView tvArea;
        private CheckBox cbRiderSelect;

        public ViewHolder(View itemView) {
            super(itemView);

            ivVaild=(ImageView)itemView.findViewById(R.id.iv_vaild);
            rivPortrait=(RoundedImageView) itemView.findViewById(R.id.riv_portrait);
            tvRiderName = (TextView) itemView.findViewById(R.id.tv_rider_name);
            tvScore = (TextView) itemView.findViewById(R.id.tv_score);
            tvArea = (TextView) itemView.findViewById(R.id.tv_area);
            cbRiderSelect =(CheckBox) itemView.findViewById(R.id.cb_rider_select);
        }

        /**
         * Sets only the portrait, name, score and area; the checkbox and ivVaild keep whatever
         * state the reused view already had.
         */
        public void setContent(HpmRiderInviteBean bean) {
            // The bean's portrait path is appended as is to a fixed base address before loading
            // into the rounded view.
            imageLoader.loadAddImage( "http://upfiles.example:80/"+bean.getPortrait(),rivPortrait);
            tvRiderName.setText(bean.getName());
            tvScore.setText(String.valueOf(bean.getScore()));
            tvArea.setText(bean.getArea());
        }
    }

    /**
     * Implementers get both the holder and the bind-time index, so they can reach the row's
     * itemView as well as the rider at that index.
     */
    public interface OnItemClickListener {
        void onClick(ViewHolder holder,int positon);
        void onSelect(ViewHolder holder,int positon);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Called on every bind, after the content is set and before the checkbox listener is attached.
     */
    public interface CallBack {
        void convert(ViewHolder holder, int position);
    }
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private void initView() {

    }
}
