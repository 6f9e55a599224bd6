/*
 * Shows a list of chat friends passed in through the fragment arguments and opens a one-to-one
 * chat when one is tapped. newInstance stores the list in a Bundle. onCreateView then runs
 * initView, initData and initListener in that order, because the adapter built in initView must
 * exist before initData hands it the argument list. The click handler reads that same chatFriends
 * list by position. The pull-to-refresh and load-more gestures end at once without fetching
 * anything.
 */
package info.valmelin.zssc.hpm.ui.chat.friend;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseNewFragment;
import info.valmelin.zssc.hpm.bean.chat.ChatFriend;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat3Activity;

import java.util.ArrayList;

public class HpmChatManageFriendFragment extends LoadingViewBaseNewFragment {


    /**
     * Bundle key shared by newInstance and initData; both must use the same key or initData finds
     * no list.
     */
    private static final String CHAT_FRIENDS = "chatFriends";

    private RecyclerView rvChatManage;
    private SmartRefreshLayout srfChatManage;
    private HpmChatManageFriendAdapter adapter;

    /**
     * Starts empty so the adapter has a list before initData runs; it is replaced by the argument
     * list when arguments exist and otherwise stays empty.
     */
    private ArrayList<ChatFriend> chatFriends = new ArrayList<ChatFriend>();

    public static HpmChatManageFriendFragment newInstance(ArrayList<ChatFriend> chatFriends) {

        HpmChatManageFriendFragment fragment = new HpmChatManageFriendFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(CHAT_FRIENDS, chatFriends);
        fragment.setArguments(args);
        return fragment;
    }

    public HpmChatManageFriendFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_hpm_chat_manage_friend, container, false);
        initView(view);
        initData();
        initListener();
        return view;
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void initView(View view) {
        srfChatManage = view.findViewById(R.id.srf_chat_manage);
        rvChatManage = view.findViewById(R.id.rv_chat_manage);
        rvChatManage.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter first receives the empty starting list; initData swaps in the real one.
        adapter = new HpmChatManageFriendAdapter(getContext(), this.chatFriends);
        rvChatManage.setAdapter(adapter);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            // Reassigns the field and passes the same object to the adapter, so chatFriends and
            // the adapter's list stay one list; the click handler depends on that to map a
            // position back to a friend.
            this.chatFriends = getArguments().getParcelableArrayList(CHAT_FRIENDS);

            adapter.setList(chatFriends);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new HpmChatManageFriendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position comes from the adapter and indexes chatFriends directly, e.g.
                // position 2 opens the chat with the third friend, using its user name, app key
                // and note name.
                String userName = String.valueOf(chatFriends.get(position).getUserName());
                String appKey = chatFriends.get(position).getAppKey();
                String noteName = chatFriends.get(position).getNoteName();
                HpmChat3Activity.startSignalChat(getActivity(), userName, appKey, noteName);
            }
        });

        // Both gestures report success at once so the indicator closes; neither reloads nor pages
        // the friend list.
        srfChatManage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新

                refreshLayout.finishRefresh(true);
            }
        });

        srfChatManage.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 加载

                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

}
