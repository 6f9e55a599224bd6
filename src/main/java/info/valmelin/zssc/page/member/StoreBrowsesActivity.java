/*
 * Loads the users who browsed the logged-in user's store and lets the owner open a chat with one
 * of them. onCreate binds the views and fires the GetStoreBrowses request. On success the returned
 * users go into a StoreBrowsesAdapter shown as a vertical list. Tapping a row calls startChat,
 * which asks the server to create a conversation with that user and then opens ChatActivity with
 * the conversation ID it returns. Both requests are kept in fields so onDestroy can cancel
 * whichever ones exist.
 */
package info.valmelin.zssc.page.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.AddConversion;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.StoreBrowses;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.member.StoreBrowsesAdapter;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 店铺浏览，点开后跳转至用户聊天界面
 */
public class StoreBrowsesActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_store_browses)
    RecyclerView rv_store_browses;


    private StoreBrowsesAdapter adapter;

    /**
     * Set once in getStoreBrowses from onCreate and only read again in onDestroy, to cancel it.
     */
    private HttpCall getStoreBrowsesHttpCall;
    /**
     * Replaced on every row tap; stays null until the first tap, which onDestroy checks for.
     */
    private HttpCall addConversationHttpCall;


    public static void startIntent(Context context) {
        Intent intent = new Intent(context, StoreBrowsesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_browses);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);

        initActionBarWhiteIcon(toolbar);
        getStoreBrowses();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    private void getStoreBrowses() {
        UserDetailInfo mUser = PersistenceUtil.getUserDetailInfo(this);
        Map<String, String> params = new HashMap<>();
        // The store is identified by the logged-in user's own id, so the list always belongs to
        // the current account.
        params.put("storeId", String.valueOf(mUser.getId()));
        getStoreBrowsesHttpCall = new HttpCall(PersistenceUtil.getSession(this), "StoreBrowseRecord/GetStoreBrowses", params, "Get");
        getStoreBrowsesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only a success status is handled; on any other status, a network failure or a
                // session timeout, the empty callbacks leave the list blank.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    StoreBrowses storeBrowses = new Gson().fromJson(GsonUtil.getDataObject(response.body()), StoreBrowses.class);
                    // The adapter is built only when at least one user came back, so a null body,
                    // null user list or empty list leaves the RecyclerView with no adapter at all.
                    if (storeBrowses != null && storeBrowses.getUsers() != null && storeBrowses.getUsers().size() > 0) {
                        adapter = new StoreBrowsesAdapter(StoreBrowsesActivity.this);
                        adapter.setData(storeBrowses.getUsers());
                        adapter.setOnStoreBrowsesItemClick(new StoreBrowsesAdapter.OnStoreBrowsesItemClick() {
                            @Override
                            public void onStoreBrowsesItemClick(StoreBrowses.UsersBean usersBean) {
                                startChat(usersBean);
                            }
                        });

                        // The layout manager is attached here, together with the adapter, only
                        // once data exists, rather than in onCreate.
                        rv_store_browses.setLayoutManager(new LinearLayoutManager(StoreBrowsesActivity.this));
                        rv_store_browses.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }


    private void startChat(final StoreBrowses.UsersBean item) {
        Map<String, String> params = new HashMap<>();
        // The server receives the tapped user's ID under the key resiverID, spelled as it stands.
        params.put("resiverID", item.getUserID());

        // The previous conversation call, if any, is passed to Utils.checkHttpCall before the
        // field is overwritten by the new request.
        Utils.checkHttpCall(addConversationHttpCall);
        addConversationHttpCall = new HttpCall(PersistenceUtil.getSession(this), "User/AddConversation", params, "Get");
        addConversationHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    AddConversion addConversion = new Gson().fromJson(jsonElement, AddConversion.class);
                    // ChatActivity gets the red theme, the tapped user's name, portrait and ID,
                    // plus the conversation ID that only the server response provides.
                    if (addConversion != null) {
                        ChatActivity.startIntent(StoreBrowsesActivity.this, R.style.App_Theme_Red,
                                item.getUserName(), addConversion.ID, item.getPortrait(), item.getUserID());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            // The toolbar's home arrow closes the screen; the event is still passed on to super
            // afterwards.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (getStoreBrowsesHttpCall != null) {
            getStoreBrowsesHttpCall.cancel();
        }

        // Null when the user never tapped a row.
        if (addConversationHttpCall != null) {
            addConversationHttpCall.cancel();
        }
    }
}
