/*
 * Feeds a RecyclerView of shop background images in which position 0 is always an add header and
 * each later position shows one image path from the list passed to setData. getItemCount adds one
 * row for the header, getItemViewType gives the header type to position 0, and onBindViewHolder
 * shifts the position back by one to index the list. Both holders send taps on their add container
 * to the single listener set through setOnShopSettingBackgroundListener, passing the adapter
 * position.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;

import java.util.List;

public class ShopSettingBackgroundsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private final ImageLoader imageLoader;
    private List<String> imageList;
    /**
     * View type of the header; image rows get RecyclerView's default type 0 from
     * super.getItemViewType, which differs from this value.
     */
    private int Head = 1;
    private OnShopSettingBackgroundListener mOnShopSettingBackgroundListener;

    public ShopSettingBackgroundsAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == Head)

            return new ShopSettingBackgroundsHeadViewHolder(layoutInflater.inflate(R.layout.rv_shop_setting_backgrounds_head, parent, false));

        else

            return new ShopSettingBackgroundsViewHolder(layoutInflater.inflate(R.layout.rv_shop_setting_backgrounds, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Header holders have nothing to bind. An image row at adapter position 3 takes its path
        // from imageList index 2, because position 0 is the header.
        if (holder instanceof ShopSettingBackgroundsViewHolder) {
            ((ShopSettingBackgroundsViewHolder) holder).setContent(imageList.get(position - 1));
        }
    }

    // Position 0 is always the "add" header; images follow it.
    @Override
    public int getItemViewType(int position) {
        // A null or empty list also gets the header type, which covers the single row that
        // getItemCount reports in that case.
        if (imageList == null || imageList.size() == 0 || position == 0)
            return Head;

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // With 4 images this returns 5, the header plus one row per image; with no list it returns
        // 1 so the header still shows.
        if (imageList != null)
            return imageList.size() + 1;
        return 1;
    }


    /**
     * Only stores the list reference and does not notify the RecyclerView, so the caller must
     * refresh the adapter after this.
     */
    public void setData(List<String> imageList) {
        this.imageList = imageList;
    }

    class ShopSettingBackgroundsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView iv_image;
        @BindView(R.id.ll_add)
        LinearLayout ll_add;
        public ShopSettingBackgroundsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(String image) {
            // The click listener is set again on every bind, so a recycled holder replaces its old
            // one. The position passed counts the header, so the image at list index i arrives as
            // i + 1.
            ll_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnShopSettingBackgroundListener!=null)
                        mOnShopSettingBackgroundListener.onShopSettingBackgroundAdd(getAdapterPosition());
                }
            });
            imageLoader.loadImage("http://upfiles.example:80/" + image, iv_image);
        }
    }

    class ShopSettingBackgroundsHeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_add)
        LinearLayout ll_add;

        public ShopSettingBackgroundsHeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ll_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnShopSettingBackgroundListener!=null)
                        mOnShopSettingBackgroundListener.onShopSettingBackgroundAdd(getAdapterPosition());
                }
            });
        }

    }

    public void setOnShopSettingBackgroundListener(OnShopSettingBackgroundListener onShopSettingBackgroundListener) {
        mOnShopSettingBackgroundListener = onShopSettingBackgroundListener;
    }

    public interface OnShopSettingBackgroundListener{

        void onShopSettingBackgroundAdd(int pos);
    }
}
