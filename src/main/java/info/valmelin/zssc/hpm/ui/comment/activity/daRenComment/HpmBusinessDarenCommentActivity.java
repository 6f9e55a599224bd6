/*
 * Lets a user rate a shop: it shows the shop image, a star rating that starts at five, a text box
 * and four image slots, then builds a JSON comment request from them. Tapping a slot opens an
 * image picker whose request code is the slot index. The picked file is previewed and uploaded,
 * and a successful response stores the server's path in that slot's uploadPath field. The publish
 * menu item checks the text, gathers the non-empty paths into businessList and builds the comment
 * call. onDestroy cancels whichever upload and comment calls are still held.
 */
package info.valmelin.zssc.hpm.ui.comment.activity.daRenComment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.Gson;

import com.jalvato.common.fragment.ImagePickerNoCropFragment;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.StarView;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 店铺达人评价
 */
public class HpmBusinessDarenCommentActivity extends LoadingViewBaseActivity implements ImagePickerNoCropFragment.OnResultListener {
    /**
     * Set to this activity in InitView and used for toasts, the image loader and the session
     * lookup, so nothing that uses it may run before InitView.
     */
    private Context context;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.riv_img_business)
    ImageView imageBusiness;
    @BindView(R.id.starView)
    StarView starView;
    @BindView(R.id.et_Business)
    EditText etBusiness;
    @BindView(R.id.image_Business1)
    ImageView imageBusiness1;
    @BindView(R.id.image_Business2)
    ImageView imageBusiness2;
    @BindView(R.id.image_Business3)
    ImageView imageBusiness3;
    @BindView(R.id.image_Business4)
    ImageView imageBusiness4;

    /**
     * Read from the launching intent's BusinessId extra in InitView and sent unchanged as the
     * comment's BusinessId.
     */
    private String businessId;
    /**
     * This is the slot of the upload being started. onImagePicked sets it just before starting
     * the upload, and uploadImg keeps its value for that upload's response.
     */
    private int pickSlot;
    private ImageLoader imageLoader;
    /**
     * Holds the most recently started upload; each new pick replaces it, and onDestroy cancels
     * only the one held here.
     */
    private Call<String> uploadCall;
    private HttpCall postBusinessCommentHttpCall;
    /**
     * Rebuilt on every publish from the four upload paths and serialized as the Images array.
     */
    private List<String> businessList = new ArrayList<>();
    /**
     * Each path stays empty until its slot's upload succeeds, and addList skips empty ones. Slot 0
     * maps to uploadPath1 and slot 3 to uploadPath4.
     */
    private String uploadPath1 = "";
    private String uploadPath2 = "";
    private String uploadPath3 = "";
    private String uploadPath4 = "";


    /**
     * InitView reads the two extras by these exact keys, so a key renamed here must be renamed
     * there too.
     */
    public static void startIntent(Context context, String businessId, String businessImage) {
        Intent intent = new Intent(context, HpmBusinessDarenCommentActivity.class);
        intent.putExtra("BusinessId", businessId);
        intent.putExtra("BusinessImage", businessImage);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_daren_comment);
        // Binding must follow setContentView so the views exist, and InitView must follow binding
        // because it uses starView and imageBusiness.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        InitView();


    }

    /**
     * Empty: this screen adds nothing on login results or when the loading view is dismissed.
     */
    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }


    /**
     * A user who never touches the rating posts Score 5. The shop image URL is the fixed prefix
     * plus the BusinessImage extra; a missing extra puts the text null after the prefix, because
     * Java string concatenation renders null that way.
     */
    private void InitView() {
        context = this;
        starView.setStar(5);
        starView.setClick(true);
        imageLoader = ImageLoader.with(context);
        businessId = getIntent().getStringExtra("BusinessId");
        String businessImage = getIntent().getStringExtra("BusinessImage");
        imageLoader.loadImage("http://upfiles.example:80/" + businessImage, imageBusiness);

    }

    /**
     * addList must run first, or Images still holds the previous list. Score is the current star
     * count. Content is the raw text, not trimmed, even though isAllRight trims it for its check.
     */
    private void saveBusinessComment() {
        Map<String, Object> params = new HashMap<>();
        params.put("Images", businessList);
        params.put("BusinessId", businessId);
        params.put("Score", starView.getStar());
        params.put("Content", etBusiness.getText().toString());


        // Example body: {"Images":["a.jpg"],"BusinessId":"12","Score":4,"Content":"good"}; the key
        // order can differ because the map is a HashMap.
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));

        postBusinessCommentHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/CommentUtils/SaveBusinessComment", requestBody, false);
        postBusinessCommentHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A passing status shows a success toast and closes the screen. Otherwise the
                // status string itself is shown as the toast text.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(context, "发布成功");
                    finish();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "发布失败");
            }

            @Override
            public void onSessionTimeOut() {
                // restoreSession comes from the base activity; this listener does not resend the
                // comment itself.
                restoreSession();
            }
        });
    }

    /**
     * Uploads one picked file and, on success, writes the returned uploadPath into the field for
     * the slot that was current when the call started. The params map is sent empty.
     */
    private void uploadImg(File img) {
        Map<String, RequestBody> photos = new HashMap<>();
        // Example: the user picks slot 2, then slot 0 before slot 2's reply arrives. This copy is
        // still 2, so that reply fills uploadPath3, not uploadPath1.
        final int slot = pickSlot;
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), img);

        // The key closes the part name's quote and appends a filename attribute. For photo.jpg it
        // becomes upfile"; filename="photo.jpg, so the file's own name travels inside the part
        // name.
        photos.put("upfile" + "\"; filename=\"" + img.getName(), body);


        Map<String, String> params = new HashMap<>();
        uploadCall = MainManager.getMainInterfaceUpload().upload(
                params, photos);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A failing status leaves the slot's path unchanged. A slot's path is only sent
                // later if some upload for that slot succeeded.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // slot is the zero-based picker request code
                    switch (slot) {
                        case 0:
                            uploadPath1 = GsonUtil.getDataObject(response.body()).getAsJsonObject().get("uploadPath").getAsString();
                            break;
                        case 1:
                            uploadPath2 = GsonUtil.getDataObject(response.body()).getAsJsonObject().get("uploadPath").getAsString();
                            break;
                        case 2:
                            uploadPath3 = GsonUtil.getDataObject(response.body()).getAsJsonObject().get("uploadPath").getAsString();
                            break;
                        case 3:
                            uploadPath4 = GsonUtil.getDataObject(response.body()).getAsJsonObject().get("uploadPath").getAsString();
                            break;
                    }

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The cancel in onDestroy also lands here; the isCanceled check keeps that case
                // silent, so a closing screen shows no error toast.
                if (!call.isCanceled()) {
                    ToastUtil.showToast(context, "图片上传失败");
                }
            }
        });
    }


    /**
     * i is the request code given to pickImage, 0 to 3. pickSlot must be set before uploadImg
     * because uploadImg reads it. Only files[0] is used, so at least one file is expected. The
     * preview appears at once, before the upload finishes.
     */
    @Override
    public void onImagePicked(int i, File... files) {
        switch (i) {
            case 0:
                pickSlot = 0;
                File imageFile = files[0];
                uploadImg(imageFile);
                imageLoader.loadImage(imageFile, imageBusiness1);
                break;
            case 1:
                pickSlot = 1;
                File imageFile1 = files[0];
                uploadImg(imageFile1);
                imageLoader.loadImage(imageFile1, imageBusiness2);
                break;
            case 2:
                pickSlot = 2;
                File imageFile2 = files[0];
                uploadImg(imageFile2);
                imageLoader.loadImage(imageFile2, imageBusiness3);
                break;
            case 3:
                pickSlot = 3;
                File imageFile3 = files[0];
                uploadImg(imageFile3);
                imageLoader.loadImage(imageFile3, imageBusiness4);
                break;

        }

    }

    /**
     * Picker errors are ignored: the slot keeps its preview and path as they were.
     */
    @Override
    public void onImagePickError(int i, ImagePickerNoCropFragment.Error error) {

    }

    /**
     * The slot index doubles as the picker's request code and comes back as i in onImagePicked.
     * The fragment is added without a container, under the tag picker.
     */
    private void pickImage(int slotIndex) {
        ImagePickerNoCropFragment fragment = new ImagePickerNoCropFragment.Builder(slotIndex).build();
        getSupportFragmentManager().beginTransaction().add(fragment, "picker").commit();
    }

    /**
     * Only the text is required, and text made only of spaces counts as empty. Images are
     * optional.
     */
    private boolean isAllRight() {
        if (TextUtils.isEmpty(etBusiness.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入店铺评价内容");
            return false;
        } else
            return true;

    }

    /**
     * Collects the filled slots in slot order and drops the gaps: with paths only in slots 0 and
     * 2, the list is [uploadPath1, uploadPath3]. Clearing first stops a repeated publish from
     * duplicating entries.
     */
    private void addList() {
        businessList.clear();

        if (!uploadPath1.equals("")) {
            businessList.add(uploadPath1);
        }
        if (!uploadPath2.equals("")) {
            businessList.add(uploadPath2);
        }
        if (!uploadPath3.equals("")) {
            businessList.add(uploadPath3);
        }
        if (!uploadPath4.equals("")) {
            businessList.add(uploadPath4);
        }

        saveBusinessComment();

    }

    /**
     * Maps each of the four image views to its zero-based slot index.
     */
    @OnClick({R.id.image_Business1, R.id.image_Business2, R.id.image_Business3, R.id.image_Business4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_Business1:
                pickImage(0);
                break;
            case R.id.image_Business2:
                pickImage(1);
                break;
            case R.id.image_Business3:
                pickImage(2);
                break;
            case R.id.image_Business4:
                pickImage(3);
                break;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fabu, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home hides the soft keyboard before finishing. The publish item goes on to addList only
        // when isAllRight passes.
        switch (item.getItemId()) {
            case android.R.id.home:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                finish();
                break;

            case R.id.menu_fabu:
                if (isAllRight()) {
                    addList();
                }
                break;

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Cancels the held upload and comment calls. A cancelled upload still reaches its onFailure,
     * where isCanceled suppresses the toast.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uploadCall != null) {
            uploadCall.cancel();
        }
        if (postBusinessCommentHttpCall != null) {
            postBusinessCommentHttpCall.cancel();
        }
    }
}
