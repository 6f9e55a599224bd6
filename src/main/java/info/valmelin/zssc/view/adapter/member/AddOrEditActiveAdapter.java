/*
 * Feeds a RecyclerView that edits an activity's content list. Position 0 is always an add button,
 * and each later position shows one NewsActivityDetail.BaseBean from the list given to setData.
 * getItemViewType picks an image row or a product row from the bean's runtime class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the bean at
 * position minus head. The holders are inner classes, so they share the adapter's ImageLoader and
 * click listener. Every click is passed to OnActiveItemClickListener with the row's adapter
 * position, which counts the add button.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.NewsActivityDetail;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class AddOrEditActiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private final ImageLoader imageLoader;
    /**
     * AddItem, ImageItem and AdItem are view type codes, and onCreateViewHolder only compares
     * against them, so the only rule is that they differ from each other.
     */
    private final int AddItem = 11;
    private List<NewsActivityDetail.BaseBean> baseBeans;
    private final int ImageItem = 12;
    private final int AdItem = 14;
    /**
     * Offset between adapter positions and the data list, which makes room for the one add button
     * at position 0. For example, position 3 reads baseBeans index 2.
     */
    private int head = 1;
    private OnActiveItemClickListener mOnActiveItemClickListener;

    public AddOrEditActiveAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == AddItem) {
            holder = new AddButtonViewHolder(layoutInflater.inflate(R.layout.rv_headline_add_item, parent, false));
        } else if (viewType == ImageItem) {
            holder = new ImageViewHolder(layoutInflater.inflate(R.layout.rv_headline_image_item, parent, false));
        } else if (viewType == AdItem) {
            holder = new AdvertisementViewHolder(layoutInflater.inflate(R.layout.rv_ad_item, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The add button has no data to show. Its listener reads getAdapterPosition at click time
        // instead of using the bound position, so the value stays current if rows move; for the
        // header it is 0.
        if (holder instanceof AddButtonViewHolder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnActiveItemClickListener != null)
                        mOnActiveItemClickListener.onAddItemClick(holder.getAdapterPosition());
                }
            });
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).setContent(baseBeans.get(position - head));
        } else if (holder instanceof AdvertisementViewHolder) {
            ((AdvertisementViewHolder) holder).setContent(baseBeans.get(position - head));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row is added for the add button. Three beans give four rows, and a null list
        // still gives one row: the add button alone.
        return baseBeans != null ? baseBeans.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 returns before the list is read. This keeps a null list safe, because
        // getItemCount then reports only that one row.
        if (position == 0) {
            return AddItem;
        }
        NewsActivityDetail.BaseBean baseBean = baseBeans.get(position - head);
        // The bean's runtime class picks the type: ImgsBean gives ImageItem, and ProductsBean and
        // HpmProductsBean give AdItem.
        if (baseBean instanceof NewsActivityDetail.ImgsBean) {
            return ImageItem;
        } else if (baseBean instanceof NewsActivityDetail.ProductsBean || baseBean instanceof NewsActivityDetail.HpmProductsBean) {
            return AdItem;
        }
        // Any other bean type falls back to the base class's default view type, which matches none
        // of the three codes.
        return super.getItemViewType(position);
    }

    /**
     * Keeps the caller's list itself rather than a copy and sends no change notification, so the
     * caller must notify the adapter after setting or changing the list.
     */
    public void setData(List<NewsActivityDetail.BaseBean> baseBeans) {
        this.baseBeans = baseBeans;
    }

    /**
     * Has no bound fields. The whole item view is the click target, and its listener is set in
     * onBindViewHolder.
     */
    public class AddButtonViewHolder extends RecyclerView.ViewHolder {

        public AddButtonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Inner rather than static, so its listeners can reach the adapter's imageLoader and
     * mOnActiveItemClickListener.
     */
    public class AdvertisementViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_origanl_price)
        TextView tv_origanl_price;
        @BindView(R.id.fl_delete)
        FrameLayout fl_delete;
        @BindView(R.id.v_add_bottom)
        View v_add_bottom;
        @BindView(R.id.iv_product)
        ImageView iv_product;

        public AdvertisementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only ProductsBean and HpmProductsBean rows get the AdItem view type. The two are distinct
         * types, so each branch repeats the same fields with its own cast.
         */
        public void setContent(NewsActivityDetail.BaseBean baseBean) {
            if (baseBean instanceof NewsActivityDetail.HpmProductsBean) {
                NewsActivityDetail.HpmProductsBean hpmProductsBean = (NewsActivityDetail.HpmProductsBean) baseBean;
                tv_product_name.setText(hpmProductsBean.getName());
                // In both branches, each price gets a ￥ prefix ahead of the value from
                // Utils.formatClientDecimal, and the bean's image path is appended to a fixed URL
                // prefix.
                tv_origanl_price.setText("￥" + Utils.formatClientDecimal(hpmProductsBean.getOriginalPrice()));
                tv_price.setText("￥" + Utils.formatClientDecimal(hpmProductsBean.getPrice()));
                imageLoader.loadImage("http://upfiles.example:80/" + hpmProductsBean.getImg(), iv_product);
            } else {
                NewsActivityDetail.ProductsBean productsBean = (NewsActivityDetail.ProductsBean) baseBean;
                tv_product_name.setText(productsBean.getName());
                tv_origanl_price.setText("￥" + Utils.formatClientDecimal(productsBean.getOriginalPrice()));
                tv_price.setText("￥" + Utils.formatClientDecimal(productsBean.getPrice()));
                imageLoader.loadImage("http://upfiles.example:80/" + productsBean.getImg(), iv_product);
            }
            // Listeners are set again on every bind, which replaces the ones left from the
            // holder's previous row. They read getAdapterPosition when clicked, so the position
            // matches the row as it is now.
            v_add_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnActiveItemClickListener != null) {
                        mOnActiveItemClickListener.onAddItemClick(getAdapterPosition());
                    }
                }
            });
            fl_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnActiveItemClickListener != null) {
                        mOnActiveItemClickListener.onDeleteItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_headline)
        ImageView iv_headline;
        @BindView(R.id.tv_add)
        TextView tv_add;
        @BindView(R.id.fl_delete)
        FrameLayout fl_delete;
        @BindView(R.id.v_add_bottom)
        View v_add_bottom;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(NewsActivityDetail.BaseBean baseBean) {
            NewsActivityDetail.ImgsBean imgsBean = (NewsActivityDetail.ImgsBean) baseBean;
            // An empty or null image path shows the add drawable instead of loading a picture.
            if (!TextUtils.isEmpty(imgsBean.getImg())) {
                imageLoader.loadImage("http://upfiles.example:80/" + imgsBean.getImg(), iv_headline);
            } else {
                iv_headline.setImageResource(R.drawable.add);
            }
            tv_add.setText(imgsBean.getDescribe());
            // The image and the text each trigger their own edit callback, so the listener can
            // tell which part of the row to change.
            iv_headline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnActiveItemClickListener != null) {
                        mOnActiveItemClickListener.onEditImageClick(getAdapterPosition());
                    }
                }
            });
            tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnActiveItemClickListener != null) {
                        mOnActiveItemClickListener.onEditTextClick(getAdapterPosition());
                    }
                }
            });
            v_add_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnActiveItemClickListener != null) {
                        mOnActiveItemClickListener.onAddItemClick(getAdapterPosition());
                    }
                }
            });
            fl_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnActiveItemClickListener != null) {
                        mOnActiveItemClickListener.onDeleteItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Every position passed here is an adapter position that counts the add button, so the
     * matching baseBeans index is position minus one. onAddItemClick gets 0 from the button and
     * the row's own position from a row's add area.
     */
    public interface OnActiveItemClickListener {
        void onEditImageClick(int position);
        void onEditTextClick(int position);
        void onDeleteItemClick(int position);
        void onAddItemClick(int position);
    }

    /**
     * Until a listener is set, or if it is set to null, every click is ignored, because each
     * handler checks for null first.
     */
    public void setOnActiveItemClickListener(OnActiveItemClickListener onActiveItemClickListener) {
        this.mOnActiveItemClickListener = onActiveItemClickListener;
    }
}
