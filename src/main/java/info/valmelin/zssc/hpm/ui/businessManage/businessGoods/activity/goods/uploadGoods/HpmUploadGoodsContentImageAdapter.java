/*
 * Shows a goods item's content images as a list of clickable rows. The owner supplies the content
 * beans through setList and a listener through setOnItemClickListener. Each row loads the bean's
 * image path behind a fixed server prefix and reports taps by row index.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.uploadGoods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class HpmUploadGoodsContentImageAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Starts as an empty list, so the adapter shows no rows before setList is called.
     */
    private List<HpmBusinessGoodsBean.ContentBean> list = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public HpmUploadGoodsContentImageAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only swaps the reference and does not notify, so the caller must refresh the adapter for
     * rows to change; a null list gives zero rows through getItemCount.
     */
    public void setList(List<HpmBusinessGoodsBean.ContentBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_goods_mange_tg_content_image, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).setContent(list.get(i), i);
        }
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_GoodsContent)
        ImageView imageGoodsContent;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The position is captured at bind time, so a click reports the index the row had when it
         * was last bound, not one looked up at click time.
         */
        private void setContent(final HpmBusinessGoodsBean.ContentBean content, final int position) {
            imageLoader.loadImage("http://upfiles.shop.example:80/" + content.getImg(), imageGoodsContent);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read on each click, so a listener set after binding
                    // still receives taps.
                    if (null != onItemClickListener) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }
}
