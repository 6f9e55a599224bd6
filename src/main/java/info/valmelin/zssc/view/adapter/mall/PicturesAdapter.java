package info.valmelin.zssc.view.adapter.mall;

import java.util.List;
import info.valmelin.zssc.page.mall.myMall.AddNewProduct;
import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

/** SKELETON */
public class PicturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnPictureClickListener {
    }

    public PicturesAdapter(Activity a0) {
    }

    public PicturesAdapter(AddNewProduct a0) {
    }

    public void setData(List<String> a0) {
    }
    public void addOnPictureItemClickListener(Object a0) {
    }
}
