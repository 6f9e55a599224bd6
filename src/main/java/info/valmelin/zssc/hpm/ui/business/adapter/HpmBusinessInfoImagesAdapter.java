/*
 * Shows a business's image URLs as RecyclerView cells whose width depends on how many images there
 * are. When the list holds more than one URL, two cells fit across the screen; otherwise one wide
 * cell is shown. The list is supplied later through setList. Each holder loads its image and, when
 * tapped, opens HpmImageCircleActivity with a copy of the whole list and the tapped index.
 */
package info.valmelin.zssc.hpm.ui.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.photo.activity.HpmImageCircleActivity;
import info.valmelin.zssc.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class HpmBusinessInfoImagesAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> list;
    private ImageLoader imageLoader;

    public HpmBusinessInfoImagesAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    /**
     * Only swaps the reference; the RecyclerView shows the new list after the caller notifies the
     * adapter of the change.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.recyclerview_hpm_business_info_images, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Reaching here implies list is non-null, since getItemCount returns 0 for null. On a
            // 1080 px wide screen where 50 dp converts to 150 px, each of two cells gets (1080 -
            // 150) / 2 = 465 px. A single image instead gets the screen width minus a 40 dp
            // margin.
            if (list.size() > 1) {
                layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels - ScreenUtil.dp2px(context, 50)) / 2;
            } else {
                layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - ScreenUtil.dp2px(context, 40);
            }
            // Writes the width back so the recycled cell is laid out again with it.
            holder.itemView.setLayoutParams(layoutParams);
            ((MyViewHolder) holder).setContent(list.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_img_business)
        RoundedImageView imageBusiness;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(String url) {
            imageLoader.loadImage("http://images.example:80/" + url, imageBusiness);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copied into an ArrayList because startIntent takes that type;
                    // getAdapterPosition gives the holder's current index into the list at tap
                    // time.
                    ArrayList<String> urls = new ArrayList<>(list);
                    HpmImageCircleActivity.startIntent(context, urls, getAdapterPosition());
                }
            });
        }


    }
}
