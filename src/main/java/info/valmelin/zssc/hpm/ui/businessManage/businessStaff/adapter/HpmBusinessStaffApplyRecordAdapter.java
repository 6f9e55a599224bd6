package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffApplyRecord;

import java.util.List;

public class HpmBusinessStaffApplyRecordAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<HpmStaffApplyRecord> list;
    private ImageLoader imageLoader;
    private OnItemClickListener onItemClickListener;
    private boolean isBusinessManage;

    public HpmBusinessStaffApplyRecordAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    public boolean isBusinessManage() {
        return isBusinessManage;
    }

    public void setBusinessManage(boolean businessManage) {
        isBusinessManage = businessManage;
    }

    public void setList(List<HpmStaffApplyRecord> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_business_apply_record, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).setContent(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_img_business)
        ImageView imageBusiness;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.image_Delete)
        ImageView imageDelete;
        @BindView(R.id.tv_Phone)
        TextView tvPhone;
        @BindView(R.id.tv_ApplyTime)
        TextView tvApplyTime;
        @BindView(R.id.tv_StatusText)
        TextView tvStatusText;
        @BindView(R.id.tv_AcceptTime)
        TextView tvAcceptTime;
        @BindView(R.id.tv_Agree)
        TextView tvAgree;
        @BindView(R.id.tv_Refuse)
        TextView tvRefuse;
        @BindView(R.id.tv_RefuseReason)
        TextView tvRefuseReason;
        @BindView(R.id.ll_Accept)
        LinearLayout llAccept;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setContent(HpmStaffApplyRecord hpmStaffApplyRecord) {
            tvName.setText("联系人：" + hpmStaffApplyRecord.getName());
            tvPhone.setText("联系电话：" + hpmStaffApplyRecord.getPhone());
            tvApplyTime.setText("申请时间：" + hpmStaffApplyRecord.getApplyTime());
            tvStatusText.setText("状态：" + hpmStaffApplyRecord.getStatusText());

            switch (hpmStaffApplyRecord.getStatusText()){
                //同意
                case "同意":
                    llAccept.setVisibility(View.GONE);
                    tvRefuseReason.setVisibility(View.GONE);
                    tvAcceptTime.setVisibility(View.VISIBLE);
                    tvAcceptTime.setText("审核时间："+hpmStaffApplyRecord.getAcceptTime());
                    break;
                //申请
                case "申请":
                    if (isBusinessManage){
                        llAccept.setVisibility(View.VISIBLE);
                    }
                    tvAcceptTime.setVisibility(View.GONE);
                    tvRefuseReason.setVisibility(View.GONE);
                    break;
                //不同意
                case "不同意":
                    llAccept.setVisibility(View.GONE);
                    tvAcceptTime.setVisibility(View.VISIBLE);
                    tvRefuseReason.setVisibility(View.VISIBLE);
                    tvAcceptTime.setText("审核时间："+hpmStaffApplyRecord.getAcceptTime());
                    tvRefuseReason.setText("拒绝理由："+hpmStaffApplyRecord.getRefuseRemark());
                    break;
            }

            if (!isBusinessManage) {
                imageBusiness.setVisibility(View.VISIBLE);
                if (hpmStaffApplyRecord.getBusinessImg() != null && hpmStaffApplyRecord.getBusinessImg().size() > 0){
                    imageLoader.loadImage("http://upfiles.example:80/" + hpmStaffApplyRecord.getBusinessImg().get(0), imageBusiness);
                }
            }

            //设置点击事件
            if (onItemClickListener != null) {
                imageDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onDeleteClick(hpmStaffApplyRecord, getAdapterPosition());
                    }
                });
                tvAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onAgreeClick(hpmStaffApplyRecord, getAdapterPosition());
                    }
                });
                tvRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onRefuseClick(hpmStaffApplyRecord, getAdapterPosition());
                    }
                });
            }
        }
    }

    public interface OnItemClickListener {
        void onDeleteClick(HpmStaffApplyRecord hpmStaffApplyRecord, int position);
        void onAgreeClick(HpmStaffApplyRecord hpmStaffApplyRecord, int position);
        void onRefuseClick(HpmStaffApplyRecord hpmStaffApplyRecord, int position);
    }
}
