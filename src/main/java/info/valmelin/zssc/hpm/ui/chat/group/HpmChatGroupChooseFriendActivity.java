/*
 * Lets the user pick friends from a list, mirrors the picks in a horizontal strip, and then either
 * hands them to the group-creation screen or adds them to an existing group. The picks live in two
 * maps keyed by user ID, one to user names and one to BrowseUser objects, and every listener
 * updates both together. The strip, the check marks and the count on the confirm button are all
 * rebuilt from these maps. The mode comes from the type extra, and adding members also needs the
 * group ID extra; results from the creation screen are passed back to whoever opened this one.
 */
package info.valmelin.zssc.hpm.ui.chat.group;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.chat.BrowseUser;
import info.valmelin.zssc.hpm.ui.chat.JGApplication;
import info.valmelin.zssc.hpm.ui.chat.adapter.HpmChatFriendAdapter;
import info.valmelin.zssc.hpm.ui.chat.adapter.HpmChatSelectFriendAdapter;
import info.valmelin.zssc.hpm.view.itemDecoration.ChatFriendTitleItemDecoration;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.model.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HpmChatGroupChooseFriendActivity extends LoadingViewBaseActivity {
    /**
     * Extra keys shared by the startIntent overloads and initView.
     */
    private static final String ARG_PARAM_CHAT_FRIENDS = "mBrowseUsers";
    private static final String ARG_PARAM_TYPE = "type";
    private static final String ARG_PARAM_GROUPID = "groupid";

    /**
     * Mode values; onViewClicked compares them with the type extra using equals, so callers must
     * pass these exact strings.
     */
    public static final String TYPE_CREATE_GROUP = "创建群组";
    public static final String TYPE_ADD_MEMBER = "添加成员";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView_select)
    RecyclerView recyclerViewSelect;
    @BindView(R.id.et_Search)
    EditText etSearch;
    @BindView(R.id.recyclerView_All)
    RecyclerView recyclerViewAll;
    @BindView(R.id.tv_determine)
    TextView tvCreate;
    private List<BrowseUser> mBrowseUsers;
    private Context context;
    private HpmChatFriendAdapter chatFriendAdapter;
    private HpmChatSelectFriendAdapter selectFriendAdapter;
    /**
     * Overwritten in initView with the extra, which is null when the caller passed no type; then
     * neither mode matches and confirming only stores the selection.
     */
    private String type = "";//区分是创建群组还是添加成员
    /**
     * Only set by the overload that takes a group ID; addMemberToGroup parses it as a long, so
     * add-member mode needs a numeric value here.
     */
    private String groupId = "";
    /**
     * 已经选择的好友岂列表
     */
    private Map<Long, String> mapIdToUserName = new HashMap<>();
    private ArrayList<String> selectUserNameList = new ArrayList<>();
    /**
     * Kept in step with mapIdToUserName: each listener puts or removes the same key in both maps.
     */
    private Map<Long, BrowseUser> mapIdToChatFiend = new HashMap<>();
    /**
     * Reused result list; it is also the list handed to the strip adapter in initView, and
     * getSelectedChatFriend rebuilds it in place.
     */
    private ArrayList<BrowseUser> mSelectBrowseUserList = new ArrayList<>();

    /**
     * Create-group entry; request code 100 is the one onActivityResult checks.
     */
    public static void startIntent(Activity activity, ArrayList<BrowseUser> browseUsers, String type) {
        Intent intent = new Intent(activity, HpmChatGroupChooseFriendActivity.class);
        intent.putExtra(ARG_PARAM_CHAT_FRIENDS, browseUsers);
        intent.putExtra(ARG_PARAM_TYPE, type);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Add-member entry; it also passes the group ID that addMemberToGroup needs.
     */
    public static void startIntent(Activity activity, ArrayList<BrowseUser> browseUsers, String groupId, String type) {
        Intent intent = new Intent(activity, HpmChatGroupChooseFriendActivity.class);
        intent.putExtra(ARG_PARAM_CHAT_FRIENDS, browseUsers);
        intent.putExtra(ARG_PARAM_GROUPID, groupId);
        intent.putExtra(ARG_PARAM_TYPE, type);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Starts without a type or request code, so no result reaches the caller and confirming
     * neither creates a group nor adds members.
     */
    public static void startIntent(Context context, ArrayList<BrowseUser> browseUsers) {
        Intent intent = new Intent(context, HpmChatGroupChooseFriendActivity.class);
        intent.putExtra(ARG_PARAM_CHAT_FRIENDS, browseUsers);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_chat_choose_group_friend);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);

        // initView must run first, because initListener attaches listeners to the two adapters it
        // creates.
        initView();
        initListener();
    }


    private void initView() {
        this.context = this;
        // This list is shared with the full-list adapter and the title decoration, so check flags
        // set on its items show up in the list.
        mBrowseUsers = getIntent().getParcelableArrayListExtra(ARG_PARAM_CHAT_FRIENDS);
        groupId = getIntent().getStringExtra(ARG_PARAM_GROUPID);
        type = getIntent().getStringExtra(ARG_PARAM_TYPE);
        selectFriendAdapter = new HpmChatSelectFriendAdapter(context);
        selectFriendAdapter.setList(mSelectBrowseUserList);
        recyclerViewSelect.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewSelect.setAdapter(selectFriendAdapter);

        chatFriendAdapter = new HpmChatFriendAdapter(context);
        chatFriendAdapter.setSelect(true);
        chatFriendAdapter.setList(mBrowseUsers);
        recyclerViewAll.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewAll.addItemDecoration(new ChatFriendTitleItemDecoration(this, mBrowseUsers));
        recyclerViewAll.addItemDecoration(new CustomerDividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.divider_1dp_grey));
        recyclerViewAll.setAdapter(chatFriendAdapter);

    }

    private void initListener() {
        selectFriendAdapter.setOnItemClickListener(new HpmChatSelectFriendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int positon, String userName) {
                // The strip gives only a user name, so the user is looked up to get the ID the
                // maps are keyed by; nothing changes unless the lookup returns status 0.
                JMessageClient.getUserInfo(userName, new GetUserInfoCallback() {
                    @Override
                    public void gotResult(int i, String s, UserInfo userInfo) {
                        if (i == 0) {
                            mapIdToUserName.remove(userInfo.getUserID());
                            mapIdToChatFiend.remove(userInfo.getUserID());
                            selectFriendAdapter.setList(getSelectedChatFriend());
                            selectFriendAdapter.notifyDataSetChanged();

                            // Re-derives every check mark: the tapped user is cleared and each
                            // other user is checked only if its ID is still in the map. For
                            // example, with A and B picked, tapping A in the strip leaves A
                            // unchecked and B checked.
                            if (mBrowseUsers.size() > 0) {
                                for (int j = 0; j < mBrowseUsers.size(); j++) {
                                    if (mBrowseUsers.get(j).getUserName().equals(userName)) {
                                        mBrowseUsers.get(j).setCheck(false);
                                    } else {
                                        mBrowseUsers.get(j).setCheck(mapIdToChatFiend.containsKey(mBrowseUsers.get(j).getId()));
                                    }
                                }
                                chatFriendAdapter.notifyDataSetChanged();

                                // Counts from the BrowseUser map here and from the user-name map
                                // in the other listener; the two maps hold the same keys, so the
                                // numbers agree.
                                tvCreate.setText("确定(" + getSelectedChatFriend().size() + ")");


                            }
                        }
                    }
                });
            }
        });

        chatFriendAdapter.setOnCheckedChangeListener(new HpmChatFriendAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckChange(boolean isCheck, BrowseUser browseUser) {
                // A put on an ID already present replaces the entry, so checking the same friend
                // twice still counts once.
                if (isCheck) {
                    mapIdToUserName.put(browseUser.getId(), browseUser.getUserName());
                    mapIdToChatFiend.put(browseUser.getId(), browseUser);
                } else {
                    mapIdToUserName.remove(browseUser.getId());
                    mapIdToChatFiend.remove(browseUser.getId());

                }
                selectFriendAdapter.setList(getSelectedChatFriend());
                selectFriendAdapter.notifyDataSetChanged();
                tvCreate.setText("确定(" + getSelectedUserName().size() + ")");
            }
        });
    }

    /**
     * 获取选择的好友用户名
     */
    public ArrayList<String> getSelectedUserName() {
        // Returns the same list object on every call, cleared and refilled, so a reference a
        // caller keeps changes on the next call. The order follows HashMap iteration, not the
        // order in which friends were picked.
        selectUserNameList.clear();
        for (Long key : mapIdToUserName.keySet()) {
            selectUserNameList.add(mapIdToUserName.get(key));
        }
        return selectUserNameList;
    }

    /**
     * 获取选择的好友信息
     */
    public ArrayList<BrowseUser> getSelectedChatFriend() {
        // Same in-place rebuild as above; because this list is the strip adapter's list, calling
        // it also changes what that adapter holds before it is notified.
        mSelectBrowseUserList.clear();
        for (Long key : mapIdToChatFiend.keySet()) {
            mSelectBrowseUserList.add(mapIdToChatFiend.get(key));
        }
        return mSelectBrowseUserList;
    }

    @OnClick(R.id.tv_determine)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_determine) {
            // An empty selection only shows a prompt; nothing is stored or started.
            if (getSelectedUserName().size() > 0) {
                // The picks are handed over through a static field on JGApplication rather than
                // the intent, and addMemberToGroup reads them back from there.
                JGApplication.selectedUser = getSelectedUserName();
                if (TYPE_CREATE_GROUP.equals(type)) {
                    HpmChatGroupCreateActivity.startIntent(this);
                } else if (TYPE_ADD_MEMBER.equals(type)) {
                    addMemberToGroup();
                }
            } else {
                ToastUtil.showToast(context, "请选择群聊好友");
            }
        }
    }

    /**
     * 添加群成员
     */
    public void addMemberToGroup() {
        // Long.parseLong throws if groupId is null or not numeric, so this path needs the overload
        // with a group ID. On success the result code tells the opener that members were added and
        // the screen closes; one specific error code gets its own toast and any other failure gets
        // a generic one.
        JMessageClient.addGroupMembers(Long.parseLong(groupId), JGApplication.selectedUser, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode == 0) {
                    setResult(Constant.RESULT_ADD_FRIEND_TO_GROUP);
                    finish();
                } else if (responseCode == 810007) {
                    ToastUtil.showToast(context, "不能添加自己");
                } else {
                    ToastUtil.showToast(context, "添加失败");
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the screen started with request code 100 reports RESULT_ADD_CHAT_GROUP, the same
        // result is passed up and this picker closes too, so the user returns past it.
        if (resultCode == Constant.RESULT_ADD_CHAT_GROUP && requestCode == 100) {
            setResult(Constant.RESULT_ADD_CHAT_GROUP);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        // Every item counts as handled, not only the home button.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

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
