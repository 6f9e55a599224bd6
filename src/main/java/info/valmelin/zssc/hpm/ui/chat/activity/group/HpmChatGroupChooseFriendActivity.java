/*
 * Lets the user pick friends, either for a new group or to add to an existing group. All friends
 * show as a checkable list, with a horizontal strip of the chosen ones above it. Checking a row or
 * tapping a chip updates two maps keyed by friend id, and the chip strip and the confirm counter
 * are rebuilt from those maps after every change. On confirm, the chosen user names go into
 * JGApplication.selectedUser. The type extra then decides whether the create-group screen opens or
 * the members are added straight to the group named by the groupid extra, and result codes 1040
 * and 1042 tell the caller which flow finished.
 */
package info.valmelin.zssc.hpm.ui.chat.activity.group;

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
import androidx.recyclerview.widget.DividerItemDecoration;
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
import info.valmelin.zssc.hpm.bean.chat.ChatFriend;
import info.valmelin.zssc.hpm.ui.chat.JGApplication;
import info.valmelin.zssc.hpm.ui.chat.adapter.HpmChatFriendAdapter;
import info.valmelin.zssc.hpm.ui.chat.adapter.HpmChatSelectFriendAdapter;
import info.valmelin.zssc.hpm.utils.ToastUtil;
import info.valmelin.zssc.hpm.view.itemDecoration.ChatFriendTitleItemDecoration;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 群组：选择好友
 */
public class HpmChatGroupChooseFriendActivity extends LoadingViewBaseActivity {

