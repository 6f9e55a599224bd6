package info.valmelin.zssc.view.adapter.mall;

import java.util.List;
import info.valmelin.zssc.page.mall.myMall.AddNewProduct;
import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

/** SKELETON */
public class DetailPicturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnDetailPictureItemClick {
    }

    public DetailPicturesAdapter(Activity a0) {
    }

    public DetailPicturesAdapter(AddNewProduct a0) {
    }

    public void setData(List<String> a0) {
    }
    public void setOnDetailPictureItemClick(Object a0) {
    }
}
