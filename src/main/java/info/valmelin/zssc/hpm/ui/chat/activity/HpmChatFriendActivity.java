/*
 * Shows the signed-in user's IM friend list, sorted by the first pinyin letter of each friend's
 * note name. onCreate binds the views, builds the RecyclerView with a group-title decoration and
 * the adapter, attaches the item click handler, and then asks ContactManager for friends. The
 * callback turns each UserInfo into a BrowseUser, sorts the shared list field and hands it to the
 * adapter. Tapping a friend opens the user detail screen, the group row opens the group list, and
 * the add action passes the current list to the group friend chooser.
 */
package info.valmelin.zssc.hpm.ui.chat.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.UserInfo;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.chat.BrowseUser;
import info.valmelin.zssc.hpm.ui.chat.adapter.HpmChatFriendAdapter;
import info.valmelin.zssc.hpm.ui.chat.group.HpmChatGroupActivity;
import info.valmelin.zssc.hpm.ui.chat.group.HpmChatGroupChooseFriendActivity;
import info.valmelin.zssc.hpm.view.itemDecoration.ChatFriendTitleItemDecoration;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.CharacterParser;
import info.valmelin.zssc.util.PinYin2Comparator;
import info.valmelin.zssc.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * view 好友列表
 *
 */
public class HpmChatFriendActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 聊天好友列表适配器
     */
    private HpmChatFriendAdapter adapter;

    /**
     * 好友列表，每个 BrowseUser 由一个好友的 UserInfo 转换而来
     */
    private ArrayList<BrowseUser> list = new ArrayList<>();

    /**
     * Set in initView to this activity and used later by the click listeners, the fetch callback
     * and the group row handler.
     */
    private Context context;

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    /**
     * Uses a plain startActivity, so no result comes back to the caller.
     */
    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, HpmChatFriendActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_chat_friend);

        // Binding has to come first because initActionBarWhiteIcon and initView use the bound
        // toolbar and recyclerView.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // Order matters: initView creates the adapter that initListener registers on, and initData
        // runs last so its callback always finds the adapter in place.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        context = this;
        adapter = new HpmChatFriendAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The title decoration gets the same list field that initData later fills and sorts, not a
        // separate copy held by this activity.
        recyclerView.addItemDecoration(new ChatFriendTitleItemDecoration(this, list));  // 添加分组标题
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(this, 1, R.drawable.divider_1dp_grey));
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        // 设置item 监听器
        adapter.setOnItemClickListener(new HpmChatFriendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BrowseUser browseUser) {
                HpmChatUserDetailActivity.startIntent(context, browseUser.getUserName(), browseUser.getAppKey());
            }
        });
    }

    /**
     * 获取所有好友列表
     */
    private void initData() {
        // 获取所有好友列表
        ContactManager.getFriendList(new GetUserInfoListCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<UserInfo> userInfoList) {
                // responseCode 0 返回当前的登录用户下的所有好友信息的列表。
                if (responseCode == 0) {
                    CharacterParser mCharacterParser = CharacterParser.getInstance();
                    for (UserInfo userInfo : userInfoList) {
                        BrowseUser user = new BrowseUser();
                        // 用户id
                        user.setId(userInfo.getUserID());
                        // 用户所属应用的appKey
                        user.setAppKey(userInfo.getAppKey());
                        // 用户昵称
                        user.setNickName(userInfo.getNickname());
                        // 好友备注名称
                        user.setNoteName(userInfo.getNotename());
                        // 用户头像
                        user.setPortrait(userInfo.getExtras().get("portrait"));
                        // 用户的名字，该名字在应用内是唯一的，作为用户的身份唯一标识。
                        user.setUserName(userInfo.getUserName());
                        // 汉字转换成拼音
                        String sortString = mCharacterParser.getSelling(userInfo.getNotename());
                        if (!TextUtils.isEmpty(sortString)) {
                            String tempSortString = sortString.substring(0, 1).toUpperCase();
                            if (tempSortString.matches("[A-Z]")) {
                                // 上面规则匹配
                                user.setSort(tempSortString.toUpperCase());
                            } else {
                                user.setSort("#");
                            }
                        }
                        // Entries are only appended and never cleared; this is enough because
                        // initData runs once, from onCreate.
                        list.add(user);
                    }
                    // 根据a-z进行排序数据
                    PinYin2Comparator pinyinComparator2 = new PinYin2Comparator();
                    // The list is sorted before it goes to the adapter, so rows and group titles
                    // appear in comparator order.
                    Collections.sort(list, pinyinComparator2);
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(context, "获取好友列表失败");
                }
            }
        });
    }

    /**
     * Both rows are routed to this one method, which dispatches on the clicked view's id.
     */
    @OnClick({R.id.ll_NewFriend, R.id.ll_Group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 新的好友
            case R.id.ll_NewFriend:
                break;
            // 群组
            case R.id.ll_Group:
                HpmChatGroupActivity.startIntent(context);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        // The add item has a custom action view, so its clicks go to this listener instead of
        // onOptionsItemSelected.
        View add_menu = menu.findItem(R.id.menu_add).getActionView();
        add_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes whatever the list holds at the moment of the tap; before the friend
                // callback has run, that is an empty list.
                HpmChatGroupChooseFriendActivity.startIntent(HpmChatFriendActivity.this, list);
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so the superclass never handles menu selections here.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
