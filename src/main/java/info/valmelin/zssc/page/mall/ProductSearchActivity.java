/*
 * Lets the user look for products either by typing a keyword or by picking a subcategory, and in
 * both cases opens ProductSearchResultActivity with the mall type this screen was given. onCreate
 * reads that type, binds the views, wires the keyboard search action, builds the two lists and
 * then requests the category tree from "Category.GetDetailList". The left list shows top-level
 * categories; tapping one highlights it, stores its index in lastPosition and fills the right list
 * with that category's subcategories. The subcategory click handler uses lastPosition to find
 * which category the tapped row belongs to, so both handlers share categories and lastPosition.
 */
package info.valmelin.zssc.page.mall;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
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
import info.valmelin.zssc.view.adapter.mall.SubCategoryAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

// 产品搜索
public class ProductSearchActivity extends LoadingViewBaseActivity {
    /**
     * Mall type from the "mall_type" extra, passed unchanged to every result screen opened from
     * here.
     */
    private String type;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.rv_left)
    RecyclerView rv_left;

    @BindView(R.id.rv_right)
    RecyclerView rv_right;

    private CategoryAdapter categoryAdapter;
    private SubCategoryAdapter subCategoryAdapter;
    /**
     * Assigned only when the category request succeeds with data; both click handlers index into
     * it.
     */
    private List<Category> categories;

    /**
     * Kept so onDestroy and a dismissed loading dialog can cancel the category request.
     */
    private HttpCall categoryCall;

    /**
     * Index of the highlighted category, starting at 0. For example, if the first tap is on item
     * 3, flag 0 is cleared (no visible change if it was never set), item 3 is selected and
     * lastPosition becomes 3.
     */
    private int lastPosition = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the caller did not supply the extra; it is forwarded as is.
        type =  getIntent().getStringExtra("mall_type");
        setContentView(R.layout.activity_product_search);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBar();

        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action opens results; returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    Intent intent = new Intent(ProductSearchActivity.this,ProductSearchResultActivity.class);
                    // The text is sent as typed and may be an empty string.
                    intent.putExtra(ProductSearchResultActivity.KEYWORD,v.getText().toString());
                    // Tip that the result screen shows when the keyword matches nothing.
                    intent.putExtra(ProductSearchResultActivity.EMPTY_TIP,"搜索无结果");
                    intent.putExtra("mall_type",type);
                    startActivity(intent);
                    return true;
                }

                return false;
            }
        });

        initViews();
        initCategory();
    }

    private void initViews() {

        categoryAdapter = new CategoryAdapter(this);
        categoryAdapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int viewType) {
                // The old row is cleared and the new one set, and each is notified on its own, so
                // only these two rows rebind rather than the whole list.
                categories.get(lastPosition).setSelected(false);
                categoryAdapter.notifyItemChanged(lastPosition);
                categories.get(position).setSelected(true);
                categoryAdapter.notifyItemChanged(position);
                lastPosition = position;

                Category category = categories.get(position);
                // The right list's data is replaced with the tapped category's subcategories.
                subCategoryAdapter.setData(category.getSubCategoryList());
                subCategoryAdapter.notifyDataSetChanged();
            }
        });
        rv_left.setLayoutManager(new LinearLayoutManager(this));
        rv_left.setHasFixedSize(true);
        rv_left.setAdapter(categoryAdapter);

        subCategoryAdapter = new SubCategoryAdapter(this);
        subCategoryAdapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int viewType) {

                // position indexes the subcategories of the category at lastPosition, which is the
                // one whose subcategories the right list is showing.
                String id = categories.get(lastPosition).getSubCategoryList().get(position).getID();
                Intent intent = new Intent(ProductSearchActivity.this,ProductSearchResultActivity.class);
                intent.putExtra(ProductSearchResultActivity.CATEGORYID,id);
                intent.putExtra("mall_type",type);
                // A different empty tip from the keyword search, since this search is by category
                // ID.
                intent.putExtra(ProductSearchResultActivity.EMPTY_TIP,"此分类暂无商品");
                startActivity(intent);
            }
        });

        rv_right.setLayoutManager(new LinearLayoutManager(this));
        rv_right.setHasFixedSize(true);
        rv_right.setAdapter(subCategoryAdapter);
    }


    /**
     * Shows the loading view, then sets up the category request with no parameters; every branch
     * of the listener below dismisses it except session timeout.
     */
    private void initCategory(){
        LoadingViewShow();
        Map<String,String> params = new HashMap<>();
        categoryCall = new HttpCall("Category.GetDetailList",params,"Get");
        categoryCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                // The status must equal "OK" exactly here, with no case change.
                if (status.equals("OK")){

                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<List<Category>>(){}.getType();

                    // The loading view is dismissed before the data is checked, so it closes
                    // whether or not a list arrives.
                    LoadingViewDismiss();
                    if (jsonElement != null){
                        // The TypeToken keeps the generic element type, so Gson builds Category
                        // objects rather than untyped maps.
                        categories = new Gson().fromJson(jsonElement,type);
                        categoryAdapter.setData(categories);
                        categoryAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(ProductSearchActivity.this,R.string.get_fail,Toast.LENGTH_SHORT).show();
                    }

                }else{
                    LoadingViewDismiss();
                    Toast.makeText(ProductSearchActivity.this,R.string.get_fail,Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure only closes the loading view; no toast is shown.
                LoadingViewDismiss();

            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout is handed to the base class's restoreSession.
                restoreSession();
            }
        });
    }

    /**
     * Sets the toolbar as the action bar with an empty title and a left chevron as the up button;
     * taps on it reach onOptionsItemSelected.
     */
    private void initActionBar(){

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_white_24dp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                // The toolbar's up arrow acts like the back button.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {

        // Cancels the category request if one was created.
        if (categoryCall != null){
            categoryCall.cancel();
        }
        super.onDestroy();
    }

    /**
     * Login callbacks from the base class need no action on this screen.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    /**
     * Closing the loading dialog cancels the pending category request through
     * loadingViewBackCancel.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

        if (categoryCall != null){
            categoryCall.loadingViewBackCancel();
        }
    }

}
