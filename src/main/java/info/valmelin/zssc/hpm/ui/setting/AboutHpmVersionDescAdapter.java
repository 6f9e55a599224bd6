/*
 * Binds version entries to rows that show a name and a description, and reports row taps to one
 * optional listener. The adapter holds the list by reference, so changes made to it, or a new list
 * passed to setList, appear only after the caller notifies the adapter. Each bind attaches a fresh
 * click handler to the row's itemView, which forwards that view to the listener if one is set.
 */
package info.valmelin.zssc.hpm.ui.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.setting.ApkInfo;

import java.util.List;

public class AboutHpmVersionDescAdapter extends RecyclerView.Adapter<AboutHpmVersionDescAdapter.MyViewHolder> {

    private Context context;

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<ApkInfo.DataBean.VersionDescListBean> versionDescListBeanList;


    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * Receives the whole tapped row view, not a position or an entry, so the receiver finds
         * child views itself.
         */
        void OnShowDesc(View view);
    }

    public AboutHpmVersionDescAdapter (Context context, List<ApkInfo.DataBean.VersionDescListBean> versionDescListBeanList) {
        this.context = context;
        this.versionDescListBeanList = versionDescListBeanList;
    }


    /**
     * Only swaps the reference and does not redraw anything by itself.
     */
    public void setList(List<ApkInfo.DataBean.VersionDescListBean> versionDescListBeanList) {
        this.versionDescListBeanList = versionDescListBeanList;
    }




    @Override
    public AboutHpmVersionDescAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_item_about_verson_desc, parent, false);
        return new AboutHpmVersionDescAdapter.MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull AboutHpmVersionDescAdapter.MyViewHolder holder, int position) {

        // Position comes from RecyclerView and stays below getItemCount, so the list is non-null
        // whenever this runs.
        holder.setContent(versionDescListBeanList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at click time, so one set after binding still receives
                // taps.
                if (onItemClickListener != null) {
                    onItemClickListener.OnShowDesc(v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the screen shows no rows instead of calling size on
        // null.
        return versionDescListBeanList == null ? 0 : versionDescListBeanList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llVersionDesc;
        TextView tvVersionName;
        TextView tvVersionDesc;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvVersionName = itemView.findViewById(R.id.tv_version_name);
            tvVersionDesc = itemView.findViewById(R.id.tv_version_desc);

        }

        public void setContent(ApkInfo.DataBean.VersionDescListBean versionDescListBean) {
            tvVersionName.setText(versionDescListBean.getVersionName());
            tvVersionDesc.setText(versionDescListBean.getVersionDesc());
        }

    }

    /**
     * 设置点击监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
