/*
 * Builds the chat-management screen in two loading steps before any tab exists. onCreate asks
 * JMessage for the friend list, and its callback fills and sorts friends and then calls
 * getBrowseUsers. getBrowseUsers either skips when there is no shop or requests the shop's
 * visitors over HTTP, and each outcome its listener reports ends in showTabs. showTabs builds the
 * three fragments from the two lists, so both lists are filled before the fragments get them. The
 * group fragment is kept so that a group made in the picker can refresh it on return.
 */
package info.valmelin.zssc.hpm.ui.chat;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.google.gson.Gson;

import info.valmelin.zssc.databinding.ActivityHpmChatManageBinding;
import info.valmelin.zssc.hpm.bean.browse.HpmBrowsesBusinessUser;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.chat.BrowseUser;
import info.valmelin.zssc.hpm.bean.chat.ChatFriend;
import info.valmelin.zssc.hpm.ui.chat.friend.HpmChatManageBrowseUserFragment;
import info.valmelin.zssc.hpm.ui.chat.friend.HpmChatManageFriendFragment;
import info.valmelin.zssc.hpm.ui.chat.group.HpmChatGroupChooseFriendActivity;
import info.valmelin.zssc.hpm.ui.chat.group.HpmChatManageGroupChatFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.CharacterParser;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.PinYin2Comparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import jiguang.chat.adapter.ViewPagerAdapter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The merchant's chat management: tabs of IM friends, group chats and the users who browsed the
 * shop in the last 30 days (each opens a chat). A button creates a group.
 */
public class HpmChatManageActivity extends LoadingViewBaseActivity {
    /**
     * Tab titles in pager order. showTabs sets them by index, so this order must match the order
     * in which the fragments are added there.
     */
    private static final String[] TABS = {"好友", "群聊", "访客"};

