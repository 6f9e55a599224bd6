/*
 * Shows sub-categories as cells with an icon and a name. setData supplies the list, each bind
 * loads the icon and sets the name, and a tap passes the tapped sub-category's name and id to the
 * OnSubCategoryClick listener.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Category;

import java.util.List;

/**
 * 商城首页 - 商品类别适配器
 */
public class MallHomeCategoryRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private final ImageLoader imageLoader;//图片加载器
    /**
     * Kept as the caller's reference; while it is null, the adapter reports no items.
     */
    private List<Category.SubCategoryListBean> subCategoryList;

    private OnSubCategoryClick mOnSubCategoryClick;

    public MallHomeCategoryRightAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.with(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MallHomeCategoryRightViewHolder(layoutInflater.inflate(R.layout.shoppe_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((MallHomeCategoryRightViewHolder) holder).setContent(subCategoryList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when tapped, not at bind, so the reported item matches the row's current
                // place; taps on a row with NO_POSITION are skipped.
                int adapterPosition = holder.getAdapterPosition();
                if (mOnSubCategoryClick != null && adapterPosition != RecyclerView.NO_POSITION) {
                    // The name is passed as the type and the id as the typeId.
                    mOnSubCategoryClick.onItemClick(subCategoryList.get(adapterPosition).getName(), subCategoryList.get(adapterPosition).getID());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return subCategoryList == null ? 0 : subCategoryList.size();
    }

    public void setData(List<Category.SubCategoryListBean> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }

    public void setOnSubCategoryClick(OnSubCategoryClick onSubCategoryClick) {
        mOnSubCategoryClick = onSubCategoryClick;
    }


    /**
     * 商品類別适配器 - ViewHolder
     */
    class MallHomeCategoryRightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shoppe_img)
        ImageView shoppe_img;
        @BindView(R.id.shoppe_txt)
        TextView shoppe_txt;

        public MallHomeCategoryRightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(Category.SubCategoryListBean subCategoryListBean) {
            // The image address is the fixed host prefix followed by the icon value as given, e.g.
            // an icon of img/a.png is appended straight after the prefix's closing slash; a null
            // icon is appended as the text null.
            imageLoader.loadImage("http://files.example:80/"+subCategoryListBean.getIcon(), shoppe_img);
            shoppe_txt.setText(subCategoryListBean.getName());
        }
    }

    /**
     * Receives the tapped sub-category's name first and its id second.
     */
    public interface OnSubCategoryClick {
        void onItemClick(String type, String typeId);
    }
}
