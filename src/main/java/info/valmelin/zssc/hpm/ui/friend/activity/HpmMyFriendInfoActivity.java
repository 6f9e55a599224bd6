/*
 * Shows one friend's name, remark and group, lets the user change the group or remark or remove
 * the friend, and reports a successful change to the caller with RESULT_MYFRIEND_EDIT. The friend
 * arrives as a parcelable extra that InitView reads. Editing the group or remark opens a picker or
 * editor activity. Its result, handled in onActivityResult, shows the loading dialog and sends a
 * PUT request through HttpCall. On a success status each request's listener updates the views and
 * the result code; otherwise it toasts the server status. Removal goes through a confirmation
 * dialog and then a DELETE request that finishes the screen on success, and onDestroy cancels the
 * stored calls.
 */
package info.valmelin.zssc.hpm.ui.friend.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.friend.HpmFriends;
import info.valmelin.zssc.hpm.ui.edit.HpmEditContentActivity;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述：我的好友详情
 */
public class HpmMyFriendInfoActivity extends LoadingViewBaseActivity {

    /**
     * Set to this activity in InitView and used for dialogs, toasts and the session lookup.
     */
    private Context context;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_Remark)
    TextView tvRemark;
    @BindView(R.id.tv_FriendClass)
    TextView tvFriendClass;
    /**
     * Holds whichever PUT request was created last, group change or remark, so onDestroy can
     * cancel it; each new request replaces the reference.
     */
    private HttpCall putRemarkFriendHttpCall;
    /**
     * Created on the first removal tap and reused after that.
     */
    private ChooseDialog deleteFriendDialog;
    private HttpCall deleteRemoveFriendHttpCall;
    private LoadingDialog loadingDialog;
    /**
     * id is sent for group change and removal, while groupId and cardId are sent with remark
     * changes.
     */
    private String id, groupId, cardId; //好友ID，群组ID，名片ID

    /**
     * Starts this screen for a result with request code 100, so the caller gets any result code
     * set here, such as RESULT_MYFRIEND_EDIT after a successful change.
     */
    public static void startIntent(Activity context, HpmFriends hpmFriends) {
        Intent intent = new Intent(context, HpmMyFriendInfoActivity.class);
        intent.putExtra("HpmFriends", hpmFriends);
        context.startActivityForResult(intent, 100);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_my_friend_info);
        // Binding must follow setContentView so the annotated views exist, and must come before
        // InitView, which writes to them.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    private void InitView() {
        context = this;
        loadingDialog = new LoadingDialog(context);
        // Precondition: the activity must be started with the HpmFriends extra, as startIntent
        // does; without it hpmFriends is null and the getters below throw.
        HpmFriends hpmFriends = getIntent().getParcelableExtra("HpmFriends");
        // These ids are read once here; groupId is updated after a successful group change so
        // later requests use the current group.
        id = hpmFriends.getId();
        groupId = hpmFriends.getFriendGroupId();
        cardId = hpmFriends.getBusinessCardId();
        tvName.setText(hpmFriends.getName());
        tvRemark.setText(hpmFriends.getRemark());
        tvFriendClass.setText(hpmFriends.getFriendGroupName());
    }

    /**
     * The group and remark rows open other activities whose results come back to onActivityResult,
     * while removal asks for confirmation first.
     */
    @OnClick({R.id.ll_FriendClass, R.id.ll_FriendRemark, R.id.tv_RemoveFriend})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_FriendClass://好友分组
                // onActivityResult handles the picker's answer as RESULT_MYFRIEND_EDIT with
                // GroupId and GroupName extras.
                HpmChooseFriendGroupActivity.startIntent(this, "编辑");
                break;
            case R.id.ll_FriendRemark://好友备注
                // The current remark, trimmed, is the editor's starting text; the edited text
                // comes back under the Content extra with RESULT_EDIT_CONTENT.
                HpmEditContentActivity.startIntent(this, tvRemark.getText().toString().trim());
                break;
            case R.id.tv_RemoveFriend://移除好友
                removeDialog(id);
                break;
        }
    }

    /**
     * @param id    好友id
     * @param gId   要分到的分组的Id
     * @param gName 分组名称
     */
    private void putFriendGroup(String id, final String gId, final String gName) {
        // The body is a JSON object with Id and FriendGroupId, sent by PUT to
        // MyFriend/ModifyFriend.
        Map<String, String> params = new HashMap<>();
        params.put("Id", id);
        params.put("FriendGroupId", gId);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));
        putRemarkFriendHttpCall = new HttpCall(PersistenceUtil.getSession(context), "MyFriend/ModifyFriend",
                body, "put");
        putRemarkFriendHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The shown group and groupId change only when Utils.checkStatus accepts the
                // status; otherwise the status string is toasted and the state stays as it was.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    tvFriendClass.setText(gName);
                    // Keeps groupId current so that a later remark change sends the new group.
                    groupId = gId;
                    // Marks the screen as changed so the caller can refresh; a later failed
                    // request leaves this result in place.
                    HpmMyFriendInfoActivity.this.setResult(Constant.RESULT_MYFRIEND_EDIT);
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                // The loading dialog was shown in onActivityResult before the request, so it is
                // dismissed on both branches here and in onFailure.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * @param gid     好友分组Id
     * @param cid     名片ID
     * @param content 备注信息
     */
    private void putRemarkFriend(String gid, String cid, final String content) {
        // The remark body carries GroupId and BusinessCardId rather than the friend id, so groupId
        // and cardId must hold current values.
        Map<String, String> params = new HashMap<>();
        params.put("Remark", content);
        params.put("GroupId", gid);
        params.put("BusinessCardId", cid);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));
        putRemarkFriendHttpCall = new HttpCall(PersistenceUtil.getSession(context), "MyFriend/RemarkFriend",
                body, "put");
        putRemarkFriendHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Shows the text returned by the editor once the server has accepted it.
                    tvRemark.setText(content);
                    HpmMyFriendInfoActivity.this.setResult(Constant.RESULT_MYFRIEND_EDIT);
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 删除好友
     */
    private void deleteRemoveFriend(String id) {
        HashMap<String, String> params = new HashMap<>();
        // The friend id goes into the path, params is empty and the method string is "Delete".
        deleteRemoveFriendHttpCall = new HttpCall(PersistenceUtil.getSession(context), "MyFriend/RemoveFriend/" + id,
                params, "Delete");
        deleteRemoveFriendHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(context, "移除成功");
                    HpmMyFriendInfoActivity.this.setResult(Constant.RESULT_MYFRIEND_EDIT);
                    // Finishing right after setResult hands RESULT_MYFRIEND_EDIT to the caller;
                    // after a failed status the screen stays open.
                    HpmMyFriendInfoActivity.this.finish();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 移除好友对话框
     */
    private void removeDialog(final String id) {
        // The yes listener captures the id from the first call, and the dialog is reused on every
        // later tap.
        if (deleteFriendDialog == null) {
            deleteFriendDialog = new ChooseDialog(context);
            deleteFriendDialog.setMessageStr("确认移除此好友？");
            deleteFriendDialog.setYesOnclickListener("确认", new ChooseDialog.onYesOnclickListener() {
                @Override
                public void onYesOnclick() {
                    // Starts the request and then closes the dialog; deleteRemoveFriend's listener
                    // reports the outcome.
                    deleteRemoveFriend(id);
                    deleteFriendDialog.dismiss();
                }
            });
            deleteFriendDialog.setNoOnclickListener("取消", new ChooseDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    deleteFriendDialog.dismiss();
                }
            });
        }
        deleteFriendDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode alone, so any returning activity that sets one of these codes
        // with data triggers the matching request.
        switch (resultCode) {
            case Constant.RESULT_MYFRIEND_EDIT://修改分组的
                // No request is made without returned data, and the loading dialog is shown only
                // when a request follows.
                if (data != null) {
                    loadingDialog.show();
                    putFriendGroup(id, data.getStringExtra("GroupId"), data.getStringExtra("GroupName"));
                }
                break;
            case Constant.RESULT_EDIT_CONTENT://编辑内容的
                if (data != null) {
                    String content = data.getStringExtra("Content");
                    loadingDialog.show();
                    // Sends the current groupId, which reflects any earlier group change, together
                    // with the card id.
                    putRemarkFriend(groupId, cardId, content);
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen and keeps whatever result has been set.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each call may never have been created, hence the null checks; only the last stored PUT
        // and DELETE calls are cancelled.
        if (putRemarkFriendHttpCall != null) {
            putRemarkFriendHttpCall.cancel();
        }
        if (deleteRemoveFriendHttpCall != null) {
            deleteRemoveFriendHttpCall.cancel();
        }
    }
}
