/*
 * RecyclerView adapter that shows business cards, each with its picture, a blurred copy of the
 * picture as background, the shop name, the remaining balance and the card number. It reads from a
 * list reference it shares with the owning screen, so appending to that list and calling
 * notifyDataSetChanged updates the rows, while setList swaps the reference. Taps on the card, its
 * recharge button and its use button are forwarded to one OnItemClickListener, which both the
 * all-cards activity and the card fragment supply.
 */
package info.valmelin.zssc.hpm.ui.card.businessCard.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class HpmBusinessCardAdapter extends RecyclerView.Adapter{
    private List<HpmBusinessCardNewBean> list = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Context context;

    public void setList(List<HpmBusinessCardNewBean> list){
        this.list = list;
    }
    public HpmBusinessCardAdapter(Context context, List<HpmBusinessCardNewBean> list) {
        this.context = context;
        // Inflater made once from the given context and reused for every row.
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated without attaching, since RecyclerView attaches them itself.
        return new MyViewHodler(layoutInflater.inflate(R.layout.recycle_item_discount_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHodler hodler = (MyViewHodler) holder;
        //获取数据
        hodler.setContent(list.get(position));
        //卡详情Item中自身点击
        hodler.itemView.setOnClickListener((v) -> {
            // Each click is dropped silently when no listener is set.
            if (onItemClickListener != null) {
                onItemClickListener.onDetial(list.get(position));
            }
        });
        //卡详情充值按钮点击
        hodler.tvRecharge.setOnClickListener((v) -> {
            if (onItemClickListener != null) {
                // Passes the card id and its pay-scale options, the data the recharge dialog
                // needs.
                onItemClickListener.onRecharge(list.get(position).getId(), list.get(position).getCardMess().getPayScale());
            }
        });
        //卡详情使用点击
        hodler.tvUse.setOnClickListener((v) -> {
            if (onItemClickListener != null) {
                // The business id is turned into a String because the listener and the detail page
                // take it as text.
                onItemClickListener.onUse(String.valueOf(list.get(position).getCardMess().getBusinessId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    //卡页面相关点击监听
    public interface OnItemClickListener{
        //充值点击按钮点击事件
        void onRecharge(String cardId, List<HpmBusinessCardNewBean.CardMessBean.PayScaleBean>payScaleBeanList);
        //使用按钮点击事件
        void onUse(String businessid);
        //卡详情Item点击事件
        void onDetial(HpmBusinessCardNewBean info);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Set by the owning screen after construction; the click lambdas read this field when clicked,
     * so setting it after binding still takes effect.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Non-static inner class so setContent can reach the adapter's context for image loading.
     */
    public class MyViewHodler extends RecyclerView.ViewHolder {
        //卡背景图，模糊背景
        private RoundedImageView rivBgImg;
        //商户卡图
        private RoundedImageView rivCardPicture;
        //商户名称
        private TextView tvShopName;
        //余额
        private TextView tvRemaining;
        //卡号
        private TextView tvCardNum;
        //商户卡充值按钮
        private TextView tvRecharge;
        //商户卡使用按钮
        private TextView tvUse;


        public MyViewHodler(View itemView) {
            super(itemView);
            rivBgImg = itemView.findViewById(R.id.riv_bg_img);
            rivCardPicture = itemView.findViewById(R.id.riv_card_picture);
            tvShopName = itemView.findViewById(R.id.tv_shop_name);
            tvRemaining = itemView.findViewById(R.id.tv_remaining);
            tvCardNum = itemView.findViewById(R.id.tv_card_num);
            tvRecharge = itemView.findViewById(R.id.tv_recharge);
            tvUse = itemView.findViewById(R.id.tv_use);


        }
        /**
         * Fills one row: the card picture through ImageLoader, the shop name, the balance
         * formatted by Utils.formatClientDecimal behind a 余额 prefix, "No." plus the card model id,
         * and the same image blurred by BlurTransformation(5,5) into the background view.
         */
        public void setContent(HpmBusinessCardNewBean info) {
            // One URL feeds both the sharp card picture and the blurred background.
            String pictuerUrl = "http://upfiles.example:80/" + info.getCardMess().getPicture();
            //引入图片
            ImageLoader.with(context).loadAddImage(pictuerUrl,rivCardPicture);
            //商户名称
            tvShopName.setText(info.getCardMess().getShopName());
            //余额 (the server sends it in cents, as the card's detail shows it)
            tvRemaining.setText("余额：" + Utils.formatClientDecimal(String.valueOf(info.getRemaining())));
            //卡号
            tvCardNum.setText("No." + info.getCardModelId());
            //图片模糊处理
            Glide.with(context)
                    .load(pictuerUrl)
                    .transform(new BlurTransformation(5,5))
                    .into(rivBgImg);
        }
    }
}
