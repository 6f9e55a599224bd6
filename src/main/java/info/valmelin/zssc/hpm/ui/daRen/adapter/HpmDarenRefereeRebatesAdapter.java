/*
 * Shows HpmDarenRefereeRebates records in a RecyclerView as text-only rows. Each row holds the
 * daren name with level, phone, the formatted recommend rebate and a completed or pending status.
 * setList supplies the data, and a null list yields zero rows. onBindViewHolder passes each record
 * to a MyViewHolder whose views were bound at construction.
 */
package info.valmelin.zssc.hpm.ui.daRen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenRefereeRebates;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class HpmDarenRefereeRebatesAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<HpmDarenRefereeRebates> list;

    /**
     * Only a context is kept, for inflation; no image loader is needed since the row has no image.
     */
    public HpmDarenRefereeRebatesAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<HpmDarenRefereeRebates> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // The row takes parent's layout params without being attached, leaving attachment to
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_daren_referee_rebates, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // get(position) assumes setList provided a list covering every position that getItemCount
        // reports.
        if (holder instanceof MyViewHolder){
            ((MyViewHolder) holder).setContent(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_DarenName)
        TextView tvDarenName;
        @BindView(R.id.tv_DarenPhone)
        TextView tvDarenPhone;
        @BindView(R.id.tv_RecommendRebate)
        TextView tvRecommendRebate;
        @BindView(R.id.tv_Status)
        TextView tvStatus;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setContent(HpmDarenRefereeRebates hpmDarenRefereeRebates) {
            // Name X with level Y shows as "X（Y）"; unlike the daren list, there is no label
            // prefix.
            tvDarenName.setText(hpmDarenRefereeRebates.getDarenName()+"（"+hpmDarenRefereeRebates.getLevelName()+"）");
            tvDarenPhone.setText(hpmDarenRefereeRebates.getDarenPhone());
            // The rebate amount is shown formatted but without a label or unit, unlike the rebates
            // list.
            tvRecommendRebate.setText(Utils.formatClientDecimal(hpmDarenRefereeRebates.getRecommendRebate()));
            // Both branches set the text, so a recycled row always replaces the previous record's
            // status; true gives "已完成", false gives "未完成".
            if (hpmDarenRefereeRebates.isIsCompleted())
                tvStatus.setText("已完成");
            else tvStatus.setText("未完成");
        }
    }
}
