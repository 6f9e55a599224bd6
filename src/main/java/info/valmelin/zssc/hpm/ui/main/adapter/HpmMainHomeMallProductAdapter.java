/*
 * Shows mall products in a banner with two products per page: each HpmMainHomeMallProductNum holds
 * a required first product and an optional second one. The constructor keeps the same list the
 * banner base class receives, and binding reads the page from that list by position. The first
 * slot is always filled and the second only when a second product exists. Taps on either slot go
 * to an optional listener together with that slot's product. Prices pass through
 * Utils.formatShowDecimal, and an original price, when present, is shown struck through.
 */
package info.valmelin.zssc.hpm.ui.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.main.bean.HpmMainHomeMallProductNum;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class HpmMainHomeMallProductAdapter extends BannerAdapter<HpmMainHomeMallProductNum, HpmMainHomeMallProductAdapter.HpmMainHomeMallProductViewHolder> {
    private List<HpmMainHomeMallProductNum> list;
    private ImageLoader imageLoader;
    private Context context;
    /**
     * This listener is optional, and when it is null, taps on either product are ignored.
     */
    private HpmMainHomeMallProductAdapter.OnItemProducatClickListener onItemProducatClickListener;

    public HpmMainHomeMallProductAdapter(Context context, List<HpmMainHomeMallProductNum> datas) {
        super(datas);
        this.imageLoader = ImageLoader.with(context);
        this.context = context;
        // The caller's list object is kept, so getItemCount and setContent see later changes to it
        // on the next bind.
        this.list = datas;
    }

    @Override
    public HpmMainHomeMallProductAdapter.HpmMainHomeMallProductViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_main_home_mall_product, parent, false);
        return new HpmMainHomeMallProductAdapter.HpmMainHomeMallProductViewHolder(view);
    }

    @Override
    public void onBindView(HpmMainHomeMallProductAdapter.HpmMainHomeMallProductViewHolder holder, HpmMainHomeMallProductNum data, int position, int size) {
        holder.setContent(list.get(position));
        // The listeners are replaced on every bind, so a recycled holder always reports the
        // products of the page it shows now.
        holder.llProduct1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemProducatClickListener != null) {
                    onItemProducatClickListener.onProduct1Click(data.getProduct1());
                }
            }
        });
        holder.llProduct2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemProducatClickListener != null) {
                    // The slot is hidden when the page has no second product.
                    onItemProducatClickListener.onProduct2Click(data.getProduct2());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages instead of an exception.
        if (list == null) {
            return 0;
        } else
            return list.size();
    }

    /**
     * Holds the views of both product slots on one banner page, and setContent fills all of them
     * from a single HpmMainHomeMallProductNum.
     */
    public class HpmMainHomeMallProductViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llProduct1;
        private RoundedImageView rivProductImg1;
        private TextView tvName1;
        private TextView tvPrice1;
        private TextView tvPreferentialPrice1;

        private LinearLayout llProduct2;
        private RoundedImageView rivProductImg2;
        private TextView tvName2;
        private TextView tvPrice2;
        private TextView tvPreferentialPrice2;

        public HpmMainHomeMallProductViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            llProduct1 = itemView.findViewById(R.id.ll_product1);
            rivProductImg1 = itemView.findViewById(R.id.riv_product_img1);
            tvName1 = itemView.findViewById(R.id.tv_name1);
            tvPrice1 = itemView.findViewById(R.id.tv_price1);
            tvPreferentialPrice1 = itemView.findViewById(R.id.tv_preferential_price1);


            llProduct2 = itemView.findViewById(R.id.ll_product2);
            rivProductImg2 = itemView.findViewById(R.id.riv_product_img2);
            tvName2 = itemView.findViewById(R.id.tv_name2);
            tvPrice2 = itemView.findViewById(R.id.tv_price2);
            tvPreferentialPrice2 = itemView.findViewById(R.id.tv_preferential_price2);
        }

        public void setContent(HpmMainHomeMallProductNum hpmMainHomeMallProductNum) {
            // Product1 is read without a null check, so every page must carry a first product. Its
            // picture path is appended to the file-server base URL.
            imageLoader.loadAddImage("http://files.example:80/" + hpmMainHomeMallProductNum.getProduct1().getPicture(), rivProductImg1);
            tvName1.setText(hpmMainHomeMallProductNum.getProduct1().getName());
            tvPrice1.setText(Utils.formatShowDecimal(hpmMainHomeMallProductNum.getProduct1().getPrice()));
            // The original price is shown only when it is non-null, non-empty and not the literal
            // "0". For example, "" or "0" hides the view, while "59" shows it struck through next
            // to the current price.
            if (hpmMainHomeMallProductNum.getProduct1().getOriginalPrice() != null && !TextUtils.isEmpty(hpmMainHomeMallProductNum.getProduct1().getOriginalPrice()) && !"0".equals(hpmMainHomeMallProductNum.getProduct1().getOriginalPrice())) {
                tvPreferentialPrice1.setText(Utils.formatShowDecimal(hpmMainHomeMallProductNum.getProduct1().getOriginalPrice()));
                tvPreferentialPrice1.setVisibility(View.VISIBLE);
                // The strike-through flag is OR-ed into the paint's existing flags, so the other
                // flags are kept. It is never cleared, which suits this view because it only ever
                // shows the original price.
                tvPreferentialPrice1.getPaint().setFlags(tvPreferentialPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // Hiding is required because holders are recycled. Without it, a product with no
                // original price would show the previous page's value.
                tvPreferentialPrice1.setVisibility(View.GONE);
            }

            // With no second product, the second slot is hidden.
            if (hpmMainHomeMallProductNum.getProduct2() != null) {
                // Set back to VISIBLE because a recycled holder may have hidden this slot for an
                // earlier page with one product.
                llProduct2.setVisibility(View.VISIBLE);
                imageLoader.loadAddImage("http://files.example:80/" + hpmMainHomeMallProductNum.getProduct2().getPicture(), rivProductImg2);
                tvName2.setText(hpmMainHomeMallProductNum.getProduct2().getName());
                tvPrice2.setText(Utils.formatShowDecimal(hpmMainHomeMallProductNum.getProduct2().getPrice()));
                if (hpmMainHomeMallProductNum.getProduct2().getOriginalPrice() != null && !TextUtils.isEmpty(hpmMainHomeMallProductNum.getProduct2().getOriginalPrice()) && !"0".equals(hpmMainHomeMallProductNum.getProduct2().getOriginalPrice())) {
                    tvPreferentialPrice2.setText(Utils.formatShowDecimal(hpmMainHomeMallProductNum.getProduct2().getOriginalPrice()));
                    tvPreferentialPrice2.setVisibility(View.VISIBLE);
                    tvPreferentialPrice2.getPaint().setFlags(tvPreferentialPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    tvPreferentialPrice2.setVisibility(View.GONE);
                }

            } else {
                // INVISIBLE keeps the slot's space in the layout, so the first slot is laid out
                // the same way as on pages with two products.
                llProduct2.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setOnItemProducatClickListener(HpmMainHomeMallProductAdapter.OnItemProducatClickListener listener) {
        this.onItemProducatClickListener = listener;
    }

    /**
     * Each slot has its own callback, so the receiver learns which slot was tapped as well as
     * which product.
     */
    public interface OnItemProducatClickListener {
        void onProduct1Click(MyProduct product);

        void onProduct2Click(MyProduct product);
    }
}
