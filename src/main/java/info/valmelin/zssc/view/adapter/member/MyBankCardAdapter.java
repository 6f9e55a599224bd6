/*
 * Lists bank cards from UserDetailInfo in a RecyclerView and passes taps on a card, and on its
 * delete text, to a single OnItemClickListener. Each row shows the card name, the last four digits
 * formatted through the card_num string resource, and the name's first character as a logo.
 * setData stores the list without notifying. The holder finds its views with findViewById rather
 * than ButterKnife.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.UserDetailInfo;

import java.util.List;

public class MyBankCardAdapter extends RecyclerView.Adapter<MyBankCardAdapter.MyBankCardViewHolder> {

    private final LayoutInflater layoutInflater;
    private final ImageLoader imageLoader;

    /**
     * Held by reference. Null gives zero rows.
     */
    private List<UserDetailInfo.BankCardListBean> bankCardList;
    /**
     * Optional. When it is null, both taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public MyBankCardAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
    }

    private void initView() {

    }

    @Override
    public MyBankCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyBankCardViewHolder(layoutInflater.inflate(R.layout.recyclerview_my_bank_card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyBankCardViewHolder holder, final int position) {
        holder.setContent(bankCardList.get(position));
        // Both listeners capture the position passed to this bind, not the adapter position at
        // click time.
        holder.mLlBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItem(position);
                }
            }
        });

        holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onDelete(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bankCardList == null ? 0 : bankCardList.size();
    }


    public void setData(List<UserDetailInfo.BankCardListBean> bankCardList) {
        this.bankCardList = bankCardList;

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class MyBankCardViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLlBankCard;
        private TextView mTvCardName;
        private TextView mTvCardNum;
        private TextView mTvLogo;
        private TextView mTvDelete;

        public MyBankCardViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            mLlBankCard = itemView.findViewById(R.id.ll_bank_card);
            mTvLogo = itemView.findViewById(R.id.tv_logo);
            mTvCardName = itemView.findViewById(R.id.tv_card_name);
            mTvCardNum = itemView.findViewById(R.id.tv_card_num);
            mTvDelete = itemView.findViewById(R.id.tv_delete);
        }

        public void setContent(UserDetailInfo.BankCardListBean bankCardBean) {
            mTvCardName.setText(bankCardBean.getCardName());
            String cardNumber = bankCardBean.getCardNumber();
            // Only numbers longer than four characters are shown. A null, empty or shorter number
            // skips setting mTvCardNum.
            if (!TextUtils.isEmpty(cardNumber) && cardNumber.length() > 4) {
                // Logs four asterisks followed by the last four digits.
                Log.i("View", "setContent: ****" + cardNumber.substring(cardNumber.length() - 4));
                // For "6222020012345678", the substring is "5678", which becomes the argument of
                // the card_num format string.
                mTvCardNum.setText(itemView.getContext().getString(R.string.card_num, bankCardBean.getCardNumber().substring(cardNumber.length() - 4, cardNumber.length())));
            }
            // A name such as "Bank" shows "B" as the logo. An empty or null name skips this step.
            if (!TextUtils.isEmpty(bankCardBean.getCardName())) {
                mTvLogo.setText(String.valueOf(bankCardBean.getCardName().charAt(0)));
            }
        }


    }

    /**
     * Both methods receive the position captured in onBindViewHolder.
     */
    public interface OnItemClickListener {
        void onItem(int position);

        void onDelete(int position);

    }
}
