/*
 * Shows the user's red envelopes grouped by business in a RecyclerView. The list mixes header
 * items, flagged by isTitle, with card items. getItemViewType maps headers to type 1,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder passes the item to that
 * holder's setContent. Card rows report taps on their side text through OnItemClickListener, which
 * has to be set before rows bind to reach them.
 */
package info.valmelin.zssc.hpm.ui.redEnvelope.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.UserRedEnvelopesGroup;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class RedEnvelopeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held by reference from setList. The adapter never copies it or notifies itself, so callers
     * must call the notify methods after changing it.
     */
    private List<UserRedEnvelopesGroup> list;

    private Context context;
    private OnItemClickListener onItemClickListener;
    private ImageLoader imageLoader;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RedEnvelopeAdapter(Context context) {
        this.context = context;
        // One loader per adapter, reused by every title row to load business images.
        imageLoader = ImageLoader.with(context);
    }

    public void setList(List<UserRedEnvelopesGroup> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Before setList runs, the list is null, so the view shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes only from getItemViewType for title items; any other value gets a card row.
        if (viewType == 1) {
            return new RedEnvelopeAdapter.MyTitleViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.recyclerview_hpm_red_envelope_user_title, parent, false));
        } else {
            return new RedEnvelopeAdapter.MyViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.recyclerview_hpm_red_envelope, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class, which holds only while getItemViewType agrees with the item
        // now at this position.
        if (holder instanceof MyTitleViewHolder) {
            ((MyTitleViewHolder) holder).setContent(list.get(position));
        } else if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).setContent(list.get(position));

        }
    }

    @Override
    public int getItemViewType(int position) {
        if (list.get(position).isTitle()) {
            return 1;
        }
        // Non-title items fall back to the base type, 0, which onCreateViewHolder treats as a
        // card.
        return super.getItemViewType(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_Amount)
        TextView tvAmount;
        @BindView(R.id.tv_MinimumCharge)
        TextView tvMinimumCharge;
        @BindView(R.id.ll_bg)
        LinearLayout llBg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_UseRule)
        TextView tvUseRule;
        @BindView(R.id.tv_ReceiveEndTime)
        TextView tvReceiveEndTime;
        @BindView(R.id.tv_Text)
        TextView tvText;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(UserRedEnvelopesGroup bean) {
            // The newlines stack the label one character per line down the side of the card.
            tvText.setText("立\n即\n使\n用");
            tvName.setText(bean.getUserRedEnvelopes().getName());
            tvMinimumCharge.setText("满" + Utils.removeZeroAndDot(Utils.formatClientDecimal(bean.getUserRedEnvelopes().getMinimumCharge())) + "可用");
            tvReceiveEndTime.setText("截止日期：" + bean.getUserRedEnvelopes().getEndTime());

            //设置券值样式
            SpannableString spanString = new SpannableString("￥" + Utils.removeZeroAndDot(Utils.formatClientDecimal(bean.getUserRedEnvelopes().getAmount())));
            // Only index 0, the currency sign, is set to 14 dip; the digits after it keep the
            // TextView's own size.
            spanString.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvAmount.setText(spanString);
            // A business id of "0" marks a platform-wide card, shown on orange with a general
            // rule. Any other id gets red and a rule naming that business.
            if (bean.getUserRedEnvelopes().getBusinessId().equals("0")) {
                llBg.setBackgroundColor(context.getResources().getColor(R.color.orange_200));
                tvUseRule.setText("全平台通用");
            } else {
                llBg.setBackgroundColor(context.getResources().getColor(R.color.red_200));
                tvUseRule.setText("仅限" + bean.getUserRedEnvelopes().getBusinessName() + "商户使用");
            }

            // The listener is read at bind time, so one set after a row binds reaches that row
            // only when it rebinds. Rebinding also replaces the click handler, so a recycled view
            // reports its current item.
            if (onItemClickListener != null) {
                tvText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onReceiveClick(bean);
                    }
                });

            }
        }
    }

    class MyTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_BusinessName)
        TextView tvBusinessName;

        @BindView(R.id.riv_img_business)
        RoundedImageView imageBusiness;

        public MyTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(UserRedEnvelopesGroup userRedEnvelopesGroup) {
            // An id of "0" shows the platform name and the bundled logo; any other id shows the
            // business name and loads an image from a remote path ending in getBusinessImg.
            if (userRedEnvelopesGroup.getBusinessId().equals("0")) {
                tvBusinessName.setText("平台");
                imageBusiness.setImageResource(R.drawable.hpm_logo);
            } else {
                tvBusinessName.setText(userRedEnvelopesGroup.getBusinessName());
                imageLoader.loadImage("http://images.example:80/" + userRedEnvelopesGroup.getBusinessImg(), imageBusiness);
            }
        }

    }

    /**
     * Receives the card's group item when the user taps the card's side text.
     */
    public interface OnItemClickListener {
        void onReceiveClick(UserRedEnvelopesGroup bean);

    }

}
