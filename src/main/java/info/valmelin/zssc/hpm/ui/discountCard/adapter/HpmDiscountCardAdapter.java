/*
 * Backs a RecyclerView of discount cards: each row is inflated from one layout, bound through the
 * view holder and filled from the HpmDiscountCards at its position. The card list and the click
 * listener are both supplied after construction. setList only stores the reference, so the caller
 * has to notify the adapter after changing the list. Pay and use taps go to the listener with the
 * row's card and its current adapter position.
 */
package info.valmelin.zssc.hpm.ui.discountCard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.card.HpmDiscountCards;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class HpmDiscountCardAdapter extends RecyclerView.Adapter<HpmDiscountCardAdapter.MyViewHolder> {
    private Context context;
    private ImageLoader imageLoader;
    private List<HpmDiscountCards> list;
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onPayClick(HpmDiscountCards hpmDiscountCards, int position);

        void onUseClick(HpmDiscountCards hpmDiscountCards, int position);

        void onItemClick(HpmDiscountCards hpmDiscountCards, int position);
    }

    public HpmDiscountCardAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmDiscountCards> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves it to RecyclerView to attach the row, as
        // RecyclerView requires.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_discount_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setContent(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached before setList.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_CardName)
        TextView tvCardName;
        @BindView(R.id.tv_Money)
        TextView tvMoney;
        @BindView(R.id.tv_Pay)
        TextView tvPay;
        @BindView(R.id.tv_Use)
        TextView tvUse;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(HpmDiscountCards hpmDiscountCards) {
            // getCardMess must be non-null here; the shop name is followed by a fixed suffix.
            tvCardName.setText(hpmDiscountCards.getCardMess().getShopName() + "尊享折扣卡");
            tvMoney.setText("我的余额：" + Utils.formatClientDecimal(hpmDiscountCards.getRemaining()));
            // Click handlers are attached only if a listener was set before this row was bound; a
            // listener set later takes effect at the row's next bind.
            if (onItemClickListener != null) {
                tvPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured at bind, so it
                        // follows any moves made after binding.
                        onItemClickListener.onPayClick(hpmDiscountCards, getAdapterPosition());
                    }
                });
                tvUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onUseClick(hpmDiscountCards, getAdapterPosition());
                    }
                });
            }
        }
    }
}
