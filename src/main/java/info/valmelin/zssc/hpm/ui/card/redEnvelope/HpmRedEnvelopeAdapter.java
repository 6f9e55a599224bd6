/*
 * Binds red envelope beans to card rows that show the business image, business name, amount, card
 * name and days until expiry. Two taps per row are forwarded to a listener set by the host. The
 * list is held by reference from setList, so the host must call notifyDataSetChanged itself after
 * changing it. Each bind attaches fresh click listeners that read the list at the bound position
 * when tapped.
 */
package info.valmelin.zssc.hpm.ui.card.redEnvelope;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 红包适配器
 */
public class HpmRedEnvelopeAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty so getItemCount is 0 before any setList call; setList replaces this reference
     * rather than copying into it.
     */
    private List<HpmUserRedEnvelopeBean> list = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Context context;
    private ImageLoader imageLoader;
    private HpmRedEnvelopeAdapter.OnItemClickListenr onItemClickListenr;

    /**
     * 构造函数
     */
    public HpmRedEnvelopeAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.with(context);
    }


    /**
     * 设置集合
     */
    public void setList(List<HpmUserRedEnvelopeBean> list) {
        // May be null; getItemCount then reports 0.
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(layoutInflater.inflate(R.layout.recycle_item_hpm_red_envelop, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HpmRedEnvelopeAdapter.MyViewHolder myViewHolder = (HpmRedEnvelopeAdapter.MyViewHolder) holder;
        // The cast holds because onCreateViewHolder only ever builds MyViewHolder.
        myViewHolder.setContent(list.get(position));

        myViewHolder.llDescribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListenr != null) {
                    // The listener field is read at tap time, so a listener set after binding
                    // still receives taps; with none set, the tap does nothing.
                    onItemClickListenr.OnDetial(list.get(position));
                }
            }
        });

        // 去使用
        myViewHolder.tvToUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListenr != null) {

                    // The business id is passed as its String.valueOf text, which is the form the
                    // hosts hand to HpmBusinessDetailActivity.startIntent.
                    onItemClickListenr.OnToUse(String.valueOf(list.get(position).getBusinessId()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvBusinessName;    // 商家名称
        private TextView tvAmount;      // 满减金额
        private TextView tvCardName;    // 卡卷名称
        private TextView tvOffDay;      // 过期天数
        private TextView tvToUse;       // 去使用
        private LinearLayout llDescribe;    // 红包描述
        private RoundedImageView rivBusinessImg;    // 商家图片

        public MyViewHolder(View itemView) {
            super(itemView);

            llDescribe = itemView.findViewById(R.id.ll_describe);
            rivBusinessImg = itemView.findViewById(R.id.riv_business_img);
            tvBusinessName = itemView.findViewById(R.id.tv_business_name);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvCardName = itemView.findViewById(R.id.tv_card_name);
            tvOffDay = itemView.findViewById(R.id.tv_off_day);
            tvToUse = itemView.findViewById(R.id.tv_to_use);
        }

        @SuppressLint("SetTextI18n")
        public void setContent(HpmUserRedEnvelopeBean redEnvelope) {
            imageLoader.loadAddImage("http://upfiles.example:80/" + redEnvelope.getBusinessImg(), rivBusinessImg);
            tvBusinessName.setText(redEnvelope.getBusinessName());
            // The amount goes through String.valueOf first, so the formatter receives the number's
            // text form.
            String amount = Utils.formatClientDecimal(String.valueOf(redEnvelope.getAmount()));
            tvAmount.setText(amount);
            tvCardName.setText(redEnvelope.getName());


            if (redEnvelope.getEndTime() != null) {
                tvOffDay.setVisibility(View.VISIBLE);
                // 剩余天数
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(System.currentTimeMillis());
                    // Parsing uses the device's default time zone, and both sides are milliseconds
                    // since the epoch.
                    long time = format.parse(redEnvelope.getEndTime()).getTime() - date.getTime();
                    // Integer division truncates toward zero. With 36 hours left, 129,600,000 /
                    // 86,400,000 gives 1 day. Anything under 24 hours shows 0, and a past end time
                    // gives a negative count.
                    long day = time / (1000 * 60 * 60 * 24);
                    tvOffDay.setText(String.valueOf(day) + "天即将过期");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A null end time hides the expiry line entirely.
                tvOffDay.setVisibility(View.GONE);
            }
        }
    }


    public void setOnItemClickListenr(HpmRedEnvelopeAdapter.OnItemClickListenr onItemClickListenr) {
        this.onItemClickListenr = onItemClickListenr;
    }

    /**
     * Callback for the two row taps: OnDetial gets the tapped bean and OnToUse gets its business
     * id.
     */
    public interface OnItemClickListenr {
        void OnDetial(HpmUserRedEnvelopeBean position);

        void OnToUse(String businessId);
    }
}
