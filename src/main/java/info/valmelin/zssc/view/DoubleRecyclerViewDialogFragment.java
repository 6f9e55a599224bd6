/*
 * Full-screen two-column picker: the left list shows categories and the right list shows the
 * subcategories of the category tapped last. lastClickPosition ties the two lists together. A
 * category tap moves the selection flag, loads that category's subcategories into the right
 * adapter and records the position. A later subcategory tap reports the category at that position,
 * together with the subcategory position, to the host activity.
 */
package info.valmelin.zssc.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.mall.CategoryAdapter;

import java.util.ArrayList;

public class DoubleRecyclerViewDialogFragment extends DialogFragment {

    @BindView(R.id.rv_category) RecyclerView rv_category;
    @BindView(R.id.rv_subcategory) RecyclerView rv_subcategory;

    private HttpCall categoryHttpCall;
    private CategoryAdapter categoryAdapter;
    private CategoryAdapter subCategoryAdapter;
    private ArrayList<Category> categories;
    /**
     * Starts at 0, so the first category tap clears row 0's flag before it marks the tapped row.
     */
    private int lastClickPosition = 0;

    public static DoubleRecyclerViewDialogFragment newInstance(ArrayList<Category> categories) {

        Bundle args = new Bundle();

        DoubleRecyclerViewDialogFragment fragment = new DoubleRecyclerViewDialogFragment();
        args.putParcelableArrayList("categories",categories);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Wallpaper_NoTitleBar_Fullscreen);

        // Read without a null check, so the fragment must be built through newInstance, which
        // stores the list under this key.
        categories = getArguments().getParcelableArrayList("categories");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_double_recyclerview, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        // The right list gets data only from a category tap; nothing calls setSubData before that.
        subCategoryAdapter = new CategoryAdapter(getContext());
        subCategoryAdapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int viewType) {
                if (!getActivity().isFinishing()) {
                    // The tap is reported only if the host implements OnSubcategoryClick, and only
                    // then does the dialog close. Example: after tapping category 2 and then
                    // subcategory row 1, the host gets the category at index 2 and position 1.
                    if (getActivity() instanceof OnSubcategoryClick) {
                        ((OnSubcategoryClick) getActivity()).onSubCategoryClick(categories.get(lastClickPosition), position);
                        dismiss();
                    }
                }
            }
        });
        rv_subcategory.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_subcategory.setAdapter(subCategoryAdapter);

        categoryAdapter = new CategoryAdapter(getContext());
        categoryAdapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int viewType) {
                // The previous row is cleared before the new one is marked, so tapping the selected
                // row keeps it selected. Each row gets its own notifyItemChanged so only those two
                // rows rebind.
                categories.get(lastClickPosition).setSelected(false);
                categoryAdapter.notifyItemChanged(lastClickPosition);
                categories.get(position).setSelected(true);
                categoryAdapter.notifyItemChanged(position);
                // The whole right list is replaced, so it is rebound in full rather than row by
                // row.
                subCategoryAdapter.setSubData(categories.get(position).getSubCategoryList());
                subCategoryAdapter.notifyDataSetChanged();
                // Updated last, because the lines above still need the previous value to clear the
                // old row.
                lastClickPosition = position;
            }
        });
        categoryAdapter.setData(categories);
        rv_category.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_category.setAdapter(categoryAdapter);
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending category request before the views go away.
        if (categoryHttpCall != null) categoryHttpCall.cancel();
        super.onDestroyView();
    }

    public interface OnSubcategoryClick {
        void onSubCategoryClick(Category category, int position);
    }

}
