/*
 * Lists the stores the logged-in user has joined and opens a store's preview when a row is tapped.
 * onCreate hands the joinStores list to the adapter and sets a vertical LinearLayoutManager. It
 * then turns off both refresh and load-more on the SwipeToLoadLayout and calls getJoinStores. That
 * method builds a GET call whose only parameter is the user's id. A successful response is parsed
 * into JoinStores objects, appended to joinStores and reported to the adapter as an insertion.
 * Success, session timeout and failure all end with Utils.stopRefresh on the layout.
 */
package info.valmelin.zssc.page.joinstore;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.joinstore.JoinStores;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.ShopPreviewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.joinstore.JoinedStoreListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class JoinedStoreListActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private HttpCall getJoinStoresHttpCall;
    /**
     * This list is created with the activity, so it is never null when passed to the adapter in
     * onCreate. getJoinStores only ever appends to it.
     */
    private List<JoinStores> joinStores = new ArrayList<>();
    private JoinedStoreListAdapter adapter;


    public static void startIntent(Context context) {
        Intent intent = new Intent(context, JoinedStoreListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joined_store_list);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        adapter = new JoinedStoreListAdapter(JoinedStoreListActivity.this);
        // The adapter receives the list while it is still empty. Rows added later are reported by
        // getJoinStores through notifyItemRangeInserted.
        adapter.setData(joinStores);
        adapter.setOnJoinedStoreListener(new JoinedStoreListAdapter.OnJoinedStoreListener() {
            @Override
            public void onJoinedStoreItemClick(JoinStores store) {
                ShopPreviewActivity.startIntent(JoinedStoreListActivity.this, store.getStoreId(), store.getStoreName(), store.getStorePortrait());
            }
        });
        swipe_target.setLayoutManager(new LinearLayoutManager(JoinedStoreListActivity.this));
        swipe_target.setAdapter(adapter);

        // Both gestures are disabled, so the only load is the getJoinStores call made at the end
        // of onCreate.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setRefreshEnabled(false);

        getJoinStores();

    }

    public void getJoinStores(){
        // A stored user is required here. Its id is sent in string form as the userId parameter.
        UserDetailInfo user = PersistenceUtil.getUserDetailInfo(JoinedStoreListActivity.this);
        Map<String,String> params = new HashMap<>();
        params.put("userId", String.valueOf(user.getId()));

        getJoinStoresHttpCall = new HttpCall(PersistenceUtil.getSession(JoinedStoreListActivity.this), "UserJoinStore/GetJoinStores", params, "Get");
        getJoinStoresHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetJoinStores=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataobject = GsonUtil.getDataObject(response.body());
                    if (dataobject != null) {
                        Gson gson = new Gson();
                        List<JoinStores> response2 = gson.fromJson(dataobject, new TypeToken<List<JoinStores>>() {}.getType());
                        // Example: with an empty list and three parsed stores, oldSize is 0, so
                        // the adapter is told of three rows inserted from position 0. Because rows
                        // are appended rather than replaced, a second successful call would add
                        // its rows after the first ones.
                        int oldSize = joinStores.size();
                        joinStores.addAll(response2);
                        adapter.notifyItemRangeInserted(oldSize, response2.size());
                    }
                }

                // This runs whether or not the status check passed, matching the timeout and
                // failure handlers below.
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
            }
        });



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // getJoinStoresHttpCall is set only once getJoinStores has run, hence the null check.
        super.onDestroy();
        if (getJoinStoresHttpCall != null){
            getJoinStoresHttpCall.cancel();
        }
    }

    /**
     * These are empty overrides of base class callbacks, so this screen ignores dialog dismissal
     * and login results.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
