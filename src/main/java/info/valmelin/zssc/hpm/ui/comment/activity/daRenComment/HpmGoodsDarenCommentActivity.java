/*
 * Lets a user rate a goods item: it shows the item image, a star rating that starts at five, a
 * text box and four image slots, then builds a JSON comment request sent to the goods comment
 * endpoint. Tapping a slot opens an image picker keyed by the slot index. Each picked file is
 * previewed and uploaded, and a successful reply stores its server path in that slot's uploadPath
 * field. Publishing checks the text, collects the non-empty paths into goodsList and builds the
 * comment call. onDestroy cancels the held upload and comment calls.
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
 * 商品达人评价
 */
public class HpmGoodsDarenCommentActivity extends LoadingViewBaseActivity implements ImagePickerNoCropFragment.OnResultListener {
    /**
     * Assigned in InitView; toasts, image loading and the session lookup all depend on it, so
     * InitView must run before them.
     */
    private Context context;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Despite its name, this view shows the goods image loaded in InitView.
     */
    @BindView(R.id.image_Goods)
    ImageView imageBusiness;
    @BindView(R.id.starView)
    StarView starView;
    @BindView(R.id.et_Goods)
    EditText etGoods;
    @BindView(R.id.image_Goods1)
    ImageView imageGoods1;
    @BindView(R.id.image_Goods2)
    ImageView imageGoods2;
    @BindView(R.id.image_Goods3)
    ImageView imageGoods3;
    @BindView(R.id.image_Goods4)
    ImageView imageGoods4;

    /**
     * Comes from the GoodsId extra and is sent as the comment's GoodsId.
     */
    private String goodsId;

    /**
     * This is the slot of the upload being started. It is set before the upload, and uploadImg
     * keeps its value for that upload's response.
     */
    private int pickSlot;
    private ImageLoader imageLoader;
    /**
     * Only the latest upload is kept; a new pick replaces it, and onDestroy cancels only this one.
     */
    private Call<String> uploadCall;
    private HttpCall postGoodsCommentHttpCall;
    /**
     * Cleared and refilled by addList before each publish, then sent as Images.
     */
    private List<String> goodsList = new ArrayList<>();
    /**
     * An empty string marks a slot with no successful upload yet; uploadPath1 through uploadPath4
     * match slots 0 through 3.
     */
    private String uploadPath1 = "";
    private String uploadPath2 = "";
    private String uploadPath3 = "";
    private String uploadPath4 = "";


