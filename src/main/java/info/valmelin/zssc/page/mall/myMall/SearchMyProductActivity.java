/*
 * Searches the signed-in user's products by keyword and shows the results in a two-column grid
 * with pull-to-refresh and load-more. A keyboard search or a refresh resets start to 0 and clears
 * the list before searching, while load-more increments start and appends the next results. Each
 * request carries the stored session and user id. On a session timeout, restoreSession is called,
 * and onLoginSuccess then repeats the search with the current text. Tapping a product opens its
 * detail screen.
 */
package info.valmelin.zssc.page.mall.myMall;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.mall.MyProductAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class SearchMyProductActivity extends LoadingViewBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    @BindView(R.id.et_search)
    EditText et_search;
    private MyProductAdapter adapter;
    /**
     * Backing list shared with the adapter, so every change here must be followed by the matching
     * notify call.
     */
    private List<MyProduct> products = new ArrayList<>();
    /**
     * Sent as the "start" parameter. It is 0 for a new search or a refresh and goes up by one with
     * each load-more.
     */
    private int start = 0;
    /**
     * The most recent request, kept so it can be cancelled on destroy or when the loading view is
     * dismissed.
     */
    private HttpCall search;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_search);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Besides the search and send IME actions, an Enter key event also starts a
                // search. event may be null, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    String searchStr = v.getText().toString().trim();
                    // A new keyword starts from 0 and replaces the current results.
                    start = 0;
                    products.clear();
                    adapter.notifyDataSetChanged();
                    search(searchStr);
                    return true;
                }
                return false;
            }
        });
        adapter = new MyProductAdapter(this);
        adapter.setData(products);
        adapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int viewType) {
                Intent intent = new Intent(SearchMyProductActivity.this, MyProductDetailActivity.class);
                // The clicked product is passed as a Parcelable extra, so the cast needs MyProduct
                // to be Parcelable.
                intent.putExtra("myProduct", (Parcelable) products.get(position));
                startActivityForResult(intent, 0);
            }
        });
        swipe_target.setLayoutManager(new GridLayoutManager(this, 2));
        swipe_target.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }


    /**
     * Builds a Product.Search call with uid, start, a fixed count of 30 and the keyword, and
     * appends any results to products. It never clears the list itself, so callers that need fresh
     * results clear it first.
     */
    private void search(String keyword) {
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(userDetailInfo.getId()));
        params.put("start", String.valueOf(start));
        params.put("count", String.valueOf(30));
        params.put("keyword", keyword);
        search = new HttpCall(PersistenceUtil.getSession(this), "Product.Search", params, "Get");
        search.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A failed status or empty data leaves the list unchanged. The spinner is stopped
                // on success, failure and session timeout.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<List<MyProduct>>() {
                    }.getType();
                    List<MyProduct> data = new Gson().fromJson(dataObject, type);
                    if (data != null && data.size() > 0) {
                        int oldSize = products.size();
                        int newSize = data.size();
                        products.addAll(data);
                        // Only the new rows are announced. For example, with 30 rows shown and 12
                        // returned, positions 30 to 41 are inserted.
                        adapter.notifyItemRangeInserted(oldSize, newSize);
                    }
                }
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                // The search is sent again from onLoginSuccess once the session is restored.
                Utils.stopRefresh(swipeToLoadLayout);
                restoreSession();
            }
        });

    }


    @Override
    public void onLoginSuccess() {
        // Repeats the search with the text now in the field, using the current start value, which
        // is not reset here.
        search(et_search.getText().toString().trim());
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancels any outstanding request before the activity is torn down.
        if (search != null) {
            search.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        if (search != null) {
            search.loadingViewBackCancel();
        }
    }

    @Override
    public void onRefresh() {
        // Same reset as a keyboard search, but it uses the text currently in the field.
        start = 0;
        products.clear();
        adapter.notifyDataSetChanged();
        search(et_search.getText().toString().trim());
    }

    @Override
    public void onLoadMore() {
        // Advances start by one and appends the results, without clearing the list.
        start++;
        search(et_search.getText().toString().trim());
    }
}
