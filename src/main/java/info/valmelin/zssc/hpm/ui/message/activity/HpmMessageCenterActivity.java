/*
 * Lists the user's system messages, 30 per request, in a pull-to-refresh and load-more list. The
 * messages list is shared by reference with the adapter. Each page either replaces it (start 0) or
 * is appended to it, and the adapter is then notified. A tap sends a detail request and opens the
 * message screen, and the delete icon removes the row once the server agrees. A session timeout
 * calls restoreSession(), and onLoginSuccess() reloads from the first page.
 */
package info.valmelin.zssc.hpm.ui.message.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.ActivityMessageBinding;
import info.valmelin.zssc.hpm.ui.message.adapter.HpmMessageCentreAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.SystemMessage;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * System messages of the hpm area, 30 a page, with pull-to-refresh and load-more. A tap opens the
 * message (and reads its detail, which marks it read); the delete icon removes it.
 */
public class HpmMessageCenterActivity extends LoadingViewBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private ActivityMessageBinding binding;
    private HpmMessageCentreAdapter adapter;
    /**
     * This instance is the one given to the adapter, so it must be changed in place, never
     * reassigned.
     */
    private final List<SystemMessage> messages = new ArrayList<>();
    /**
     * Holds only the latest list request, which is the one onDestroy cancels.
     */
    private HttpCall messageHttpCall;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, HpmMessageCenterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBarWhiteIcon(binding.toolbar);

        adapter = new HpmMessageCentreAdapter(this);
        adapter.setList(messages);
        adapter.setOnMessageListListener(new HpmMessageCentreAdapter.OnItemClickListener() {
            @Override
            public void onDelete(int position) {
                // The id is read from the shared list at the tapped position. The position is
                // passed on so the row can be removed after the server replies.
                deleteMessage(messages.get(position).getID(), position);
            }

            @Override
            public void onItemClick(int position) {
                SystemMessage message = messages.get(position);
                // The detail request's listener ignores every outcome, and the message screen
                // opens without waiting for it.
                getDetail(message.getID());
                HpmMessageCenterInfoActivity.startIntent(HpmMessageCenterActivity.this,
                        text(message.getType()), text(message.getContent()));
            }
        });
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeTarget.setAdapter(adapter);
        binding.swipeToLoadLayout.setOnRefreshListener(this);
        binding.swipeToLoadLayout.setOnLoadMoreListener(this);
        getMessages(0);
    }

    /** A value stored as {"text": ...} shows its text, as the list rows do. */
    private static String text(String value) {
        if (value != null && value.startsWith("{")) {
            try {
                return new JSONObject(value).getString("text");
            } catch (JSONException ignored) {
            }
        }
        return value;
    }

    /**
     * start is the offset of the first message wanted. onRefresh and onLoginSuccess pass 0, and
     * onLoadMore passes the current count (after 30 rows, 30).
     */
    private void getMessages(int start) {
        Map<String, String> data = new HashMap<>();
        data.put("start", String.valueOf(start));
        data.put("count", "30");
        messageHttpCall = new HttpCall(PersistenceUtil.getSession(this), "User.GetMessageList", data, "Get");
        messageHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A reply that fails the status check leaves the list untouched but still stops
                // the spinners.
                if (GsonUtil.checkReponseStatus(response)) {
                    List<SystemMessage> page = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<SystemMessage>>() {
                            }.getType());
                    // A first page replaces the list, and any later page is appended to it.
                    if (start == 0) {
                        messages.clear();
                    }
                    // A null page still clears the list on refresh, so the list ends up empty.
                    if (page != null) {
                        messages.addAll(page);
                    }
                    adapter.notifyDataSetChanged();
                }
                stopRefresh();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stopRefresh();
                Toast.makeText(HpmMessageCenterActivity.this, R.string.get_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                stopRefresh();
                // The spinners are stopped first, because the reload comes through onLoginSuccess.
                restoreSession();
            }
        });
    }

    private void getDetail(String id) {
        HttpCall getDetailHttpCall = new HttpCall(PersistenceUtil.getSession(this), "Message/GetDetail/" + id,
                new HashMap<>(), "Get");
        getDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    private void deleteMessage(String id, int position) {
        HttpCall deleteHttpCall = new HttpCall(PersistenceUtil.getSession(this), "Message/Delete/" + id,
                new HashMap<>(), "Delete");
        deleteHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Removal happens only when the server reports success. It is skipped if the
                // position is past the end of the list by the time the reply arrives.
                if (GsonUtil.checkReponseStatus(response) && position < messages.size()) {
                    messages.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(HpmMessageCenterActivity.this, R.string.delete_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    /**
     * Both spinners are cleared, because the same request serves both pull-to-refresh and
     * load-more.
     */
    private void stopRefresh() {
        binding.swipeToLoadLayout.setRefreshing(false);
        binding.swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onRefresh() {
        getMessages(0);
    }

    @Override
    public void onLoadMore() {
        // The current count is the next offset. Failed or empty loads leave it unchanged, so the
        // same page is asked for again.
        getMessages(messages.size());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // super still runs after finish(), because the result of this method comes from super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoginSuccess() {
        getMessages(0);
    }

    @Override
    public void onLoginFail() {
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
    }

    @Override
    protected void onDestroy() {
        // Only the list request is cancelled. Delete and detail requests are not kept.
        if (messageHttpCall != null) {
            messageHttpCall.cancel();
        }
        super.onDestroy();
    }
}
