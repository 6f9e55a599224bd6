/*
 * Shows server system messages and chat conversations from JMessageClient in one RecyclerView,
 * with pull-to-refresh. initView builds the adapter from the two lists and then calls initData,
 * which starts getMessage. Every callback outcome ends in getJGMessage, except a stale call or a
 * cancelled failure. getJGMessage appends the conversations and redraws the list. refresh and
 * onResume clear both lists and repeat the load. Tapping the system row opens the message center
 * and asks the server to mark everything read, then reports back through OnSetReadMessage.
 */
package info.valmelin.zssc.hpm.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.HpmBaseFragmentNormal;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat3Activity;
import info.valmelin.zssc.hpm.ui.message.activity.HpmMessageCenterActivity;
import info.valmelin.zssc.hpm.ui.message.adapter.HpmMessageAdapter;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.SystemMessage;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class HpmMainMessageFragment extends HpmBaseFragmentNormal {

    private Toolbar mToolbar;

    private SmartRefreshLayout mRlMainMessage;
    private RecyclerView mRvMainMessage;


    private HpmMessageAdapter mAdapter;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * This holds the latest message request. Callbacks compare their own call against it and
     * discard results from calls that a later refresh has replaced.
     */
    private HttpCall getMessageHttpCall;
    /**
     * This is set by the host through setOnSetReadMessage and may stay null, so it is checked
     * before use.
     */
    private OnSetReadMessage mOnSetReadMessage;

    /**
     * Both lists are filled in place and emptied by refresh. These same instances are the ones
     * handed to the adapter in initView.
     */
    private List<Conversation> conversationList = new ArrayList<>();
    private List<SystemMessage> systemMessageList = new ArrayList<>();

    public static HpmMainMessageFragment newInstance() {
        return new HpmMainMessageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_main_message;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mToolbar = (Toolbar) view.findViewById(R.id.tb_fragment_mall);
        mRlMainMessage = (SmartRefreshLayout) view.findViewById(R.id.rl_main_message);
        mRvMainMessage = (RecyclerView) view.findViewById(R.id.rv_main_message);

        mAdapter = new HpmMessageAdapter(getContext());
        mAdapter.setSystemMessageList(systemMessageList);
        mAdapter.setConversationList(conversationList);
        mRvMainMessage.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvMainMessage.addItemDecoration(new CustomerDividerItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL,
                R.drawable.divider_1dp_grey));
        mRvMainMessage.setAdapter(mAdapter);

        // initData runs after the adapter is attached, because getJGMessage notifies mAdapter and
        // would fail if mAdapter were still null.
        this.initData();
        this.initLinstener();
    }

    @Override
    protected void initLinstener() {
        super.initLinstener();
        mAdapter.setOnItemClickListener(new HpmMessageAdapter.OnItemClickListener() {
            @Override
            public void onSystemItemClick(SystemMessage systemMessage) {
                HpmMessageCenterActivity.startIntent(getContext());
                setMessageRead();
            }

            @Override
            public void onJGItemClick(Conversation conversation, int position) {
                // The unread count is cleared locally and only this row is redrawn before the chat
                // opens, so the badge disappears at once.
                conversation.resetUnreadCount();
                mAdapter.notifyItemChanged(position);

                // For a group, the target id is parsed as a long, and Long.parseLong throws if it
                // is not numeric. The current member count is passed along as size.
                if (conversation.getType() == ConversationType.group) {
                    GroupInfo targetInfo = (GroupInfo) conversation.getTargetInfo();
                    String groupName = targetInfo.getGroupName();
                    int size = targetInfo.getGroupMembers().size();
                    HpmChat3Activity.startGroupChat(getActivity(), true, Long.parseLong(conversation.getTargetId()), groupName, size);

                } else if (conversation.getType() == ConversationType.single) {
                    UserInfo targetInfo = (UserInfo) conversation.getTargetInfo();

                    //调用从会话中获取用户信息API，得到头像和昵称id
                    HpmChat3Activity.startSignalChat(getActivity(), targetInfo.getUserName(), targetInfo.getNotename());
                }
            }
        });
        // finishRefresh is called as soon as the new request starts, so the spinner stops before
        // the data arrives. The rows fill in later, from getJGMessage.
        mRlMainMessage.setOnRefreshListener(refreshLayout -> {
            refresh();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getMessage();


    }

    private void getMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("start", "0");
        map.put("count", "1");
        final HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()),
                "User.GetMessageList", map, "Get");
        getMessageHttpCall = httpCall;
        getMessageHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Stale-response guard: refresh replaces getMessageHttpCall, so an older call that
                // answers late is ignored instead of appending its items a second time.
                if (httpCall != getMessageHttpCall) {
                    return;
                }
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    final List<SystemMessage> systemMessages = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<SystemMessage>>() {
                    }.getType());
                    // System messages are added only when they parse to a list; conversations
                    // load whatever the response.
                    if (systemMessages != null) {
                        systemMessageList.addAll(systemMessages);
                    }
                }
                // Conversations load whether or not the status check passed. A bad server reply
                // still leaves the chat rows visible.
                getJGMessage();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A call cancelled in onDestroyView skips the conversation load, so the adapter is
                // not touched after the view is gone.
                if (httpCall == getMessageHttpCall && !call.isCanceled()) {
                    getJGMessage();
                }
            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout still shows the chat conversations, just without system
                // messages.
                if (httpCall == getMessageHttpCall) {
                    getJGMessage();
                }
            }
        });
    }

    private void getJGMessage() {
        // After a load the adapter is notified here, so system messages appear on screen together
        // with the conversations. A null conversation list (no chat login) adds nothing.
        if (JMessageClient.getConversationList() != null) {
            conversationList.addAll(JMessageClient.getConversationList());
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clears both lists before requesting again, so a reload never doubles entries. The adapter
     * is told at once that the rows are gone.
     */
    private void refresh() {
        systemMessageList.clear();
        conversationList.clear();
        mAdapter.notifyDataSetChanged();
        getMessage();
    }

    /**
     * Builds a Message/SetAllRead post with no parameters. Only a successful response status
     * reaches mOnSetReadMessage. Failures and timeouts are ignored.
     */
    private void setMessageRead() {
        HttpCall setAllReadHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()),
                "Message/SetAllRead", new HashMap<>(), "Post");
        setAllReadHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (GsonUtil.checkReponseStatus(response)) {
                    if (mOnSetReadMessage != null)
                        mOnSetReadMessage.onRead();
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
    public void onResume() {
        super.onResume();
        // A reload happens only when both lists already hold items. For example, 3 system messages
        // with 0 conversations means no refresh on resume, and neither does the first resume
        // before the load returns.
        if (systemMessageList != null && conversationList != null && systemMessageList.size() > 0 && conversationList.size() > 0){
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Cancelling the pending request makes its onFailure see isCanceled, so no conversation
        // load follows.
        if (getMessageHttpCall != null) {
            getMessageHttpCall.cancel();
        }
    }

    public void setOnSetReadMessage(OnSetReadMessage onSetReadMessage) {
        mOnSetReadMessage = onSetReadMessage;
    }

    /**
     * The host implements this to hear, once, that the server accepted the mark-all-read request.
     */
    public interface OnSetReadMessage {
        void onRead();
    }
}
