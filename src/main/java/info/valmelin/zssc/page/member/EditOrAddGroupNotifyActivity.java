/*
 * Lets the user create a new group notice or edit an existing one, with a cover image, a gallery
 * of images, a title, content, a signature and a sign-up switch. When launched with an "id" extra,
 * the screen first fetches the notice with a GET request and fills the views from it; on send, it
 * builds an EditGroupNotify and PUTs it to the modify endpoint. Without an id, the send builds an
 * AddGroupNotify for the save endpoint instead. Picked images are uploaded first: the cover's
 * returned uploadPath is kept in replaceBgUrl and each gallery path goes into
 * groupNotifyImageListView, and the send step reads both back. A successful save sets a result
 * code for the caller and finishes, and onDestroy cancels every request this screen started.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.AddGroupNotify;
import info.valmelin.zssc.model.EditGroupNotify;
import info.valmelin.zssc.model.GroupNotify;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.UploadFileUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.GroupNotifyImageListView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 编辑或添加群通知
 */

public class EditOrAddGroupNotifyActivity extends LoadingViewBaseActivity implements View.OnClickListener, ImagePickerFragment.OnResultListener {
    @BindView(R.id.iv_fm)
    ImageView iv_fm;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.groupNotifyImageListView)
    GroupNotifyImageListView groupNotifyImageListView;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.iv_start)
    ImageView iv_start;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Result code returned after a new notice is saved.
     */
    public static final int SendGroupNotifySuccess = 10001;
    /**
     * Result code returned after an edit is saved, together with the notice id.
     */
    public static final int ModifyGroupNotifySuccess = 10002;
    /**
     * Picker request code for the cover image; onImagePicked routes this code to replaceBg.
     */
    private static final int ReplaceBg = 101;
    /**
     * Used as the request code for EditInputActivity, and onActivityResult also compares the
     * result code against it.
     */
    private static final int OnEditSignal = 1001;
    /**
     * Picker request code for gallery images; onImagePicked sends every code other than ReplaceBg
     * to groupImg.
     */
    private static final int GroupImg = 102;
    private ImageLoader imageLoader;
    /**
     * A non-empty id puts the screen in edit mode, and an empty or missing id means add mode;
     * onCreate and the send button both branch on it.
     */
    private String id;
    private HttpCall modify;
    private HttpCall addGn;
    private HttpCall getGroupNotifyItem;
    /**
     * Stays null until the GET request succeeds; the send button ignores taps in edit mode while
     * it is null.
     */
    private GroupNotify groupNotify;
    /**
     * Current state of the sign-up switch, flipped by each tap on iv_start and sent as the string
     * "true" or "false".
     */
    private boolean isSignUp = false;
    /**
     * Server path of the newly uploaded cover; it stays null until a cover upload succeeds.
     */
    private String replaceBgUrl;
    private HttpCall saveImg;

    /**
     * Opens the screen in add mode, with no id and request code 0.
     */
    public static void startIntent(Activity activity){
        Intent intent = new Intent(activity,EditOrAddGroupNotifyActivity.class);
        activity.startActivityForResult(intent,0);
    }

    /**
     * Opens the screen in edit mode for the notice with this id, using request code 0.
     */
    public static void startIntent(Fragment fragment,String id){
        Intent intent = new Intent(fragment.getContext(),EditOrAddGroupNotifyActivity.class);
        intent.putExtra("id",id);
        fragment.startActivityForResult(intent,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        setContentView(R.layout.activity_e_a_gn);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        imageLoader = ImageLoader.with(this);
        // In edit mode, initViews is not called here; it runs later inside initGroupViews once the
        // notice has loaded.
        if (!TextUtils.isEmpty(id)){
            getGroupNotify();
        }else {
            initViews();
        }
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

    private void getGroupNotify() {
        String session = PersistenceUtil.getSession(this);
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // GET request with the id as its only parameter.
        getGroupNotifyItem = new HttpCall(session, "GroupNotice/GetGroupNotice", map, "Get");
        getGroupNotifyItem.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetGroupNotice=" + response.body());
                // The views are filled only when the status check passes; otherwise neither
                // initGroupViews nor initViews runs.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    groupNotify = new Gson().fromJson(GsonUtil.getDataObject(response.body()), GroupNotify.class);
                    initGroupViews();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The failure handler closes the screen, because edit mode has nothing to show
                // without the loaded notice.
                if (!isFinishing()){
                    Toast.makeText(EditOrAddGroupNotifyActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }


    /**
     * Calls initViews first, so the cover size, picker listener and list setup are in place before
     * the loaded values are filled in.
     */
    private void initGroupViews() {
        initViews();
        // The cover is stored as a relative path and loaded from the fixed image host prefix.
        imageLoader.loadImage("http://images.example:80/"+groupNotify.getCover(),iv_fm);
        et_title.setText(groupNotify.getTitle());
        et_content.setText(groupNotify.getContent());
        tv_name.setText(groupNotify.getSignature());
        iv_start.setVisibility(View.VISIBLE);
        // Boolean.parseBoolean gives true only for "true" in any case, so "True" gives true, while
        // "1", an empty string or null give false.
        isSignUp = Boolean.parseBoolean(groupNotify.getIsSignUp());
        if (Boolean.parseBoolean(groupNotify.getIsSignUp())) iv_start.setImageResource(R.drawable.button_open);
        else iv_start.setImageResource(R.drawable.button_close);
        groupNotifyImageListView.setData(groupNotify.getGroupNoticeImgs());
        groupNotifyImageListView.notifyItemDataChanged();
    }

    private void initViews() {
        // Gives the cover full screen width and half that height, matching the 2:1 crop and the
        // 600x300 output; for example, a width of 1080 gives 1080x540.
        int width = getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, width / 2);
        iv_fm.setLayoutParams(layoutParams);
        groupNotifyImageListView.setOnGroupNotifyItemClick(new GroupNotifyImageListView.OnGroupNotifyItemClick() {
            @Override
            public void onGroupNotifyItemClick() {

            }

            @Override
            public void onRemoveGroupNotifyItem() {

            }

            @Override
            public void onAddGroupNotifyItem() {
                // Gallery picker tagged with GroupImg, so its result is uploaded as a list image
                // rather than as the cover.
                ImagePickerFragment imagePickerFragment = new ImagePickerFragment.Builder(GroupImg)
                        .doCrop(2, 1)
                        .setOutputSize(600, 300, true, true)
                        .build();
                // The picker is added as a headless fragment and reports back through
                // onImagePicked or onImagePickError.
                getSupportFragmentManager().beginTransaction().add(imagePickerFragment, "picker").commit();
            }
        });
        groupNotifyImageListView.init(0,true);
        // In add mode, the switch is shown in its off image to match isSignUp's initial false; in
        // edit mode, initGroupViews sets it afterwards.
        if (groupNotify==null) {
            iv_start.setVisibility(View.VISIBLE);
            iv_start.setImageResource(R.drawable.button_close);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getGroupNotifyItem!=null){
            getGroupNotifyItem.cancel();
        }
        if (saveImg!=null){
            saveImg.cancel();
        }
        if (modify!=null){
            modify.cancel();
        }
        if (addGn!=null){
            addGn.cancel();
        }
    }

    @OnClick(value = {R.id.iv_fm, R.id.ll_signal, R.id.tv_send, R.id.iv_start})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_fm:
                ImagePickerFragment imagePickerFragment = new ImagePickerFragment.Builder(ReplaceBg)
                        .doCrop(2, 1)
                        .setOutputSize(600, 300, true, true)
                        .build();
                getSupportFragmentManager().beginTransaction().add(imagePickerFragment, "picker").commit();
                break;
            case R.id.ll_signal:
                // Opens the signature editor with the current text; the edited value comes back
                // through onActivityResult.
                EditInputActivity.startIntent(this,OnEditSignal,tv_name.getText().toString());
                break;
            case R.id.iv_start:
                // The image is chosen from the old value before the flag flips, so it shows the
                // new state.
                if (isSignUp) iv_start.setImageResource(R.drawable.button_close);
                else iv_start.setImageResource(R.drawable.button_open);
                isSignUp = !isSignUp;
                break;
            case R.id.tv_send:
                if (!TextUtils.isEmpty(id)){
                    // The details have not loaded yet, so the tap is ignored.
                    if (groupNotify==null) return;
                    EditGroupNotify editGroupNotify = new EditGroupNotify();
                    editGroupNotify.setId(groupNotify.getId());
                    editGroupNotify.setContent(et_content.getText().toString());
                    // Keeps the existing cover unless a new one was uploaded during this session.
                    editGroupNotify.setCoverImg(TextUtils.isEmpty(replaceBgUrl)?groupNotify.getCover():replaceBgUrl);
                    editGroupNotify.setGroupNoticeImgs(groupNotifyImageListView.getImages());
                    editGroupNotify.setIsSignUp(String.valueOf(isSignUp));
                    editGroupNotify.setSignature(tv_name.getText().toString());
                    editGroupNotify.setTitle(et_title.getText().toString());
                    modify(editGroupNotify);
                }else {
                    AddGroupNotify addGroupNotify = new AddGroupNotify();
                    addGroupNotify.setContent(et_content.getText().toString());
                    // In add mode, the cover is null if no cover upload has succeeded.
                    addGroupNotify.setCoverImg(replaceBgUrl);
                    addGroupNotify.setGroupNoticeImgs(groupNotifyImageListView.getImages());
                    addGroupNotify.setIsSignUp(String.valueOf(isSignUp));
                    addGroupNotify.setSignature(tv_name.getText().toString());
                    addGroupNotify.setTitle(et_title.getText().toString());
                    addGn(addGroupNotify);
                }
                break;
        }
    }

    private void addGn(AddGroupNotify addGroupNotify) {
        // The payload is serialized to JSON and sent as a UTF-8 request body.
        String s = new Gson().toJson(addGroupNotify, AddGroupNotify.class);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(),s);
        String session = PersistenceUtil.getSession(this);
        addGn = new HttpCall(session, "GroupNotice/Save", requestBody, false);
        addGn.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestSave" + response.body());
                // A response whose status is not OK shows nothing and leaves the screen open, so
                // the user can send again.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    Toast.makeText(EditOrAddGroupNotifyActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                    setResult(SendGroupNotifySuccess);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!isFinishing()){
                    Toast.makeText(EditOrAddGroupNotifyActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {
                // On session timeout, the base activity's restoreSession is called; the save is
                // not retried here.
                restoreSession();
            }
        });
    }
    private void modify(EditGroupNotify editGroupNotify) {
        String s = new Gson().toJson(editGroupNotify, EditGroupNotify.class);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), s);
        String session = PersistenceUtil.getSession(this);
        // The edit is sent as a PUT request, unlike the add call.
        modify = new HttpCall(session, "GroupNotice/Modify", requestBody, "put");
        modify.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestModify" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    Toast.makeText(EditOrAddGroupNotifyActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    // Returns the edited id so the caller can refresh that notice.
                    intent.putExtra("id",id);
                    setResult(ModifyGroupNotifySuccess,intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!isFinishing()){
                    Toast.makeText(EditOrAddGroupNotifyActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the edited signature from the "info" extra; a null data intent leaves the name
        // unchanged.
        if (resultCode==OnEditSignal && data!=null ){
            String tempName = data.getStringExtra("info");
            tv_name.setText(tempName);
        }
    }

    @Override
    public void onImagePicked(int requestCode, File... file) {
        // Only the first picked file is used.
        if (requestCode==ReplaceBg){
            replaceBg(file[0]);
        }else {
            groupImg(file[0]);
        }
    }

    private void groupImg(File file) {
        // The loading dialog stays up until the upload either succeeds or fails.
        LoadingViewShowMessage("正在上传图片");
        UploadFileUtil.uploadFile(file, new UploadFileUtil.OnUploadFileCallback() {
            @Override
            public void UploadImgSueccess(String url) {

            }

            @Override
            public void uploadVideoSuccess(String videoUrl) {

            }

            @Override
            public void uploadSuccess(Object o) {
                if (!isFinishing()){
                    LoadingViewDismiss();
                    // The uploadPath field of the response's data object is appended to the
                    // gallery; if there is no data object, the dialog closes and nothing is added.
                    JsonElement dataObject = GsonUtil.getDataObject(o.toString());
                    if (dataObject!=null){
                        JsonObject asJsonObject = dataObject.getAsJsonObject();
                        String uploadPath = asJsonObject.get("uploadPath").getAsString();
                        groupNotifyImageListView.addImg(uploadPath);
                    }
                }

            }

            @Override
            public void uploadFail(Object o) {
                if (!isFinishing()){
                    LoadingViewDismiss();
                }
            }
        });

    }

    private void replaceBg(File file) {
        LoadingViewShowMessage("正在上传图片");
        UploadFileUtil.uploadFile(file, new UploadFileUtil.OnUploadFileCallback() {
            @Override
            public void UploadImgSueccess(String url) {

            }

            @Override
            public void uploadVideoSuccess(String videoUrl) {

            }

            @Override
            public void uploadSuccess(Object o) {
                if (!isFinishing()){
                    LoadingViewDismiss();
                    JsonElement dataObject = GsonUtil.getDataObject(o.toString());
                    if (dataObject!=null){
                        JsonObject asJsonObject = dataObject.getAsJsonObject();
                        // The path is stored for the send step and also used right away to preview
                        // the new cover.
                        replaceBgUrl = asJsonObject.get("uploadPath").getAsString();
                        imageLoader.loadImage("http://images.example:80/"+replaceBgUrl,iv_fm);
                    }
                }

            }

            @Override
            public void uploadFail(Object o) {
                if (!isFinishing()){
                    LoadingViewDismiss();
                }
            }
        });
    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error error) {

    }

}
