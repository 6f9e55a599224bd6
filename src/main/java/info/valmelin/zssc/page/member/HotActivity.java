/*
 * Shows a vertical list of access records fetched from the server. onCreate binds the views,
 * attaches a HotAdapter and builds a single GET request that carries the stored session, with
 * days=7 fixed in the endpoint path. A successful reply is parsed into UserAccessRecord objects,
 * handed to the adapter as a whole, and the entire list is redrawn.
 */
package info.valmelin.zssc.page.member;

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

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserAccessRecord;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.member.HotAdapter;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HotActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.rv_hot) RecyclerView rv_hot;

    private String businessCardId;
    private HttpCall getBusinessCardInfoHttpCall;
    /**
     * Replaced by each successful parse and then handed to the adapter.
     */
    private List<UserAccessRecord> userAccessRecords;

    private HotAdapter hotAdapter;

    public static void startIntent(Context context, String businessCardId) {
        Intent intent = new Intent(context, HotActivity.class);
        intent.putExtra("businessCardId", businessCardId);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        businessCardId = getIntent().getStringExtra("businessCardId");

        // setContentView must come before ButterKnife.bind, or the bound fields would find no
        // views.
        setContentView(R.layout.activity_hot);
        StatusBarUtils.tintStatusBar(this);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        hotAdapter = new HotAdapter(this);
        rv_hot.setLayoutManager(new LinearLayoutManager(this));
        rv_hot.setAdapter(hotAdapter);
        // The adapter is attached first, so that the success callback has an adapter to fill.
        getBusinessCardDetail();
    }

    private void getBusinessCardDetail() {
        HashMap<String, String> map = new HashMap<>();
        // The map stays empty because the only parameter, days=7, is already in the endpoint path.
        getBusinessCardInfoHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "UserAccessRecord/GetAccessRecords?days=7", map, "Get");
        getBusinessCardInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetBusinessCard=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The "data" part of the reply is read as a JSON array of UserAccessRecord,
                    // using a TypeToken because List's element type is lost at runtime.
                    userAccessRecords = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<UserAccessRecord>>() {
                    }.getType());
                    hotAdapter.setData(userAccessRecords);
                    // The full list is replaced, so the whole adapter is redrawn instead of a
                    // range.
                    hotAdapter.notifyDataSetChanged();
                }
            }

            @Override public void onSessionTimeOut() {
                // A session timeout is passed to restoreSession from the base class. Failures have
                // no handling, so the list keeps whatever it showed before.
                restoreSession();
            }

            @Override public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    @Override public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow finishes the screen, and the item still goes to the superclass
            // afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onLoginSuccess() {

    }

    @Override public void onLoginFail() {

    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (getBusinessCardInfoHttpCall != null){
            // Cancels the request when the screen is destroyed; the field is always set during
            // onCreate.
            getBusinessCardInfoHttpCall.cancel();
        }
    }
}
