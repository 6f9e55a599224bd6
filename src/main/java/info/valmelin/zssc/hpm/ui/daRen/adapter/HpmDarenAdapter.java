/*
 * Shows HpmDarenDetail records in a RecyclerView, one inflated row per record. A caller supplies
 * the data through setList, and getItemCount reports a null list as zero rows. For each position,
 * onBindViewHolder hands the record to a MyViewHolder, whose views were bound when it was built.
 * That holder writes labelled name, level, phone, WeChat and region text and loads the portrait
 * through the adapter's single ImageLoader.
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

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenDetail;

import java.util.List;

public class HpmDarenAdapter extends RecyclerView.Adapter {
    private List<HpmDarenDetail> list;
    private Context context;
    private ImageLoader imageLoader;

    /**
     * Only the reference is swapped; nothing here notifies the RecyclerView, so a refresh must be
     * requested separately.
     */
    public void setList(List<HpmDarenDetail> list) {
        this.list = list;
    }

    public HpmDarenAdapter(Context context) {
        this.context = context;
        // One loader is built from the constructor's context and shared by every row this adapter
        // binds.
        this.imageLoader = ImageLoader.with(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // Passing parent with attachToRoot false gives the row its layout params without adding
        // it, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_daren, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // list.get relies on the position being below getItemCount, which is only nonzero once
        // setList has given a list.
        if (holder instanceof MyViewHolder){
            ((MyViewHolder) holder).setContent(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.image_Portrait)
        RoundedImageView imagePortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_Phone)
        TextView tvPhone;
        @BindView(R.id.tv_WeChat)
        TextView tvWeChat;
        @BindView(R.id.tv_Address)
        TextView tvAddress;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(HpmDarenDetail hpmDarenInfo){
            // For name X and level Y this shows "姓名：X（Y）"; a null getter result appears as the
            // text "null".
            tvName.setText("姓名："+hpmDarenInfo.getName()+"（"+hpmDarenInfo.getLevelName()+"）");
            tvPhone.setText("手机号："+hpmDarenInfo.getPhone());
            tvWeChat.setText("微信号："+hpmDarenInfo.getWeChat());
            tvAddress.setText("地区："+hpmDarenInfo.getProvinceName()+" "+hpmDarenInfo.getCityName());
            // The stored portrait path is appended to a fixed file-server prefix, so it must be
            // relative to that host.
            imageLoader.loadPortrait("http://files.example:80/"+hpmDarenInfo.getPortrait(), imagePortrait);
        }
    }
}
