/*
 * Shows a list of image paths, one image per row, and opens a full-size image browser when an
 * image is tapped. setList supplies the paths. Each bound row loads its image from a fixed host
 * prefix plus the path. A tap passes the whole list and the tapped position to
 * HpmImageCircleActivity.
 */
package info.valmelin.zssc.hpm.ui.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.photo.activity.HpmImageCircleActivity;

import java.util.ArrayList;
import java.util.List;

public class HpmGoodsInfoContentImageAdapter extends RecyclerView.Adapter {
    /**
     * Holds relative image paths by reference. setList does not refresh the RecyclerView.
     */
    private List<String> list;
    private Context context;
    private ImageLoader imageLoader;

    public HpmGoodsInfoContentImageAdapter(Context context) {
        this.context = context;
        imageLoader  = ImageLoader.with(context);
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_goods_info_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).setContent(list.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // Null counts as empty, so nothing binds before setList.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_GoodsContent)
        ImageView imageGoodsContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(String imageUrl) {
            imageLoader.loadImage("http://upfiles.example:80/" + imageUrl, imageGoodsContent);
            // The browser gets its own ArrayList copy of the paths. The position is read at click
            // time, so it follows the row's current place in the adapter.
            imageGoodsContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 跳转大图浏览
                    HpmImageCircleActivity.startIntent(context, new ArrayList<>(list), getAdapterPosition());
                }
            });
        }
    }
}
