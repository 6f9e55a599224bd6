/*
 * Shows the user's friends grouped under their friend groups in an ExpandableListView. Loading is
 * two chained requests: first the groups from MyFriend/GetGroups, then, only after they arrive,
 * every friend from MyFriend/GetAllFriends. The friends are sorted into one HpmMyFriends entry per
 * group. Tapping a friend opens their business card, and the adapter's callbacks open the friend's
 * info screen, a chat or a phone dialog. A Constant.RESULT_MYFRIEND_EDIT result from a child
 * screen rebuilds the grouped list from a fresh friends request, reusing the groups already
 * loaded.
 */
package info.valmelin.zssc.hpm.ui.friend.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.friend.HpmFriendGroups;
import info.valmelin.zssc.hpm.bean.friend.HpmFriends;
import info.valmelin.zssc.hpm.bean.friend.HpmMyFriends;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat2Activity;
import info.valmelin.zssc.hpm.ui.friend.adapter.HpmMyFriendAdapter;
import info.valmelin.zssc.hpm.view.dialog.PhoneDialogFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.BusinessCardDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmMyFriendActivity extends LoadingViewBaseActivity {

    private Context context;
    private HpmMyFriendAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    /**
     * One entry per group, holding that group's friends, in the order of groupsList. Rows are
     * added here and then notifyDataSetChanged is called on the adapter.
     */
    private List<HpmMyFriends> list = new ArrayList<>();

    /**
     * Groups from the first request, kept for the life of the screen so that a reload after an
     * edit only refetches friends.
     */
    private List<HpmFriendGroups> groupsList = new ArrayList<>();
    private HttpCall getFriendGroupsHttpCall;
    private HttpCall getFriendHttpCall;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmMyFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_my_friend);
        ButterKnife.bind(this);

        initActionBarWhiteIcon(toolbar);
        InitView();
        getGroups();
    }


    private void InitView() {
        context = this;
        adapter = new HpmMyFriendAdapter(context);
        adapter.setList(list);
        expandableListView.setAdapter(adapter);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                //进入好友的名片
                BusinessCardDetailActivity.startIntent(context, list.get(groupPosition).getList().get(childPosition).getBusinessCardId(), "BusinessCardId");
                // Returning true marks the child click as handled.
                return true;
            }
        });

        adapter.setOnItemClickListener(new HpmMyFriendAdapter.OnItemClickListener() {
            @Override
            public void onAllClick(HpmFriends item) {
                //直接进入个人信息
                if (item != null) {
                    HpmMyFriendInfoActivity.startIntent(HpmMyFriendActivity.this, item);
                } else {
                    // A null item shows a failure toast instead of opening the info screen.
                    ToastUtil.showToast(context, "获取信息失败！");
                }
            }

            @Override
            public void onChatClick(HpmFriends item) {
                //进入个人聊天
                HpmChat2Activity.startIntent(context, item.getUserID(), "个人消息");
            }

            @Override
            public void onPhoneClick(HpmFriends item) {
                //拨打电话
                PhoneDialogFragment phoneDialogFragment = PhoneDialogFragment.newInstance("是否联系：" + item.getPhone());
                // The dialog text includes the friend's phone number, and the dialog is shown with
                // the tag "Phone" in this activity's fragment manager.
                phoneDialogFragment.show(getSupportFragmentManager(), "Phone");
            }
        });
    }

    private void getGroups() {

        Map<String, String> param = new HashMap<>();

        getFriendGroupsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "MyFriend/GetGroups?parentId=0", param, "Get");
        getFriendGroupsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    List<HpmFriendGroups> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmFriendGroups>>() {
                    }.getType());

                    // A null data list stops the chain here: groupsList stays empty, getFriend is
                    // never called and the list stays blank.
                    if (list != null) {
                        groupsList.addAll(list);
                        // Friends are fetched only after the groups are in groupsList, because
                        // sorting them needs the group ids.
                        getFriend();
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

    private void getFriend() {
        Map<String, String> param = new HashMap<>();

        getFriendHttpCall = new HttpCall(PersistenceUtil.getSession(context), "MyFriend/GetAllFriends", param, "Get");
        getFriendHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmFriends> allFriends = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmFriends>>() {
                    }.getType());
                    if (allFriends != null) {
                        // For each group in server order, the friends whose FriendGroupId equals
                        // the group's id are copied into a new bucket, keeping server order.
                        // Example: groups 1 and 2 with friends a(1), b(2) and c(1) give group 1
                        // [a, c] and group 2 [b]. A friend whose group id matches no group appears
                        // in no bucket, and a group with no friends still gets an empty entry.
                        for (int i = 0; i < groupsList.size(); i++) {
                            HpmMyFriends myFriends = new HpmMyFriends();
                            myFriends.setIcon(groupsList.get(i).getIcon());
                            myFriends.setGroupName(groupsList.get(i).getName());
                            List<HpmFriends> friendsList = new ArrayList<>();
                            for (int j = 0; j < allFriends.size(); j++) {
                                if (groupsList.get(i).getId().equals(allFriends.get(j).getFriendGroupId())) {
                                    friendsList.add(allFriends.get(j));
                                }
                            }
                            myFriends.setList(friendsList);
                            list.add(myFriends);
                        }

                        // A single notify after all groups are built updates the view once.
                        adapter.notifyDataSetChanged();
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
        // requestCode is not checked, so any child screen finishing with this result code triggers
        // the reload.
        if (resultCode == Constant.RESULT_MYFRIEND_EDIT) {
            // The old buckets are cleared, and the view refreshed, before the new request;
            // otherwise getFriend would append a second copy of every group.
            list.clear();
            adapter.notifyDataSetChanged();
            getFriend();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both calls here keeps their requests from running on after the screen closes.
        if (null != getFriendGroupsHttpCall) {
            getFriendGroupsHttpCall.cancel();
        }

        if (null != getFriendHttpCall) {
            getFriendHttpCall.cancel();
        }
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
