/*
 * Lists the users who browsed the current business in the last 30 days, lets the user tick several
 * of them, and returns their chat user names to the calling screen. onCreate reads the business id
 * from persistence and wires the views and listeners. onResume calls initData, so the list is
 * fetched again each time the screen comes back. The server response is converted into BrowseUser
 * objects, the logged-in user is dropped, and a TreeSet deduplicates and orders the entries before
 * they refill the list the adapter was built on. Ticks from the adapter add or remove entries in a
 * second TreeSet, which the button turns into result extras before finishing.
 */
package info.valmelin.zssc.hpm.ui.chat.friend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.browse.HpmBrowsesBusinessUser;
import info.valmelin.zssc.hpm.bean.chat.BrowseUser;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 从门店浏览记录中选择用户
 */
public class HpmChatManageSearchFriendsActivity extends BaseActivity {
    private Toolbar toolbar;
    private RecyclerView rvChatManageSearchFriend;
    private Button btnAddFriend;
    private HpmChatManageSearchFriendsAdapter adapter;

    private String businessId;

    private ArrayList<BrowseUser> mBrowseUsers = new ArrayList<>();
    private List<HpmBrowsesBusinessUser.UsersBean> users = new ArrayList<>();
    private HpmBrowsesBusinessUser hpmBrowsesBusinessUser;
    /**
     * Holds the ticked users. add and remove rely on BrowseUser's natural ordering, so an entry
     * counts as selected when it compares equal to one already in the set.
     */
    private TreeSet<BrowseUser> mSelectedBrowseUserTreeSet = new TreeSet<>();

    /**
     * A plain launch with no extras; the business is read from persistence in onCreate.
     */
    public static void startIntent(Context context){
        Intent intent = new Intent();
        intent.setClass(context,HpmChatManageSearchFriendsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_chat_manage_search_friends_activity);
        // Read once here; every later request in getBusinessBrowse uses this id.
        businessId = PersistenceUtil.getBusinessDetailForUserInfo(getContext()).getId();
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the network request on every resume, not only on first creation.
        initData();
    }

    @Override
    public void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        rvChatManageSearchFriend = (RecyclerView) findViewById(R.id.rv_chat_manage_search_friend);
        btnAddFriend = (Button) findViewById(R.id.btn_add_friend);
        initActionBarWhiteIcon(toolbar);
        rvChatManageSearchFriend.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HpmChatManageSearchFriendsAdapter(getContext(),mBrowseUsers);
        rvChatManageSearchFriend.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new HpmChatManageSearchFriendsAdapter.OnItemClickListener() {
            @Override
            public void onSelect(int position) {
                // The position indexes mBrowseUsers, the list that getBusinessBrowse refills, and
                // the row's object itself goes into the set.
                mSelectedBrowseUserTreeSet.add(mBrowseUsers.get(position));
            }

            @Override
            public void onUnSelect(int position) {
                mSelectedBrowseUserTreeSet.remove(mBrowseUsers.get(position));
            }
        });

        btnAddFriend.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("SelectedUser",getSelectedUserNameList());
                // Sends a result even when nothing is ticked, in which case the extra holds an
                // empty list.
                setResult(23,intent);
                finish();
        });
    }

    /**
     * Returns the selected users' names, with their "zjsq_" prefix (not numeric ids), in
     * the set's order.
     */
    private ArrayList<String> getSelectedUserNameList(){
        ArrayList<String> selectedUserNames = new ArrayList<>();
        for (BrowseUser selectedContact : mSelectedBrowseUserTreeSet) {
            selectedUserNames.add(String.valueOf(selectedContact.getUserName()));
        }
        return selectedUserNames;
    }

    @Override
    public void initData() {
        getBusinessBrowse();
    }

    private void getBusinessBrowse(){
        // Asks for this business's browse records over the last 30 days. The parameter map stays
        // empty because everything travels in the URL.
        String url = "HaiPaiMao/BrowseRecord/GetBusinessBrowses?businessId=" + businessId + "&days=30";
        HashMap<String,String> parma = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()),url,parma,"Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logResponseJson("getBusinessBrowse","getBusinessBrowse",response);
                // Only a status accepted by Utils.checkStatus leads to parsing. Otherwise, and
                // when the user list is null or empty, the previous rows stay as they are.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    hpmBrowsesBusinessUser = new Gson().fromJson(GsonUtil.getDataObject(response.body()),HpmBrowsesBusinessUser.class);
                    if (hpmBrowsesBusinessUser != null && hpmBrowsesBusinessUser.getUsers() != null && hpmBrowsesBusinessUser.getUsers().size() > 0){
                        users.clear();
                        users.addAll(hpmBrowsesBusinessUser.getUsers());
                        //去重数据，去掉登录人，转化数据类型
                        String loginUserId = String.valueOf(PersistenceUtil.getUserDetailInfo(getContext()).getId());
                        // Deduplicates and orders by BrowseUser's natural ordering; of two records
                        // that compare equal, only the first one added is kept.
                        TreeSet<BrowseUser> browseUserTreeSet = new TreeSet<>();
                        for (int i = 0; i < users.size(); i++) {
                            BrowseUser browseUser = new BrowseUser();
                            // The id has to be numeric, because a non-numeric value makes
                            // Long.parseLong throw a NumberFormatException inside this callback.
                            long userId = Long.parseLong(users.get(i).getUserId());
                            browseUser.setId(userId);
                            browseUser.setNoteName(users.get(i).getUserName());
                            browseUser.setNickName(users.get(i).getUserName());
                            // The chat user name is the id with a "zjsq_" prefix, so id 42 becomes
                            // "zjsq_42". The note name and the nickname both take the server's
                            // display name.
                            String userName = "zjsq_" + users.get(i).getUserId();
                            browseUser.setUserName(userName);
                            browseUser.setPortrait(users.get(i).getPortrait());
                            if (!loginUserId.equals(users.get(i).getUserId())){
                                browseUserTreeSet.add(browseUser);
                            }
                        }
                        // Cleared and refilled in place rather than reassigned, so the object
                        // given to the adapter's constructor is the one that receives the new
                        // rows.
                        mBrowseUsers.clear();
                        for (BrowseUser browseUser : browseUserTreeSet) {
                            mBrowseUsers.add(browseUser);
                        }

                        adapter.notifyDataSetChanged();
                    }

                }
            }

            // Network failures and session timeouts are ignored, and the list keeps whatever it
            // showed before.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Both overrides return the activity itself to code that asks the base class for an activity
     * or a context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
