/*
 * Lets a user file or edit a shopping-receipt declaration made of a purchase time, a business, an
 * amount, a contact, a remark and one uploaded image. The launching intent picks the mode: an "id"
 * extra loads an existing receipt, fills the form and later sends a modify request, while no id
 * sends a save request, with business id and name optionally preset from extras. The business
 * picker's result, the image upload callback and the detail load all write into the shared
 * businessId and picturesList state that isAllRight checks and that save or modify read. A
 * successful submit sets RESULT_OK and finishes, so a caller that used startActivityForResult
 * learns about it.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.client;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.fanlide.HpmFanLiDeShoppingReceiptDetailInfo;
import info.valmelin.zssc.hpm.bean.fanlide.HpmFanlideSelectBusinessInfo;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter.HpmUploadBusinessImageAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.DataUtils;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.util.datepicker.DateFormatUtil;
import info.valmelin.zssc.util.datepicker.DatePickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HpmFanlideDeclarationActicity extends LoadingViewBaseActivity implements ImagePickerFragment.OnResultListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_img)
    RoundedImageView ivImg;
    @BindView(R.id.et_buytime)
    EditText etBuytime;
    @BindView(R.id.et_business_name)
    EditText etBusinessName;
    @BindView(R.id.et_audit_amount)
    EditText etAuditAmount;
    @BindView(R.id.et_contacts_name)
    EditText etContactsName;
    @BindView(R.id.et_contacts_phone)
    EditText etContactsPhone;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_apply)
    Button btnApply;

    private HttpCall saveFanlideShoppingReceiptHttpCall;
    private HttpCall modifyFanlideShoppingReceiptHttpCall;
    private HpmUploadBusinessImageAdapter uploadBannerAdapter;
    private DatePickerView timerPicker;
    private Context context;
    private Activity activity;
    private ImageLoader imageLoader;
    private Call<String> uploadCall;

    /**
     * Filled with four empty strings in initView so that indexes 0 to 3 can be set later. Only
     * index 0 is sent to the server.
     */
    private List<String> picturesList = new ArrayList<>();
    /**
     * Set from the intent extra, the loaded detail or the business picker result. isAllRight
     * requires it non-empty before any submit.
     */
    private String businessId = "";

    /**
     * Intent extra key for the receipt id. A non-empty value turns the screen into edit mode.
     */
    private static final String ID = "id";
    private String businessName = "";

    private String id;
    private HttpCall getDetailHttp;
    /**
     * Stays null until the detail request succeeds. Once it is non-null, the apply button sends
     * modify instead of save.
     */
    private HpmFanLiDeShoppingReceiptDetailInfo hpmFanLiDeShoppingReceiptDetailInfo;

    /**
     * Uses request code 100, the same code onActivityResult checks, so a successful submit returns
     * RESULT_OK to this caller.
     */
    public static void startIntent(Activity activity) {
        activity.startActivityForResult(new Intent(activity, HpmFanlideDeclarationActicity.class), 100);
    }

    public static void startIntent(Context context, String id) {
        Intent intent = new Intent(context, HpmFanlideDeclarationActicity.class);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    /**
     * Presets the business so the user does not have to pick one. initView copies the name into
     * the business field.
     */
    public static void startIntent(Context context, String businessId, String businessName) {
        Intent intent = new Intent(context, HpmFanlideDeclarationActicity.class);
        intent.putExtra("business_id", businessId);
        intent.putExtra("business_name", businessName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView has to run first because it reads the id extra that the edit-mode check below
        // depends on.
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        // In edit mode the business field is disabled, so the business stays the one stored on the
        // receipt. The button label changes to the modify wording.
        if (id != null && !"".equals(id)) {
            getFanlideShoppingReceipDetail();
            etBusinessName.setEnabled(false);
            btnApply.setText("修改申请");
        }
    }


    private void initView() {
        setContentView(R.layout.activity_hpm_fanlide_declaration);
        // Binding has to come after setContentView, otherwise the annotated view fields would have
        // no views to bind to.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        activity = this;
        context = this;
        imageLoader = ImageLoader.with((Context) this);
        id = getIntent().getStringExtra(ID);
        businessId = getIntent().getStringExtra("business_id");
        businessName = getIntent().getStringExtra("business_name");

        // Four placeholder slots let uploadImg and the detail load call set() by index without
        // growing the list.
        for (int i = 0; i < 4; i++) {
            picturesList.add("");
        }

        uploadBannerAdapter = new HpmUploadBusinessImageAdapter(context);
        uploadBannerAdapter.setList(picturesList);

        initDatePicker();

        // When no name extra was passed, getStringExtra returns null and the field stays empty
        // until the user picks a business.
        if (businessName != null && !TextUtils.isEmpty(businessName)) {
            etBusinessName.setText(businessName);
        }


    }

    private void initListener() {
        etBuytime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the field's current text so the picker can start on the time already
                // shown.
                timerPicker.show(etBuytime.getText().toString());
            }
        });
        etBusinessName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen business comes back through onActivityResult, which fills businessId
                // and the name field.
                HpmFanlideSelectBusinessActivity.startIntent(activity);
            }
        });
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Adds a headless picker fragment. Its result arrives in onImagePicked or
                // onImagePickError, which this activity implements as
                // ImagePickerFragment.OnResultListener.
                ImagePickerFragment pickerFragment =
                        new ImagePickerFragment.Builder(0)
                                .doCrop(2, 1)
                                .setOutputSize(0, 0, true, true)
                                .build();
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(pickerFragment, "picker")
                        .commit();
            }
        });

        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAllRight()) {
                    // The detail object is only assigned after a successful detail load, so its
                    // presence marks edit mode. Before that load returns, a click in edit mode
                    // goes to save.
                    if (hpmFanLiDeShoppingReceiptDetailInfo != null && !TextUtils.isEmpty(String.valueOf(hpmFanLiDeShoppingReceiptDetailInfo.getId()))) {

                        //修改申请
                        modify();

                    } else {
                        //保存
                        save();
                    }
                }
            }
        });


    }

    /**
     * 初始化日期和时间
     */
    private void initDatePicker() {
        // The field starts with the current time, and the same string becomes the picker's upper
        // bound, so the picker offers nothing later than the moment the screen opened.
        String now = DateFormatUtil.long2Str(System.currentTimeMillis(), true);
        etBuytime.setText(now);

        // Starts the range at a fixed earliest time string. Each confirmed choice overwrites the
        // field in the same long2Str format used for the default.
        timerPicker = new DatePickerView(getContext(), new DatePickerView.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                etBuytime.setText(DateFormatUtil.long2Str(timestamp, true));
            }
        }, "2018-10-17 18:00", now);
        timerPicker.setCancelable(true);
        timerPicker.setCanShowPreciseTime(true);
        timerPicker.setScrollLoop(true);
        timerPicker.setCanShowAnim(true);

    }


    /**
     * Checks the fields in on-screen order and shows a toast for the first one that fails. It
     * returns false at that point, so the user sees only one message at a time.
     */
    public boolean isAllRight() {

        if (TextUtils.isEmpty(etBuytime.getText().toString().trim())) {
            ToastUtil.showCenterToast(context, "请输入购买时间");
            return false;
        }
        if (TextUtils.isEmpty(etBusinessName.getText().toString().trim())) {
            ToastUtil.showCenterToast(context, "请选择商户");
            return false;
        }
        // businessId comes from the intent extra, the loaded detail or the business picker result,
        // and it may be null. TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(businessId)) {
            ToastUtil.showCenterToast(context, "请选择商户");
            return false;
        }
        if (TextUtils.isEmpty(etAuditAmount.getText().toString().trim())) {
            ToastUtil.showCenterToast(context, "请输入金额");
            return false;
        }

        if (!DataUtils.isDouble(etAuditAmount.getText().toString())) {
            ToastUtil.showCenterToast(context, "请输入正确的数字");
            return false;
        }

        // Amounts below 100 are rejected. Exactly 100 passes this check. isDouble has already run,
        // so parseDouble should not throw here.
        if (Double.parseDouble(etAuditAmount.getText().toString()) < 100) {
            ToastUtil.showCenterToast(context, "请输入大于100的金额");
            return false;
        }
        if (TextUtils.isEmpty(etContactsName.getText().toString().trim())) {
            ToastUtil.showCenterToast(context, "请输入联系人");
            return false;
        }
        if (TextUtils.isEmpty(etContactsPhone.getText().toString().trim())) {
            ToastUtil.showCenterToast(context, "请输入联系人电话");
            return false;
        }
        if (!DataUtils.isMobilePhoneNo(etContactsPhone.getText().toString().trim())) {
            ToastUtil.showCenterToast(context, "请输入正确的手机号");
            return false;
        }

        if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
            ToastUtil.showCenterToast(context, "请输入备注");
            return false;
        }

        // Passes if any of the four slots holds a non-empty path. Only slot 0 is submitted, and
        // both the upload and the detail load fill slot 0.
        boolean isPhoto = false;
        for (String url : picturesList) {
            if (!TextUtils.isEmpty(url) && !"".equals(url)) {
                isPhoto = true;
            }
        }

        if (!isPhoto) {
            ToastUtil.showToast(context, "请添加图片");
            return false;
        }

        return true;
    }

    public void getFanlideShoppingReceipDetail() {
        // The receipt id is appended to the path as the last segment. The query map is empty.
        String URL = "FanLiDe/ShoppingReceipt/GetDetail/" + id;
        HashMap<String, String> map = new HashMap<>();
        getDetailHttp = new HttpCall(PersistenceUtil.getSession(context), URL, map, "Get");
        getDetailHttp.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The local variable has the same name as the field and is copied into it on the
                // next line. From then on the apply button chooses modify.
                HpmFanLiDeShoppingReceiptDetailInfo hpmFanLiDeShoppingReceiptDetailInfo = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmFanLiDeShoppingReceiptDetailInfo.class);
                HpmFanlideDeclarationActicity.this.hpmFanLiDeShoppingReceiptDetailInfo = hpmFanLiDeShoppingReceiptDetailInfo;
                etBuytime.setText(HpmFanlideDeclarationActicity.this.hpmFanLiDeShoppingReceiptDetailInfo.getBuyerTime());
                etBusinessName.setText(HpmFanlideDeclarationActicity.this.hpmFanLiDeShoppingReceiptDetailInfo.getBusinessName());
                businessId = HpmFanlideDeclarationActicity.this.hpmFanLiDeShoppingReceiptDetailInfo.getBusinessId();
                // The amount goes through formatClientDecimal and then removeTwoDecimal before it
                // is shown. save and modify convert it back with formatServiceDecimal.
                etAuditAmount.setText(Utils.removeTwoDecimal(Utils.formatClientDecimal(String.valueOf(HpmFanlideDeclarationActicity.this.hpmFanLiDeShoppingReceiptDetailInfo.getAmount()))));
                etContactsName.setText(HpmFanlideDeclarationActicity.this.hpmFanLiDeShoppingReceiptDetailInfo.getContact());
                etContactsPhone.setText(HpmFanlideDeclarationActicity.this.hpmFanLiDeShoppingReceiptDetailInfo.getPhone());
                etRemark.setText(HpmFanlideDeclarationActicity.this.hpmFanLiDeShoppingReceiptDetailInfo.getRemark());


                // The stored image path is joined to a fixed file host to build the preview URL.
                // The raw path, not the URL, goes into slot 0.
                imageLoader.loadAddImage("http://files.example:80/" + HpmFanlideDeclarationActicity.this.hpmFanLiDeShoppingReceiptDetailInfo.getImg(), ivImg);
                // Putting the existing path in slot 0 lets isAllRight pass and resends the same
                // image unless the user uploads a new one.
                picturesList.set(0, (HpmFanlideDeclarationActicity.this.hpmFanLiDeShoppingReceiptDetailInfo.getImg()));


            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * Sends the form as a JSON object built from a string map. Each value is the raw field text,
     * except Amount, which is reformatted.
     */
    public void save() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("BusinessId", businessId);
        params.put("Contact", etContactsName.getText().toString());
        params.put("Phone", etContactsPhone.getText().toString());
        params.put("Amount", Utils.formatServiceDecimal(etAuditAmount.getText().toString()));
        params.put("BuyerTime", etBuytime.getText().toString());
        params.put("Img", picturesList.get(0));
        params.put("Remark", etRemark.getText().toString());

        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));

        // The path carries no receipt id, and the business id goes in the body.
        saveFanlideShoppingReceiptHttpCall = new HttpCall(PersistenceUtil.getSession(context), "FanLiDe/ShoppingReceipt/Save", requestBody, false);
        saveFanlideShoppingReceiptHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                // The screen closes only when the response status passes checkStatus. On any other
                // status the form stays open with its values unchanged.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showCenterToast(context, "已提交申请");
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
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

    /**
     * 修改申请
     */
    private void modify() {
        // Matches save except that it sends the receipt Id instead of BusinessId and uses the
        // "put" method. The business cannot be changed here because the field is disabled in edit
        // mode.
        Map<String, String> params = new HashMap<String, String>();
        params.put("Id", String.valueOf(hpmFanLiDeShoppingReceiptDetailInfo.getId()));
        params.put("Contact", etContactsName.getText().toString());
        params.put("Phone", etContactsPhone.getText().toString());
        params.put("Amount", Utils.formatServiceDecimal(etAuditAmount.getText().toString()));
        params.put("BuyerTime", etBuytime.getText().toString());
        params.put("Img", picturesList.get(0));
        params.put("Remark", etRemark.getText().toString());

        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));


        modifyFanlideShoppingReceiptHttpCall = new HttpCall(PersistenceUtil.getSession(context), "FanLiDe/ShoppingReceipt/Modify", requestBody, "put");
        modifyFanlideShoppingReceiptHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                // Returns RESULT_OK only when the status check passes, the same rule save follows.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showCenterToast(context, "已修改申请");
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });


    }

    /***
     * 弹出日历选择
     *
     */
    public void showDatePickerDlg() {

        final Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // monthOfYear is zero-based
                int monthNumber = monthOfYear + 1;
                String month = "";
                if (monthNumber < 10) {
                    month = "0" + monthNumber;
                } else {
                    month = String.valueOf(monthNumber);
                }
                String day = "";
                if (dayOfMonth < 10) {
                    day = "0" + dayOfMonth;
                } else {
                    day = String.valueOf(dayOfMonth);
                }
                etBuytime.setText(year + "-" + month + "-" + day);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    /**
     * Request code 100 must match the code used to open the business picker. The picker's result
     * must carry the "SelectBusinessInfo" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a code other than RESULT_OK and is ignored, so the previous
        // business stays selected.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            final HpmFanlideSelectBusinessInfo selectBusinessInfo = data.getParcelableExtra("SelectBusinessInfo");

            // String.valueOf turns whatever type getBusinessId returns into the string that save
            // sends as BusinessId.
            businessId = String.valueOf(selectBusinessInfo.getBusinessId());
            etBusinessName.setText(selectBusinessInfo.getBusinessName());


        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen without setting a result. The item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onImagePicked(int requestCode, final File... imageFiles) {
        final int position = requestCode;

        // The local file is previewed only once the upload succeeds. If the upload fails or
        // returns a bad status, both the preview and picturesList keep their old values.

        uploadImg(imageFiles[0], position);
    }

    private void uploadImg(final File file, final int position) {
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody cover = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The quote characters in the key close the part name and add a filename attribute when
        // the key is written into the part's Content-Disposition header. That way the server
        // receives the local file name.
        params.put("upfile\"; filename=\"" + file.getName(), cover);

        // The header map is sent empty.
        HashMap<String, String> headerMap = new HashMap<>();

        uploadCall = MainManager.getMainInterfaceUpload().upload(headerMap, params);

        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (!Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    return;
                }
                // requireNonNull throws if a success response has no data object. The stored path
                // is then read from its uploadPath member.
                JsonElement jsonElement = Objects.requireNonNull(GsonUtil.getDataObject(response.body()));

                String img = jsonElement.getAsJsonObject().get("uploadPath").getAsString();
                // The preview shows the local file, while the list keeps the server path that is
                // later sent as Img.
                ivImg.setImageURI(Uri.fromFile(file));


                // Only positions 0 to 3 match a slot. Any other position leaves the list unchanged
                // but still notifies the adapter at that position.
                switch (position) {
                    case 0:
                        picturesList.set(0, img);
                        break;
                    case 1:
                        picturesList.set(1, img);
                        break;
                    case 2:
                        picturesList.set(2, img);
                        break;
                    case 3:
                        picturesList.set(3, img);
                        break;
                }

                uploadBannerAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }


    /**
     * Reads the MediaStore DATA column from the first row of the query. It returns null when the
     * cursor is null or empty, and it closes the cursor whenever one was returned.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        //通过URI和selection来获取真实的图片路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Returns the activity itself. initDatePicker uses it as the DatePickerView context.
     */
    public Context getContext() {
        return this;
    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error error) {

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
