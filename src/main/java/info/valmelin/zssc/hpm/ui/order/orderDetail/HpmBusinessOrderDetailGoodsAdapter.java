/*
 * Binds each goods item of an order detail into a row of recycle_item_hpm_order_goods. The list
 * given to setGoodsBeanList is read by getItemCount and onBindViewHolder. Each ViewHolder's
 * setContent fills the row's image, name, formatted price, spec name, remark and count label. The
 * image loader is created in onCreateViewHolder, so it exists before any holder binds, and every
 * holder shares it through the outer adapter instance.
 */
package info.valmelin.zssc.hpm.ui.order.orderDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.priceView.PriceView;

import java.util.ArrayList;
import java.util.List;

public class HpmBusinessOrderDetailGoodsAdapter extends RecyclerView.Adapter<HpmBusinessOrderDetailGoodsAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty rather than null so a new adapter reports zero items; setGoodsBeanList may
     * replace it with null, which getItemCount also treats as zero.
     */
    private List<HpmOrderDetailBean.GoodsBean> mGoodsBeanList = new ArrayList<>();
    private ImageLoader mImageLoader;

    public HpmBusinessOrderDetailGoodsAdapter(Context context) {
        this.mContext = context;
    }

    public void setGoodsBeanList(List<HpmOrderDetailBean.GoodsBean> goodsBeanList) {
        // Keeps the caller's list reference as is and does not itself refresh the RecyclerView.
        this.mGoodsBeanList = goodsBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Falls back to the parent's context when the adapter was built with null, so inflation
        // and image loading still have a context.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // Re-created on each holder creation; setContent depends on it having been set here before
        // any bind.
        mImageLoader = ImageLoader.with(mContext);
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycle_item_hpm_order_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.setContent(mGoodsBeanList.get(position));
    }

    @Override
    public int getItemCount() {
        return mGoodsBeanList == null ? 0 : mGoodsBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //商品图片
        private RoundedImageView mRivGoodsImg;
        //商品名称
        private TextView mTvGoodsName;
        //进货价
        private PriceView mPvPrice;
        //规格
        private TextView mTvSpecName;
        //规格描述
        private TextView mTvOption;
        //规格数量
        private TextView mTvSpecNumber;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            mRivGoodsImg = (RoundedImageView) itemView.findViewById(R.id.riv_goods_img);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mPvPrice = (PriceView) itemView.findViewById(R.id.pv_price);
            mTvSpecName = (TextView) itemView.findViewById(R.id.tv_spec_name);
            mTvOption = (TextView) itemView.findViewById(R.id.tv_option);
            mTvSpecNumber = (TextView) itemView.findViewById(R.id.tv_spec_number);
        }

        /**
         * The picture path from the bean is appended to a fixed base address before loading into
         * the rounded image view.
         */
        public void setContent(HpmOrderDetailBean.GoodsBean goodsBean) {
            //加载图片
            mImageLoader.loadAddImage("http://upfiles.example:80/" + goodsBean.getPicture(), mRivGoodsImg);

            mTvGoodsName.setText(goodsBean.getName());
            // The raw price goes through Utils.formatShowDecimal before PriceView shows it.
            mPvPrice.setTextPrice(Utils.formatShowDecimal(goodsBean.getPrice()));
            mTvSpecName.setText(goodsBean.getSpecName());
            mTvOption.setText(goodsBean.getRemark());
            // Prefixes the count with x, so a count of 3 shows as x3.
            mTvSpecNumber.setText("x" + goodsBean.getCount());
        }
    }
}
