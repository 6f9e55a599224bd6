/*
 * Runs a form that adds or edits a discount card type. When the launching intent carries an
 * HpmBusinessCardModels, the fields are prefilled from it and saving sends an update; otherwise
 * saving creates a new card. Tapping the background image opens a cropping image picker, and the
 * chosen file is uploaded at once; the upload path that comes back is kept in imageBg for the save
 * request. Tapping the time field opens a date-time picker that writes the formatted end time into
 * tvTime. Save runs isAllRight, then requestBody builds three pay/money tiers plus the text fields
 * into JSON and hands it to the add or update call.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessDiscountCard.acitivity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.card.HpmBusinessCardModels;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @desc : 添加或编辑折扣卡型页面
 */
public class HpmBusinessDiscountCardEditActivity extends LoadingViewBaseActivity implements ImagePickerFragment.OnResultListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image_Bg)
    ImageView imageCardBg;
    @BindView(R.id.et_ShopName)
    EditText etShopName;
    @BindView(R.id.et_Title)
    EditText etTitle;
    @BindView(R.id.tv_Time)
    TextView tvTime;
    @BindView(R.id.et_PayMoney1)
    EditText etPayMoney1;
    @BindView(R.id.et_Money1)
    EditText etMoney1;
    @BindView(R.id.et_PayMoney2)
    EditText etPayMoney2;
    @BindView(R.id.et_Money2)
    EditText etMoney2;
    @BindView(R.id.et_PayMoney3)
    EditText etPayMoney3;
    @BindView(R.id.et_Money3)
    EditText etMoney3;

    private Context context;
    private ImageLoader imageLoader;

    /**
     * Card passed in by the caller; null means add mode. This one value decides the page title,
     * whether an id is sent, and which endpoint requestBody picks.
     */
    private HpmBusinessCardModels businessCardModels;
    /**
     * A relative path, not a full URL: previews put the image host in front of it, while the save
     * request sends it as it is.
     */
    private String imageBg;
    /**
     * Kept so onDestroy can cancel an upload still in flight; its failure callback checks
     * isCanceled so that case stays silent.
     */
    private Call<String> uploadCall;
    /**
     * Both request helpers are held only so onDestroy can cancel them.
     */
    private HttpCallTools saveBusinessCardHttpCall;
    private HttpCallTools modifyBusinessCardHttpCall;
    private LoadingDialog loadingDialog;

    /**
     * Built on the first tap and reused, so its wheels keep the last selection between openings.
     */
    private TimePickerView timePickerView;

    /**
     * Reused for every save; requestBody clears it first, so repeated save attempts never pile up
     * tiers.
     */
    private List<HpmBusinessCardModels.PayScaleBean> payScaleBeanList = new ArrayList<>();

    /**
     * 启动页面
     */
    public static void startIntent(Activity activity, HpmBusinessCardModels businessCardModels) {
        // Starts the editor for a result with request code 100; passing null opens it in add mode,
        // because getParcelableExtra then returns null.
        Intent intent = new Intent(activity, HpmBusinessDiscountCardEditActivity.class);
        intent.putExtra("HpmBusinessCardModels", businessCardModels);
        activity.startActivityForResult(intent, 100);
    }

    //-------------------------------------------生命周期-----------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_discount_card_edit);
        // Binding must come after setContentView and before initView, which writes into the bound
        // views.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        initView();
    }

    private void initView() {
        context = this;
        imageLoader = ImageLoader.with((Context) this);
        loadingDialog = new LoadingDialog(context);

        //获取上个页面传递的数据，判断是添加数据还是编辑数据
        businessCardModels = getIntent().getParcelableExtra("HpmBusinessCardModels");
        if (businessCardModels != null) {
            //编辑页面
            title.setText("编辑折扣卡型");
            // Keeping the existing picture lets an edit be saved without a new upload, since
            // validation only needs imageBg to be non-empty.
            imageBg = businessCardModels.getPicture();
            imageLoader.loadAddImage("http://upfiles.example:80/" + businessCardModels.getPicture(), imageCardBg);
            etShopName.setText(businessCardModels.getShopName());
            etTitle.setText(businessCardModels.getTitle());
            tvTime.setText(businessCardModels.getEndTime());
            // Each tier is filled only if the list has that many entries. A card with fewer than
            // three tiers leaves the rest blank, and validation will ask for them before saving.
            if (businessCardModels.getPayScale() != null) {
                if (businessCardModels.getPayScale().size() > 0) {
                    etPayMoney1.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(businessCardModels.getPayScale().get(0).getPayMoney()))));
                    etMoney1.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(businessCardModels.getPayScale().get(0).getMoney()))));
                }
                if (businessCardModels.getPayScale().size() > 1) {
                    etPayMoney2.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(businessCardModels.getPayScale().get(1).getPayMoney()))));
                    etMoney2.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(businessCardModels.getPayScale().get(1).getMoney()))));
                }
                if (businessCardModels.getPayScale().size() > 2) {
                    etPayMoney3.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(businessCardModels.getPayScale().get(2).getPayMoney()))));
                    etMoney3.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(businessCardModels.getPayScale().get(2).getMoney()))));
                }
            }

        } else {
            //添加页面
            title.setText("添加折扣卡型");
        }
    }


    @OnClick({R.id.image_Bg, R.id.tv_Time, R.id.btn_Save})
    public void onViewClicked(View view) {
        // One handler serves the three views wired in the binding class; the view id chooses the
        // action.
        switch (view.getId()) {
            case R.id.image_Bg:
                //上传背景图
                imagePick();
                break;

            case R.id.tv_Time:
                //选择截止时间
                timePicker();
                break;

            case R.id.btn_Save:
                //保存数据
                if (isAllRight()) {
                    // requestBody parses the amount fields, so it is reached only after validation
                    // has confirmed that all six are filled.
                    requestBody();
                }
                break;
        }
    }


    /**
     * 更换截止日期
     */
    private void timePicker() {
        //选择日期
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The picked date goes straight into tvTime as text; that text is both what
                    // validation checks and what is sent as endTime.
                    tvTime.setText(getTime(date));
                }
            })
                    .setDividerColor(Color.DKGRAY)
                    //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .setContentTextSize(18)
                    .build();
            // The picker is set to the current time only when it is first created; later openings
            // keep the last selection.
            timePickerView.setDate(Calendar.getInstance());
        }
        timePickerView.show();
    }

    private String getTime(Date date) {
        // The pattern puts two spaces between date and time and has no seconds, matching the
        // picker, which hides its seconds wheel.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        return format.format(date);
    }

    /**
     * 是否填写完成
     *
     * @return 填写完成
     */
    private boolean isAllRight() {
        // The checks run in form order: image, shop name, title, end time, then amounts. imageBg
        // is the edited card's picture or the last successful upload.
        if (TextUtils.isEmpty(imageBg)) {
            ToastUtil.showToast(context, "请上传背景图片");
            return false;
        }
        if (TextUtils.isEmpty(etShopName.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入店铺名称");
            return false;
        }
        if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入折扣卡标题");
            return false;
        }
        if (TextUtils.isEmpty(tvTime.getText().toString().trim())) {
            ToastUtil.showToast(context, "请选择活动截止时间");
            return false;
        }
        // All six amount fields are required, so a saved card always has exactly three tiers.
        if (TextUtils.isEmpty(etPayMoney1.getText().toString().trim()) ||
                TextUtils.isEmpty(etMoney1.getText().toString().trim()) ||
                TextUtils.isEmpty(etPayMoney2.getText().toString().trim()) ||
                TextUtils.isEmpty(etMoney2.getText().toString().trim()) ||
                TextUtils.isEmpty(etPayMoney3.getText().toString().trim()) ||
                TextUtils.isEmpty(etMoney3.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入正确金额");
            return false;
        } else {
            // Each tier's money must be at least its pay amount. Only a strictly smaller value is
            // rejected, so equal values pass. For example, pay 100 with money 120 passes, while
            // pay 100 with money 90 fails, and checking stops at the first tier that fails.
            if (Double.parseDouble(etMoney1.getText().toString().trim()) < Double.parseDouble(etPayMoney1.getText().toString().trim())) {
                ToastUtil.showToast(context, "请输入正确金额1必须大于支付金额1");
                return false;
            } else if (Double.parseDouble(etMoney2.getText().toString().trim()) < Double.parseDouble(etPayMoney2.getText().toString().trim())) {
                ToastUtil.showToast(context, "请输入正确金额2必须大于支付金额2");
                return false;
            } else if (Double.parseDouble(etMoney3.getText().toString().trim()) < Double.parseDouble(etPayMoney3.getText().toString().trim())) {
                ToastUtil.showToast(context, "请输入正确金额3须大于支付金额3");
                return false;
            }
        }
        return true;
    }


    private void requestBody() {
        payScaleBeanList.clear();
        // Tiers are built in field order 1 to 3, each as PayScaleBean(payMoney, money). Both
        // values go through formatServiceDecimal and removeZeroAndDot and are then parsed as int.
        payScaleBeanList.add(new HpmBusinessCardModels.PayScaleBean(
                Integer.parseInt(Utils.removeZeroAndDot(Utils.formatServiceDecimal(etPayMoney1.getText().toString().trim()))),
                Integer.parseInt(Utils.removeZeroAndDot(Utils.formatServiceDecimal(etMoney1.getText().toString().trim())))));
        payScaleBeanList.add(new HpmBusinessCardModels.PayScaleBean(
                Integer.parseInt(Utils.removeZeroAndDot(Utils.formatServiceDecimal(etPayMoney2.getText().toString().trim()))),
                Integer.parseInt(Utils.removeZeroAndDot(Utils.formatServiceDecimal(etMoney2.getText().toString().trim())))));
        payScaleBeanList.add(new HpmBusinessCardModels.PayScaleBean(
                Integer.parseInt(Utils.removeZeroAndDot(Utils.formatServiceDecimal(etPayMoney3.getText().toString().trim()))),
                Integer.parseInt(Utils.removeZeroAndDot(Utils.formatServiceDecimal(etMoney3.getText().toString().trim())))));

        // The map keys are the JSON names in the request. 'id' is present only in edit mode, so
        // the same body shape serves both endpoints.
        Map<String, Object> map = new HashMap<>();
        if (businessCardModels != null) {
            //编辑
            map.put("id", businessCardModels.getId());
        }
        map.put("shopName", etShopName.getText().toString().trim());
        map.put("title", etTitle.getText().toString().trim());
        map.put("picture", imageBg);
        map.put("scale", payScaleBeanList);
        map.put("endTime", tvTime.getText().toString().trim());

        LogUtils.logMap("saveBusinessCard", map);

        // Gson writes the map, including the tier list under 'scale' as an array of objects. The
        // endpoint is chosen by the same null check that added the id.
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        if (businessCardModels != null) {
            modifyBusinessCard(body);
        } else {
            saveBusinessCard(body);
        }
    }

    //------------------------------------------网络请求------------------------------------------

    private void saveBusinessCard(RequestBody body) {
        // Sends with the stored access token. Success is judged from the response status through
        // Utils.checkStatus; any other status text is shown to the user as it is.
        saveBusinessCardHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "BusinessCard/AddCardModel", body, false);
        saveBusinessCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(context, "保存成功");
                    // The result code tells the screen that launched this one through startIntent
                    // that a card was saved, before this screen finishes.
                    setResult(7756);
                    finish();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                // The dialog is dismissed on every outcome: success, server rejection, network
                // failure and session timeout.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "保存失败");
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(context, "保存失败");
                loadingDialog.dismiss();
            }
        });
    }

    private void modifyBusinessCard(RequestBody body) {
        // Same handling as saveBusinessCard; only the update endpoint and the 'put' argument
        // differ.
        modifyBusinessCardHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "BusinessCard/UpdateCardModel", body, "put");
        modifyBusinessCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(context, "保存成功");
                    setResult(7756);
                    finish();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "保存失败");
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(context, "保存失败");
                loadingDialog.dismiss();
            }
        });
    }

    //-------------------------------------------辅助方法-----------------------------------------

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation finishes without setResult, so the caller gets the default cancelled
        // result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels each request still held. For the upload, Retrofit then reports a failure whose
        // isCanceled check keeps it from showing a toast.
        if (uploadCall != null) {
            uploadCall.cancel();
        }
        if (saveBusinessCardHttpCall != null) {
            saveBusinessCardHttpCall.cancel();
        }
        if (modifyBusinessCardHttpCall != null) {
            modifyBusinessCardHttpCall.cancel();
        }
    }

    //----------------------------------------图片------------------------------------------------

    private void imagePick() {
        // Crops to a 5:3 aspect and outputs 500 by 300, the same ratio. The picker is added with
        // no container, and it reports back through onImagePicked with the tag_picture_pick
        // request code.
        ImagePickerFragment fragment = new ImagePickerFragment.Builder(R.id.tag_picture_pick)
                .doCrop(5, 3)
                .setOutputSize(500, 300, true, true)
                .build();
        getSupportFragmentManager().beginTransaction().add(fragment, "picker").commit();
    }


    @Override
    public void onImagePicked(int requestCode, File... files) {
        switch (requestCode) {
            case R.id.tag_picture_pick:
                // Only the first file returned is uploaded.
                uploadImage(files[0]);
                break;
        }
    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error e) {

    }

    /**
     * 单张图片上传
     *
     * @param file 图片
     */
    private void uploadImage(File file) {
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The part key has quote and filename text inside it. When it is placed in a quoted
        // name="..." header, it reads as name "upfile" followed by a filename parameter with the
        // file's name.
        params.put("upfile\"; filename=\"" + file.getName(), fileBody);
        Map<String, String> header = new HashMap<>();
        uploadCall = MainManager.getMainInterfaceUpload().upload(header, params);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                // Only an OK status, in any letter case, replaces imageBg. On any other status the
                // previous picture stays and no message is shown.
                if (status.toUpperCase().equals("OK")) {
                    // The new uploadPath becomes the picture sent on save, and the preview is
                    // reloaded from it.
                    imageBg = Objects.requireNonNull(GsonUtil.getDataObject(response.body())).getAsJsonObject().get("uploadPath").getAsString();
                    imageLoader.loadImage("http://upfiles.example:80/" + imageBg, imageCardBg);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // In the code shown, only onDestroy cancels uploadCall, so a cancelled upload
                // stays silent.
                if (!call.isCanceled()) {
                    ToastUtil.showToast(context, "图片上传失败");
                }
            }
        });
    }


    /**
     * These base-class hooks are left empty; this screen takes no action on them.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

}
