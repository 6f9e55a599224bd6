/*
 * Collects a group avatar, name and type, then creates the group on the JMessage IM service and
 * adds the users held in the shared JGApplication.selectedUser list. Tapping the type label opens
 * a two-item dialog that sets the type text and its description, and tapping the portrait adds an
 * ImagePickerFragment that crops a square image and returns it through onImagePicked. The complete
 * button checks the avatar and the name, then calls createPublicGroup or createGroup depending on
 * the type label's text. When creation succeeds, the screen either finishes with the add-group
 * result code or opens the new group's chat through createGroup.
 */
package info.valmelin.zssc.hpm.ui.chat.group;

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
import info.valmelin.zssc.hpm.bean.chat.BrowseUser;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat3Activity;
import info.valmelin.zssc.hpm.ui.chat.JGApplication;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.ToastUtil;

import java.io.File;
import java.util.List;

public class HpmChatGroupCreateActivity extends LoadingViewBaseActivity implements ImagePickerFragment.OnResultListener {

    @BindView(R.id.image_Portrait)
    ImageView imagePortrait;
    @BindView(R.id.tv_Type)
    TextView tvType;
    @BindView(R.id.tv_name)
    EditText etName;

    private AlertDialog.Builder builder;
    private Context context;
    private ImageLoader imageLoader;
    private File file;
    private List<BrowseUser> list;
    @BindView(R.id.tvInGroupDesc)
    TextView tvInGroupDesc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Started for a result with request code 100. Result code 1040 is set once the group is made
     * with its members.
     */
    public static void startIntent(Activity activity) {
        Intent intent = new Intent(activity, HpmChatGroupCreateActivity.class);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_chat_choose_group_type);
        // Binding has to follow setContentView so the @BindView fields and the @OnClick handler
        // attach to the inflated layout, and the toolbar passed on the next line is one of those
        // bound views.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        initView();
        initListener();
    }

    private void initView() {
        // The activity is kept in a field because the toasts and the dialog builder run inside
        // anonymous callbacks, where `this` refers to the callback object.
        context = this;
        imageLoader = ImageLoader.with((Context) this);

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

    @OnClick({R.id.tv_Type, R.id.btn_Complete, R.id.image_Portrait})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_Complete:
                // The checks run in order, avatar first and then name, and the first one that
                // fails shows a toast and stops before any network call is made.
                if (file == null) {
                    ToastUtil.showToast(context, "请上传群头像");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtil.showToast(context, "请输入群名称");
                    return;
                }
                // The group kind comes from the label text itself, so if the label holds neither
                // of the two dialog strings, neither branch runs and nothing is created.
                if (tvType.getText().toString().trim().equals("公开群")) {
                    // The name is trimmed here the same way it was trimmed for the empty check,
                    // and the picked file becomes the group avatar.
                    JMessageClient.createPublicGroup(etName.getText().toString().trim(), "", file, "", new CreateGroupCallback() {
                        @Override
                        public void gotResult(int responseCode, String responseMessage, long groupId) {
                            if (responseCode == 0) {
                                // selectedUser is static state filled elsewhere; when it holds
                                // users, they are added to the new group before the screen is
                                // left.
                                if (JGApplication.selectedUser.size() > 0) {
                                    //增加成员
                                    JMessageClient.addGroupMembers(groupId, JGApplication.selectedUser, new BasicCallback() {
                                        @Override
                                        public void gotResult(int responseCode, String responseMessage) {
                                            if (responseCode == 0) {
                                                // On the public path with members, the screen only
                                                // sets the result code and finishes, without opening
                                                // the group chat.
                                                setResult(Constant.RESULT_ADD_CHAT_GROUP);
                                                finish();
                                            } else if (responseCode == 810007) {
                                                ToastUtil.showToast(context, "不能添加自己");
                                            } else {
                                                ToastUtil.showToast(context, "添加失败");
                                            }


                                        }
                                    });
                                } else {
                                    // With no users selected, the owner is the only member, so the
                                    // count passed on is 1.
                                    createGroup(groupId, 1);
                                }
                                // This toast runs right after the member request is sent, before
                                // that request reports back, so it marks creation success whatever
                                // the member result turns out to be.
                                ToastUtil.showToast(context, "创建成功");
                            } else {
                                // On a failed creation the message returned by the service is
                                // shown as is, and the screen stays open so the user can try
                                // again.
                                ToastUtil.showToast(context, responseMessage);

                            }
                        }
                    });
                } else if (tvType.getText().toString().trim().equals("私有群")) {
                    // The private path mirrors the public one, except that a successful member add
                    // opens the chat through createGroup instead of only finishing.
                    JMessageClient.createGroup(etName.getText().toString().trim(), "", file, "", new CreateGroupCallback() {
                        @Override
                        public void gotResult(int responseCode, String responseMessage, long groupId) {
                            if (responseCode == 0) {
                                if (JGApplication.selectedUser.size() > 0) {
                                    //增加成员
                                    JMessageClient.addGroupMembers(groupId, JGApplication.selectedUser, new BasicCallback() {
                                        @Override
                                        public void gotResult(int responseCode, String responseMessage) {
                                            if (responseCode == 0) {
                                                // added members plus the owner
                                                createGroup(groupId, JGApplication.selectedUser.size() + 1);
                                            } else if (responseCode == 810007) {
                                                ToastUtil.showToast(context, "不能添加自己");
                                            } else {
                                                ToastUtil.showToast(context, "添加失败");
                                            }
                                        }
                                    });
                                } else {
                                    createGroup(groupId, 1);
                                }
                                ToastUtil.showToast(context, "创建成功");

                            } else {
                                ToastUtil.showToast(context, responseMessage);
                            }
                        }
                    });
                }
                break;
            case R.id.image_Portrait:
                imagePick();
                break;
            case R.id.tv_Type:
                // The builder is created once on first tap and reused on later taps. Its item
                // listener updates both the type label and the description.
                if (builder == null) {
                    builder = new AlertDialog.Builder(context);
                    builder.setItems(new String[]{"公开群", "私有群"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the index into the two-item array, so 0 selects the first
                            // label and 1 the second.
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
        switch (item.getItemId()) {
            // The up arrow closes the screen. The method returns true for every item, so no item
            // falls through to the default handling.
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    private void initListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /** The new group's chat opens, and this screen and the friend picker before it close. */
    private void createGroup(long groupId, int groupMembersSize) {
        // The chat title is the same trimmed name that was sent at creation, and the member count
        // is passed through unchanged.
        HpmChat3Activity.startGroupChat(this, true, groupId, etName.getText().toString().trim(), groupMembersSize);
        setResult(Constant.RESULT_ADD_CHAT_GROUP);
        finish();
    }


    private void imagePick() {
        // The result is tagged with R.id.tag_picture_pick, the crop ratio is 1:1, and the output
        // is 600 by 600.
        ImagePickerFragment picker = new ImagePickerFragment.Builder(R.id.tag_picture_pick)
                .doCrop(1, 1)
                .setOutputSize(600, 600, true, true)
                .build();
        // The picker is a fragment without a view, added by tag; it reports back through
        // OnResultListener, which this activity implements.
        getSupportFragmentManager().beginTransaction()
                .add(picker, "picker")
                .commit();
    }

    @Override
    public void onImagePicked(int requestCode, File... images) {
        // Only the portrait request is handled. The first file is kept and previewed, and a later
        // pick replaces it.
        if (requestCode == R.id.tag_picture_pick) {
            file = images[0];
            imageLoader.loadImage(file, imagePortrait);
            return;

        }

    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error error) {
        // Errors are only logged, and file keeps its earlier value, so the complete button's
        // avatar check still applies.
        Log.i("View", "onImagePickError: " + error.toString());
    }

}