    /**
     * The extra keys must match the ones InitView reads: GoodsId and GoodsImage.
     */
    public static void startIntent(Context context, String goodsId, String goodsImage) {
        Intent intent = new Intent(context, HpmGoodsDarenCommentActivity.class);
        intent.putExtra("GoodsId", goodsId);
        intent.putExtra("GoodsImage", goodsImage);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_goods_daren_comment);
        // Binding needs the layout set first, and InitView needs the bound starView and image
        // view.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        InitView();


    }

    /**
     * Empty: login results and loading-view dismissal need no handling on this screen.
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
     * The rating starts at 5 and is made clickable, so an untouched rating posts Score 5. The
     * image URL is the fixed prefix plus GoodsImage; a missing extra appends the text null.
     */
    private void InitView() {
        context = this;
        starView.setStar(5);
        starView.setClick(true);
        imageLoader = ImageLoader.with(context);
        goodsId = getIntent().getStringExtra("GoodsId");
        String goodsImage = getIntent().getStringExtra("GoodsImage");
        imageLoader.loadImage("http://upfiles.example:80/" + goodsImage, imageBusiness);

    }

    /**
     * Relies on addList having just refreshed goodsList. Content is sent untrimmed, while
     * isAllRight only trims for its emptiness check.
     */
    private void saveGoodsComment() {
        Map<String, Object> params = new HashMap<>();
        params.put("GoodsId", goodsId);
        params.put("Images", goodsList);
        params.put("Score", starView.getStar());
        params.put("Content", etGoods.getText().toString());


        // Gson turns the map into one JSON object, for example
        // {"GoodsId":"7","Images":[],"Score":5,"Content":"nice"}, and the body uses the UTF-8
        // media type from Utils.
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));

        postGoodsCommentHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Comment/SaveGoodsCommentNoOrder", requestBody, false);
        postGoodsCommentHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // On a passing status the screen toasts and finishes; on any other status the
                // status text is shown and the screen stays open for another try.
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

            // Empty here: a session timeout while posting produces no toast and no session
            // restore.
            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Sends one file and, when the reply's status passes, stores its uploadPath in the field of
     * the slot captured below.
     */
    private void uploadImg(File img) {
        Map<String, RequestBody> photos = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), img);

        // For cat.png the key reads upfile"; filename="cat.png, so the file's name is carried
        // inside the part name.
        photos.put("upfile" + "\"; filename=\"" + img.getName(), body);


        Map<String, String> params = new HashMap<>();
        // Example: slot 1 is picked, then slot 3 before slot 1's reply; slot here stays 1, so that
        // reply still writes uploadPath2.
        final int slot = pickSlot;
        uploadCall = MainManager.getMainInterfaceUpload().upload(
                params, photos);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A failing status leaves the earlier path, if any, untouched.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // slot is the zero-based picker request code captured when the upload started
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
                // Cancellation from onDestroy arrives here too; the isCanceled check suppresses
                // the toast in that case.
                if (!call.isCanceled()) {
                    ToastUtil.showToast(context, "图片上传失败");
                }
            }
        });
    }


    /**
     * i equals the slot index passed to pickImage. pickSlot is set first because uploadImg reads
     * it. Only the first file is used, and the local preview is shown before the upload completes.
     */
    @Override
    public void onImagePicked(int i, File... files) {
        switch (i) {
            case 0:
                pickSlot = 0;
                File imageFile = files[0];
                uploadImg(imageFile);
                imageLoader.loadImage(imageFile, imageGoods1);
                break;
            case 1:
                pickSlot = 1;
                File imageFile1 = files[0];
                uploadImg(imageFile1);
                imageLoader.loadImage(imageFile1, imageGoods2);
                break;
            case 2:
                pickSlot = 2;
                File imageFile2 = files[0];
                uploadImg(imageFile2);
                imageLoader.loadImage(imageFile2, imageGoods3);
                break;
            case 3:
                pickSlot = 3;
                File imageFile3 = files[0];
                uploadImg(imageFile3);
                imageLoader.loadImage(imageFile3, imageGoods4);
                break;

        }

    }

    /**
     * Errors are ignored, so the slot keeps whatever preview and path it had.
     */
    @Override
    public void onImagePickError(int i, ImagePickerNoCropFragment.Error error) {

    }

    /**
     * The slot index is the picker's request code, returned as i to onImagePicked. The fragment
     * has no container and uses the tag picker.
     */
    private void pickImage(int slotIndex) {
        ImagePickerNoCropFragment fragment = new ImagePickerNoCropFragment.Builder(slotIndex).build();
        getSupportFragmentManager().beginTransaction().add(fragment, "picker").commit();
    }

    /**
     * Publishing needs non-blank text; whitespace-only input is rejected with a toast. Images are
     * optional.
     */
    private boolean isAllRight() {
        if (TextUtils.isEmpty(etGoods.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入店铺评价内容");
            return false;
        } else
            return true;

    }

    /**
     * Keeps slot order and skips empty slots: if only slots 1 and 3 uploaded, the list is
     * [uploadPath2, uploadPath4]. The clear prevents duplicates on a second publish.
     */
    private void addList() {
        goodsList.clear();

        if (!uploadPath1.equals("")) {
            goodsList.add(uploadPath1);
        }
        if (!uploadPath2.equals("")) {
            goodsList.add(uploadPath2);
        }
        if (!uploadPath3.equals("")) {
            goodsList.add(uploadPath3);
        }
        if (!uploadPath4.equals("")) {
            goodsList.add(uploadPath4);
        }

        saveGoodsComment();

    }

    /**
     * Each of the four image views opens the picker for its zero-based slot.
     */
    @OnClick({R.id.image_Goods1, R.id.image_Goods2, R.id.image_Goods3, R.id.image_Goods4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_Goods1:
                pickImage(0);
                break;
            case R.id.image_Goods2:
                pickImage(1);
                break;
            case R.id.image_Goods3:
                pickImage(2);
                break;
            case R.id.image_Goods4:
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
        // Home hides the soft keyboard, then finishes. The publish item proceeds to addList only
        // if isAllRight passes.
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
     * Cancels the held upload and comment calls; the upload's cancellation reaches onFailure,
     * where isCanceled keeps it silent.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uploadCall != null) {
            uploadCall.cancel();
        }
        if (postGoodsCommentHttpCall != null) {
            postGoodsCommentHttpCall.cancel();
        }
    }
}
