/*
 * Collects a group avatar, name and public or private type, then creates the group through
 * JMessageClient and adds the members the chooser left in JGApplication.selectedUser. The avatar
 * comes from a headless ImagePickerFragment that reports to onImagePicked, and the type label is
 * set from a cached choice dialog. The complete button checks the avatar first and the name
 * second. It then branches on the type label's text to call the public or private create API,
 * adding members only after the new group id comes back. When the public path adds members
 * successfully, it returns result 1040, which the chooser passes on to its own caller.
 */
package info.valmelin.zssc.hpm.ui.chat.activity.group;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.api.BasicCallback;

import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.chat.ChatFriend;
import info.valmelin.zssc.hpm.ui.chat.JGApplication;
import info.valmelin.zssc.hpm.utils.ToastUtil;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.io.File;
import java.util.List;

/**
 * 创建群组
 */
public class HpmChatGroupCreateActivity extends LoadingViewBaseActivity implements ImagePickerFragment.OnResultListener  {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    EditText etName;
    @BindView(R.id.tv_Type)
    TextView tvType;
    @BindView(R.id.image_Portrait)
    ImageView imagePortrait;
    @BindView(R.id.tvInGroupDesc)
    TextView tvInGroupDesc;

    private Context context;
    /**
     * Built on the first tap of the type label and reused afterwards.
     */
    private AlertDialog.Builder builder;
    private List<ChatFriend> list;
    /**
     * The picked avatar; it is null until onImagePicked runs, and while it is null creation is
     * blocked.
     */
    private File file;
    private ImageLoader imageLoader;

    /**
     * Request code 100 and the 1040 result set below are what the chooser's onActivityResult
     * checks.
     */
    public static void startIntent(Activity activity) {
        Intent intent = new Intent(activity, HpmChatGroupCreateActivity.class);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_chat_choose_group_type);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        initView();
        initListener();
    }

    private void initView() {
        context = this;
        imageLoader = ImageLoader.with((Context) this);
    }

    private void initListener() {

    }

    @OnClick({R.id.image_Portrait, R.id.tv_Type, R.id.btn_Complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_Portrait:
                imagePick();
                break;
            case R.id.btn_Complete:
                // The avatar is checked before the name, so with both missing only the avatar
                // toast appears.
                if (file == null) {

                    ToastUtil.showToast(context,"请上传群头像");
                    return;
                }
                if ( TextUtils.isEmpty(etName.getText().toString().trim())) {

                    ToastUtil.showToast(context,"请输入群名称");
                    return;
                }

                // The type is read back from the label text, so that text must match the dialog
                // items exactly; if the label holds neither text, the click does nothing.
                if (tvType.getText().toString().trim().equals("公开群")) {
                    JMessageClient.createPublicGroup(etName.getText().toString().trim(), "", file, "", new CreateGroupCallback() {
                        @Override
                        public void gotResult(int i, String s, long l) {
                            // On failure, the server message s is shown as it is.
                            if (i == 0) {
                                if (JGApplication.selectedUser.size() > 0) {
                                    // Members are added to l, the id returned for the new group,
                                    // using the names the chooser stored.
                                    JMessageClient.addGroupMembers(l, JGApplication.selectedUser, new BasicCallback() {
                                        @Override
                                        public void gotResult(int i, String s) {
                                            if (i == 0) {
                                                // Result 1040 makes the chooser finish too, so both
                                                // screens close together.
                                                setResult(1040);
                                                finish();
                                            } else if (i == 810007) {
                                                ToastUtil.showToast(context,"不能添加自己");
                                            } else {
                                                ToastUtil.showToast(context,"添加失败");
                                            }
                                        }
                                    });
                                } else {
                                    // With no one selected, 1 is passed as currentCount: only the
                                    // creator is in the group.
                                    createGroup(l, 1);
                                }

                                // Shown as soon as the group exists, before the member addition
                                // reports back.
                                ToastUtil.showToast(context,"创建成功");
                            } else {
                                ToastUtil.showToast(context,s);
                            }
                        }
                    });
                } else if (tvType.getText().toString().trim().equals("私有群")) {
                    JMessageClient.createGroup(etName.getText().toString().trim(), "", file, "", new CreateGroupCallback() {
                        @Override
                        public void gotResult(int i, String s, long l) {
                            if (0 == i) {
                                if (JGApplication.selectedUser.size() > 0) {
                                    JMessageClient.addGroupMembers(l, JGApplication.selectedUser, new BasicCallback() {
                                        @Override
                                        public void gotResult(int i, String s) {
                                            if (i == 0) {
                                                // The count includes the creator: three selected
                                                // users give 4.
                                                createGroup(l, JGApplication.selectedUser.size() + 1);
                                            } else if (i == 810007) {
                                                ToastUtil.showToast(context,"不能添加自己");
                                            } else {

                                                ToastUtil.showToast(context,"添加失败");
                                            }
                                        }
                                    });
                                } else {
                                    createGroup(l, 1);
                                }

                                ToastUtil.showToast(context,"创建成功");
                            } else {
                                ToastUtil.showToast(context,s);
                            }
                        }
                    });
                }
                break;
            case R.id.tv_Type:
                if (builder == null) {
                    builder = new AlertDialog.Builder(context).setItems(new String[]{"公开群", "私有群"}, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Item 0 is public (users may apply and the owner reviews),
                                    // item 1 is private (invite by members only, no review); the
                                    // label text set here is what the complete button compares
                                    // against.
                                    if (which == 0) {
                                        tvType.setText("公开群");
                                        tvInGroupDesc.setText("用户可主动申请入群，需群主审核");
                                    } else if (which == 1) {
                                        tvType.setText("私有群");
                                        tvInGroupDesc.setText("只能通过群成员邀请入群，无需审核");
                                    }
                                }
                            });
                }
                builder.show();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes without setting a result, so the chooser stays open.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //选择群头像
    private void imagePick() {
        // Square crop with 600 by 600 output; the fragment is added without a container under the
        // tag picker, and its request id R.id.tag_picture_pick is what onImagePicked checks.
        ImagePickerFragment fragment = new ImagePickerFragment.Builder(R.id.tag_picture_pick)
                .doCrop(1, 1)
                .setOutputSize(600, 600, true, true)
                .build();
        getSupportFragmentManager().beginTransaction().add(fragment, "picker").commit();
    }
    @Override
    public void onImagePicked(int requestCode, File... results) {
        if (requestCode == R.id.tag_picture_pick) {
            // Only the first file is used; it becomes the avatar for creation and is previewed in
            // imagePortrait.
            File image = results[0];
            file = image;
            imageLoader.loadImage(image, imagePortrait);
        }
    }
    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error error) {
        // Errors are only logged, so file keeps any earlier pick.
        Log.i("View", "onImagePickError: " + error.toString());
    }

    //创建群组
    private void createGroup(long groupId, int currentCount) {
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
