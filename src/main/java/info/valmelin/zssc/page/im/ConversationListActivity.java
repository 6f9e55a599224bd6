package info.valmelin.zssc.page.im;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Conversation;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.Message;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.MessageDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.member.ConversationListAdapter;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ConversationListActivity extends LoadingViewBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView messageList;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private List<Conversation> conversationList;

    private ConversationListAdapter adapter;

    HttpCall messageHttpCall;

    HttpCall unreadMessageHttpCall;

    private int start = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list);
        Intent intent = this.getIntent();
        ButterKnife.bind(this);
        initViews();
    }

    void init(final List<Conversation> conversationList) {
        String session = PersistenceUtil.getSession(this);
        HashMap<String, String> nvpArgs = new HashMap<String, String>();
        unreadMessageHttpCall = new HttpCall(session, "User.GetMessageList", nvpArgs, "Get");
        unreadMessageHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtest=" + response.body());
                String status = GsonUtil.getStatus(response.body()).toUpperCase();
                if (status.equals("OK")) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    if (dataObject != null) {
                        Type type = new TypeToken<List<Message>>() {
                        }.getType();
                        List<Message> messageList = new Gson().fromJson(dataObject, type);
                        long lastReadTime = getSharedPreferences("APP", Context.MODE_PRIVATE).getLong("MESSAGE_READ_TIME", 0);
                        int unreadCount = 0;
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        for (Message m : messageList) {
                            try {
                                Date d = sdf.parse(m.getSendTime());
                                if (d.getTime() > lastReadTime) {
                                    unreadCount++;
                                }
                            } catch (Exception e) {
                            }
                        }
                        Conversation unreadConversation = new Conversation();
                        unreadConversation.portrait = "";
                        unreadConversation.name = "系统消息";
                        unreadConversation.updateDate = String.valueOf(new Date().getTime());
                        unreadConversation.numOfUnreadMessage = String.valueOf(unreadCount);
                        conversationList.add(unreadConversation);
                        int p = ConversationListActivity.this.conversationList.size();
                        ConversationListActivity.this.conversationList.addAll(p, conversationList);

                        Collections.sort(ConversationListActivity.this.conversationList, new Comparator<Conversation>() {
                            @Override
                            public int compare(Conversation c1, Conversation c2) {
                                long u1 = Utils.parseTime(c1.updateDate);
                                long u2 = Utils.parseTime(c2.updateDate);
                                if (u1 > u2) {
                                    return -1;
                                } else if (u1 < u2) {
                                    return 1;
                                } else {
                                    return 0;
                                }
                            }
                        });

                        ConversationListActivity.this.adapter.notifyDataSetChanged();
                        stopRefresh();
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void initData() {
        String session = PersistenceUtil.getSession(this);
        Map<String, String> nvpArgs = new HashMap<>();
        nvpArgs.put("start", String.valueOf(start));
        nvpArgs.put("count", "30");
        messageHttpCall = new HttpCall(session, "User.GetConversationList", nvpArgs, "Get");
        messageHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body()).toUpperCase();
                if (status.equals("OK")) {
                    Log.i("view", "testtest=" + response.body());

                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<List<Conversation>>() {
                    }.getType();
                    List<Conversation> conversationList = new Gson().fromJson(jsonElement, type);
                    if (conversationList != null) {
                        init(conversationList);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stopRefresh();
                Toast.makeText(ConversationListActivity.this, R.string.get_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }


    private void initViews() {
        conversationList = new ArrayList<>();
        adapter = new ConversationListAdapter(this);
        adapter.setData(conversationList);
        adapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type) {
                Intent intent = new Intent(ConversationListActivity.this, MessageDetailActivity.class);
                intent.putExtra("conversation_id", conversationList.get(position).ID);
                intent.putExtra("name", conversationList.get(position).name);
                startActivity(intent);
            }
        });
        messageList.setAdapter(adapter);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).marginResId(R.dimen.BlockLeftMargin, R.dimen.zero).build());

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        if (messageHttpCall != null) {
            messageHttpCall.loadingViewBackCancel();
        }
    }

    @Override
    public void onLoginSuccess() {
        initData();
    }

    @Override
    public void onLoginFail() {
        stopRefresh();
    }

    @Override
    protected void onDestroy() {
        if (messageHttpCall != null) {
            messageHttpCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        conversationList.clear();
        start = 0;
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads through the refresh listener. While the first load started in initViews is
        // still under way this does nothing, so the list is not filled twice.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onLoadMore() {
        start = conversationList.size();
        initData();
    }

    public void stopRefresh() {
        if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

}
