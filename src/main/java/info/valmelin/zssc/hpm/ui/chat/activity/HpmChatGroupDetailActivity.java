/*
 * Shows a chat group's details: avatar, name, id, member count, a message-block switch and a
 * horizontal strip of up to four members. The group id arrives as the "GroupId" extra, and
 * initData makes two independent JMessageClient requests. One fills allMembers and showList for
 * the strip and the count; the other fills the header and wires the block switch. The add action
 * fetches the business's browse records for the last 30 days, drops users who are already members,
 * and opens the friend chooser with the rest; a matching result clears both lists and reloads.
 * Leaving the group returns RESULT_DELETE_CHAT_GROUP and closes the screen.
 */
package info.valmelin.zssc.hpm.ui.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.browse.HpmBrowsesBusinessUser;
import info.valmelin.zssc.hpm.bean.chat.BrowseUser;
import info.valmelin.zssc.hpm.ui.chat.adapter.HpmChatGroupUserAdapter1;
import info.valmelin.zssc.hpm.ui.chat.group.HpmChatGroupChooseFriendActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.HorizontalItemEquelDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * view 群组信息详情
 */
public class HpmChatGroupDetailActivity extends LoadingViewBaseNewActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_memner_count)
    TextView tvMemnerCount;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.image_Portrait)
    ImageView imagePortrait;
    @BindView(R.id.tv_GroupName)
    TextView tvGroupName;
    @BindView(R.id.tv_GroupId)
    TextView tvGroupId;
    @BindView(R.id.switch1)
    Switch switch1;

    private HpmChatGroupUserAdapter1 adapter;

    private Context context;

    /**
     * 群组id
     */
    private String groupId;

    /**
     * recyclerView 显示的成员集合
     */
    private List<GroupMemberInfo> showList = new ArrayList<>();
    /**
     * 保存所有的成员的集合
     */
    private List<GroupMemberInfo> allMembers = new ArrayList<>();

    /**
     * Candidates for adding to the group, rebuilt from scratch on every screeningFriend response.
     */
    private ArrayList<BrowseUser> mScreenBrowseUsers = new ArrayList<>();


    /**
     * Takes an Activity because it launches with startActivityForResult and request code 1001, so
     * the caller can receive RESULT_DELETE_CHAT_GROUP when the user leaves.
     */
    public static void startIntent(Activity activity, String groupId) {
        Intent intent = new Intent(activity, HpmChatGroupDetailActivity.class);
        intent.putExtra("GroupId", groupId);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_chat_detail);

        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        context = this;
        // The key "GroupId" must match the extra written by startIntent. Later Long.parseLong
        // calls throw NumberFormatException if the value is missing or not numeric.
        groupId = getIntent().getStringExtra("GroupId");
        adapter = new HpmChatGroupUserAdapter1(context);

        LinearLayoutManager manager = new LinearLayoutManager(HpmChatGroupDetailActivity.this);
        // 设置布局管理器
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置 recyclerView 布局方式为横向布局
        recyclerView.setLayoutManager(manager);
        // Both spacing values are converted from dp to pixels for the current screen density
        // before they reach the decoration.
        recyclerView.addItemDecoration(new HorizontalItemEquelDecoration(ScreenUtil.dp2px(context, 10), ScreenUtil.dp2px(context, 10), 5));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new HpmChatGroupUserAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(UserInfo userInfo) {
                HpmChatUserDetailActivity.startIntent(context, userInfo.getUserName(), userInfo.getAppKey());
            }

            @Override
            public void onAddClick() {

                screeningFriend();
            }

            @Override
            public void onRemoveClick() {
                ToastUtil.showToast(context, "remove");
            }
        });
    }

    /**
     * 获取群成员信息
     */
    @Override
    public void initData() {
        JMessageClient.getGroupMembers(Long.parseLong(groupId), new RequestCallback<List<GroupMemberInfo>>() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<GroupMemberInfo> groupMemberInfos) {
                if (responseCode != 0 || groupMemberInfos == null) {
                    return;
                }
                // allMembers keeps every member for the duplicate check in screeningFriend, while
                // showList holds only what the strip displays.
                allMembers.addAll(groupMemberInfos);

                tvMemnerCount.setText("共" + groupMemberInfos.size() + "人");

                // Takes at most the first four members. For example, with 7 members the count
                // reads "共7人" and showList holds 4 members plus the trailing null, which is 5
                // items.
                if (groupMemberInfos.size() > 0) {
                    showList.add(groupMemberInfos.get(0));
                }
                if (groupMemberInfos.size() > 1) {
                    showList.add(groupMemberInfos.get(1));
                }
                if (groupMemberInfos.size() > 2) {
                    showList.add(groupMemberInfos.get(2));
                }
                if (groupMemberInfos.size() > 3) {
                    showList.add(groupMemberInfos.get(3));
                }
                // A null entry is always appended after the members, so even an empty group gives
                // the adapter one item.
                showList.add(null);
                adapter.setList(showList);
                adapter.notifyDataSetChanged();
            }
        });
        // 群组基础信息
        JMessageClient.getGroupInfo(Long.parseLong(groupId), new GetGroupInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo) {
                if (responseCode != 0 || groupInfo == null) {
                    return;
                }

                // 获取当前群组缩略头像
                groupInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int responseCode, String responseMessage, Bitmap avatarBitmap) {
                        imagePortrait.setImageBitmap(avatarBitmap);
                    }
                });

                tvGroupName.setText(groupInfo.getGroupName());
                tvGroupId.setText(String.valueOf(groupInfo.getGroupID()));
                // Only the values 1 and 0 change the switch; any other value leaves it in its
                // current state.
                if (groupInfo.isGroupBlocked() == 1) {
                    switch1.setChecked(true);
                } else if (groupInfo.isGroupBlocked() == 0) {
                    switch1.setChecked(false);
                }

                // The listener is attached only after the initial checked state is set, so loading
                // the group does not send a block or unblock request.
                switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Keeps a reference to this listener so the failure branch can reattach it
                        // after reverting the switch.
                        final CompoundButton.OnCheckedChangeListener listener = this;
                        // If the call fails the switch is set back and the error message is shown.
                        BasicCallback setBackOnFailure = new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                //屏蔽群消息之后，不会再收到指定群组的消息，错误信息可以在回调参数中返回。
                                if (i != 0) {
                                    // The listener is detached while the switch is reverted, so
                                    // the revert does not fire another setBlockGroupMessage call.
                                    buttonView.setOnCheckedChangeListener(null);
                                    buttonView.setChecked(!isChecked);
                                    buttonView.setOnCheckedChangeListener(listener);
                                    ToastUtil.showToast(context, s);
                                }
                            }
                        };
                        // 1 blocks and 0 unblocks group messages.
                        groupInfo.setBlockGroupMessage(isChecked ? 1 : 0, setBackOnFailure);
                    }
                });

            }
        });
    }

    /**
     * 筛选好友
     */
    public void screeningFriend() {

        // Asks for browse records of the stored business over the last 30 days, using the session
        // kept by PersistenceUtil.
        String url = "HaiPaiMao/BrowseRecord/GetBusinessBrowses" +
                "?businessId=" + PersistenceUtil.getBusinessDetailForUserInfo(getContext()).getId() +
                "&days=" + 30;

        HashMap<String, String> params = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), url, params, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    HpmBrowsesBusinessUser businessUser = gson.fromJson(GsonUtil.getDataObject(response.body()), HpmBrowsesBusinessUser.class);
                    // A null body or an empty user list ends the handler silently, with no toast
                    // and no chooser.
                    if (businessUser != null && businessUser.getUsers() != null && businessUser.getUsers().size() > 0) {
                        List<HpmBrowsesBusinessUser.UsersBean> users = businessUser.getUsers();
                        // Cleared first so that repeated add taps do not pile up candidates from
                        // earlier responses.
                        mScreenBrowseUsers.clear();
                        // 筛选重复部分
                        for (int i = 0; i < users.size(); i++) {
                            boolean isCommon = false;
                            // 查看是否在群中是否已存在
                            for (int j = 0; j < allMembers.size(); j++) {
                                if (allMembers.get(j).getUserInfo().getUserName().equals("zjsq_" + users.get(i).getUserId())) {
                                    isCommon = true;
                                }
                            }
                            // 不存在的，加入集合
                            if (!isCommon) {
                                BrowseUser mBrowseUser = new BrowseUser();
                                // 用户id
                                mBrowseUser.setId(Long.parseLong(users.get(i).getUserId()));
                                // 好友备注名称
                                mBrowseUser.setNoteName(users.get(i).getUserName());
                                // 好友昵称名称
                                mBrowseUser.setNickName(users.get(i).getUserName());
                                // 用户名
                                mBrowseUser.setUserName("zjsq_" + users.get(i).getUserId());
                                // 用户头像
                                mBrowseUser.setPortrait(users.get(i).getPortrait());

                                mScreenBrowseUsers.add(mBrowseUser);
                            }
                        }
                        // An empty candidate list means every browsing user is already in the
                        // group, so a toast is shown instead of opening the chooser.
                        if (mScreenBrowseUsers.size() == 0) {
                            ToastUtil.showCenterToast(getContext(), "已添加所有好友");
                        } else {
                            // 添加成员，到群中
                            HpmChatGroupChooseFriendActivity.startIntent(getActivity(),
                                    mScreenBrowseUsers, groupId, "添加成员");
                        }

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 100 together with RESULT_ADD_FRIEND_TO_GROUP; every other
        // result is ignored.
        if (resultCode == Constant.RESULT_ADD_FRIEND_TO_GROUP && requestCode == 100) {
            refresh();
        }
    }

    private void refresh() {
        // Both lists must be emptied first, because initData only appends; otherwise members would
        // show twice and the count strip would gain a second null.
        allMembers.clear();
        showList.clear();
        initData();
    }

    @Override
    public Activity getActivity() {
        // Returns this activity; screeningFriend uses it to launch the chooser.
        return HpmChatGroupDetailActivity.this;
    }

    @Override
    public Context getContext() {
        return HpmChatGroupDetailActivity.this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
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

    @OnClick({R.id.tv_Clear, R.id.btnOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Clear:
                break;
            case R.id.btnOut:
                // Once the exit call succeeds, result 1041 is set and the screen closes.
                JMessageClient.exitGroup(Long.parseLong(groupId), new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        if (i != 0) {
                            ToastUtil.showToast(context, s);
                            return;
                        }
                        setResult(Constant.RESULT_DELETE_CHAT_GROUP);
                        finish();
                    }
                });
                break;
        }
    }

}
