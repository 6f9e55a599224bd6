/*
 * Lists the group chats of the current account. It inflates a refresh layout around a
 * RecyclerView, asks JMessageClient for the account's group IDs, and hands them to the adapter,
 * which turns each ID into a name and an avatar. onCreateView runs initView, initData and
 * initListener in that order, because the adapter built in initView is used by both later calls.
 * Tapping a row opens that group's chat, and refresh() lets other code load the ID list again.
 */
package info.valmelin.zssc.hpm.ui.chat.group;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseNewFragment;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat3Activity;
import info.valmelin.zssc.util.ToastUtil;

import java.util.List;

public class HpmChatManageGroupChatFragment extends LoadingViewBaseNewFragment {

    private static final String ARG_PARAM1 = "param1";

    private String mParam1;
    private String mParam2;
    private SmartRefreshLayout srlGroupChat;
    private RecyclerView rvGroupChat;
    HpmChatManageGroupChatAdapter adapter;

    public HpmChatManageGroupChatFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment with empty arguments.
     *
     * @return A new instance of fragment HpmChatManageGroupChatFragment.
     */
    public static HpmChatManageGroupChatFragment newInstance() {
        HpmChatManageGroupChatFragment fragment = new HpmChatManageGroupChatFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_hpm_group_chat, container, false);
        // The adapter built in initView is used by the getGroups callback and by initListener, so
        // this order is required.
        initView(view);
        initData();
        initListener();
        return view;
    }

    @Override
    public void initView(View view) {
        srlGroupChat = view.findViewById(R.id.srl_group_chat);
        rvGroupChat = view.findViewById(R.id.rv_group_chat);

        // A vertical LinearLayoutManager shows one group per row.
        rvGroupChat.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HpmChatManageGroupChatAdapter(getContext());
        rvGroupChat.setAdapter(adapter);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        getGroups();
    }

    public void getGroups(){
        // The call is asynchronous. On success the whole list is replaced and redrawn, and the
        // adapter then runs one lookup per ID.
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<Long> groups) {
                // A success code with a null list is treated like a failure, and the returned
                // message is shown as a toast.
                if (responseCode == 0 && groups != null) {
                    adapter.setList(groups);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(getContext(), responseMessage);
                }
            }
        });
    }

    /**
     * Runs the same query as the first load, for callers outside the fragment that need the list
     * reloaded.
     */
    public void refresh() {
        getGroups();
    }



    @Override
    public void initListener() {

        // Setting the listener here gives rows a click handler, because the adapter reads it as
        // each group lookup returns.
        adapter.setOnItemClickListener(new HpmChatManageGroupChatAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Long groupId, String grouName, int groupMembers) {
                // The arguments have the same shape the create screen uses, so opening an existing
                // group and opening a new one lead to the same chat screen.
                HpmChat3Activity.startGroupChat(getActivity(), true, groupId, grouName, groupMembers);
            }
        });

        srlGroupChat.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh only ends its animation at once, marked as successful; the list
                // is reloaded only through getGroups or refresh.
                refreshLayout.finishRefresh(true);
            }
        });

        srlGroupChat.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more also ends at once. getGroupIDList returns the whole ID list in one
                // call, and there is no paging.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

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