    private static final String ARG_PARAM_CHAT_FRIENDS = "chatFriends";
    /**
     * Values for the type extra; onViewClicked compares them with equals, so callers must pass one
     * of these constants for the confirm button to act.
     */
    public static final String TYPE_CREATE_GROUP = "创建群组";
    public static final String TYPE_ADD_MEMBER = "添加成员";
    private static final String ARG_PARAM_TYPE = "type";
    private static final String ARG_PARAM_GROUPID = "groupid";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView_select)
    RecyclerView recyclerViewSelect;
    @BindView(R.id.et_Search)
    EditText etSearch;
    @BindView(R.id.tv_determine)
    TextView tvCreate;
    @BindView(R.id.recyclerView_All)
    RecyclerView recyclerViewAll;

    private List<ChatFriend> chatFriends;
    private HpmChatFriendAdapter chatFriendAdapter;
    private Context context;
    private HpmChatSelectFriendAdapter selectFriendAdapter;
    /**
     * Overwritten in initView by getStringExtra, which yields null when the extra was not passed.
     */
    private String type = "";
    private String groupId = "";
    /**
     * Selection state keyed by ChatFriend id; both maps get the same keys added and removed
     * together, so a friend is in both or in neither.
     */
    private Map<Long, String> mapIdToUserName = new HashMap<>();
    /**
     * Reused output lists: the getters clear and refill them in place instead of allocating, so
     * anyone holding one of these references sees later changes.
     */
    private ArrayList<String> selectUserNameList = new ArrayList<>();
    private Map<Long, ChatFriend> mapIdToChatFiend = new HashMap<>();
    /**
     * This exact instance is handed to selectFriendAdapter in initView, so getSelectedChatFriend
     * refilling it is what changes the chip strip's contents.
     */
    private ArrayList<ChatFriend> selectChatFriendList = new ArrayList<>();

    /**
     * Launches the create flow with request code 100; onActivityResult below reacts only to that
     * code.
     */
    public static void startIntent(Activity activity,
                                   ArrayList<ChatFriend> chatFriends,
                                   String type) {
        Intent intent = new Intent(activity, HpmChatGroupChooseFriendActivity.class);
        intent.putExtra(ARG_PARAM_CHAT_FRIENDS, chatFriends);
        intent.putExtra(ARG_PARAM_TYPE, type);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Overload for adding members; only this one supplies the groupid extra that addMemberToGroup
     * parses.
     */
    public static void startIntent(Activity activity,
                                   ArrayList<ChatFriend> chatFriends,
                                   String groupId,
                                   String type) {
        Intent intent = new Intent(activity, HpmChatGroupChooseFriendActivity.class);
        intent.putExtra(ARG_PARAM_CHAT_FRIENDS, chatFriends);
        intent.putExtra(ARG_PARAM_GROUPID, groupId);
        intent.putExtra(ARG_PARAM_TYPE, type);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Starts without a type or group id and not for a result, so type stays null and confirming
     * only stores the selection.
     */
    public static void startIntent(Context context,
                                   ArrayList<ChatFriend> chatFriends) {
        Intent intent = new Intent(context, HpmChatGroupChooseFriendActivity.class);
        intent.putExtra(ARG_PARAM_CHAT_FRIENDS, chatFriends);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_chat_choose_group_friend);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        initView();
        initListener();
    }

    private void initView() {
        context = this;
        // This is the same list given to chatFriendAdapter, so setCheck calls on its items change
        // what that adapter draws once it is notified.
        chatFriends = getIntent().getParcelableArrayListExtra(ARG_PARAM_CHAT_FRIENDS);
        // groupId is null unless the activity was started through the four-argument overload.
        groupId = getIntent().getStringExtra(ARG_PARAM_GROUPID);
        type = getIntent().getStringExtra(ARG_PARAM_TYPE);
        selectFriendAdapter = new HpmChatSelectFriendAdapter(context);
        selectFriendAdapter.setList(selectChatFriendList);
        recyclerViewSelect.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        recyclerViewSelect.setAdapter(selectFriendAdapter);

        chatFriendAdapter = new HpmChatFriendAdapter(context);
        chatFriendAdapter.setSelect(true);
        chatFriendAdapter.setList(chatFriends);
        recyclerViewAll.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewAll.addItemDecoration(new ChatFriendTitleItemDecoration(this, chatFriends));
        recyclerViewAll.addItemDecoration(new CustomerDividerItemDecoration(this, DividerItemDecoration.VERTICAL, R.drawable.divider_1dp_grey));
        recyclerViewAll.setAdapter(chatFriendAdapter);
    }

    private void initListener() {
        selectFriendAdapter.setOnItemClickListener(new HpmChatSelectFriendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String userName) {
                // Resolves the chip's user name to an IM UserInfo so its user ID can serve as the
                // map key; removal takes effect only when that ID equals the ChatFriend id used
                // when the friend was checked.
                JMessageClient.getUserInfo(userName, new GetUserInfoCallback() {
                    @Override
                    public void gotResult(int i, String s, UserInfo userInfo) {
                        // On a nonzero result code nothing is changed and the chip stays.
                        if (i == 0) {
                            mapIdToUserName.remove(userInfo.getUserID());
                            mapIdToChatFiend.remove(userInfo.getUserID());
                            selectFriendAdapter.setList(getSelectedChatFriend());
                            selectFriendAdapter.notifyDataSetChanged();
                            // Resyncs every row's check flag: the tapped user is cleared by name,
                            // and every other row is set from whether its id is still in the map.
                            // For example, with A and B checked and chip B tapped, A stays checked
                            // and B is cleared.
                            if (chatFriends.size() >0) {
                                for (int j =0; j < chatFriends.size(); j++) {
                                    if (userName.equals(chatFriends.get(j).getUserName())) {
                                        chatFriends.get(j).setCheck(false);
                                    } else {
                                        chatFriends.get(j).setCheck(mapIdToChatFiend.containsKey(chatFriends.get(j).getId()));
                                    }
                                }
                                chatFriendAdapter.notifyDataSetChanged();
                                // The counter shows the number of chosen friends, for example
                                // 确定(2) with two selected.
                                tvCreate.setText("确定(" + getSelectedChatFriend().size() + ")");
                            }
                        }
                    }
                });
            }
        });

        // Fired by the full list when a row's check box changes; keeps both maps in step, then
        // rebuilds the chip strip and the counter from them.
        chatFriendAdapter.setOnCheckedChangeListener(new HpmChatFriendAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckChange(boolean isCheck, ChatFriend chatFriend) {
                if (isCheck) {
                    // A put with an id already present overwrites the entry, so checking a friend
                    // twice still counts once.
                    mapIdToUserName.put(chatFriend.getId(), chatFriend.getUserName());
                    mapIdToChatFiend.put(chatFriend.getId(),chatFriend);
                } else {
                    mapIdToUserName.remove(chatFriend.getId());
                    mapIdToChatFiend.remove(chatFriend.getId());
                }
                selectFriendAdapter.setList(getSelectedChatFriend());
                selectFriendAdapter.notifyDataSetChanged();
                // The count uses user names, which matches the chip count because both maps always
                // hold the same keys.
                tvCreate.setText("确定(" + getSelectedUserName().size() + ")");
            }
        });
    }

    /**
     * Copies the map values into the reused list; order follows HashMap iteration, not the order
     * in which friends were checked.
     */
    public ArrayList<String> getSelectedUserName() {
        selectUserNameList.clear();
        Set<Long> keys = mapIdToUserName.keySet();
        for (Long key : keys) {
            selectUserNameList.add(mapIdToUserName.get(key));
        }
        return selectUserNameList;
    }

    /**
     * Same rebuild as getSelectedUserName, but into the list the chip adapter already holds.
     */
    public ArrayList<ChatFriend> getSelectedChatFriend() {
        selectChatFriendList.clear();
        Set<Long> keys = mapIdToChatFiend.keySet();
        for (Long key : keys) {
            selectChatFriendList.add(mapIdToChatFiend.get(key));
        }
        return selectChatFriendList;
    }

    @OnClick(R.id.tv_determine)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_determine:
                // With nothing checked, only a toast asking the user to pick friends appears.
                if (getSelectedUserName().size() > 0) {
                    // Stores the activity's reused list rather than a copy, so later calls to
                    // getSelectedUserName refill what JGApplication holds.
                    JGApplication.selectedUser = getSelectedUserName();
                    // The create flow opens the next screen for a result with request code 100;
                    // its 1040 result is forwarded in onActivityResult.
                    if (TYPE_CREATE_GROUP.equals(type)) {
                        HpmChatGroupCreateActivity.startIntent(this);
                    } else if (TYPE_ADD_MEMBER.equals(type)) {
                        addMemberToGroup();
                    }
                } else {
                    ToastUtil.showToast(context,"请选择群聊好友");
                }
                break;
        }
    }

    //添加群成员
    public void addMemberToGroup() {
        // Long.parseLong throws NumberFormatException if groupId is null or not numeric, so this
        // path needs the groupid extra.
        JMessageClient.addGroupMembers(Long.parseLong(groupId), JGApplication.selectedUser, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                if (i == 0) {
                    // 1042 tells the caller the members were added; on failure the screen stays
                    // open so the user can change the selection.
                    setResult(1042);
                    finish();
                } else if (i == 810007) {
                    ToastUtil.showToast(context,"不能添加自己");
                } else {
                    ToastUtil.showToast(context,"添加失败");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 1040 from the create screen started with request code 100 closes this chooser,
        // and it passes 1040 up; a plain back press there returns here with the selection intact.
        if(resultCode == 1040 && requestCode == 100){
            setResult(1040);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //判断toolBar点击事件
        if (id == android.R.id.home) {
            finish();
        }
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
