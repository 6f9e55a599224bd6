/*
 * Shows one list that mixes system messages from the server with conversations from
 * JMessageClient. initView builds the adapter around two lists that belong to the fragment, and
 * later loads only clear or append to those same list objects and then notify the adapter. Loading
 * is a chain: getMessage fetches system messages, and every outcome except a cancelled failure
 * goes on to getJGMessage, which appends conversations and redraws. refresh empties both lists and
 * runs the chain again, triggered by pull-to-refresh and by onResume. Tapping the system row opens
 * the message center and sends a mark-all-read request, whose success is reported to the listener
 * from setOnSetReadMessage.
 */
package info.valmelin.zssc.hpm.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseFragmentNormal;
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

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class MainMessageFragment extends BaseFragmentNormal {
    /**
     * Handed to the adapter in initView and never reassigned, so the code only clears it and
     * appends to it.
     */
    private List<Conversation> conversationList = new ArrayList<>();
    private List<SystemMessage> systemMessageList = new ArrayList<>();
    private SmartRefreshLayout mRlMainMessage;
    private RecyclerView mRvMainMessage;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private Toolbar mToolbar;
    /**
     * Held so a new load can cancel the previous request and onDestroyView can cancel the pending
     * one.
     */
    private HttpCall getMessageHttpCall;
    private HpmMessageAdapter mAdapter;
    /**
     * Optional; while null, a successful mark-all-read has no further effect.
     */
    private OnSetReadMessage mOnSetReadMessage;


    public static MainMessageFragment newInstance() {
        return new MainMessageFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_main_message;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mToolbar = view.findViewById(R.id.toolbar);
        mRlMainMessage = view.findViewById(R.id.rl_main_message);
        mRvMainMessage = view.findViewById(R.id.rv_main_message);
        // initLinstener dereferences mAdapter, so it depends on this method having already created
        // it.
        mAdapter = new HpmMessageAdapter(getContext());
        mAdapter.setSystemMessageList(systemMessageList);
        mAdapter.setConversationList(conversationList);
        mRvMainMessage.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvMainMessage.addItemDecoration(new CustomerDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, R.drawable.divider_1dp_grey));
        mRvMainMessage.setAdapter(mAdapter);
    }

    @Override
    protected void initLinstener() {
        super.initLinstener();
        mAdapter.setOnItemClickListener(new HpmMessageAdapter.OnItemClickListener() {
            @Override
            public void onSystemItemClick(SystemMessage systemMessage) {
                HpmMessageCenterActivity.startIntent(getContext());
                // The read request is sent right after the activity starts, without waiting for
                // the user to view anything.
                setMessageRead();
            }

            @Override
            public void onJGItemClick(Conversation conversation, int position) {
                // Clears the unread count and redraws only the tapped row before leaving for the
                // chat screen.
                conversation.resetUnreadCount();
                mAdapter.notifyItemChanged(position);
                if (conversation.getType() == ConversationType.group) {
                    // Group targets are cast to GroupInfo, and the target id must parse as a long,
                    // or parseLong throws. A conversation that is neither group nor single only
                    // gets its unread count cleared.
                    GroupInfo groupInfo = (GroupInfo) conversation.getTargetInfo();
                    String groupName = groupInfo.getGroupName();
                    int groupSize = groupInfo.getGroupMembers().size();
                    long groupId = Long.parseLong(conversation.getTargetId());
                    HpmChat3Activity.startGroupChat(getActivity(), true, groupId, groupName, groupSize);
                } else if (conversation.getType() == ConversationType.single) {
                    UserInfo userInfo = (UserInfo) conversation.getTargetInfo();
                    HpmChat3Activity.startSignalChat(getActivity(), userInfo.getUserName(), userInfo.getNotename());
                }
            }
        });
        mRlMainMessage.setOnRefreshListener(refreshLayout -> {
            refresh();
            // finishRefresh runs as soon as refresh has started the request, so the spinner stops
            // before new data arrives.
            refreshLayout.finishRefresh();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getMessage();
    }

    private void getMessage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("start", "0");
        map.put("count", "1");
        // Any earlier request still held is cancelled before the field is replaced. Its failure
        // callback then sees isCanceled and stops the chain, so it does not append conversations a
        // second time.
        if (getMessageHttpCall != null) {
            getMessageHttpCall.cancel();
        }
        getMessageHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "User.GetMessageList", map, "Get");
        getMessageHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // If the status check fails, no system messages are added, but conversations are
                // still loaded below.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    // The data part of the body is parsed as a JSON array of SystemMessage.
                    List<SystemMessage> systemMessages = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<SystemMessage>>() {
                    }.getType());
                    // System messages are added only when the data parses to a list; conversations
                    // load whatever the response.
                    if (systemMessages != null) {
                        systemMessageList.addAll(systemMessages);
                    }
                }
                getJGMessage();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A call cancelled by a newer getMessage or by onDestroyView stops here. Any other
                // failure still shows conversations.
                if (!call.isCanceled()) {
                    getJGMessage();
                }
            }

            @Override
            public void onSessionTimeOut() {
                // Conversations do not depend on this server request, so a session timeout still
                // loads them.
                getJGMessage();
            }
        });
    }

    private void getJGMessage() {
        final List<Conversation> list = JMessageClient.getConversationList();
        // getConversationList can return null, and then only the adapter redraw happens.
        if (list != null) {
            conversationList.addAll(list);
        }
        // The adapter is told the data changed here, so it covers both lists at once.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新并重新获取消息列表
     */
    private void refresh() {
        // Both loads only append, so without these clears every refresh would duplicate entries.
        // Redrawing here keeps the view from showing rows that were just removed while the request
        // runs.
        systemMessageList.clear();
        conversationList.clear();
        mAdapter.notifyDataSetChanged();
        getMessage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The request belongs to this view, so it is cancelled when the view is destroyed.
        if (getMessageHttpCall != null) {
            getMessageHttpCall.cancel();
        }
    }

    /**
     * 一键阅读
     */
    private void setMessageRead() {
        // Posts an empty body. Only a successful status has any effect, and failure and timeout
        // are ignored.
        HttpCall getMessageNumberHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Message/SetAllRead", new HashMap(), "Post");
        getMessageNumberHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (GsonUtil.checkReponseStatus(response)) {
                    if (mOnSetReadMessage != null) {
                        mOnSetReadMessage.onRead();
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
    public void onResume() {
        super.onResume();
        // Reloads only when both lists already hold items. For example, with 2 system messages and
        // 3 conversations loaded, coming back reloads everything. If either list is empty, the
        // current contents are kept.
        if (systemMessageList != null && conversationList != null && systemMessageList.size()>0 && conversationList.size()>0) {
            refresh();
        }
    }

    /**
     * Implemented by the host to learn that all messages were marked read on the server.
     */
    public interface OnSetReadMessage {
        void onRead();
    }

    public void setOnSetReadMessage(OnSetReadMessage onSetReadMessage) {
        mOnSetReadMessage = onSetReadMessage;
    }
}
