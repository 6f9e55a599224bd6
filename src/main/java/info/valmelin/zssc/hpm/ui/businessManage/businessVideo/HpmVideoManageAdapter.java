/*
 * Adapter for the video rows. Each row shows a cover, a name, a remark and two switches. Taps on
 * the row and on its edit, delete and bind-goods views go to one listener, together with the
 * position from bind time. The two switches bypass the listener: they change the bean in place and
 * send the whole bean to the server at once, undoing the change if the server refuses or the
 * request fails. The list is held by reference, so the owner's changes show only after a notify
 * call.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessVideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmVideoManageAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount is zero before setList. setList may still store null here,
     * which also counts as zero rows.
     */
    private List<HpmVideoManageBean> list = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener;

    public HpmVideoManageAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }


    public void setList(List<HpmVideoManageBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(layoutInflater.inflate(R.layout.recycle_item_video_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only makes MyViewHolder rows.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.setContent(list.get(position));
        // Each lambda captures the position passed to this bind. When rows move, the owner must
        // rebind them, or taps will report the old index.
        myViewHolder.llVideoManage.setOnClickListener(view->{
            if(onItemClickListener!=null){
                onItemClickListener.onItemPlayVideo(view,position);
            }
        });
        myViewHolder.tvVideoManageMofity.setOnClickListener(view->{
            if(onItemClickListener!=null){
                onItemClickListener.OnItemMofity(view,position);
            }
        });
        myViewHolder.tvVideoManageDelete.setOnClickListener(view->{
            if(onItemClickListener!=null){
                onItemClickListener.OnItemDelete(view,position);
            }
        });
        myViewHolder.tvVideoBindGoods.setOnClickListener(view->{
            if(onItemClickListener!=null){
                onItemClickListener.OnItemSetBindGoods(view,position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemPlayVideo(View view, int position);
        void OnItemMofity(View view, int position);
        void OnItemDelete(View view, int position);
        void OnItemSetBindGoods(View view, int position);
    }

    /**
     * Looks up its views once for each inflated row; setContent then runs on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llVideoManage;
        private RoundedImageView rivVideoManage;
        private TextView tvVideoName;
        private TextView tvVideoRemark;
        private TextView tvVideoManageMofity;
        private TextView tvVideoManageDelete;
        private TextView tvVideoBindGoods;
        private Switch enableShare,enableSwitch;

        public MyViewHolder(View itemView) {
            super(itemView);
            llVideoManage = itemView.findViewById(R.id.ll_video_manage);
            rivVideoManage = itemView.findViewById(R.id.riv_video_manage);
            tvVideoName = itemView.findViewById(R.id.tv_video_name);
            tvVideoRemark = itemView.findViewById(R.id.tv_video_remark);
            tvVideoManageMofity = itemView.findViewById(R.id.tv_video_manage_mofity);
            tvVideoManageDelete = itemView.findViewById(R.id.tv_video_manage_delete);
            tvVideoBindGoods= itemView.findViewById(R.id.tv_video_bind_goods);
            enableShare=itemView.findViewById(R.id.sw_is_sahre);
            enableSwitch=itemView.findViewById(R.id.sw_is_enable);
        }

        public void setContent(HpmVideoManageBean hpmVideoManageBean) {
            // The bean's cover field is appended to a fixed host prefix to form the image address,
            // and the image is loaded through the app-wide context instead of the row's own.
            ImageLoader.with(com.elbezo.daren.Utils.getContext())
                    .loadAddImage("http://files.example:80/"+hpmVideoManageBean.getCover(),rivVideoManage);
            tvVideoName.setText(hpmVideoManageBean.getName());
            tvVideoRemark.setText(hpmVideoManageBean.getRemark());
            enableShare.setChecked(hpmVideoManageBean.isInSharePool());
            // Enable may be null, and Boolean.TRUE.equals shows null as off without unboxing it.
            enableSwitch.setChecked(Boolean.TRUE.equals(hpmVideoManageBean.isEnable()));
            // Updates are triggered by clicks rather than checked-state changes, so the setChecked
            // calls above during bind send nothing.
            enableSwitch.setOnClickListener(v->{
                // The bean is changed in place before the request, so the list shows the new state
                // at once; a request that fails puts the old state back.
                Boolean enable = hpmVideoManageBean.isEnable();
                hpmVideoManageBean.setEnable(enableSwitch.isChecked());
                update(hpmVideoManageBean, () -> hpmVideoManageBean.setEnable(enable));
            });
            enableShare.setOnClickListener(v->{
                // Example: the user taps a row that is shown in the pool. The switch is now
                // unchecked and the bean gets false at once; if the request then fails, the undo
                // sets it back to true.
                boolean inSharePool = hpmVideoManageBean.isInSharePool();
                hpmVideoManageBean.setInSharePool(enableShare.isChecked());
                update(hpmVideoManageBean, () -> hpmVideoManageBean.setInSharePool(inSharePool));
            });

        }
        /**
         * Sends the whole bean as JSON, keyed by its SerializedName names, with a PUT. Only a
         * success status shows the success toast; otherwise undo puts the bean back, the rows show
         * it again and the status text or a failure is shown.
         */
        private void update(HpmVideoManageBean bean, Runnable undo) {
            RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(),
                   new Gson().toJson(bean));
            // The session is read through the app-wide context, because the adapter keeps only a
            // LayoutInflater and no context of its own.
            HttpCall httpCall=new HttpCall(PersistenceUtil.getSession(com.elbezo.daren.Utils.getContext()),
                    "HaiPaiMao/BusinessVideoManage/Modify",requestBody,"put");
            httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                    if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                        // Nothing is redrawn on success, because the switch already shows the
                        // state the server accepted.
                        ToastUtil.showCenterToast(com.elbezo.daren.Utils.getContext(),"修改成功");
                    }else{
                        undo.run();
                        // The tap already flipped the switch, so the rows are redrawn from the
                        // restored bean to flip it back.
                        notifyDataSetChanged();
                        ToastUtil.showCenterToast(com.elbezo.daren.Utils.getContext(),GsonUtil.getStatus(response.body()));
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    undo.run();
                    notifyDataSetChanged();
                    ToastUtil.showCenterToast(com.elbezo.daren.Utils.getContext(),"修改失败");
                }

                // A session timeout neither undoes nor redraws, so the bean and the switch keep
                // the new state.
                @Override
                public void onSessionTimeOut() {

                }
            });
        }
    }
}
