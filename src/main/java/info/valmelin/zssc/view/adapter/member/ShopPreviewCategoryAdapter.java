/*
 * Shows a list of MallIndexModel categories as icon-and-name rows and reports taps by position.
 * Unlike the BaseAdapter subclasses, it builds its own LayoutInflater and ImageLoader from the
 * Context. Each bind fills the row, attaches a click handler that forwards the bound position to
 * the optional OnItemClickListener, and then hands the holder to the optional CallBack. Because
 * CallBack runs last, it can override or add to what setContent wrote. Both listeners are read
 * when they are used, so they can be set after construction.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.MallIndexModel;

import java.util.List;

public class ShopPreviewCategoryAdapter extends RecyclerView.Adapter<ShopPreviewCategoryAdapter.ViewHolder> {

    private List<MallIndexModel> productCategoryDetails;
    private ImageLoader imageLoader;
    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener;
    private CallBack callBack;

    public List<MallIndexModel> getProductCategoryDetails() {
        return productCategoryDetails;
    }

    /**
     * Only swaps the reference; rows change once the adapter is notified.
     */
    public void setProductCategoryDetails(List<MallIndexModel> productCategoryDetails) {
        this.productCategoryDetails = productCategoryDetails;
    }

    public ShopPreviewCategoryAdapter(Context context, List<MallIndexModel> productCategoryDetails) {
        this.productCategoryDetails = productCategoryDetails;
        this.layoutInflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.with(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.recycle_item_product_category, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.setContent(productCategoryDetails.get(position));
        // A new listener replaces the previous one each time a recycled row is bound, so a row
        // reports the position of its latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null-checked at click time, so taps before setOnItemClickListener are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

        // Runs after setContent and the click setup, so changes made in convert win over the
        // defaults.
        if (callBack != null) {
            callBack.convert(holder, position);
        }

    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return productCategoryDetails == null ? 0 : productCategoryDetails.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the adapter position, e.g. the row at position 2 has id 2.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface CallBack {
        void convert(ViewHolder holder, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }

        public void setContent(MallIndexModel info) {


            // The model's image path is appended to a fixed host prefix before loading.
            imageLoader.loadAddImage("http://upfiles.example:80/" + info.getImageURL(), ivIcon);


            tvName.setText(info.getName());

        }
    }


}
