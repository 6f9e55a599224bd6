/*
 * Shows the user's messages in a list that supports pull-to-refresh and load-more, fetches them
 * from the server 30 at a time, and deletes an entry through a confirm dialog's callback. Tapping
 * a message opens a detail screen chosen by its type. Refresh and load-more both go through
 * initData, and the shared start offset decides whether the results rebuild the messages list or
 * extend it. The adapter renders that list. When the session times out, the list request hands off
 * to restoreSession. onDestroy cancels every request it started.
 */
package info.valmelin.zssc.page.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import info.valmelin.zssc.fragment.member.MessageFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.SystemMessage;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.company.CompanyBusinessCardActivity;
import info.valmelin.zssc.page.joinstore.JoinStoreDetailActivity;
import info.valmelin.zssc.page.mall.AfterSalesDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.ConfirmDialog;
import info.valmelin.zssc.view.adapter.member.MessageListAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class MessageCenterActivity extends LoadingViewBaseActivity
        implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.swipe_target)
    RecyclerView messageList;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private MessageListAdapter adapter;
    /**
     * Changed in place by refresh, paging and delete, and each change is followed by an adapter
     * notify call so the rows stay in step.
     */
    private List<SystemMessage> messages;
    /**
     * Offset sent as "start" in the list request: 0 on refresh, the current list size on
     * load-more.
     */
    private int start = 0;
    private HttpCall messageHttpCall;
    private int theme;

    private ConfirmDialog confirmDialog;
    private HttpCall deleteMessageHttpCall;
    private HttpCall getDetailHttpCall;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as an application context, start
     * this screen.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to -1 when the extra is absent, and startIntent never sets it.
        theme = getIntent().getIntExtra("theme", -1);
        setContentView(R.layout.member_page_message_center);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        MessageFragment fragment = new MessageFragment();
        // Added without a container under the tag "message_blue".
        getSupportFragmentManager().beginTransaction()
                .add(fragment, "message_" + "blue")
                .commit();
        // Must run after ButterKnife.bind, because initViews uses the bound messageList and
        // swipeToLoadLayout fields.
        initViews();
    }

    /**
     * Requests 30 messages from offset start with the stored session. On success they are appended
     * to messages, so a refresh (start 0, list cleared) rebuilds the list and a load-more extends
     * it.
     */
    private void initData() {
        String sessionTemp = PersistenceUtil.getSession(this);
        Map<String, String> data = new HashMap<>();
        data.put("start", String.valueOf(start));
        data.put("count", "30");
        messageHttpCall = new HttpCall(sessionTemp,
                "User.GetMessageList", data, "Get");
        messageHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.i("view", "testtest" + body);
                // The upper-casing makes the check case-insensitive, so "ok" and "Ok" also pass.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    List<SystemMessage> messageTemp;
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<List<SystemMessage>>() {
                    }.getType();
                    messageTemp = new Gson().fromJson(dataObject, type);
                    // Gson gives null when the data element is missing or null. The list then
                    // stays as it is, but the spinner is still stopped below.
                    if (messageTemp != null) {
                        messages.addAll(messages.size(), messageTemp);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Runs whether or not the status was OK, so the refresh or load-more indicator
                // always ends after a response.
                stopRefresh();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stopRefresh();
                Toast.makeText(MessageCenterActivity.this,
                        R.string.get_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                // The spinner is left running here. In this class, onLoginFail stops it and
                // onLoginSuccess re-runs initData with the same start offset.
                restoreSession();
            }
        });
    }

    private void initViews() {
        messages = new ArrayList<>();
        adapter = new MessageListAdapter(this);
        adapter.setData(messages);
        adapter.setOnMessageListListener(new MessageListAdapter.OnMessageListListener() {
            @Override
            public void onDelete(final int position) {
                // The id is captured when the dialog is built, so the confirm deletes the chosen
                // message even if rows shift before the user confirms.
                final String id = messages.get(position).getID();
                confirmDialog = new ConfirmDialog(MessageCenterActivity.this,
                        "确定删除此通知？", new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(DialogInterface dialog, int which) {
                                deleteMessage(id, position);
                            }
                        });
            }

            @Override
            public void onItemClick(int position) {
                SystemMessage message = messages.get(position);
                // The detail request is built for every tap, including the types below that do not
                // navigate anywhere.
                getDetail(message.getID());
                // 按消息类型跳转到对应的详情页
                switch (message.getType()) {
                    // System notices and order notices open nothing. Any type not listed also
                    // falls through with no navigation.
                    case "系统通知":

                        break;
                    case "订单售后":
                        // Uses request code 0, and the message's TypeID identifies the after-sales
                        // record.
                        AfterSalesDetailActivity.startIntentForResult(MessageCenterActivity.this,
                                message.getTypeID(), 0);
                        break;
                    case "店铺加盟申请":
                    case "店铺加盟审核":
                        JoinStoreDetailActivity.startIntent(MessageCenterActivity.this,
                                message.getTypeID());
                        break;
                    case "团队名片申请":
                    case "团队名片邀请通知":
                    case "团队名片申请受理":
                    case "团队名片邀请受理":
                        CompanyBusinessCardActivity.startIntent(MessageCenterActivity.this,
                                message.getTypeID());
                        break;
                    case "订单通知":
                        break;
                }
            }
        });
        messageList.setAdapter(adapter);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Shows the refreshing state at start. stopRefresh clears it once a list response or
        // failure arrives.
        swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * The message id is part of the request path, and the parameter map stays empty.
     */
    private void getDetail(String messageid) {
        Map<String, String> params = new HashMap<>();
        getDetailHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "Message/GetDetail/" + messageid, params, "Get");
        getDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
            }
        });
    }

    /**
     * Deletes the message by id. The position argument is used only in the log line, and the row
     * to remove is found again by id when the response comes back.
     */
    private void deleteMessage(final String id, final int position) {
        Map<String, String> params = new HashMap<>();
        deleteMessageHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "Message/Delete/" + id, params, "Delete");
        deleteMessageHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestDeleteMessage=" + response.body() + position);
                // On failure the raw status string from the response is shown as the toast text.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Removes the row whose id matches the deleted message, and animates only that row.
                    int index = -1;
                    for (int i = 0; i < messages.size(); i++) {
                        if (id.equals(messages.get(i).getID())) {
                            index = i;
                            break;
                        }
                    }
                    // The index stays -1 when the message is no longer in the list, for example
                    // after a refresh cleared it during the request. Nothing is removed in that
                    // case.
                    if (index >= 0) {
                        messages.remove(index);
                        adapter.notifyItemRemoved(index);
                    }
                } else {
                    Toast.makeText(MessageCenterActivity.this,
                            GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(MessageCenterActivity.this,
                        R.string.delete_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout on delete is reported as a delete failure, with no attempt to
                // restore the session.
                Toast.makeText(MessageCenterActivity.this,
                        R.string.delete_fail, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Only the list request is cancelled when the loading view is dismissed. The delete and
        // detail requests go on.
        if (messageHttpCall != null)
            messageHttpCall.loadingViewBackCancel();
    }

    @Override
    public void onLoginSuccess() {
        // Retries the list load after re-login, at the offset in use before the timeout.
        initData();
    }

    @Override
    public void onLoginFail() {
        // Without this call the spinner started before the timed-out request would stay visible.
        stopRefresh();
    }

    @Override
    protected void onDestroy() {
        // Each request is cancelled and the dialog dismissed before super.onDestroy, so no
        // callback touches the list or shows a toast on a destroyed activity.
        if (null != messageHttpCall)
            messageHttpCall.cancel();
        if (null != confirmDialog)
            confirmDialog.dismiss();
        if (null != deleteMessageHttpCall)
            deleteMessageHttpCall.cancel();
        if (null != getDetailHttpCall)
            getDetailHttpCall.cancel();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // The old rows are cleared and the adapter notified before the request goes out, so the
        // list is empty until new data arrives.
        messages.clear();
        adapter.notifyDataSetChanged();
        start = 0;
        initData();
    }

    @Override
    public void onLoadMore() {
        // With 30 messages loaded, start becomes 30 and the next page is appended after them.
        start = messages.size();
        initData();
    }

    public void stopRefresh() {
        // Both states are checked separately because either refresh or load-more may be the one
        // running. The null guard covers the field being unset.
        if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }
}
