/*
 * Shows a list of invite red-envelope activities, one card per bean, and sends taps on each card
 * and its buttons to one optional listener. onCreateViewHolder inflates the card,
 * ViewHolder.setContent fills it from the bean and enables or greys out the pay, open/close and
 * send buttons by the bean's paid and valid flags. onBindViewHolder then wires each button to the
 * matching listener method with the bound position. The listener is set through
 * setOnItemClickListener, and while it is null taps do nothing.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.inviteRedEnvelop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.InviteRedEnvelopeBean;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发放邀请红包
 *
 */
public class InviteRedEnvelopAdapter extends RecyclerView.Adapter<InviteRedEnvelopAdapter.ViewHolder> {

    /**
     * Replaced by the constructor argument; getItemCount treats a null list as empty.
     */
    private List<InviteRedEnvelopeBean> list=new ArrayList<>();
    private Context context;
    private ImageLoader imageLoader;

    /**
     * Keeps the caller's list reference, so changes the caller makes to that list appear after a
     * RecyclerView notify call.
     */
    public InviteRedEnvelopAdapter(Context context, List<InviteRedEnvelopeBean> list) {
        this.context = context;
        this.list = list;
        // One ImageLoader is built from the same context and shared by every holder for the card
        // images.
        imageLoader = ImageLoader.with(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the view the parent's layout params while leaving
        // attachment to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_item_invite_red_envelop, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Views are filled before listeners are set; all five listeners are replaced on every
        // bind, so a recycled holder does not keep the previous row's handlers.
        holder.setContent(list.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                   onItemClickListener.onItemClick(position);
                }
            }
        });
        //开启或者关闭红包
        holder.tvOpenOrCloseRedEnvelop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    // Reads isValid from the list at tap time: a valid envelope calls
                    // onCloseRedEnvelop, an invalid one onOpenRedEnvelop. setContent disables this
                    // button for unpaid rows, so only paid rows reach here.
                    if (list.get(position).getIsValid()){
                        onItemClickListener.onCloseRedEnvelop(position);
                    }else {
                        onItemClickListener.onOpenRedEnvelop(position);
                    }
                }
            }
        });
        //支付红包
        holder.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onPay(position);
                }
            }
        });
        //发送红包
        holder.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onShare(position);
                }
            }
        });
        //领取记录
        holder.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onRecord(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView rivImg;
        private TextView tvName, tvSendNum, tvCreateTime, tvMoney, tvMinMoney, tvWish, tvSend, tvRecord, tvPay,tvOpenOrCloseRedEnvelop;


        public ViewHolder(View itemView) {
            super(itemView);
            rivImg = itemView.findViewById(R.id.riv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSendNum = itemView.findViewById(R.id.tv_send_num);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvMinMoney = itemView.findViewById(R.id.tv_min_money);
            tvWish = itemView.findViewById(R.id.tv_wish);
            tvSend = itemView.findViewById(R.id.tv_send);
            tvRecord = itemView.findViewById(R.id.tv_record);
            tvPay = itemView.findViewById(R.id.tv_pay);
            tvOpenOrCloseRedEnvelop = itemView.findViewById(R.id.tv_open_or_close_red_envelop);
        }

        public void setContent(InviteRedEnvelopeBean bean) {
            // The bean's image path is appended to a fixed host prefix, so an image value "a.png"
            // loads from that prefix followed by "a.png".
            String imagePath = "http://static.example:80/" + bean.getImage();
            imageLoader.loadAddImage(imagePath, rivImg);
            tvName.setText(bean.getActivityName());
            tvSendNum.setText("分发数量：" + bean.getTotalNum());
            tvCreateTime.setText(bean.getCreateTime());
            // Amounts are turned into strings and passed to Utils.formatShowDecimal for display;
            // the minimum amount also gets a label prefix.
            tvMoney.setText(Utils.formatShowDecimal(String.valueOf(bean.getTotalMoney())));
            tvMinMoney.setText("最小金额："+Utils.formatShowDecimal(String.valueOf(bean.getMiniMoney())));
            tvWish.setText(bean.getWishing());

            //已支付
            if (bean.getIsPayed()){
                // Paid rows: pay is greyed and disabled, open/close is always enabled, and send is
                // enabled only while the envelope is valid, giving three states with unpaid.
                tvPay.setText("已支付");
                tvPay.setBackground(context.getDrawable(R.drawable.layout_corner10_light_grey));
                tvPay.setEnabled(false);
                tvOpenOrCloseRedEnvelop.setBackground(context.getDrawable(R.drawable.layout_corner10_red));
                tvOpenOrCloseRedEnvelop.setEnabled(true);
                //开启红包
                if (bean.getIsValid()){
                    tvOpenOrCloseRedEnvelop.setText("关闭红包");
                    tvSend.setBackground(context.getDrawable(R.drawable.layout_corner10_color_primary));
                    tvSend.setEnabled(true);
                }else {
                    tvOpenOrCloseRedEnvelop.setText("开启红包");
                    tvSend.setBackground(context.getDrawable(R.drawable.layout_corner10_light_grey));
                    tvSend.setEnabled(false);
                }
            }else{//未支付
                // Unpaid rows: only pay is enabled. Both branches set background and enabled state
                // on all three buttons, because a recycled holder would otherwise keep the last
                // row's button state.
                tvPay.setEnabled(true);
                tvPay.setText("请支付");
                tvPay.setBackground(context.getDrawable(R.drawable.layout_corner10_blue));
                tvOpenOrCloseRedEnvelop.setBackground(context.getDrawable(R.drawable.layout_corner10_light_grey));
                tvSend.setBackground(context.getDrawable(R.drawable.layout_corner10_light_grey));
                tvOpenOrCloseRedEnvelop.setEnabled(false);
                tvSend.setEnabled(false);
            }

        }
    }


    /**
     * Each callback receives the adapter position captured when the row was bound.
     */
    public interface OnItemClickListener {

        //条目点击
        void onItemClick(int position);

        //领取记录
        void onRecord(int position);

        //分享
        void onShare(int position);

        //支付
        void onPay(int position);

        //开启红包
        void onOpenRedEnvelop(int position);

        //关闭红包
        void onCloseRedEnvelop(int position);
    }

    private OnItemClickListener onItemClickListener;


    /**
     * Click handlers read this field when tapped, so a listener set after binding still receives
     * taps; passing null turns every callback off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
