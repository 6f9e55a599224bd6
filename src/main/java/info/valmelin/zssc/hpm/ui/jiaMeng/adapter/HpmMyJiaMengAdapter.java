/*
 * RecyclerView adapter that draws one row per joined business: its name, its join time, its first
 * image or a placeholder, and a leave button. setList stores the caller's list by reference, so
 * the caller fills it and calls the notify methods. Each bind calls setContent on a MyViewHolder.
 * setContent forwards a leave-button tap to the registered listener, passing the row's item and
 * current position.
 */
package info.valmelin.zssc.hpm.ui.jiaMeng.adapter;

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
import info.valmelin.zssc.hpm.bean.staff.HpmStaffJmBusiness;

import java.util.List;

public class HpmMyJiaMengAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference, not copied. It is null until setList is called, and while it is null
     * getItemCount reports 0.
     */
    private List<HpmStaffJmBusiness> list;
    private ImageLoader imageLoader;
    private OnItemClickListener onItemClickListener;

    /**
     * Receives taps on a row's leave button.
     */
    public interface OnItemClickListener {
        void onOutBusinessClick(HpmStaffJmBusiness bean, int position);
    }

    /**
     * Must be set before rows are bound, because setContent attaches the click handler only when a
     * listener exists at bind time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HpmMyJiaMengAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmStaffJmBusiness> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_my_jiameng, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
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
        @BindView(R.id.tv_BusinessName)
        TextView tvBusinessName;
        @BindView(R.id.tv_JoinTime)
        TextView tvJoinTime;
        @BindView(R.id.tv_OutBusiness)
        TextView tvOutBusiness;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(HpmStaffJmBusiness bean) {
            tvBusinessName.setText(bean.getName());
            tvJoinTime.setText("加盟时间：" + bean.getJoinTime());
            // Only the first image is loaded. With no images, the placeholder is shown.
            if (bean.getImages() != null && bean.getImages().size() > 0) {
                // The stored image path is appended to a fixed server prefix.
                imageLoader.loadImage("http://upfiles.example:80/" + bean.getImages().get(0), imageBusiness);
            } else {
                imageBusiness.setImageResource(R.drawable.lay_placeholder_image);
            }
            if (onItemClickListener != null) {
                tvOutBusiness.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at click time, so the reported position
                        // reflects later inserts or removals rather than the position at bind
                        // time.
                        onItemClickListener.onOutBusinessClick(bean, getAdapterPosition());
                    }
                });
            }
        }
    }
}