    private ActivityHpmChatManageBinding binding;
    /**
     * Filled by the JMessage callback and also handed to the group picker; the create-group button
     * passes the list as it stands at the moment of the click.
     */
    private final ArrayList<BrowseUser> friends = new ArrayList<>();
    /**
     * Filled once from the visitor response, before showTabs hands it to the visitor fragment.
     */
    private final ArrayList<BrowseUser> browseUsers = new ArrayList<>();
    /**
     * Kept only so that onDestroy can cancel the request.
     */
    private HttpCall browsesHttpCall;
    /**
     * Set only in showTabs and null until the tabs exist, which is why onActivityResult checks it.
     */
    private HpmChatManageGroupChatFragment groupChatFragment;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, HpmChatManageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHpmChatManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBarWhiteIcon(binding.toolbar);
        binding.title.setText("聊天管理");
        // A new group starts from no members: the friends are picked first, then the group is made.
        binding.btnCreateGroup.setOnClickListener(v -> {
            // selectedUser is static and outlives this screen, so names from an earlier pick would
            // otherwise carry into the new group.
            JGApplication.selectedUser.clear();
            HpmChatGroupChooseFriendActivity.startIntent(this, friends, HpmChatGroupChooseFriendActivity.TYPE_CREATE_GROUP);
        });
        getFriends();
    }

    private void getFriends() {
        // On a non-zero code or a null list, friends stays empty, but the chain still goes on to
        // getBrowseUsers, so the tabs appear either way.
        ContactManager.getFriendList(new GetUserInfoListCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<UserInfo> userInfoList) {
                if (responseCode == 0 && userInfoList != null) {
                    for (UserInfo userInfo : userInfoList) {
                        BrowseUser friend = new BrowseUser();
                        friend.setId(userInfo.getUserID());
                        friend.setUserName(userInfo.getUserName());
                        friend.setNickName(userInfo.getNickname());
                        // With no note name the nickname stands in, and the sort letter below is
                        // taken from this display name.
                        friend.setNoteName(TextUtils.isEmpty(userInfo.getNotename()) ? userInfo.getNickname() : userInfo.getNotename());
                        friend.setAppKey(userInfo.getAppKey());
                        friend.setSort(sortLetter(friend.getNoteName()));
                        friends.add(friend);
                    }
                    // The friend pickers title each run of friends with its letter.
                    Collections.sort(friends, new PinYin2Comparator());
                }
                getBrowseUsers();
            }
        });
    }

    /** The letter a friend is listed under: the first of the name's pinyin, or "#". */
    private static String sortLetter(String name) {
        // An empty name never reaches the parser; it goes straight to an empty pinyin, which the
        // next line maps to "#".
        String pinyin = TextUtils.isEmpty(name) ? "" : CharacterParser.getInstance().getSelling(name);
        String letter = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
        // Only A to Z after upper-casing counts. For example, pinyin "zhang" gives "Z", while a
        // pinyin starting with "3" gives "3", fails the match and becomes "#".
        return letter.matches("[A-Z]") ? letter : "#";
    }

    /** Users who browsed the shop in the last 30 days; none when the user has no shop. */
    private void getBrowseUsers() {
        // The shop comes from the stored user info, not from a request. Without it or its id, no
        // request is made and the visitor tab opens empty.
        HpmBusinessDetail business = PersistenceUtil.getBusinessDetailForUserInfo(this);
        if (business == null || business.getId() == null) {
            showTabs();
            return;
        }
        // Both parameters travel in the URL, so the request's parameter map is left empty.
        String url = "HaiPaiMao/BrowseRecord/GetBusinessBrowses?businessId=" + business.getId() + "&days=" + 30;
        browsesHttpCall = new HttpCall(PersistenceUtil.getSession(this), url, new HashMap<>(), "Get");
        browsesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // When the status check fails, the tabs are still shown, just with no visitors.
                if (GsonUtil.checkReponseStatus(response)) {
                    HpmBrowsesBusinessUser businessUser = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            HpmBrowsesBusinessUser.class);
                    if (businessUser != null && businessUser.getUsers() != null) {
                        for (HpmBrowsesBusinessUser.UsersBean user : businessUser.getUsers()) {
                            BrowseUser browseUser = new BrowseUser();
                            // The server's UserId string becomes the numeric id and is reused in
                            // the IM user name. For example, UserId "57" gives id 57 and user name
                            // zjsq_57.
                            browseUser.setId(Long.parseLong(user.getUserId()));
                            // A visitor has a single name, so it fills both the note name and the
                            // nickname.
                            browseUser.setNoteName(user.getUserName());
                            browseUser.setNickName(user.getUserName());
                            browseUser.setUserName("zjsq_" + user.getUserId());
                            browseUser.setPortrait(user.getPortrait());
                            browseUsers.add(browseUser);
                        }
                    }
                }
                showTabs();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showTabs();
            }

            @Override
            public void onSessionTimeOut() {
                showTabs();
            }
        });
    }

    private void showTabs() {
        // The callbacks can arrive after the user has left, and no fragments are built for a
        // finishing screen.
        if (isFinishing()) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        // The friend fragment gets its own list, typed as ChatFriend, so it is separate from the
        // list this screen keeps for the picker.
        fragments.add(HpmChatManageFriendFragment.newInstance(new ArrayList<ChatFriend>(friends)));
        // The assignment inside add keeps the reference that onActivityResult needs.
        fragments.add(groupChatFragment = HpmChatManageGroupChatFragment.newInstance());
        // Unlike friends, browseUsers is passed as it is, not copied.
        fragments.add(HpmChatManageBrowseUserFragment.newInstance(browseUsers));
        binding.vpChatManage.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        binding.tabChatManage.setupWithViewPager(binding.vpChatManage);
        // Both bounds guard getTabAt, so only tabs that exist get a title, and only as many as
        // there are titles.
        for (int i = 0; i < TABS.length && i < binding.tabChatManage.getTabCount(); i++) {
            binding.tabChatManage.getTabAt(i).setText(TABS[i]);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1040: the picker made the group; it joins the group list at once.
        if (resultCode == Constant.RESULT_ADD_CHAT_GROUP && groupChatFragment != null) {
            groupChatFragment.refresh();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the call still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Left empty: the base class's login and loading callbacks trigger nothing on this screen.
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

    @Override
    protected void onDestroy() {
        // Cancels a visitor request still in flight. This is null when there was no shop and no
        // request was made.
        if (browsesHttpCall != null) {
            browsesHttpCall.cancel();
        }
        super.onDestroy();
    }
}
