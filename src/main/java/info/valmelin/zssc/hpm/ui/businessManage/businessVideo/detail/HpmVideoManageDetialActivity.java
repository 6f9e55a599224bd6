/*
 * Provides the create-or-edit screen for one business video. Launched with a video id, it loads
 * that record, fills the form and plays the remote video; launched without one, it starts blank. A
 * cover image is uploaded as soon as it is picked, and its returned path is kept in transImgUrl. A
 * video recorded or picked from the gallery is kept as a content Uri plus a local path in
 * transVideoUrlPath. Saving from the popup menu validates the form, uploads the video to object
 * storage when that path is a local file, then sends a save or modify request depending on
 * isModify, and on success returns the bean as the activity result and closes.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessVideo.detail;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.util.ImageLoader;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.elbezo.daren.ContentUriUtil;
import com.elbezo.daren.DarenManager;
import com.elbezo.daren.bean.AliYunBean;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.ActivityHpmVideoManageDetialBinding;
import info.valmelin.zssc.hpm.ui.businessManage.businessVideo.HpmVideoManageBean;
import info.valmelin.zssc.hpm.ui.businessManage.businessVideo.localVideo.VideoInfo;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.MeidaUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.UploadFileUtil;
import info.valmelin.zssc.util.Utils;

import java.io.File;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/** @noinspection ConstantConditions*/
public class HpmVideoManageDetialActivity extends LoadingViewBaseActivity implements View.OnClickListener, ImagePickerFragment.OnResultListener {

    /**
     * videoId stays null in create mode and holds the "VideoId" extra in edit mode. transImgUrl
     * holds a server path for the cover. transVideoUrlPath holds either a server object key or,
     * after a new pick, a local file path until the upload replaces it.
     */
    private String videoId =null, transImgUrl ="", transVideoUrlPath="";
    private EditText etVideoName, etVideoRemark;
    private Switch swIsEnable;
    /**
     * Becomes true only when the detail request returns a success status, and realSave uses it to
     * choose modifyVideo over saveVideo.
     */
    private boolean isModify = false;
    private TextView title;
    private ImageView ivVideoDetailMore, ivCover;
    private VideoView videoView;
    private MediaController   mediaController;
    private HttpCall     saveVideoHttpCall, modifyHttpCall;
    /**
     * REQUEST_LOCAL_VIDEO is also the request code the static launchers use, so the calling
     * activity receives the saved bean under code 100.
     */
    private static final int REQUEST_LOCAL_VIDEO = 100, REQUEST_VIDEO_CAPTURE = 101;
    private PopupWindow  popWinMore;
    /**
     * Content Uri of the last accepted camera or gallery video, set in checkData and read by
     * upload; it stays null until a video is chosen.
     */
    private Uri          uploadVideoUri = null;
    private VideoInfo resultVideoInfo = null;
    private OSSAsyncTask task;
    private String videoPath="";
    private Toolbar               toolbar;
    private ActivityHpmVideoManageDetialBinding binding;

