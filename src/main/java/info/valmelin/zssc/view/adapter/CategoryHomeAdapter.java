package info.valmelin.zssc.view.adapter;

import java.util.ArrayList;
import info.valmelin.zssc.model.CategoryHome;
import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

/** SKELETON */
public class CategoryHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnCategoryHomeItemClickListener {
    }

    public CategoryHomeAdapter(Activity a0, FragmentManager a1) {
    }

    public void notifyOnPause() {
    }

    public void notifyOnResume() {
    }

    public void setData(ArrayList<CategoryHome> a0) {
    }
    public void setOnCategoryHomeItemClickListener(Object a0) {
    }
}
