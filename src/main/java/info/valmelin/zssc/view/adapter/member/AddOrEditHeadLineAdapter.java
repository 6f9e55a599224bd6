/*
 * Lays out an editable headline as a list whose first row is an add button, followed by one row
 * for each bean passed to setData. getItemViewType picks the row kind from the bean's class.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it with
 * baseBeans.get(position - head). Every click is passed to the listener set by
 * setOnHeadlineItemClickListener, together with the row's adapter position. The adapter never
 * edits the list itself, and setData does not notify RecyclerView, so the caller must call a
 * notify method after changing the data.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HeadLineDetail;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class AddOrEditHeadLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType and matched in onCreateViewHolder. Their values only
     * need to differ from each other.
     */
    private final int AddItem = 11;       //添加按钮

    private final int ImageItem = 12;      //纯图片

    private final int AdItem = 14;


    private final LayoutInflater layoutInflater;

    private final ImageLoader imageLoader;

    /**
     * The caller's list itself, not a copy, so changes the caller makes show up at the next bind.
     */
    private List<HeadLineDetail.BaseBean> baseBeans;

    private boolean isProduct;

    /**
     * Rows taken up before the first bean. Row 0 is the add button, so row 3 shows
     * baseBeans.get(2).
     */
    private int head = 1;

    public AddOrEditHeadLineAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.with(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == AddItem) {
            viewHolder = new AddButtonViewHolder(layoutInflater.inflate(R.layout.rv_headline_add_item, parent, false));
        } else if (viewType == ImageItem) {
            viewHolder = new ImageViewHolder(layoutInflater.inflate(R.layout.rv_headline_image_item, parent, false));
        } else if (viewType == AdItem) {
            viewHolder = new AdvertisementViewHolder(layoutInflater.inflate(R.layout.rv_ad_item, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The holder's class always matches the type that getItemViewType returned for this
        // position.
        if (holder instanceof AddButtonViewHolder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnHeadlineItemClickListener != null) {
                        // The position is read at click time rather than bind time, so it stays
                        // current after the list moves.
                        mOnHeadlineItemClickListener.onAddItemClick(holder.getAdapterPosition());
                    }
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
        // Starts at one for the add row, so a null or empty list still shows the button. For
        // example, three beans give four rows.
        int count = 1;
        if (baseBeans != null) {
            count += baseBeans.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // This default is kept only when the bean matches none of the three classes checked below.
        int viewType = super.getItemViewType(position);
        // Row 0 never reads baseBeans, so this works while the list is still null.
        if (position == 0) {
            viewType = AddItem;
        } else {
            // Shifted by head, so row 1 maps to index 0.
            HeadLineDetail.BaseBean bean = baseBeans.get(position - head);
            if (bean instanceof HeadLineDetail.ImgsBean) {
                viewType = ImageItem;
            } else if (bean instanceof HeadLineDetail.ProductsBean) {
                // Both product kinds share AdItem. AdvertisementViewHolder.setContent tells them
                // apart by the bean's own class; this flag records the kind last asked for.
                isProduct = true;
                viewType = AdItem;
            } else if (bean instanceof HeadLineDetail.HaiPaiMaoProductsBean) {
                isProduct = false;
                viewType = AdItem;
            }
        }
        return viewType;
    }

    /**
     * Only swaps the reference. Rows refresh only after the caller notifies the adapter.
     */
    public void setData(List<HeadLineDetail.BaseBean> baseBeans) {
        this.baseBeans = baseBeans;
    }


    /**
     * Non-static, so its click handlers reach the adapter's imageLoader and listener. Every
     * visible part of the row reports a different edit action.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_headline)
        ImageView iv_headline;

        @BindView(R.id.tv_add)
        TextView tv_add;

        @BindView(R.id.fl_delete)
        FrameLayout fl_delete;

        @BindView(R.id.v_add_bottom)
        View v_add_bottom;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class. For that to
            // work, those fields must not be private.
            ButterKnife.bind(this, itemView);
        }

        public void setContent(HeadLineDetail.BaseBean baseBean) {
            // Unchecked cast. It holds because getItemViewType gives ImageItem only to ImgsBean
            // rows.
            HeadLineDetail.ImgsBean imgsBean = (HeadLineDetail.ImgsBean) baseBean;
            // A null or empty image name shows the add drawable. Otherwise the name is appended to
            // a fixed base address and loaded.
            if (!TextUtils.isEmpty(imgsBean.getImg())) {
                imageLoader.loadImage("http://upfiles.example:80/" + imgsBean.getImg(), iv_headline);
            } else {
                iv_headline.setImageResource(R.drawable.add);
            }
            tv_add.setText(imgsBean.getDescribe());
            // Listeners are set again on every bind, replacing the old ones, so a recycled holder
            // never keeps a handler meant for an earlier row.
            iv_headline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnHeadlineItemClickListener != null) {
                        mOnHeadlineItemClickListener.onEditImageClick(getAdapterPosition());
                    }
                }
            });

            tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnHeadlineItemClickListener != null) {
                        mOnHeadlineItemClickListener.onEditTextClick(getAdapterPosition());
                    }
                }
            });

            // Uses the same callback as the top add button, but passes this row's position instead
            // of 0.
            v_add_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHeadlineItemClickListener != null) {
                        mOnHeadlineItemClickListener.onAddItemClick(getAdapterPosition());
                    }
                }
            });

            fl_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHeadlineItemClickListener != null) {
                        mOnHeadlineItemClickListener.onDeleteItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Shows one product bean with its name, current price, original price and image, plus add and
     * delete buttons.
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

        public AdvertisementViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setContent(HeadLineDetail.BaseBean baseBean) {
            // The bean's own class picks the branch. The two bean classes are distinct types, so
            // each branch repeats the same fields with its own cast.
            if (baseBean instanceof HeadLineDetail.ProductsBean) {
                HeadLineDetail.ProductsBean productsBean = (HeadLineDetail.ProductsBean) baseBean;
                tv_product_name.setText(productsBean.getName());
                // Each price is turned into a string, formatted by Utils.formatClientDecimal, and
                // then prefixed with the currency sign.
                tv_origanl_price.setText("￥" + Utils.formatClientDecimal(String.valueOf(productsBean.getOriginalPrice())));
                tv_price.setText("￥" + Utils.formatClientDecimal(String.valueOf(productsBean.getPrice())));
                imageLoader.loadImage("http://upfiles.example:80/" + productsBean.getImg(), iv_product);
            } else {
                // Any bean that is not a ProductsBean lands here. getItemViewType gives AdItem
                // only to ProductsBean and HaiPaiMaoProductsBean.
                HeadLineDetail.HaiPaiMaoProductsBean productsBean = (HeadLineDetail.HaiPaiMaoProductsBean) baseBean;
                tv_product_name.setText(productsBean.getName());
                tv_origanl_price.setText("￥" + Utils.formatClientDecimal(String.valueOf(productsBean.getOriginalPrice())));
                tv_price.setText("￥" + Utils.formatClientDecimal(String.valueOf(productsBean.getPrice())));
                imageLoader.loadImage("http://upfiles.example:80/" + productsBean.getImg(), iv_product);
            }

            v_add_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHeadlineItemClickListener != null) {
                        mOnHeadlineItemClickListener.onAddItemClick(getAdapterPosition());
                    }
                }
            });

            fl_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHeadlineItemClickListener != null) {
                        mOnHeadlineItemClickListener.onDeleteItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Has no bound views. Its click handler is attached in onBindViewHolder.
     */
    public static class AddButtonViewHolder extends RecyclerView.ViewHolder {

        public AddButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One listener shared by every holder. While it is null, each handler checks for that and
     * ignores the click.
     */
    private OnHeadlineItemClickListener mOnHeadlineItemClickListener;

    public void setOnHeadlineItemClickListener(OnHeadlineItemClickListener onHeadlineItemClickListener) {
        this.mOnHeadlineItemClickListener = onHeadlineItemClickListener;
    }

    public interface OnHeadlineItemClickListener {
        void onAddItemClick(int position);

        void onDeleteItemClick(int position);

        void onEditTextClick(int position);

        void onEditImageClick(int position);

        void onBottomAddImageItemClick(int position);

        void onBottomAddTextItemClick(int position);

        void onBottomAddAdItemClick(int position);
    }

}
