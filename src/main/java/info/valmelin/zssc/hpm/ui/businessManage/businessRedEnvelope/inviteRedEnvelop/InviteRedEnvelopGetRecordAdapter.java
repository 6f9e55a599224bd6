/*
 * Shows a list of red-envelope take records, one row per record, with the taker's portrait, name,
 * time and amount. Rows come from the list field, which starts empty and is replaced only through
 * setList. onBindViewHolder reads that list by position and also decides whether the row's divider
 * shows. The ImageLoader and LayoutInflater are built once from the Context in the constructor and
 * reused for every row.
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
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class InviteRedEnvelopGetRecordAdapter extends RecyclerView.Adapter<InviteRedEnvelopGetRecordAdapter.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount reports 0 before setList is called. setList swaps
     * the reference without calling notifyDataSetChanged, so the caller must do that.
     */
    private List<InviteRedEnvelopGetRecordBean> list = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;

    public List<InviteRedEnvelopGetRecordBean> getList() {
        return list;
    }

    public void setList(List<InviteRedEnvelopGetRecordBean> list) {
        this.list = list;
    }

    public InviteRedEnvelopGetRecordAdapter(Context context, List<InviteRedEnvelopGetRecordBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView rivImg;
        private TextView tvUsername, tvTakeTime, tvMoney;
        private View vLine;

        private void initView(View v) {
            rivImg = (RoundedImageView) v.findViewById(R.id.riv_img);
            tvUsername = (TextView) v.findViewById(R.id.tv_username);
            tvTakeTime = (TextView) v.findViewById(R.id.tv_take_time);
            tvMoney = (TextView) v.findViewById(R.id.tv_money);
            vLine = v.findViewById(R.id.v_line);
        }

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        public void setContent(InviteRedEnvelopGetRecordBean info) {
            // The portrait value is treated as a path and appended to a fixed host prefix to form
            // the image address.
            imageLoader.loadAddImage("http://upfiles.example:80/"+info.getTakeUserPortrait(), rivImg);
            tvUsername.setText(info.getTakeUserName());
            tvTakeTime.setText(info.getCreateTime());
            // Money is an Integer, turned into a string and passed through Utils.formatShowDecimal
            // before the yuan sign is appended.
            tvMoney.setText(Utils.formatShowDecimal(String.valueOf(info.getMoney()))+"元");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.recycle_item_invite_red_envelop_get_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setContent(list.get(position));
        // Only the last row hides its divider. The else branch is needed because holders are
        // recycled, and a holder that was last before may be reused in the middle. For a list of
        // 3, position 2 hides the divider and positions 0 and 1 show it.
        if (position==list.size()-1){
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
