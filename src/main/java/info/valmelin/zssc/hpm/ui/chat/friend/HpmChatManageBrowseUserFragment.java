/*
 * Shows a scrollable list of users who browsed, handed in as a parcelable list through
 * newInstance's arguments, and lets the user start a one-to-one chat or send a friend invitation
 * from each row. onCreateView runs initView, initData and initListener in that order. The adapter
 * is built first over an empty list, and initData then swaps in the argument list for both the
 * fragment field and the adapter. The click handlers later index that same field by row position.
 * Taps come back from the adapter's listener to this fragment, which opens the chat screen or
 * calls the messaging SDK's contact manager. Pull-to-refresh and load-more only close their
 * indicators and fetch nothing.
 */
package info.valmelin.zssc.hpm.ui.chat.friend;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseNewFragment;
import info.valmelin.zssc.hpm.bean.chat.BrowseUser;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat3Activity;

import java.util.ArrayList;

import jiguang.chat.utils.ToastUtil;

/**
 * 浏览记录-用户
 */
public class HpmChatManageBrowseUserFragment extends LoadingViewBaseNewFragment {
    /**
     * Bundle key under which newInstance stores the user list and initData reads it back.
     */
    private static final String CHAT_FRIENDS = "mBrowseUsers" ;
    private ArrayList<BrowseUser> mBrowseUsers = new ArrayList<>() ;
    private SmartRefreshLayout srfChatManage ;
    private RecyclerView rvChatManage ;
    private HpmChatManageFriendAdapter adapter ;

    /**
     * Puts the list in the arguments bundle rather than in a field, so it comes back with the
     * fragment's arguments when the system recreates the fragment.
     */
    public static HpmChatManageBrowseUserFragment newInstance(ArrayList<BrowseUser> mBrowseUsers){
        HpmChatManageBrowseUserFragment hpmChatManageFriendFragment = new HpmChatManageBrowseUserFragment() ;
        Bundle bundle = new Bundle() ;
        bundle.putParcelableArrayList(CHAT_FRIENDS,mBrowseUsers);
        hpmChatManageFriendFragment.setArguments(bundle);
        return hpmChatManageFriendFragment ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hpm_chat_manage_friend,container,false) ;
        initView(view);
        initData();
        initListener();
        return view ;
    }

    @Override
    public void initView(View view) {
        srfChatManage = (SmartRefreshLayout) view.findViewById(R.id.srf_chat_manage);
        rvChatManage = (RecyclerView) view.findViewById(R.id.rv_chat_manage);
        rvChatManage.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HpmChatManageFriendAdapter(getContext(),mBrowseUsers);
        rvChatManage.setAdapter(adapter);
    }

    @Override
    public void initData() {
        if (getArguments()!=null){
            // Replaces the field itself, so the click handlers below read the same list the
            // adapter draws. If the key is absent the result is null, which the adapter counts as
            // zero rows.
            mBrowseUsers = getArguments().getParcelableArrayList(CHAT_FRIENDS) ;
            // setList only swaps the reference, so the notify call that follows is what redraws
            // the rows.
            adapter.setList(mBrowseUsers);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new HpmChatManageFriendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //点击进入单聊
                String mTargetId = String.valueOf(mBrowseUsers.get(position).getUserName());
                String mTargetAppKey = mBrowseUsers.get(position).getAppKey();
                String friendName = mBrowseUsers.get(position).getNoteName();
                HpmChat3Activity.startSignalChat(getActivity(), mTargetId, mTargetAppKey,friendName);
            }

            @Override
            public void onItemAddClick(String nickName) {
                //添加好友
                sendInvitationRequest(nickName);
            }
        });

        srfChatManage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Completes at once with success, since the list has no source other than the
                // arguments and there is nothing to reload.
                refreshLayout.finishRefresh(true);
            }
        });

        srfChatManage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    //添加好友
    private void sendInvitationRequest(String nickName) {
        // The argument is the row's user name, passed up from the adapter's add button. The
        // greeting text is "我是" followed by the current user's own name.
        UserInfo myInfo = JMessageClient.getMyInfo();
        // With no logged-in user info, the greeting falls back to "我是" followed by an empty name.
        String myName = myInfo == null ? "" : myInfo.getUserName();
        // The second argument is passed as null. The result arrives asynchronously in gotResult,
        // which maps the response code to a toast.
        ContactManager.sendInvitationRequest(nickName,null,"我是"+myName,new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // Code 0 means the request was sent. The two listed codes get their own messages,
                // one for already being friends and one for adding oneself, and any other code
                // gets a generic failure toast.
                if (responseCode == 0){
                    ToastUtil.shortToast(getContext(),"添加申请成功");
                }else if (responseCode == 805002){
                    ToastUtil.shortToast(getContext(),"添加好友失败：双方已经是好友");
                }else if (responseCode == 871317){
                    ToastUtil.shortToast(getContext(),"不能添加自己为好友");
                }else{
                    ToastUtil.shortToast(getContext(),"添加申请失败");
                }
            }
        });
    }

    /**
     * These hooks of the base fragment take no action here, whether on login results or when the
     * loading dialog closes.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
