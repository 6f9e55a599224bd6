/*
 * Shows HpmDarenRebates records in a RecyclerView. setList supplies the data, and a null list
 * counts as empty. Each bound row shows goods name, rebate time, the originating daren and the
 * formatted income in yuan. It also loads the goods image through an ImageLoader created once per
 * adapter. Because every bind rewrites all five views, a recycled row never shows values left from
 * an earlier record.
 */
package info.valmelin.zssc.hpm.ui.daRen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenRebates;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class HpmDarenRebatesAdapter extends RecyclerView.Adapter {
    private Context context;
    private ImageLoader imageLoader;
    private List<HpmDarenRebates> list;

    /**
     * The context serves both for inflating rows and for creating the shared image loader.
     */
    public HpmDarenRebatesAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
    }

    /**
     * Replaces the reference only; RecyclerView must be told of the change by the caller.
     */
    public void setList(List<HpmDarenRebates> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // The row is inflated against parent for layout params but left unattached, as
        // RecyclerView adds it itself.
        return new MyViewHolder(
                LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_daren_rebates,parent,false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Without braces the if governs only the following statement; get(position) assumes
        // setList supplied a list at least position + 1 long.
        if (holder instanceof MyViewHolder)
            ((MyViewHolder) holder).setContent( list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_Goods)
        ImageView imageGoods;
        @BindView(R.id.tv_GoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_PlatformRebateFee)
        TextView tvPlatformRebateFee;
        @BindView(R.id.tv_DarenName)
        TextView tvDarenName;
        @BindView(R.id.tv_RebateTime)
        TextView tvRebateTime;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(HpmDarenRebates hpmDarenRebates) {
            tvGoodsName.setText(hpmDarenRebates.getGoodsName());
            tvRebateTime.setText(hpmDarenRebates.getRebateTime());
            tvDarenName.setText("来自达人："+hpmDarenRebates.getDarenName());
            // The fee passes through Utils.formatClientDecimal and is wrapped between the income
            // label and the yuan unit.
            tvPlatformRebateFee.setText("收入："+Utils.formatClientDecimal(hpmDarenRebates.getPlatformRebateFee())+"元");
            // Goods images use loadImage, whereas the daren list uses loadPortrait; the path must
            // be relative to the fixed file-server prefix.
            imageLoader.loadImage("http://files.example:80/"+hpmDarenRebates.getGoodsImage(), imageGoods);
        }
    }
}