    public static void startIntent(Activity activity){
        Intent intent = new Intent(activity, HpmVideoManageDetialActivity.class);
        activity.startActivityForResult(intent, REQUEST_LOCAL_VIDEO);
    }
    /**
     * Opens the screen in edit mode; videoId must be a decimal integer string, because modifyVideo
     * parses it with Integer.parseInt.
     */
    public static void startIntent(Activity activity, String videoId){
        Intent intent = new Intent(activity, HpmVideoManageDetialActivity.class);
        intent.putExtra("VideoId", videoId);
        activity.startActivityForResult(intent, REQUEST_LOCAL_VIDEO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because the detail callback writes into the views and
        // the binding that initView assigns.
        initView();
        initData();
    }

    private void initView() {
        binding = ActivityHpmVideoManageDetialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
         toolbar = binding.toolbar;
         title = binding.title;
         ivVideoDetailMore = binding.ivVideoDetailMore;
         etVideoName = binding.etVideoName;
         etVideoRemark = binding.etVideoRemark;
         swIsEnable = binding.swIsEnable;
         videoView = binding.videoView;
         ivCover = binding.ivCover;
        //设置toolbar
        initActionBarWhiteIcon(toolbar);
        ivVideoDetailMore.setOnClickListener(this);
        mediaController = new MediaController(this);
        ivCover.setOnClickListener(this);
        initVideoView();

    }

    private void initVideoView() {
        videoView.setMediaController(mediaController);
        // Plays as soon as a source is prepared, so both the remote video loaded in edit mode and
        // a newly chosen local one start without a tap.
        videoView.setOnPreparedListener(player -> {
            videoView.start();
        });
        videoView.setOnCompletionListener(player -> {
        });
        // Returning false from the error listener leaves VideoView's default handling in place: it
        // shows its own error dialog and then calls the empty completion listener.
        videoView.setOnErrorListener((player, what, extra) -> false);
        videoView.setOnInfoListener((player, what, extra) -> false);
    }

    private void initData() {
        Intent intent = getIntent();
        videoId = intent.getStringExtra("VideoId");
        // Without the extra, no request is made and the form stays blank in create mode.
        if(videoId !=null){
            getVideoDetail();
        }
    }

    /**
     * Fetches the record by id with a GET. On a success status it fills the name, remark and both
     * switches, and stores the cover and video paths so that a save without new media resends them
     * unchanged. A network failure toasts and closes the screen. A non-success status leaves the
     * form blank and isModify false.
     */
    private void getVideoDetail() {
        String url = "HaiPaiMao/BusinessVideoManage/Detail/" + videoId;
        HashMap<String,String> map = new HashMap<>();

        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), url , map, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                String status = GsonUtil.getStatus(response.body());
                if(Utils.checkStatus(status)){
                    HpmVideoManageBean bean = HpmVideoManageBean.objectFromData(GsonUtil.getDataObject(response.body()).toString());
                    isModify = true;
                    title.setText("编辑视频");
                    etVideoName.setText(bean.getName());
                    etVideoRemark.setText(bean.getRemark());
                    // Boolean.TRUE.equals shows a null enable flag as unchecked instead of
                    // throwing on unboxing.
                    swIsEnable.setChecked(Boolean.TRUE.equals(bean.isEnable()));
                    binding.swIsSahre.setChecked(bean.isInSharePool());
                    Uri parse = Uri.parse("http://files.example/"+ bean.getVideo());
                    transImgUrl = bean.getCover();                                          // 初始化生效
                    transVideoUrlPath = bean.getVideo() ;                                   //初始化生效
                    videoView.setVideoURI(parse);
                    ImageLoader.with(getContext()).loadAddImage("http://files.example:80/"+bean.getCover(), ivCover);

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), "加载失败");
                finish();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Builds a fresh focusable popup on every tap of the more icon and shows it just below that
     * icon, shifted 10 pixels left and 10 down. It offers two buttons: one opens the video source
     * chooser and the other starts the save flow.
     */
    private void showMenuView() {
        View popView = getLayoutInflater().inflate(R.layout.menu_video_detail_more, null, false);
        popWinMore = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popWinMore.showAsDropDown(ivVideoDetailMore, -10, 10);

        // 点击外部时关闭popupWindow
        popView.setOnTouchListener((v, event) -> {
            // This dismiss branch runs only for a non-focusable window; the popup is created
            // focusable (last constructor argument true), so outside touches are left to
            // PopupWindow itself.
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                if (!popWinMore.isFocusable()) {
                    popWinMore.dismiss();
                    popWinMore = null;
                    return true;
                }
            }
            return false;
        });

