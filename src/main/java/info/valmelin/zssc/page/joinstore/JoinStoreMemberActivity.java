/*
 * Lists the users joined to the store and lets the user end a joining after confirming in a
 * dialog. onCreate wires the adapter to the shared joinStoreUsers list and requests the first 30
 * users. Results are appended and the adapter is told the range that was inserted. Confirming a
 * removal sends a delete for that user id; on success the matching entries are removed from the
 * list and the adapter is notified. Both requests are kept in the same field, and onDestroy
 * cancels it and closes any open dialog.
 */
package info.valmelin.zssc.page.joinstore;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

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
import info.valmelin.zssc.model.JoinStoreUser;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.ConfirmDialog;
import info.valmelin.zssc.view.adapter.joinstore.JoinStoreMemberAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 加盟商家列表
 */
public class JoinStoreMemberActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_store_member)
    RecyclerView rv_store_member;
    private JoinStoreMemberAdapter adapter;
    private ConfirmDialog confirmDialog;
    /**
     * The adapter is given this same list, so the display changes by editing this list and then
     * notifying the adapter.
     */
    private List<JoinStoreUser> joinStoreUsers = new ArrayList<>();
    private HttpCall getJoinUsersHttpCall;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, JoinStoreMemberActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_store_member);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        adapter = new JoinStoreMemberAdapter(this);
        adapter.setData(joinStoreUsers);
        // The adapter reports a remove tap with the user id; the request is sent only after the
        // dialog is confirmed.
        adapter.setOnRemoveJoinMember(new JoinStoreMemberAdapter.OnRemoveJoinMember() {
            @Override
            public void onRemove(final String joinStoreUserId) {
                // Kept in a field so onConfirm can dismiss it and onDestroy can close it if it is
                // still open.
                confirmDialog = new ConfirmDialog(JoinStoreMemberActivity.this, "确认解除加盟关系？", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog, int which) {
                        storeCancel(joinStoreUserId);
                        confirmDialog.dismiss();
                    }
                });
            }
        });
        rv_store_member.setLayoutManager(new LinearLayoutManager(this));
        rv_store_member.setAdapter(adapter);
        getJoinUsers();
    }

    public void storeCancel(final String joinUserId) {
        // The loading view is dismissed on each of the three outcomes below: success, failure and
        // session timeout.
        LoadingViewShow();
        Map<String, String> map = new HashMap();
        // DELETE with the user id in the path, e.g. id "7" gives UserJoinStore/StoreCancel/7. It
        // reuses getJoinUsersHttpCall, so onDestroy cancels whichever request was stored last.
        getJoinUsersHttpCall = new HttpCall(PersistenceUtil.getSession(this), "UserJoinStore/StoreCancel/" + joinUserId, map, "Delete");
        getJoinUsersHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestStoreCancel=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(JoinStoreMemberActivity.this, "解除成功", Toast.LENGTH_SHORT).show();
                    // Scans by join user id and removes each match at its index, telling the
                    // adapter that position was removed.
                    for (int i = 0; i < joinStoreUsers.size(); i++) {
                        if (joinStoreUsers.get(i).getJoinUserId().equals(joinUserId)) {
                            joinStoreUsers.remove(i);
                            adapter.notifyItemRemoved(i);
                        }
                    }
                } else {
                    // On a failing status, the status value itself is shown to the user.
                    Toast.makeText(JoinStoreMemberActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                // Hides the loading view before asking the base class to restore the session.
                restoreSession();
            }
        });
    }

    /**
     * 获取加盟商家
     */
    public void getJoinUsers() {
        Map<String, String> map = new HashMap();
        // Requests one page, starting at 0 with a count of 30, so only the first 30 users are
        // asked for.
        map.put("start", "0");
        map.put("count", "30");
        getJoinUsersHttpCall = new HttpCall(PersistenceUtil.getSession(this), "UserJoinStore/GetJoinUsers", map, "Get");
        getJoinUsersHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestJoinUsers=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The data element is read as a JSON array of JoinStoreUser through a
                    // TypeToken, because a plain class cannot carry the list's element type.
                    List<JoinStoreUser> joinStoreUserList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<JoinStoreUser>>() {
                    }.getType());
                    // The old size is the insert position, e.g. with 0 users held and 5 returned,
                    // the adapter is told 5 items were inserted at 0.
                    int size = joinStoreUsers.size();
                    joinStoreUsers.addAll(joinStoreUserList);
                    adapter.notifyItemRangeInserted(size, joinStoreUserList.size());
                }

            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout triggers restoreSession. A network failure shows a message.
                restoreSession();

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A cancelled call is excluded, so only failures of a live request show the toast.
                if (!call.isCanceled()) {
                    Toast.makeText(JoinStoreMemberActivity.this, "获取加盟商家失败", Toast.LENGTH_SHORT).show();
                }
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
        super.onDestroy();
        // Cancels the request held in the shared field and closes the confirm dialog so it does
        // not outlive the activity.
        if (getJoinUsersHttpCall != null) {
            getJoinUsersHttpCall.cancel();
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void onLoginSuccess() {

    }


    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginFail() {

    }

}
