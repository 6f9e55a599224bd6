/*
 * Lets the user rate and review an order's goods and its shop, each with a star score, text and up
 * to four photos, then posts both reviews to the server. Tapping an image slot opens a picker with
 * a request code from 1 to 8; onImagePicked shows the chosen file and uploads it at once, and the
 * upload callback stores the returned server path in the matching uploadPath field. On the publish
 * menu item, isAllRight checks both texts, addList gathers the non-empty paths, and
 * saveGoodsComment runs, with saveBusinessComment called only from its success callback. A
 * successful business save closes the screen, and onDestroy cancels whichever requests were
 * created.
 */
package info.valmelin.zssc.hpm.ui.comment.activity.orderComment;

import android.app.Activity;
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

public class HpmOrderTgCommentActivity extends LoadingViewBaseActivity implements ImagePickerNoCropFragment.OnResultListener {
    /**
     * Assigned in InitView; the HTTP and upload callbacks use it for their toasts.
     */
    private Context context;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.riv_img_business)
    ImageView imageBusiness;
    @BindView(R.id.image_Goods1)
    ImageView imageGoods1;
    @BindView(R.id.image_Goods2)
    ImageView imageGoods2;
    @BindView(R.id.image_Goods3)
    ImageView imageGoods3;
    @BindView(R.id.image_Goods4)
    ImageView imageGoods4;
    @BindView(R.id.image_Goods)
    ImageView imageGoods;
    @BindView(R.id.image_Business1)
    ImageView imageBusiness1;
    @BindView(R.id.image_Business2)
    ImageView imageBusiness2;
    @BindView(R.id.image_Business3)
    ImageView imageBusiness3;
    @BindView(R.id.image_Business4)
    ImageView imageBusiness4;
    @BindView(R.id.starView_Goods)
    StarView starViewGoods;
    @BindView(R.id.starView_Business)
    StarView starViewBusiness;
    @BindView(R.id.et_Goods)
    EditText etGoods;
    @BindView(R.id.et_Business)
    EditText etBusiness;
    /**
     * Image slot being uploaded: 1 to 4 are goods images, 5 to 8 are business images. uploadImg
     * reads it to choose which uploadPath field receives the server path.
     */
    private int uploadIndex;
    /**
     * Read from the launching intent in InitView; getStringExtra gives null for a missing extra,
     * and that null is what goes into the request bodies.
     */
    private String goodsId,businessId,orderId;
    private HttpCall postGoodsCommentHttpCall;
    private HttpCall postBusinessCommentHttpCall;
    /**
     * Becomes true only when the server accepts the goods comment, and stays true for the life of
     * the screen.
     */
    private boolean goodsCommentSaved;
    private Call<String> uploadCall;
    /**
     * Rebuilt by addList on each submit and sent as the Images value of the matching request.
     */
    private List<String> goodsList = new ArrayList<>();
    private List<String> businessList = new ArrayList<>();
    /**
     * An empty string marks a slot with no uploaded picture; a later successful upload for the
     * same slot replaces the earlier path.
     */
    private String uploadPath1 = "", uploadPath2 = "", uploadPath3 = "", uploadPath4 = "";
    private String uploadPath5 = "", uploadPath6 = "", uploadPath7 = "", uploadPath8 = "";


    /**
     * The extra names here must match the ones InitView reads; ImageGoods and ImageBusiness are
     * paths relative to the image host used there.
     */
    public static void startIntent(Activity activity, String GoodsId, String OrderId, String BusinessId, String ImageGoods, String ImageBusiness) {
        Intent intent = new Intent(activity, HpmOrderTgCommentActivity.class);
        intent.putExtra("GoodsId",GoodsId);
        intent.putExtra("OrderId",OrderId);
        intent.putExtra("BusinessId",BusinessId);
        intent.putExtra("ImageGoods",ImageGoods);
        intent.putExtra("ImageBusiness",ImageBusiness);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the annotated fields can be found.
        setContentView(R.layout.activity_hpm_order_tg_pingjia);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // Runs after bind because it uses the bound star views and image views.
        InitView();
    }

    private void InitView() {
        context = this;
        // Both ratings start at 5 and can be changed by tapping; getStar later supplies the Score
        // value.
        starViewGoods.setStar(5);
        starViewBusiness.setStar(5);
        starViewGoods.setClick(true);
        starViewBusiness.setClick(true);
        goodsId=getIntent().getStringExtra("GoodsId");
        orderId=getIntent().getStringExtra("OrderId");
        businessId=getIntent().getStringExtra("BusinessId");
        // The extra is appended to a fixed base address, so a missing extra becomes the text null
        // in the address.
        ImageLoader.with(context).loadImage("http://upfiles.example:80/"+getIntent().getStringExtra("ImageGoods"),imageGoods);
        ImageLoader.with(context).loadImage("http://upfiles.example:80/"+getIntent().getStringExtra("ImageBusiness"),imageBusiness);
    }

    private void saveGoodsComment(){
        // Gson turns this map into a JSON object; with two goods photos uploaded, Images becomes
        // an array of those two server paths.
        Map<String, Object> body=new HashMap<>();
        body.put("OrderId",orderId);
        body.put("GoodsId",goodsId);
        body.put("Score",starViewGoods.getStar());
        body.put("Content",etGoods.getText().toString());
        body.put("Images",goodsList);
        RequestBody requestBody=RequestBody.create(Utils.createUtf8MediaType(),new Gson().toJson(body));
        postGoodsCommentHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Comment/SaveGoodsComment", requestBody, false);
        postGoodsCommentHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only an accepted status marks the goods comment saved and chains the business
                // comment; otherwise the status text is shown and nothing else is sent.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    goodsCommentSaved = true;
                    saveBusinessComment();
                }else {
                    ToastUtil.showToast(context,GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context,"发布失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    private void saveBusinessComment(){
        // Built like the goods body, but with BusinessId and the shop score, text and photo paths.
        Map<String, Object> bodyMap=new HashMap<>();
        bodyMap.put("Images", businessList);
        bodyMap.put("BusinessId", businessId);
        bodyMap.put("Score", starViewBusiness.getStar());
        bodyMap.put("Content",etBusiness.getText().toString());
        bodyMap.put("Images", businessList);
        bodyMap.put("OrderId", orderId);

        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(bodyMap));
        postBusinessCommentHttpCall=new HttpCall(PersistenceUtil.getSession(this),"HaiPaiMao/Comment/SaveBusinessComment",body,false);
        postBusinessCommentHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Success ends the whole flow by closing the screen.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    ToastUtil.showToast(context,"发布成功");
                    finish();
                }else {
                    ToastUtil.showToast(context,GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout on this request is handed to restoreSession.
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context,"发布失败");
            }
        });
    }


    /**
     * 上传图片
     *
     * @param image 图片
     */
    private void uploadImg(File image) {
        // Sends the file as a multipart part: the key embeds the file name, so for photo.jpg the
        // part is named upfile with filename photo.jpg.
        Map<String, RequestBody> para = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), image);
        para.put("upfile\"; filename=\"" + image.getName(), requestBody);
        // No extra headers are added to the upload.
        HashMap<String, String> header = new HashMap<>();
        // Copied into a final local so the anonymous callback can read the slot without reading
        // uploadIndex later.
        final int slot = uploadIndex;
        // Only the latest upload is kept here, so onDestroy can cancel at most that one.
        uploadCall = MainManager.getMainInterfaceUpload().upload(header, para);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A rejected status leaves the slot's path unchanged and shows no message.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The slot comes from uploadIndex as it was when the request was sent, not
                    // when the response arrives.
                    switch (slot) {
                        case 1:
                            // The path is read from the uploadPath member of the response's data
                            // object.
                            uploadPath1 = GsonUtil.getDataObject(response.body()).getAsJsonObject().get("uploadPath").getAsString();
                            break;
                        case 2:
                            uploadPath2 = GsonUtil.getDataObject(response.body()).getAsJsonObject().get("uploadPath").getAsString();
                            break;
                        case 3:
                            uploadPath3 = GsonUtil.getDataObject(response.body()).getAsJsonObject().get("uploadPath").getAsString();
                            break;
                        case 4:
                            uploadPath4 = GsonUtil.getDataObject(response.body()).getAsJsonObject().get("uploadPath").getAsString();
                            break;
                        case 5:
                            uploadPath5 = GsonUtil.getDataObject(response.body()).getAsJsonObject().get("uploadPath").getAsString();
                            break;
                        case 6:
                            uploadPath6 = GsonUtil.getDataObject(response.body()).getAsJsonObject().get("uploadPath").getAsString();
                            break;
                        case 7:
                            uploadPath7 = GsonUtil.getDataObject(response.body()).getAsJsonObject().get("uploadPath").getAsString();
                            break;
                        case 8:
                            uploadPath8 = GsonUtil.getDataObject(response.body()).getAsJsonObject().get("uploadPath").getAsString();
                            break;

                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The preview set in onImagePicked stays, but the slot's path keeps its old value,
                // so addList will not include this picture.
                ToastUtil.showToast(context,"图片上传失败");
            }
        });

    }

    @Override
    public void onImagePicked(int requestCode, File... images) {
        // The request code is the id given to pickImage; only the first picked file is used, and
        // codes outside 1 to 8 are ignored.
        switch (requestCode) {
            case 1:
                // Set before uploadImg because uploadImg reads it when it builds the request.
                uploadIndex = 1;
                uploadImg(images[0]);
                ImageLoader.with(this).loadImage(images[0], imageGoods1);
                break;
            case 2:
                uploadIndex = 2;
                uploadImg(images[0]);
                ImageLoader.with(this).loadImage(images[0], imageGoods2);
                break;
            case 3:
                uploadIndex = 3;
                uploadImg(images[0]);
                ImageLoader.with(this).loadImage(images[0], imageGoods3);
                break;
            case 4:
                uploadIndex = 4;
                uploadImg(images[0]);
                ImageLoader.with(this).loadImage(images[0], imageGoods4);
                break;
            case 5:
                uploadIndex = 5;
                uploadImg(images[0]);
                ImageLoader.with(this).loadImage(images[0], imageBusiness1);
                break;
            case 6:
                uploadIndex = 6;
                uploadImg(images[0]);
                ImageLoader.with(this).loadImage(images[0], imageBusiness2);
                break;
            case 7:
                uploadIndex = 7;
                uploadImg(images[0]);
                ImageLoader.with(this).loadImage(images[0], imageBusiness3);
                break;
            case 8:
                uploadIndex = 8;
                uploadImg(images[0]);
                ImageLoader.with(this).loadImage(images[0], imageBusiness4);
                break;
        }
    }

    /**
     * 拍照界面
     *
     * @param id 拍照标志
     */
    private void pickImage(int id) {
        // The picker fragment is added without a container under the tag picker; the id comes back
        // as requestCode in onImagePicked.
        ImagePickerNoCropFragment fragment = new ImagePickerNoCropFragment.Builder(id).build();
        getSupportFragmentManager().beginTransaction().add(fragment, "picker").commit();
    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerNoCropFragment.Error error) {

    }

    @OnClick({R.id.image_Business1, R.id.image_Business2, R.id.image_Business3, R.id.image_Business4, R.id.image_Goods1, R.id.image_Goods2, R.id.image_Goods3, R.id.image_Goods4})
    public void onViewClicked(View view) {
        // Shop slots map to ids 5 to 8 and goods slots to 1 to 4, the same numbering that
        // onImagePicked and the uploadPath fields use.
        switch (view.getId()) {
            case R.id.image_Business1:
                pickImage(5);
                break;
            case R.id.image_Business2:
                pickImage(6);
                break;
            case R.id.image_Business3:
                pickImage(7);
                break;
            case R.id.image_Business4:
                pickImage(8);
                break;
            case R.id.image_Goods1:
                pickImage(1);
                break;
            case R.id.image_Goods2:
                pickImage(2);
                break;
            case R.id.image_Goods3:
                pickImage(3);
                break;
            case R.id.image_Goods4:
                pickImage(4);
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
        switch (item.getItemId()) {
            case R.id.menu_fabu:
                // Nothing is sent unless both texts pass validation.
                if (isAllRight()) {
                    addList();
                }
                break;
            case android.R.id.home:
                // The back arrow closes the screen and hides the soft keyboard.
                finish();
                SoftKeyboardUtil.hideSoftKeyboard(this);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 判断信息是否填写正确
     *
     * @return true OR false
     */
    private boolean isAllRight() {
        // Trimming makes text that is only whitespace count as empty; scores and photos are not
        // checked.
        if (TextUtils.isEmpty(etGoods.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入商品评价内容");
            return false;
        }
        if (TextUtils.isEmpty(etBusiness.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入店铺评价内容");
            return false;
        }
        return true;
    }

    /**
     * 上传图片添加进list 的方法
     */
    private void addList(){
        // Both lists are cleared first so that repeated submits do not pile up duplicate paths.
        goodsList.clear();
        businessList.clear();
        // Slot order is kept and empty slots are skipped: with slots 1 and 3 uploaded, goodsList
        // becomes the path for slot 1 and then the path for slot 3.
        if (!uploadPath1.equals("")){
            goodsList.add(uploadPath1);
        }
        if (!uploadPath2.equals("")){
            goodsList.add(uploadPath2);
        }
        if (!uploadPath3.equals("")){
            goodsList.add(uploadPath3);
        }
        if (!uploadPath4.equals("")){
            goodsList.add(uploadPath4);
        }
        if (!uploadPath5.equals("")){
            businessList.add(uploadPath5);
        }
        if (!uploadPath6.equals("")){
            businessList.add(uploadPath6);
        }
        if (!uploadPath7.equals("")){
            businessList.add(uploadPath7);
        }
        if (!uploadPath8.equals("")){
            businessList.add(uploadPath8);
        }
        // Only the goods request is started here. The business request follows from its success
        // callback. Once the goods comment is saved, a new submit sends only the business comment.
        if (goodsCommentSaved) {
            saveBusinessComment();
        } else {
            saveGoodsComment();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each call is cancelled only if it was created, since a field stays null until its
        // request is first built.
        if (uploadCall!=null){
            uploadCall.cancel();
        }
        if (postGoodsCommentHttpCall!=null){
            postGoodsCommentHttpCall.cancel();
        }
        if (postBusinessCommentHttpCall!=null){
            postBusinessCommentHttpCall.cancel();
        }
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
}
