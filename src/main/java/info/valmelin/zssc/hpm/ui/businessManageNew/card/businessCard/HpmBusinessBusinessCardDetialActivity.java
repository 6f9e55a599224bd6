/*
 * Edits a merchant's discount card: a cropped background picture, a title, a description of up to
 * 250 characters, an end time and three recharge/gain tiers. On create the views are bound,
 * listeners attached and the existing card is fetched and written into the fields. A picked
 * picture is uploaded at once, and the returned server path is kept in imageBg. The complete menu
 * item runs allRight, shows a loading dialog and builds a JSON body. That body goes to the update
 * endpoint when a card was loaded, or to the add endpoint otherwise, and success finishes with
 * result code 7756.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.card.businessCard;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.card.HpmBusinessCardModels;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.UserInfoUtil;
import info.valmelin.zssc.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jiguang.chat.adapter.TextWatcherAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ImagePickerFragment.OnResultListener so the picker fragment added in imagePick
 * reports the chosen files to onImagePicked and failures to onImagePickError.
 */
public class HpmBusinessBusinessCardDetialActivity extends LoadingViewBaseNewActivity implements ImagePickerFragment.OnResultListener {
    private Toolbar mToolbar;
    private RoundedImageView mRivCardPicture;
    private EditText mEtTitle, mEtDiscribe;
    private TextView mTvDicribeCount, mTvEndTime;
    private EditText mEtRecharge1, mEtGain1, mEtRecharge2, mEtGain2, mEtRecharge3, mEtGain3;

    /**
     * Server-relative picture path; it is set either from the loaded card or from an upload
     * response. It starts empty, so allRight refuses to save until one of those has filled it.
     */
    private String imageBg = "";
    private ImageLoader mImageLoader;
    private TimePickerView timePickerView;
    /**
     * Stays null until the fetch succeeds. Whether it is null decides between add and update in
     * requestBody, and when it is set it supplies the card id.
     */
    private HpmBusinessCardModels businessCardModels = null;
    /**
     * Reused by every save attempt; requestBody clears it first so repeated taps never send more
     * than three tiers.
     */
    private List<HpmBusinessCardModels.PayScaleBean> payScaleBeanList = new ArrayList<>();
    /**
     * Read from the stored business detail in initData and sent as shopName with each save.
     */
    private String mShopName = "";
    /**
     * Created lazily on the first valid complete tap and reused; the save and update callbacks
     * dismiss it.
     */
    private LoadingDialog loadingDialog = null;

    /**
     * Starts the screen with no extras; it finds its own card from the stored user id, and a plain
     * startActivity call does not receive the 7756 result.
     */
    public static void startIntent(Context context){
        context.startActivity(new Intent(context, HpmBusinessBusinessCardDetialActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_business_card_detial);

        // Order matters: initListener attaches to views found in initView, and initData comes last
        // because its callback writes into those views.
        initView();
        initListener();
        initData();
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mRivCardPicture = findViewById(R.id.riv_card_picture);
        mEtTitle = findViewById(R.id.et_title);
        mEtDiscribe = findViewById(R.id.et_discribe);
        mTvDicribeCount = findViewById(R.id.tv_dicribe_count);
        mTvEndTime = findViewById(R.id.tv_end_time);
        mEtRecharge1 = findViewById(R.id.et_recharge_1);
        mEtGain1 = findViewById(R.id.et_gain_1);
        mEtRecharge2 = findViewById(R.id.et_recharge_2);
        mEtGain2 = findViewById(R.id.et_gain_2);
        mEtRecharge3 = findViewById(R.id.et_recharge_3);
        mEtGain3 = findViewById(R.id.et_gain_3);

        initActionBarWhiteIcon(mToolbar);
        // Loader used for both the loaded picture and a freshly uploaded one.
        mImageLoader = ImageLoader.with(getContext());
    }

    @Override
    public void initListener() {
        // Caps the description at 250 characters and keeps the counter text in the form "n/250",
        // e.g. "12/250" after twelve characters.
        mEtDiscribe.addTextChangedListener(new TextWatcherAdapter() {
            private CharSequence temp;//输入的文字
            private int editStart; //选区起点
            private int editEnd; //选区终点

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Keeps the current text so afterTextChanged can measure its length.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                editStart = mEtDiscribe.getSelectionStart();
                editEnd = mEtDiscribe.getSelectionEnd();
                mTvDicribeCount.setText(String.valueOf(temp.length()) + "/250");
                // Past 250 it deletes from one before the selection start to the selection end,
                // which for a single typed character removes that character. It then writes the
                // text back, restores the cursor and shows a toast.
                if (temp.length() > 250) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    mEtDiscribe.setText(s);
                    mEtDiscribe.setSelection(tempSelection);
                    ToastUtil.showCenterToast(getContext(), "输入字数超过250");
                }
            }
        });

