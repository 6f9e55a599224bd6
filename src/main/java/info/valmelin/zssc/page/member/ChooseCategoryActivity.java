/*
 * Lets the user pick a product subcategory from two lists and returns its id and names to the
 * caller. On start it loads the full category tree in one request into the categories list, which
 * the left adapter shows. Tapping a category marks it selected, fills the right list with its
 * subcategories and remembers its position. Tapping a subcategory then reads that remembered
 * category to build the result and closes the page.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.mall.CategoryAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChooseCategoryActivity extends LoadingViewBaseActivity {

    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    @BindView(R.id.rv_subcategory)
    RecyclerView rv_subcategory;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Both lists use CategoryAdapter: the left one gets the category list through setData, and the
     * right one gets a category's sublist through setSubData.
     */
    private CategoryAdapter categoryAdapter;
    private CategoryAdapter subCategoryAdapter;
    /**
     * Filled only by the category request's reply, which appends to it. The list is still empty
     * when initViews hands it to the adapter.
     */
    private List<Category> categories = new ArrayList<>();
    private HttpCall categoryHttpCall;
    /**
     * Index in categories of the category whose subcategories the right list shows. It starts at
     * 0, the first category.
     */
    private int lastClickPosition = 0;

    /**
     * The result comes back through onActivityResult with the requestCode the caller passes here.
     */
    public static void startIntentForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ChooseCategoryActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_category);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        initViews();
        chooseProductCategory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like back, so the page ends without this class setting a result.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initViews() {
        subCategoryAdapter = new CategoryAdapter(this);
        subCategoryAdapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position, int viewType) {
                // position indexes the subcategory list of the category at lastClickPosition. For
                // example, tapping category 2 and then its first row returns entry 0 of category
                // 2's sublist, together with category 2's name.
                Category category = categories.get(lastClickPosition);
                Category.SubCategoryListBean subCategory = category.getSubCategoryList().get(position);
                Intent intent = new Intent();
                intent.putExtra("categoryID", subCategory.getID());
                intent.putExtra("categoryName", category.getName());
                intent.putExtra("subCategoryName", subCategory.getName());
                // The result code is 0, and the caller reads the extras under categoryID,
                // categoryName and subCategoryName.
                setResult(0, intent);
                finish();
            }
        });
        rv_subcategory.setLayoutManager(new LinearLayoutManager(this));
        rv_subcategory.setAdapter(subCategoryAdapter);

        categoryAdapter = new CategoryAdapter(this);
        categoryAdapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position, int viewType) {
                Category category = categories.get(position);
                // The new selection is set and redrawn first. For example, with 1 selected,
                // tapping 3 selects 3, shows its subcategories, clears 1 and records 3.
                category.setSelected(true);
                categoryAdapter.notifyItemChanged(position);

                subCategoryAdapter.setSubData(categories.get(position).getSubCategoryList());
                subCategoryAdapter.notifyDataSetChanged();

                // keep the clicked category selected when it is also the previous one
                if (lastClickPosition != position) {
                    categories.get(lastClickPosition).setSelected(false);
                    categoryAdapter.notifyItemChanged(lastClickPosition);
                }
                lastClickPosition = position;
            }
        });
        categoryAdapter.setData(categories);
        rv_category.setLayoutManager(new LinearLayoutManager(this));
        rv_category.setAdapter(categoryAdapter);
    }

    private void chooseProductCategory() {
        // The loading view opened here is dismissed on success or failure, but not on session
        // timeout.
        LoadingViewShow();
        HashMap<String, String> hashMap = new HashMap<>();
        categoryHttpCall = new HttpCall("Category.GetDetailList", hashMap, "Get");
        categoryHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Locks on the activity while appending. Each reply adds its categories to
                // whatever the list already holds.
                synchronized (ChooseCategoryActivity.this) {
                    // Unlike the check in ChatPeopleInfoActivity, the status string here is
                    // compared directly with "OK".
                    if (GsonUtil.getStatus(response.body()).equals("OK")) {
                        JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                        Type type = new TypeToken<List<Category>>() {
                        }.getType();
                        List<Category> categories = new Gson().fromJson(jsonElement, type);
                        if (null != categories) {
                            ChooseCategoryActivity.this.categories.addAll(categories);
                            categoryAdapter.notifyDataSetChanged();
                        }
                    }
                    LoadingViewDismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (categoryHttpCall != null) {
            categoryHttpCall.cancel();
        }
    }
}
