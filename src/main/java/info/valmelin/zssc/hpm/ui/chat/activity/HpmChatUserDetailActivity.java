/*
 * Shows another chat user's profile. On creation it reads the user name and app key passed by
 * startIntent and asks JMessageClient for that user's UserInfo, and initData fills the name,
 * portrait and action button from the reply. In onViewClicked, the action button's label (set by
 * initData) decides whether a tap opens a chat or sends a friend request. The note-name row
 * launches an edit screen whose result comes back through onActivityResult, which updates the note
 * name on the server and then the shown name. The userInfo field is shared by these steps and
 * stays unset until the lookup returns a non-null user.
 */
package info.valmelin.zssc.hpm.ui.chat.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.edit.HpmEditContentActivity;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.model.Constant;

import jiguang.chat.utils.DialogCreator;

public class HpmChatUserDetailActivity extends LoadingViewBaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_Portrait)
    RoundedImageView imagePortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_Btn)
    TextView tvBtn;
    @BindView(R.id.ll_UpdateNoteName)
    LinearLayout llUpdateNoteName;
    @BindView(R.id.ll_ClearMsg)
    LinearLayout llClearMsg;

    private Context context;
    private UserInfo userInfo;
    private ImageLoader imageLoader;
    private Dialog mDialog;

    /**
     * Use this to open the screen, because initView reads the user only from the "Username" and
     * "AppKey" extras set here.
     */
    public static void startIntent(Context context, String userName, String appKey) {
        Intent intent = new Intent(context, HpmChatUserDetailActivity.class);
        intent.putExtra("Username", userName);
        intent.putExtra("AppKey", appKey);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_chat_friend_info);
        ButterKnife.bind(this);

        initActionBarWhiteIcon(toolbar);

        initView();
    }

    private void initView() {
        context = this;
        // context is kept in a field so the anonymous callbacks below can show toasts with it.
        imageLoader = ImageLoader.with((Context) this);

        // The lookup answers asynchronously. Only the UserInfo is checked, not the i and s result
        // values, and a null UserInfo leaves the layout's defaults in place with userInfo unset.
        JMessageClient.getUserInfo(getIntent().getStringExtra("Username"), getIntent().getStringExtra("AppKey"), new GetUserInfoCallback() {
            @Override
            public void gotResult(int i, String s, UserInfo userInfo) {
                if (userInfo != null) {
                    initData(userInfo);
                }
            }
        });

    }


    @OnClick({R.id.tv_Btn, R.id.ll_UpdateNoteName, R.id.ll_ClearMsg, R.id.linear_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Btn:
                // Branches on the exact label initData wrote, so a change to either string must be
                // made in both places.
                if (tvBtn.getText().equals("发送消息")) {
                    HpmChat2Activity.startIntent(context, String.valueOf(userInfo.getUserName()), "个人消息");
                } else if (tvBtn.getText().equals("添加好友")) {
                    // Sends a friend invitation with a fixed greeting. Result code 0 shows the
                    // success toast and any other code shows the failure toast.
                    ContactManager.sendInvitationRequest(userInfo.getUserName(), userInfo.getAppKey(), "hello", new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            if (i == 0) {
                                ToastUtil.showToast(context, "好友请求请求发送成功");
                            } else {
                                ToastUtil.showToast(context, "好友请求发送失败");
                            }
                        }
                    });

                }


                break;
            case R.id.ll_UpdateNoteName:
                if (userInfo != null) {
                    // Passes the current note name to the edit screen, or an empty string when it
                    // is null or empty. The edited text comes back through onActivityResult.
                    HpmEditContentActivity.startIntent(this, TextUtils.isEmpty(userInfo.getNotename()) ? "" : userInfo.getNotename());
                }
                break;
            case R.id.ll_ClearMsg:
                //TODO 清除聊天记录
                break;
            case R.id.linear_report:

                // The listener tells the two dialog buttons apart by view id. Confirming only
                // shows a toast and closes the dialog, and cancelling just closes it.
                mDialog = DialogCreator.createBaseDialogWithTitle(this, "您确定要举报吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.jmui_commit_btn:
                                jiguang.chat.utils.ToastUtil.shortToast(HpmChatUserDetailActivity.this, "举报成功，人工审核会在24小时之内处理");
                                mDialog.cancel();
                                break;
                            case R.id.jmui_cancel_btn:
                                mDialog.cancel();
                                break;

                        }
                    }
                });
                Window window = mDialog.getWindow();
                // Fixes the dialog width at 800 pixels with the height wrapping its content. This
                // must come after the dialog is created and before show.
                window.setLayout(800, ViewGroup.LayoutParams.WRAP_CONTENT);
                mDialog.show();
                break;

        }
    }

    private void initData(UserInfo userInfo) {
        // Stored so that later clicks and onActivityResult work on this user.
        this.userInfo = userInfo;
        // The name line is the nickname, followed by the note name in parentheses only when that
        // is non-empty. For example, nickname "sam" with note "work" gives "sam (work)", and with
        // no note gives "sam".
        tvName.setText(userInfo.getNickname() + (TextUtils.isEmpty(userInfo.getNotename()) ? "" : " (" + userInfo.getNotename() + ")"));
        // The portrait URL is the fixed server prefix plus the "portrait" entry of the user's
        // extras.
        imageLoader.loadHpmPortrait("http://files.example:80/" + userInfo.getExtras().get("portrait"), imagePortrait);


        // Only friends get the send-message label and have the clear-history and note-name rows
        // made visible. Non-friends get the add-friend label, and those rows keep their layout
        // visibility.
        if (userInfo.isFriend()) {
            tvBtn.setText("发送消息");
            llClearMsg.setVisibility(View.VISIBLE);
            llUpdateNoteName.setVisibility(View.VISIBLE);
        } else {
            tvBtn.setText("添加好友");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on results carrying Constant.RESULT_EDIT_CONTENT, whatever the requestCode.
        if (resultCode == Constant.RESULT_EDIT_CONTENT) {
            if (data != null) {

                // The edited text arrives in the "Content" extra. An empty value drops the
                // parenthesised part of the name line.
                String content = data.getStringExtra("Content");

                // The name line is rewritten only after the server accepts the change with code 0,
                // and it uses the new content directly rather than re-reading userInfo.
                userInfo.updateNoteName(content, new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        if (i == 0) {
                            tvName.setText(userInfo.getNickname() + (TextUtils.isEmpty(content) ? "" : " (" + content + ")"));
                            ToastUtil.showToast(context, "更新备注名成功");
                        } else {
                            ToastUtil.showToast(context, "更新备注名失败");
                        }
                    }
                });


            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }


    /**
     * Home closes the screen. Returning true for every item marks all menu selections as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