        mRivCardPicture.setOnClickListener( mView -> imagePick());
        mTvEndTime.setOnClickListener(v -> timePicker());
    }

    @Override
    public void initData() {
        // The fetch is asynchronous, so the shop name below is read before the card arrives.
        getBusinessCard();
        mShopName = PersistenceUtil.getBusinessDetailForUserInfo(getContext()).getName();
    }

    /**
     * 获取商家卡片
     */
    private void getBusinessCard(){
        Map<String, String> map = new HashMap<>();
        // The business id is the stored userID, defaulting to an empty string when none is stored.
        map.put("businessid", UserInfoUtil.get(getContext(),"userID","").toString());
        // If this request returns a bad status, businessCardModels stays null and the save creates
        // a new card instead of updating one. A failure or timeout closes the screen.
        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "BusinessCard/GetCardModels",
                map, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                            // Only the data object of the response is parsed into the card model,
                            // and only after the status check passes.
                            businessCardModels =  new Gson().fromJson(GsonUtil.getDataObject(response.body()),HpmBusinessCardModels.class);
                            if(businessCardModels != null){
                                setBusinessCardModelsData();
                            }
                        }

                    }
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        ToastUtil.showToast(getContext(),"加载失败");
                        finish();
                    }
                    @Override
                    public void onSessionTimeOut() {
                        ToastUtil.showToast(getContext(),"加载失败");
                        finish();
                    }
                });
    }

    /**
     * 设置数据
     */
    private void setBusinessCardModelsData(){
        // Copying the path into imageBg lets an unchanged picture pass validation and be resent as
        // is.
        imageBg = businessCardModels.getPicture();
        // The image URL is the files host prefix plus the relative path; uploadImage uses the same
        // prefix.
        mImageLoader.loadAddImage("http://files.example:80/" + businessCardModels.getPicture(),mRivCardPicture);
        mEtTitle.setText(businessCardModels.getTitle());
        mEtDiscribe.setText(businessCardModels.getContent());
        mTvEndTime.setText(businessCardModels.getEndTime());
        // Reads pay-scale entries 0, 1 and 2, so the loaded card must carry at least three; entry
        // n fills recharge n from getPayMoney and gain n from getMoney.
        mEtRecharge1.setText(Utils.formatShowDecimal(businessCardModels.getPayScale().get(0).getPayMoney()));
        mEtGain1.setText(Utils.formatShowDecimal(businessCardModels.getPayScale().get(0).getMoney()));
        mEtRecharge2.setText(Utils.formatShowDecimal(businessCardModels.getPayScale().get(1).getPayMoney()));
        mEtGain2.setText(Utils.formatShowDecimal(businessCardModels.getPayScale().get(1).getMoney()));
        mEtRecharge3.setText(Utils.formatShowDecimal(businessCardModels.getPayScale().get(2).getPayMoney()));
        mEtGain3.setText(Utils.formatShowDecimal(businessCardModels.getPayScale().get(2).getMoney()));
    }

    /**
     * 图片选取
     */
    private void imagePick() {
        // Crops at 5:3 and outputs 500×300, the same ratio; the request id tag_picture_pick is how
        // onImagePicked recognises this result.
        ImagePickerFragment fragment = new ImagePickerFragment.Builder(R.id.tag_picture_pick)
                .doCrop( 5, 3)
                .setOutputSize( 500, 300, true, true)
                .build();
        // The fragment is added without a container view, under the tag "picker".
        getSupportFragmentManager()
                .beginTransaction()
                .add(fragment, "picker")
                .commit();
    }

    @Override
    public void onImagePicked(int requestCode, File... imgFile) {
        if (requestCode == R.id.tag_picture_pick) {
            // Only the first returned file is uploaded.
            uploadImage(imgFile[0]);
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(File file) {
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The key closes the name and appends a filename attribute, so a part header built from it
        // names the field upfile and carries the file's name, e.g. upfile"; filename="a.jpg for
        // a.jpg.
        map.put("upfile\"; filename=\"" + file.getName(), requestBody);//以文件名作为上传的表单字段
        final HashMap<String, String> param = new HashMap<>();
        MainManager.getMainInterfaceUpload()
                .upload(param, map)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // The status is compared to OK ignoring case. Only then does uploadPath
                        // replace imageBg and the preview, so a rejected upload keeps the previous
                        // picture.
                        if(GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")){
                            imageBg = Objects.requireNonNull(GsonUtil.getDataObject(response.body())).getAsJsonObject().get("uploadPath").getAsString();
                            mImageLoader.loadImage("http://files.example:80/" + imageBg, mRivCardPicture);
                        }
                    }
                    // A network failure shows nothing and leaves imageBg and the preview as they
                    // were.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * 时间点选择器
     */
    private void timePicker() {
        // The picker is built once and reused. It is set to the current time only when it is
        // built, and each selection overwrites the end-time text.
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    mTvEndTime.setText(formatTime(date));
                }
            }).setDividerColor(Color.DKGRAY)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .setContentTextSize(18)
                    .build();
            timePickerView.setDate(Calendar.getInstance());
        }
        timePickerView.show();
    }

    /**
     * 格式日期
     */
    private String formatTime(Date date){
        // There are two spaces between the date and the time, and this text is sent unchanged as
        // endTime; a loaded endTime is shown exactly as the server returned it.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        return df.format(date);
    }

    /**
     * 组装请求体，已有卡片则修改，否则新增
     */
    private void requestBody(){
        // Tiers are rebuilt from the fields on every save rather than taken from the loaded model.
        payScaleBeanList.clear();
        // Each amount passes through formatServiceDecimal, then removeZeroAndDot, then
        // Integer.parseInt, so the helpers' output must be an integer string or parseInt throws
        // NumberFormatException.
        payScaleBeanList.add(new HpmBusinessCardModels.PayScaleBean(Integer.parseInt(Utils.removeZeroAndDot(Utils.formatServiceDecimal(mEtRecharge1.getText().toString().trim()))),Integer.parseInt(Utils.removeZeroAndDot(Utils.formatServiceDecimal(mEtGain1.getText().toString().trim())))));
        payScaleBeanList.add(new HpmBusinessCardModels.PayScaleBean(Integer.parseInt(Utils.removeZeroAndDot(Utils.formatServiceDecimal(mEtRecharge2.getText().toString().trim()))),Integer.parseInt(Utils.removeZeroAndDot(Utils.formatServiceDecimal(mEtGain2.getText().toString().trim())))));
        payScaleBeanList.add(new HpmBusinessCardModels.PayScaleBean(Integer.parseInt(Utils.removeZeroAndDot(Utils.formatServiceDecimal(mEtRecharge3.getText().toString().trim()))),Integer.parseInt(Utils.removeZeroAndDot(Utils.formatServiceDecimal(mEtGain3.getText().toString().trim())))));

        Map<String, Object> map = new HashMap<>();
        // The id is sent only when updating, and it is what ties the request to the existing card.
        if(businessCardModels != null){
            map.put("id", businessCardModels.getId());
        }
        map.put("shopName", mShopName);
        map.put("title", mEtTitle.getText().toString().trim());
        map.put("content", mEtDiscribe.getText().toString().trim());
        map.put("picture", imageBg);
        // Gson serialises the list as a JSON array of PayScaleBean objects under "scale".
        map.put("scale", payScaleBeanList);
        map.put("endTime", mTvEndTime.getText().toString().trim());
        LogUtils.logMap("saveBusinessCard", map);

        // The whole map becomes one JSON body with the UTF-8 media type from Utils; the same body
        // serves both add and update.
        RequestBody requestBody =
                RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        if(businessCardModels != null){
            modifyBusinessCard(requestBody);
        }else {
            saveBusinessCard(requestBody);
        }
    }

    /**
     * 保存商家卡片
     */
    private void saveBusinessCard(RequestBody requestBody){
        // The add and update handlers match except for endpoint and method; each success toasts,
        // returns 7756 and closes the screen.
        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "BusinessCard/AddCardModel",
                requestBody, false)
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                            ToastUtil.showToast(getContext(),"保存成功");
                            setResult(7756);
                            finish();
                        }else {
                            // A non-OK status is shown as its raw status text, and the screen
                            // stays open so the user can retry.
                            ToastUtil.showToast(getContext(),GsonUtil.getStatus(response.body()));
                        }
                        // Dismissal follows both branches, so the dialog closes whether or not the
                        // status was OK.
                        loadingDialog.dismiss();
                    }
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        ToastUtil.showToast(getContext(),"保存失败");
                        loadingDialog.dismiss();
                    }
                    @Override
                    public void onSessionTimeOut() {
                        ToastUtil.showToast(getContext(),"保存失败");
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 修改商家卡片
     */
    private void modifyBusinessCard(RequestBody requestBody){
        // An update goes to UpdateCardModel with the "put" method and carries the loaded id in the
        // body.
        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "BusinessCard/UpdateCardModel",
                requestBody, "put")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                            ToastUtil.showToast(getContext(),"保存成功");
                            setResult(7756);
                            finish();
                        }else {
                            ToastUtil.showToast(getContext(),GsonUtil.getStatus(response.body()));
                        }
                        loadingDialog.dismiss();
                    }
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        ToastUtil.showToast(getContext(),"保存失败");
                        loadingDialog.dismiss();
                    }
                    @Override
                    public void onSessionTimeOut() {
                        ToastUtil.showToast(getContext(),"保存失败");
                        loadingDialog.dismiss();
                    }
                });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the complete action that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_complete:
                // Validation runs before the dialog is shown, so a rejected form only shows a
                // toast and sends nothing.
                if (allRight()) {
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(getContext());
                    }
                    loadingDialog.show();
                    requestBody();
                }
                break;
        }
        // Every item, including complete, is also passed to the base handler.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks picture, title, end time, all six amounts and then each tier in that order, and stops
     * at the first failure with a single toast. The description is not required.
     */
    private boolean allRight() {
        if (TextUtils.isEmpty(imageBg)) {
            ToastUtil.showToast(getContext(),"请上传背景图片");
            return false;
        }
        if (TextUtils.isEmpty(mEtTitle.getText().toString().trim())) {
            ToastUtil.showToast(getContext(),"请输入折扣卡标题");
            return false;
        }
        if (TextUtils.isEmpty(mTvEndTime.getText().toString().trim())) {
            ToastUtil.showToast(getContext(),"请选择活动截止时间");
            return false;
        }
        if (TextUtils.isEmpty(mEtRecharge1.getText().toString().trim())
                || TextUtils.isEmpty(mEtGain1.getText().toString().trim())
                || TextUtils.isEmpty(mEtRecharge2.getText().toString().trim())
                || TextUtils.isEmpty(mEtGain2.getText().toString().trim())
                || TextUtils.isEmpty(mEtRecharge3.getText().toString().trim())
                ||TextUtils.isEmpty(mEtGain3.getText().toString().trim())
        ) {
            ToastUtil.showToast(getContext(),"请输入正确金额");
            return false;
        }
        // Only a gain strictly below its recharge fails: recharge 100 with gain 120 or 100 passes,
        // while gain 90 fails. The amounts must parse as doubles.
        if(Double.parseDouble(mEtGain1.getText().toString().trim()) < Double.parseDouble(mEtRecharge1.getText().toString().trim())){
            ToastUtil.showToast(getContext(),"请输入正确金额1必须大于支付金额1");
            return false;
        }

        if(Double.parseDouble(mEtGain2.getText().toString().trim()) < Double.parseDouble(mEtRecharge2.getText().toString().trim())){
            ToastUtil.showToast(getContext(),"请输入正确金额2必须大于支付金额2");
            return false;
        }

        if(Double.parseDouble(mEtGain3.getText().toString().trim()) < Double.parseDouble(mEtRecharge3.getText().toString().trim())){
            ToastUtil.showToast(getContext(),"请输入正确金额3须大于支付金额3");
            return false;
        }
        return true;
    }

    /**
     * The base class's login callbacks need no action on this screen.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * Both overrides return this activity, which the base class and helper calls use as Activity
     * and Context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Picker errors are ignored, leaving imageBg and the preview unchanged.
     */
    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error error) {

    }
}