        Button btnAddVideo = popView.findViewById(R.id.btn_add_video);
        btnAddVideo.setOnClickListener(v -> showDlgSelectGetVideoType());
        Button btnSelectVideo = popView.findViewById(R.id.btn_save_video);
        // Both branches validate with isAllRight and then pass the current transVideoUrlPath to
        // transVideoPathAndGive. The create-or-edit choice is made later in realSave, and the
        // popup is not dismissed here.
        btnSelectVideo.setOnClickListener(v -> {
            if(!isModify){
                if(isAllRight())
                    transVideoPathAndGive(transVideoUrlPath);
            }else{
                if(isAllRight())
                    transVideoPathAndGive(transVideoUrlPath);
            }

        });
    }

    /**
     * Shows a non-cancelable chooser, so only its three options close it. The camera option starts
     * a capture for REQUEST_VIDEO_CAPTURE. The gallery option goes through ImagePicker, restricted
     * to video MIME types, and its result reaches the gallery branch of onActivityResult.
     */
    private void showDlgSelectGetVideoType() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_select_get_video_type, null);
        TextView tvCamera = view.findViewById(R.id.tv_camera);
        TextView tvLocalPhoto = view.findViewById(R.id.tv_local_photo);
        TextView tvCancel = view.findViewById(R.id.tv_cancle);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dlg = builder.show();

        tvCamera.setOnClickListener(v -> {
            startVideoCamera();
            dlg.dismiss();
        });

        tvLocalPhoto.setOnClickListener(v -> {
                 ImagePicker.with(this).galleryOnly() .galleryMimeTypes(
                         new String[]{"video/*"}
                ).start();
            dlg.dismiss();
        });

        tvCancel.setOnClickListener(v -> dlg.dismiss());
    }

    public void startVideoCamera() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // If no installed app handles video capture, nothing is launched and the user gets no
        // message.
        if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
        }
    }

    /**
     * Checks name, remark, video path and cover in that order and toasts for the first one
     * missing. The cover check looks only at whether ivCover currently shows a drawable, not at
     * transImgUrl. In edit mode the loaded path and cover already pass the last two checks.
     */
    private boolean isAllRight() {
        if(TextUtils.isEmpty(etVideoName.getText())){
            ToastUtil.showCenterToast(getContext(), "请输入视频名称");
            return false;
        }
        if(TextUtils.isEmpty(etVideoRemark.getText())){
            ToastUtil.showCenterToast(getContext(), "请输入备注");
            return false;
        }
        if(TextUtils.isEmpty(transVideoUrlPath)){
            ToastUtil.showCenterToast(getContext(), "请上传视频");
            return false;
        }
        Drawable drawable = ivCover.getDrawable();
        if(drawable == null){
            ToastUtil.showCenterToast(getContext(), "请上传图片");
            return false;
        }

        return true;
    }

    /**
     * Builds a bean without an id from the trimmed form text, both switches and the stored media
     * paths, and posts it as UTF-8 JSON to the save endpoint. A success status toasts, sets the
     * result and finishes. Any other status is shown to the user as the toast text. A network
     * failure keeps the screen open, so the menu can be used again.
     */
    private void saveVideo() {
        String name = etVideoName.getText().toString().trim();
        String video = transVideoUrlPath;
        Boolean enable = swIsEnable.isChecked();
        String cover = transImgUrl;
        String remark = etVideoRemark.getText().toString().trim();
        Boolean isSahre = binding.swIsSahre.isChecked();
        HpmVideoManageBean bean = new HpmVideoManageBean(name, video, enable, cover, remark, isSahre);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(bean));
        saveVideoHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/BusinessVideoManage/Save", body, false);
        saveVideoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                     ToastUtil.showCenterToast(getContext(), "保存成功");
                     sendResultReturn(bean);
                     finish();
                }else{
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), "保存失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Sends the same fields as saveVideo plus the numeric id to the modify endpoint, with "put" as
     * the method argument. Integer.parseInt throws NumberFormatException when videoId is not a
     * decimal integer, before any request is built.
     */
    private void modifyVideo() {
        Integer id = Integer.parseInt(videoId);
        String name = etVideoName.getText().toString().trim();
        String video = transVideoUrlPath;
        Boolean enable = swIsEnable.isChecked();
        String cover = transImgUrl;
        String remark = etVideoRemark.getText().toString().trim();
        Boolean isShare = binding.swIsSahre.isChecked();
        HpmVideoManageBean bean = new HpmVideoManageBean(id, name, video, enable, cover, remark,isShare);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(bean));
        modifyHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/BusinessVideoManage/Modify", body, "put");
        modifyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    ToastUtil.showCenterToast(getContext(), "修改成功");
                    sendResultReturn(bean);
                    finish();
                }else{
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getStatus(response.body()));
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), "修改失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });

    }

    /**
     * Passing the bean to putExtra requires HpmVideoManageBean to be Serializable or Parcelable.
     * This must run before finish so that RESULT_OK and the bean reach the caller.
     */
    private void sendResultReturn(HpmVideoManageBean bean) {
        Intent intent = new Intent();
        intent.putExtra("resultVideoManageBean", bean);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * 首次保存和二次保存都在这里调用
     */
    private void realSave() {
        // isModify is true only after the detail request succeeded; a failed detail load closes
        // the screen.
        if(!isModify){              // 保存
            saveVideo();
        }else{              // 修改
            modifyVideo();
        }
    }

    /**
     * Uploads the content behind uri to the bucket configured in DarenManager, under a key built
     * from the current time in milliseconds; for example, 123456 gives "shopVideo/a_123456.mp4".
     * Both callbacks dismiss the loading view. On failure the local path stays in
     * transVideoUrlPath, so the next save attempt uploads again.
     */
    private void upload(Uri uri) {
        String videoUrl = String.format("shopVideo/a_%s.mp4", System.currentTimeMillis());
        AliYunBean aliYunBean = DarenManager.getBean();
        PutObjectRequest request = new PutObjectRequest(aliYunBean.getBucket(), videoUrl, uri);
        task = DarenManager.getInstance().getOSS(aliYunBean).asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                com.elbezo.daren.Utils.log("PutObject UploadSuccess");
                com.elbezo.daren.Utils.log("ETag: " + result.getETag());
                com.elbezo.daren.Utils.log("RequestId: " + result.getRequestId());
                HpmVideoManageDetialActivity.this.LoadingViewDismiss();
                // The key must be stored before realSave, because saveVideo and modifyVideo read
                // transVideoUrlPath. Once it is stored, a later save finds no local file at that
                // path and skips a second upload.
                transVideoUrlPath = videoUrl;
                realSave();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                HpmVideoManageDetialActivity.this.LoadingViewDismiss();
                com.elbezo.daren.Utils.showToast("视频云上传失败！");
                // 请求异常。
                if (clientException != null) {
                    // 本地异常，如网络异常等。
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    com.elbezo.daren.Utils.error("ErrorCode: " + serviceException.getErrorCode());
                    com.elbezo.daren.Utils.error("RequestId: " + serviceException.getRequestId());
                    com.elbezo.daren.Utils.error("HostId: " + serviceException.getHostId());
                    com.elbezo.daren.Utils.error("RawMessage: " + serviceException.getRawMessage());
                }
            }
        });

    }

    /**
     * Decides between uploading and saving directly by testing the given path on the local
     * filesystem. A server key, loaded in edit mode or stored after an earlier upload, is not
     * expected to exist as a local file, so it goes straight to realSave. A path from checkData
     * names a real file, so the stored uploadVideoUri is uploaded first. The parameter shadows the
     * videoPath field.
     */
    private void transVideoPathAndGive(String videoPath) {

        if (!new File(videoPath).exists()) {
            com.elbezo.daren.Utils.log("视频上传地址已经存在， 直接保存");
            realSave();//视频已经上传
        } else {
            LoadingViewShowMessage("正在上传视频");
            // The loading view cannot be cancelled by the user; only the upload callbacks dismiss
            // it.
            getLoadingView().setCancelable(false);
            upload(uploadVideoUri);
        }
    }

    /**
     * Adds a headless picker fragment that reports back through onImagePicked, with the given view
     * id as the request code and a 2:1 crop.
     */
    private void ImagePick(@IdRes int id) {
        ImagePickerFragment fragment = new ImagePickerFragment.Builder(id)
                .doCrop(2, 1)
                .setOutputSize(0, 0, true, true)
                .build();
        getSupportFragmentManager().beginTransaction()
                .add(fragment, "picker")
                .commit();
    }

    @Override
    public void onImagePicked(int requestCode, File... files) {
        // Only the cover request is handled, and only the first returned file is uploaded. The
        // success callback stores the returned path and shows the image; the empty failure
        // callbacks leave the previous cover and transImgUrl unchanged.
        switch(requestCode){
            case R.id.tag_picture_pick:
                UploadFileUtil.uploadImageFile(files[0], new UploadFileUtil.OnUploadFileCallback() {
                    @Override
                    public void UploadImgSueccess(String transUrl) {
                        transImgUrl = transUrl;
                        ImageLoader.with(HpmVideoManageDetialActivity.this.getContext()).loadAddImage("http://files.example:80/"+transUrl, ivCover);
                    }

                    @Override
                    public void uploadVideoSuccess(String transUrl) {

                    }

                    @Override
                    public void uploadSuccess(Object o) {

                    }

                    @Override
                    public void uploadFail(Object o) {

                    }

                });
                break;
        }
    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error error) {

    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.iv_video_detail_more:
                showMenuView();
                break;
            case R.id.iv_cover:
                ImagePick(R.id.tag_picture_pick);
                break;
        }
    }
    
    /**
     * Both helpers return the activity itself, so the listeners and checkData get a Context
     * without naming the outer class.
     */
    private Activity getActivity() {
        return this;
    }

    private Context getContext() {
        return this;
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    /**
     * Resolves the content Uri to a file path. A null path rejects the video with a toast and
     * leaves the earlier state untouched. On success it stores the Uri for upload and the path for
     * the existence check in transVideoPathAndGive. The local variable shadows the videoPath
     * field.
     */
    private boolean checkData(Uri videoUri) {
        String videoPath = ContentUriUtil.getPath(getActivity(),videoUri);
        if(videoPath == null){
            com.elbezo.daren.Utils.showToast("出现异常，请去设置--应用打开相关权限！");
            return false;
        }else{
            uploadVideoUri = videoUri;
            transVideoUrlPath = videoPath;
            return true;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled camera or picker changes nothing.
        if(resultCode == RESULT_OK){
            switch(requestCode){
                case REQUEST_VIDEO_CAPTURE:
                    Uri videoUri = data.getData();
                    long localVideoDurationMS = MeidaUtils.getLocalVideoDurationMSFromUri(getContext(), videoUri);
                    // && short-circuits, so a recording that is too long is rejected before
                    // checkData stores it; for example, 75000 ms fails the duration check and
                    // neither the Uri nor the path is kept.
                    if (checkVideoDuration(localVideoDurationMS) && checkData(videoUri)) {
                            videoView.setVideoURI(videoUri);
                            videoView.start();
                    }
                    break;
                case 2404:              // 图库选择视频的返回
                    Uri uri = data.getData();
                    // Unlike camera recordings, gallery picks get no duration check; only the path
                    // lookup in checkData can reject them.
                    if(!checkData(uri)){
                        return;
                    }
                    videoView.setVideoURI(uri);
                    videoView.start();
                    break;
            }
        }
    }

    private boolean checkVideoDuration(long localVideoDurationMS) {
        // The limit is 60 * 1000 = 60000 ms, and exactly 60000 still passes because the test is
        // strictly greater.
        if (localVideoDurationMS > 60 * 1000) {
            ToastUtil.showCenterToast(getContext(), "时长不能超过1分钟");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            // Finishes without setting a result, so unless a save already set RESULT_OK, the
            // caller receives the default RESULT_CANCELED.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
