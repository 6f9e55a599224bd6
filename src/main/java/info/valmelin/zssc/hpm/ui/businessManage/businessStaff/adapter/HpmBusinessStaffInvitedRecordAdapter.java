/*
 * Shows staff invitation records as RecyclerView rows, one row per record. The owner supplies the
 * records through setList and a delete listener through setOnItemClickListener. onCreateViewHolder
 * inflates each row, and the holder's constructor binds its views with ButterKnife. setContent
 * then fills the row and uses the record's status text to decide which time and reason lines
 * appear. Tapping a row's delete icon reports that row's position to the listener.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffInvitedRecord;

import java.util.List;

public class HpmBusinessStaffInvitedRecordAdapter extends RecyclerView.Adapter{

    private List<HpmStaffInvitedRecord> list;
    private Context context;
    private ImageLoader imageLoader;
    private OnItemClickListener onItemClickListener;

    public HpmBusinessStaffInvitedRecordAdapter(Context context) {
        this.context = context;
        // One loader, built from the constructor's context, serves the portrait of every row.
        imageLoader = ImageLoader.with(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list is kept by reference and no refresh is triggered, so callers must notify the
     * adapter after replacing it.
     */
    public void setList(List<HpmStaffInvitedRecord> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_business_invited_record,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this check passes. The list is non-null
        // here because a null list makes getItemCount report zero rows.
        if (holder instanceof MyViewHolder){
            ((MyViewHolder) holder).setContent(list.get(position),position);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.image_Portrait)
        ImageView imagePortrait;
        @BindView(R.id.image_Delete)
        ImageView imageDelete;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_Phone)
        TextView tvPhone;
        @BindView(R.id.tv_InvitationTime)
        TextView tvInvitationTime;
        @BindView(R.id.tv_StatusText)
        TextView tvStatusText;
        @BindView(R.id.tv_AcceptTime)
        TextView tvAcceptTime;
        @BindView(R.id.tv_RefuseReason)
        TextView tvRefuseReason;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setContent(HpmStaffInvitedRecord hpmStaffInvitedRecord, final int position){

            tvName.setText("联系人："+hpmStaffInvitedRecord.getName());
            tvPhone.setText("联系电话："+hpmStaffInvitedRecord.getPhone());
            tvInvitationTime.setText("邀请时间："+hpmStaffInvitedRecord.getInvitationTime());
            tvStatusText.setText("状态："+hpmStaffInvitedRecord.getStatusText());

            // The record's portrait path is appended to a fixed host prefix to form the image
            // address.
            String imgUrl = "http://images.example:80/"+hpmStaffInvitedRecord.getPortrait();
            imageLoader.loadImage(imgUrl,imagePortrait);

            // Only the three listed status texts change the extra lines. The first shows the
            // review time, the second shows the review time and the reason label, and the third
            // hides both. Any other text leaves whatever visibility the reused row view already
            // had.
            switch (hpmStaffInvitedRecord.getStatusText()){
                case "同意":
                    tvRefuseReason.setVisibility(View.GONE);
                    tvAcceptTime.setVisibility(View.VISIBLE);
                    tvAcceptTime.setText("审核时间："+hpmStaffInvitedRecord.getAcceptTime());
                    break;
                case "拒绝":
                    tvAcceptTime.setVisibility(View.VISIBLE);
                    tvRefuseReason.setVisibility(View.VISIBLE);
                    tvAcceptTime.setText("审核时间："+hpmStaffInvitedRecord.getAcceptTime());
                    // A refused invitation carries no reason, so the row shows its label alone.
                    tvRefuseReason.setText("拒绝理由");
                    break;
                case "邀请":
                    tvAcceptTime.setVisibility(View.GONE);
                    tvRefuseReason.setVisibility(View.GONE);
                    break;
            }

            imageDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null){
                        // The position is the one captured when this row was bound, not looked up
                        // at click time.
                        onItemClickListener.onDeleteClick(position);
                    }
                }
            });

        }
    }

    public interface OnItemClickListener{
        void onDeleteClick(int position);
    }

}
