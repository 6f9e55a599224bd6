/*
 * Screen for rating a delivery order: three star ratings, five toggle tags and text for the rider,
 * and a star score, required text and up to four photos for the business. Each photo is uploaded
 * as soon as it is picked, and the server path it returns is stored in one of four slots. The
 * publish menu item validates the input and rebuilds the image list. It then posts the rider
 * evaluation and, only after that succeeds, the business comment. When the rider name request and
 * the pending calls are created, they are stored in fields so onDestroy can cancel them.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.fragment.ImagePickerNoCropFragment;
import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.BaseAdapter.HpmRiderPj;
import info.valmelin.zssc.hpm.base.adapter.BaseAdapter.HpmRiderPjAdapter;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderInfo;
import info.valmelin.zssc.hpm.view.MyGridView;
import info.valmelin.zssc.hpm.view.StarView;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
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
 * Implements the picker's result listener so picker fragments added by pickImage report the chosen
 * files back through onImagePicked.
 */
public class HpmOrderWmCommentActivity extends LoadingViewBaseActivity implements ImagePickerNoCropFragment.OnResultListener {

    /**
     * Set in InitStar, which onCreate calls first, because InitData and InitView both pass it on
     * before any other assignment.
     */
    private Context context;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_Rider)
    ImageView imageRider;
    @BindView(R.id.tv_Rider)
    TextView tvRider;
    @BindView(R.id.starView_Fw)
    StarView starViewFw;
    @BindView(R.id.starView_Sd)
    StarView starViewSd;
    @BindView(R.id.starView_My)
    StarView starViewMy;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.et_Rider)
    EditText etRider;
    @BindView(R.id.riv_img_business)
    ImageView imageBusiness;
    @BindView(R.id.starView_Business)
    StarView starViewBusiness;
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
     * An empty string means the slot has no successfully uploaded image yet; addList skips empty
     * slots.
     */
    private String uploadPath1 = "";
    private String uploadPath2 = "";
    private String uploadPath3 = "";
    private String uploadPath4 = "";

    /**
     * The tag order matters: riderEvaluate reads indices 0 to 4 by position, so reordering
     * InitData changes which request field each tag fills.
     */
    private List<HpmRiderPj> list = new ArrayList<>();
    /**
     * Rebuilt from the four upload slots on every publish and sent as the business comment's image
     * list.
     */
    private List<String> businessList = new ArrayList<>();

    private String orderId;
    private String businessId;
    private String riderId;

    /**
     * Set to the slot being filled just before uploadImg; uploadImg reads it to pick which
     * uploadPath its callback stores.
     */
    private int imageIndex;

    /**
     * The four call fields are kept only so onDestroy can cancel whichever requests were started.
     */
    private Call<String> uploadCall;
    private HttpCallTools postRiderEvaluateHttpCall;
    private HttpCallTools getRiderHttpCall;
    private HttpCall postBusinessCommentHttpCall;
    /**
     * Set once the rider evaluation succeeds, so that a retry after the business comment fails
     * does not post the rider evaluation again.
     */
    private boolean riderEvaluated;

    public static void startIntent(Activity activity, String orderId, String businessId,String businessImage) {
        // Passes a null riderId, so onCreate skips the rider lookup and tvRider keeps whatever the
        // layout shows.
        startIntent(activity, orderId, businessId, businessImage, null);
    }

    /** riderId: the order's rider (Delivery.ShipId), whose name heads the rider's rating. */
    public static void startIntent(Activity activity, String orderId, String businessId,String businessImage, String riderId) {
        Intent intent = new Intent(activity, HpmOrderWmCommentActivity.class);
        // These extra keys must match the getStringExtra keys read in InitView.
        intent.putExtra("OrderId", orderId);
        intent.putExtra("BusinessId", businessId);
        intent.putExtra("BusinessImage", businessImage);
        intent.putExtra("RiderId", riderId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_order_wm_pingjia);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // Order matters: InitStar sets context for the adapter and image loader used later, and
        // InitView must read riderId before the null check below.
        InitStar();
        InitData();
        InitView();
        if (riderId != null) {
            getRider();
        }
    }

    private void InitStar() {
        context = this;
        starViewFw.setClick(true);
        starViewSd.setClick(true);
        starViewMy.setClick(true);
        starViewBusiness.setClick(true);

        // Every rating starts at five stars, so an untouched rating is submitted as 5.
        starViewFw.setStar(5);
        starViewSd.setStar(5);
        starViewMy.setStar(5);
        starViewBusiness.setStar(5);
    }

    private void InitData() {
        list.add(new HpmRiderPj(false, "速度快"));
        list.add(new HpmRiderPj(false, "态度好"));
        list.add(new HpmRiderPj(false, "认真负责"));
        list.add(new HpmRiderPj(false, "有耐心"));
        list.add(new HpmRiderPj(false, "有热情"));
        HpmRiderPjAdapter adapter = new HpmRiderPjAdapter(context, list);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap flips the tag's checked flag; tapping twice returns it to unchecked.
                if (list.get(position).isCheck()) {
                    list.get(position).setCheck(false);
                } else {
                    list.get(position).setCheck(true);
                }
                // The adapter reads the same list objects, so it only needs a redraw to show the
                // new state.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void InitView(){
        orderId = getIntent().getStringExtra("OrderId");
        businessId = getIntent().getStringExtra("BusinessId");
        riderId = getIntent().getStringExtra("RiderId");
        ImageLoader.with(context).loadImage("http://upload.example:80/" + getIntent().getStringExtra("BusinessImage"), imageBusiness);
    }

    private void getRider() {
        HashMap<String, String> map = new HashMap<>();
        // Token-authenticated GET with the rider id in the path and no query parameters.
        getRiderHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "Rider/GetRider/" + riderId, map, "Get");
        getRiderHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only a success status updates the name; failures and timeouts leave the label
                // unchanged without notice.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmRiderInfo riderInfo = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmRiderInfo.class);
                    tvRider.setText(riderInfo.getName()+"（骑手）");
                }
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void riderEvaluate() {
        Map<String, Object> map = new HashMap<>();
        // Ratings go out as numbers, while the five tags are sent as the strings "true" or "false"
        // from String.valueOf.
        map.put("service", starViewFw.getStar());
        map.put("speed", starViewSd.getStar());
        map.put("colligate", starViewMy.getStar());
        map.put("seedFast", String.valueOf(list.get(0).isCheck()));
        map.put("attitude", String.valueOf(list.get(1).isCheck()));
        map.put("responsible", String.valueOf(list.get(2).isCheck()));
        map.put("patient", String.valueOf(list.get(3).isCheck()));
        map.put("enthusiasm", String.valueOf(list.get(4).isCheck()));
        map.put("content", etRider.getText().toString());
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), (new Gson()).toJson(map));
        // The order id travels as a query parameter, and this call uses the access token, whereas
        // the business comment uses the session.
        postRiderEvaluateHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "Rider/RiderEvaluate?orderid=" + orderId, requestBody, false);
        postRiderEvaluateHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            riderEvaluated = true;
                            // The business comment is chained here so that it is sent only after
                            // the rider evaluation is accepted.
                            businessComment();
                        } else {
                            // A rejected evaluation shows the status text and stops the chain,
                            // leaving riderEvaluated false so the next publish retries it.
                            ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                        }
                    }

                    @Override
                    public void onSessionTimeOut() {

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        ToastUtil.showToast(context, "网络错误，发布失败");
                    }
                }
        );
    }

    private void businessComment() {
        Map<String, Object> map = new HashMap<>();
        // Images carries the server paths gathered by addList; with no successful uploads it is an
        // empty list.
        map.put("Images", businessList);
        map.put("BusinessId", businessId);
        map.put("Score", starViewBusiness.getStar());
        map.put("Content", etBusiness.getText().toString());
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), (new Gson()).toJson(map));
        postBusinessCommentHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/CommentUtils/SaveBusinessComment", requestBody, false);
        postBusinessCommentHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(context, "发布成功");
                    // The screen closes only after the business comment succeeds, which in the
                    // normal chain is also after the rider evaluation.
                    finish();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onSessionTimeOut() {
                // Only this call handles a session timeout, by restoring the session; the
                // token-based calls ignore it.
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "网络错误，发布失败");
            }

        });
    }

    private void uploadImg(File file) {
        Map<String, RequestBody> fileMap = new HashMap<>();
        // The file is sent as raw bytes, whatever its image type.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The part name carries the file name into the multipart Content-Disposition header
        fileMap.put("upfile\"; filename=\"" + file.getName(), body);
        HashMap<String, String> param = new HashMap<>();
        // No extra form parameters are sent with the upload.
        uploadCall = MainManager.getMainInterfaceUpload().upload(param, fileMap);
        // Copies imageIndex now because it can change before the response arrives; for example,
        // picking slot 2 and then slot 4 still stores the first response in uploadPath2.
        final int index = imageIndex;
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A failed status leaves the slot's previous path in place; a later successful
                // upload for the same slot overwrites it.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonObject jsonObject;
                    switch (index) {
                        case 1:
                            jsonObject = GsonUtil.getDataObject(response.body()).getAsJsonObject();
                            uploadPath1 = jsonObject.get("uploadPath").getAsString();
                            break;
                        case 2:
                            jsonObject = GsonUtil.getDataObject(response.body()).getAsJsonObject();
                            uploadPath2 = jsonObject.get("uploadPath").getAsString();
                            break;
                        case 3:
                            jsonObject = GsonUtil.getDataObject(response.body()).getAsJsonObject();
                            uploadPath3 = jsonObject.get("uploadPath").getAsString();
                            break;
                        case 4:
                            jsonObject = GsonUtil.getDataObject(response.body()).getAsJsonObject();
                            uploadPath4 = jsonObject.get("uploadPath").getAsString();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The preview is already shown, but the slot path stays unchanged, so this image
                // is not included in the next publish.
                ToastUtil.showToast(context, "图片上传失败");
            }
        });
    }

    private boolean isAllRight() {
        // Only the business text is required; the rider comment may be empty.
        if (TextUtils.isEmpty(etBusiness.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入店铺评价内容");
            return false;
        }
        return true;
    }

    /**
     * Example: if slots 1 and 3 uploaded and slots 2 and 4 are empty, businessList becomes
     * [uploadPath1, uploadPath3] in slot order.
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
        // Starts the submit chain: rider evaluation, then business comment. Once the rider
        // evaluation is saved, a new publish sends only the business comment.
        if (riderEvaluated) {
            businessComment();
        } else {
            riderEvaluate();
        }
    }

    @OnClick({R.id.image_Business1, R.id.image_Business2, R.id.image_Business3, R.id.image_Business4})
    public void onViewClicked(View view) {
        // Maps each image view to a slot number from 1 to 4, which then serves as the picker's
        // request code.
        switch (view.getId()) {
            case R.id.image_Business1:
                pickImage(1);
                break;
            case R.id.image_Business2:
                pickImage(2);
                break;
            case R.id.image_Business3:
                pickImage(3);
                break;
            case R.id.image_Business4:
                pickImage(4);
                break;
        }
    }

    private void pickImage(int id) {
        // The slot number is passed as the request code, and onImagePicked receives it back to
        // pick the slot.
        ImagePickerNoCropFragment fragment = new ImagePickerNoCropFragment.Builder(id)
                .build();
        // The picker is added as a fragment without a container under the tag "picker", and it
        // reports back through this activity's listener methods.
        getSupportFragmentManager().beginTransaction()
                .add(fragment, "picker")
                .commit();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onImagePickError(int i, ImagePickerNoCropFragment.Error error) {

    }

    @Override
    public void onImagePicked(int requestCode, File... imageFiles) {
        // imageIndex must be set before uploadImg, which copies it; the preview loads from the
        // local file whether or not the upload succeeds, and only the first file is used.
        switch (requestCode) {
            case 1:
                imageIndex = 1;
                uploadImg(imageFiles[0]);
                ImageLoader.with(this).loadImage(imageFiles[0], imageBusiness1);
                break;
            case 2:
                imageIndex = 2;
                uploadImg(imageFiles[0]);
                ImageLoader.with(this).loadImage(imageFiles[0], imageBusiness2);
                break;
            case 3:
                imageIndex = 3;
                uploadImg(imageFiles[0]);
                ImageLoader.with(this).loadImage(imageFiles[0], imageBusiness3);
                break;
            case 4:
                imageIndex = 4;
                uploadImg(imageFiles[0]);
                ImageLoader.with(this).loadImage(imageFiles[0], imageBusiness4);
                break;
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fabu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                SoftKeyboardUtil.hideSoftKeyboard(this);
                finish();
                break;
            case R.id.menu_fabu:
                // Publishing does nothing beyond the validation message when isAllRight fails;
                // otherwise addList starts the submit chain.
                if (isAllRight()) {
                    addList();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each call is cancelled only if it was created; calls that were never started stay null.
        if(uploadCall != null){
            uploadCall.cancel();
        }
        if(getRiderHttpCall != null){
            getRiderHttpCall.cancel();
        }
        if(postRiderEvaluateHttpCall != null){
            postRiderEvaluateHttpCall.cancel();
        }
        if(postBusinessCommentHttpCall != null){
            postBusinessCommentHttpCall.cancel();
        }
    }
}
