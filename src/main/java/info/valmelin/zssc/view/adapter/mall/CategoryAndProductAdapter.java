package info.valmelin.zssc.view.adapter.mall;

import java.util.List;
import info.valmelin.zssc.model.MyProduct;
import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

/** SKELETON */
public class CategoryAndProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnSubCategoryItemClick {
    }

    public CategoryAndProductAdapter(Activity a0) {
    }

    public void setCategoryData(List<SubCategoryListBean> a0) {
    }

    public void setData(List<MyProduct> a0) {
    }
    public interface SubCategoryListBean {
    }

    public void setOnSubCategoryItemClick(Object a0) {
    }
}
