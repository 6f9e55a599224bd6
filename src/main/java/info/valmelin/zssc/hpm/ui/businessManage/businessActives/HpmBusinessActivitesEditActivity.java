/*
 * A form that creates or edits one promotional activity on the server: title, description, two
 * amounts, quantity, payment count, ratio, two deadlines, a cover image, up to nine gallery
 * pictures and one chosen goods item. The mode is set once in InitData from whether an HpmEvents
 * extra arrived, written into the submit button's text, and read back from that text by
 * requestBodyData to choose between addEvent and editEvent. Images are uploaded as soon as they
 * are picked: the cover's server path is kept in uploadPath, and gallery paths are appended to
 * pictureList, the same list the grid adapter displays. A gallery batch is tracked by UploadCount
 * together with loadingDialog, and onDestroy cancels the pending single-call requests.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessActives;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvato.common.fragment.ImagePickerNoCropFragment;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.BaseAdapter.GridViewAdapter.HpmMultipartPhotoAdapter;
import info.valmelin.zssc.hpm.bean.HpmEvents;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsDetailBean;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.HpmGoodsManageActivity;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.model.PickImages;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.util.ChangeProductPictureUtil;
import info.valmelin.zssc.view.widget.UploadCircleImageDialogFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HpmBusinessActivitesEditActivity extends LoadingViewBaseActivity implements ImagePickerNoCropFragment.OnResultListener, UploadCircleImageDialogFragment.OnImagePickResult {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_Event)
    ImageView imageEvent;
    @BindView(R.id.et_Title)
    EditText etTitle;
    @BindView(R.id.et_Instructions)
    EditText etInstructions;
    @BindView(R.id.et_Money)
    EditText etMoney;
    @BindView(R.id.et_SetMoney)
    EditText etSetMoney;
    @BindView(R.id.et_PayNumber)
    EditText etPayNumber;
    @BindView(R.id.et_Proportion)
    EditText etProportion;
    @BindView(R.id.et_Amount)
    EditText etAmount;
    @BindView(R.id.et_EndTime)
    EditText etEndTime;
    @BindView(R.id.et_UseEndTime)
    EditText etUseEndTime;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.et_Goods)
    EditText etGoods;
    @BindView(R.id.tv_Add_Edit)
    TextView tvAddEdit;
    /**
     * Server-relative path of the cover image; it stays empty until an upload succeeds or edit
     * mode fills it, and isAllRight refuses to submit while it is empty.
     */
    private String uploadPath = "";
    private HttpCallTools postAddEventHttpCall;
    private HttpCallTools putEditEventHttpCall;
    private HttpCall getOrderDetailHttpCall;
    /**
     * Empty in add mode; in edit mode it is appended to the update endpoint path.
     */
    private String id = "";
    /**
     * Holds only the most recent cover upload, so onDestroy can cancel that one call.
     */
    private Call<String> uploadCall;
    private Context context;
    private LoadingDialog loadingDialog;
    private TimePickerView endTimePicker;
    private TimePickerView useEndTimePicker;
    /**
     * Sent as "goodses"; edit mode copies in every goods id of the event, while a selection from
     * the goods screen replaces the whole list with one id.
     */
    private List<String> goodsList = new ArrayList<>();
    /**
     * This same list instance is handed to the adapter in InitView, so adding or removing here
     * followed by notifyDataSetChanged is what refreshes the grid.
     */
    private List<String> pictureList = new ArrayList<>();
    private HpmMultipartPhotoAdapter adapter;
    /**
     * Gallery upload calls of the current batch; a new batch cancels and clears them before
     * starting.
     */
    private List<Call<String>> uploadCalls = new ArrayList<>();
    /**
     * Gallery uploads in the current batch still waiting for an answer; multipartUploadComplete
     * counts it down.
     */
    private int UploadCount = 0;


    /**
     * Opens the form for a result with request code 100; passing a null hpmEvents gives add mode,
     * because InitData treats a missing extra that way.
     */
    public static void startIntent(Activity activity, HpmEvents hpmEvents) {
        Intent intent = new Intent(activity, HpmBusinessActivitesEditActivity.class);
        intent.putExtra("HpmEvents", hpmEvents);
        activity.startActivityForResult(intent, 100);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_event_edit);
        // Binding must come before InitData, which writes straight into the bound views.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        // InitData runs first because it assigns context and fills pictureList, and InitView uses
        // both for the dialog and the adapter.
        InitData();
        InitView();
    }

    private void InitData() {
        context = this;
        HpmEvents hpmEvents = getIntent().getParcelableExtra("HpmEvents");

        if (hpmEvents != null) {
            // The button label doubles as the mode flag that requestBodyData switches on, so these
            // two strings must stay identical to the case labels there.
            tvAddEdit.setText("修改活动");
            id = hpmEvents.getId();
            uploadPath = hpmEvents.getPicture();
            etTitle.setText(hpmEvents.getTitle());
            etInstructions.setText(hpmEvents.getInstructions());
            etMoney.setText(Utils.formatClientDecimal(hpmEvents.getMoney()));
            etSetMoney.setText(Utils.formatClientDecimal(hpmEvents.getSetMoney()));
            etAmount.setText(hpmEvents.getAmount());
            etPayNumber.setText(hpmEvents.getPayNumber());
            etProportion.setText(hpmEvents.getProportion());
            etEndTime.setText(hpmEvents.getEndTime());
            etUseEndTime.setText(hpmEvents.getUseEndTime());
            goodsList.addAll(hpmEvents.getGoodses());
            pictureList.addAll(hpmEvents.getPictureList());
            // The stored picture is a relative path, so it is prefixed with the upload host before
            // loading, as uploadImg does too.
            ImageLoader.with(context).loadImage("http://upfiles.example:80/" + hpmEvents.getPicture(), imageEvent);
            // Only the first goods id is looked up, just to show its name in the goods field.
            if (hpmEvents.getGoodses() != null && hpmEvents.getGoodses().size() > 0)
                getGoodsDetail(hpmEvents.getGoodses().get(0));
        } else {
            tvAddEdit.setText("添加活动");

        }

    }


    private void InitView() {

        loadingDialog = new LoadingDialog(context);
        adapter = new HpmMultipartPhotoAdapter(context);
        adapter.setList(pictureList);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only a tap on the position just past the last picture opens the picker, and only
                // while it is below 9; with 9 pictures the position would be 9 and the tap does
                // nothing.
                if (position < 9 && position == pictureList.size()) {
                    ImagePick();
                }
            }
        });
        adapter.setOnItemClickListener(new HpmMultipartPhotoAdapter.OnItemClickListener() {
            @Override
            public void onDeleteImageClick(int position) {
                // Removal is by grid position, which matches the list index because the adapter
                // shows pictureList directly.
                pictureList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        SoftKeyboardUtil.addOnSoftKeyBoardListener(this, new SoftKeyboardUtil.SoftKeyBoardListener() {
            @Override
            public void keyBoardShow() {

                // The submit button is hidden while the keyboard is up, and brought back 50 ms
                // after the keyboard hides.
                tvAddEdit.setVisibility(View.GONE);

            }

            @Override
            public void keyBoardHide() {
                new Handler().postDelayed(() -> tvAddEdit.setVisibility(View.VISIBLE), 50);
            }
        });

    }

    private void requestBodyData() {
        Map<String, Object> params = new HashMap<>();
        params.put("kind", "1");
        params.put("title", etTitle.getText().toString());
        params.put("instructions", etInstructions.getText().toString());
        // The form shows amounts through formatClientDecimal in InitData, so they go back through
        // formatServiceDecimal and removeZeroAndDot before sending.
        params.put("money", Utils.removeZeroAndDot(Utils.formatServiceDecimal(etMoney.getText().toString())));
        params.put("setMoney", Utils.removeZeroAndDot(Utils.formatServiceDecimal(etSetMoney.getText().toString())));
        params.put("endTime", etEndTime.getText().toString());
        params.put("useEndTime", etUseEndTime.getText().toString());
        params.put("picture", uploadPath);
        // Gson serialises the two lists as JSON arrays of strings.
        params.put("pictureList", pictureList);

        params.put("amount", etAmount.getText().toString());
        params.put("proportion", etProportion.getText().toString());
        params.put("goodses", goodsList);
        params.put("payNumber", etPayNumber.getText().toString());

        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));
        // The label set in InitData picks the endpoint; any other label text sends nothing.
        switch (tvAddEdit.getText().toString()) {
            case "添加活动":
                addEvent(body);
                break;
            case "修改活动":
                editEvent(body);
                break;
        }

    }


    private void addEvent(RequestBody requestBody) {
        // Add and edit authenticate with the access token, while getGoodsDetail uses the session
        // instead.
        postAddEventHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "Activity/NewActivity", requestBody, false);
        postAddEventHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(context, "添加成功");
                    // The result code tells the caller a record changed; the dialog dismiss below
                    // still runs after finish.
                    setResult(Constant.RESULT_EVENT_ADD_EDIT);
                    finish();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getMessage(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure only closes the dialog and shows no message, leaving the form
                // as filled.
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    private void editEvent(RequestBody requestBody) {
        // The record id from the extra is appended to the path, and "put" is passed where addEvent
        // passes false.
        putEditEventHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "Activity/UpdateActivity/" + id, requestBody, "put");
        putEditEventHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(context, "修改成功");
                    setResult(Constant.RESULT_EVENT_ADD_EDIT);
                    finish();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getMessage(response.body()));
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


    private void getGoodsDetail(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        // The argument is the first goods id of the event. Failures and refused answers are
        // ignored, which leaves the goods field empty, so isAllRight will block submission until a
        // goods item is chosen again.
        getOrderDetailHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Goods/GetDetail/" + orderId, params, "Get");
        getOrderDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmGoodsDetailBean bean = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmGoodsDetailBean.class);
                    etGoods.setText(bean.getName());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });


    }



    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    private void uploadImg(File file) {
        Map<String, RequestBody> parts = new HashMap<>();
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // Retrofit writes a part-map key inside the name quotes of Content-Disposition, so this
        // key also injects a filename attribute carrying the file's name.
        parts.put("upfile\"; filename=\"" + file.getName(), requestFile);
        HashMap<String, String> headers = new HashMap<String, String>();

        uploadCall = MainManager.getMainInterfaceUpload().upload(headers, parts);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // requireNonNull throws if the answer has no data object; on success the cover
                    // shows the freshly uploaded image.
                    uploadPath = Objects.requireNonNull(GsonUtil.getDataObject(response.body())).getAsJsonObject().get("uploadPath").getAsString();
                    ImageLoader.with(context).loadImage("http://upfiles.example:80/" + uploadPath, imageEvent);
                    }else{
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A call cancelled in onDestroy also ends here, and it is kept silent.
                if (!call.isCanceled()) {
                    ToastUtil.showToast(context, "图片上传失败");
                }
            }
        });
    }

    /**
     * Both this method and multipartUploadComplete are synchronized because several uploads of one
     * batch are started here and answered separately; pictures are appended in the order the
     * server answers, not the order they were picked.
     */
    private synchronized void multipartUploadCirclePicture(File imgFile) {
        Map<String, RequestBody> parts = new HashMap<>();
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), imgFile);
        parts.put("upfile\"; filename=\"" + imgFile.getName(), requestFile);
        HashMap<String, String> headers = new HashMap<String, String>();

        Call<String> call = MainManager.getMainInterfaceUpload().upload(headers, parts);
        uploadCalls.add(call);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    String uploadPath = GsonUtil.getDataObject(response.body()).getAsJsonObject().get("uploadPath").getAsString();
                    pictureList.add(uploadPath);
                    adapter.notifyDataSetChanged();
                    // Success and a refused answer both count down, so the dialog closes once
                    // every answered call is counted.
                    multipartUploadComplete();
                } else {
                    ToastUtil.showToast(context, "上传失败");
                    multipartUploadComplete();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed call closes the dialog at once without counting down; cancelled calls
                // from an earlier batch also arrive here.
                loadingDialog.dismiss();
                ToastUtil.showToast(context, "上传失败");
            }
        });
    }


    private void showEndTimePicker() {


        // The picker is built once and reused; its date is set to now only at that first build.
        if (null == endTimePicker) {
            endTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time = getTime(date);
                    etEndTime.setText(time);
                }
            })
                    .setDividerColor(Color.DKGRAY)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .setContentTextSize(18)
                    .build();
            endTimePicker.setDate(Calendar.getInstance());
        }


        endTimePicker.show();
    }

    private void showUseEndTimePicker() {


        if (null == useEndTimePicker) {
            useEndTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time = getTime(date);
                    etUseEndTime.setText(time);
                }
            })
                    .setDividerColor(Color.DKGRAY)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .setContentTextSize(18)
                    .build();

            useEndTimePicker.setDate(Calendar.getInstance());
        }

        useEndTimePicker.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // The text has a year, month and day, then two spaces before hour and minute;
        // requestBodyData sends it to the server exactly as shown.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        return format.format(date);
    }


    private void pickImage() {
        // The id 1 given here is the requestId that onImagePicked checks for.
        ImagePickerNoCropFragment fragment = new ImagePickerNoCropFragment.Builder(1).build();
        getSupportFragmentManager().beginTransaction().add(fragment, "picker").commit();
    }

    @Override
    public void onImagePicked(int requestId, File... imgFiles) {
        if (requestId == 1) {
            // Only the first picked file is used for the cover.
            uploadImg(imgFiles[0]);
        }
    }

    @Override
    public void onImagePickError(int requestId, ImagePickerNoCropFragment.Error error) {

    }

    /**
     * Counts only non-empty paths, so with 3 pictures already in the grid the dialog allows 9 - 3
     * = 6 more.
     */
    private void ImagePick() {
        int count = 0;
        for (String picture : this.pictureList) {
            if (!TextUtils.isEmpty(picture))
                count++;
        }
        UploadCircleImageDialogFragment.newInstance(9 - count).show(getSupportFragmentManager(), null);
    }


    /**
     * Each upload in the batch that the server answers counts down once, refused or not. The
     * loading dialog closes when the count reaches zero, so a batch of 3 closes it after the third
     * answer.
     */
    private synchronized void multipartUploadComplete() {
        if (--UploadCount <= 0)
            loadingDialog.dismiss();
    }


    @Override
    public void onTakePhoto(File takePhotoFile) {
        // Each pick starts a new batch: the counter is reset, the dialog shown and any earlier
        // uploads cancelled before the new one begins.
        UploadCount = 1;
        loadingDialog.show();
        for (Call<String> call : uploadCalls) {
            call.cancel();
        }
        uploadCalls.clear();
        multipartUploadCirclePicture(ChangeProductPictureUtil.compressImage(takePhotoFile.getAbsolutePath()));

    }

    @Override
    public void onSinglePhoto(String photo) {
        UploadCount = 1;
        loadingDialog.show();
        for (Call<String> call : uploadCalls) {
            call.cancel();
        }
        uploadCalls.clear();
        multipartUploadCirclePicture(ChangeProductPictureUtil.compressImage(photo));
    }

    @Override
    public void onMultipartPhoto(ArrayList<PickImages> photo) {
        // A null or empty pick does nothing, so the dialog never opens without a batch that could
        // close it.
        if (photo != null && photo.size() > 0) {
            UploadCount = photo.size();
            loadingDialog.show();
            for (Call<String> call : uploadCalls) {
                call.cancel();
            }
            uploadCalls.clear();
            for (int i = 0; i < photo.size(); i++) {
                // Each photo is compressed before upload, and all of them share the single
                // UploadCount set above.
                multipartUploadCirclePicture(ChangeProductPictureUtil.compressImage(photo.get(i).getImage()));
            }
        }
    }



    /**
     * Checks run in form order and stop at the first gap with a toast for it; the gallery pictures
     * and the payment count are not required.
     */
    private boolean isAllRight() {

        if (TextUtils.isEmpty(uploadPath)) {
            ToastUtil.showToast(context, "请上传活动图片");
            return false;
        }

        if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入活动名称");
            return false;
        }

        if (TextUtils.isEmpty(etInstructions.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入活动介绍");
            return false;
        }

        if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入活动面值");
            return false;
        }

        if (TextUtils.isEmpty(etSetMoney.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入套餐金额");
            return false;
        }

        if (TextUtils.isEmpty(etAmount.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入套餐数量");
            return false;
        }

        if (TextUtils.isEmpty(etProportion.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入分销比例");
            return false;
        }

        if (TextUtils.isEmpty(etEndTime.getText().toString().trim())) {
            ToastUtil.showToast(context, "请选择购买截止日期");
            return false;
        }

        if (TextUtils.isEmpty(etUseEndTime.getText().toString().trim())) {
            ToastUtil.showToast(context, "请选择活动截止日期");
            return false;
        }

        if (TextUtils.isEmpty(etGoods.getText().toString().trim())) {
            ToastUtil.showToast(context, "请选择活动商品");
            return false;
        }


        return true;
    }

    @OnClick({R.id.et_EndTime, R.id.et_UseEndTime, R.id.et_Goods, R.id.image_Event, R.id.tv_Add_Edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_EndTime:
                showEndTimePicker();
                break;
            case R.id.et_UseEndTime:
                showUseEndTimePicker();
                break;
            case R.id.et_Goods:
                // Opens the goods list to choose one goods item; its answer comes back through
                // onActivityResult.
                HpmGoodsManageActivity.startIntent(HpmBusinessActivitesEditActivity.this, true, false);
                break;
            case R.id.image_Event:
                pickImage();
                break;
            case R.id.tv_Add_Edit:
                // Nothing is sent unless every required field has passed.
                if (isAllRight()) {
                    requestBodyData();
                }
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the goods-choice result code with data is handled; the chosen id replaces the whole
        // goods list, and the name fills the field that isAllRight checks.
        if (resultCode == Constant.RESULT_BUSINESS_CHOOSE_GOOD && data != null) {
            goodsList.clear();
            goodsList.add(data.getStringExtra("GoodsId"));
            etGoods.setText(data.getStringExtra("GoodsName"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden before finishing, so it does not stay open over the previous
            // screen.
            SoftKeyboardUtil.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling here is what lets uploadImg's onFailure skip its toast after the screen has
        // closed.
        if (uploadCall != null) {
            uploadCall.cancel();
        }

        if (postAddEventHttpCall != null) {
            postAddEventHttpCall.cancel();
        }

        if (putEditEventHttpCall != null) {
            putEditEventHttpCall.cancel();
        }

        if (getOrderDetailHttpCall != null) {
            getOrderDetailHttpCall.cancel();
        }


    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
