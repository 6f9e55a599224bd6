/*
 * Shows businesses fetched from the Distribution/GoodsPool/GetBusinesses endpoint and lets the
 * user filter them by name. onCreate starts an unfiltered load, and the search button starts a
 * filtered one. Both run getDarenShops on a ThreadUtils cached-pool task and then refreshUi, which
 * posts the shared goodsPoolBeanList to the DarenStoreFragment on the main thread. The loading
 * flag makes a fetch that overlaps another one return without sending a request.
 */
package com.elbezo.daren.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.elbezo.daren.GsonUtils;
import com.elbezo.daren.R;
import com.elbezo.daren.ThreadUtils;
import com.elbezo.daren.Utils;
import com.elbezo.daren.bean.ResponseData;
import com.elbezo.daren.bean.goodspool.GoodsPoolBean;
import com.elbezo.daren.databinding.ActivityDarenStoreBinding;
import com.elbezo.daren.fragment.DarenStoreFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class DarenStoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDarenStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        EditText editText = (EditText) findViewById(R.id.edit_query);
        binding.searchTxt.setOnClickListener(v -> {
            // The query is read on the UI thread before the task starts, so the background work
            // only ever uses a plain string.
            String queryText = editText.getText().toString();
            closeKeyboard(this);
            ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
                @Override
                public void onSuccess(String result) {
                    getDarenShops(queryText);
                    refreshUi();
                }
            });
        });

        refresh();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private ActivityDarenStoreBinding binding;

    /**
     * The last successful result is kept here; it is only cleared and refilled, never reassigned,
     * so the fragment receives the same list object each time.
     */
    private List<GoodsPoolBean> goodsPoolBeanList = new ArrayList<>();

    private AtomicBoolean loading = new AtomicBoolean(false);

    private void getDarenShops(String text) {
        // compareAndSet lets only one fetch run at a time; a call that loses returns at once, but
        // its caller still runs refreshUi with the current list.
        if (!loading.compareAndSet(false, true))
            return;

        Map<String, String> params = new HashMap<>();
        // One page of up to 999 entries is requested; the initial refresh sends an empty name.
        params.put("pageIndex", "1");
        params.put("pageSize", "999");
        params.put("name", text);
        params.put("orderBy", "0");
        params.put("classId", "0");
        params.putAll(Utils.getAddressMap());
        Utils.log("params = " + params);
        ResponseData responseData = Utils.httpGet("Distribution/GoodsPool/GetBusinesses", params);
        if (responseData != null && responseData.getData() != null) {
            Utils.log("GoodsPoolBean total = " + responseData.getTotal());
            List<GoodsPoolBean> list = GsonUtils.fromJson(responseData.getData(), GsonUtils.getListType(GoodsPoolBean.class));
            // The list is replaced only when the response parses; a null response or null data
            // keeps the previous results.
            if (list != null) {
                goodsPoolBeanList.clear();
                goodsPoolBeanList.addAll(list);
            }
        }
        loading.set(false);
    }

    private void refreshUi() {
        ThreadUtils.getMainHandler().post(() -> {
            // The fragment is looked up by container id when the post runs; if none is found, the
            // update is dropped.
            DarenStoreFragment darenStoreFragment = (DarenStoreFragment) getSupportFragmentManager().findFragmentById(R.id.recycler);
            if (darenStoreFragment != null)
                darenStoreFragment.setGoodsPoolBeanList(goodsPoolBeanList);
        });
    }

    private void refresh() {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @Override
            public void onSuccess(String result) {
                getDarenShops("");
                refreshUi();
            }
        });
    }

    public static void closeKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token is used, so the keyboard is hidden whichever view holds
        // focus.
        if (null != imm) imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
