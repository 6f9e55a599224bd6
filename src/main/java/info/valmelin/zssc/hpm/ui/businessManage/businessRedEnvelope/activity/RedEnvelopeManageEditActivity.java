/*
 * Screen for adding a new red envelope record or editing or deleting an existing one. If it is
 * opened with a RedEnvelopesManage extra, it fills the form from that record and shows a delete
 * menu; otherwise it shows an empty add form. Tapping save checks that each of the eight inputs is
 * non-blank, shows the loading dialog and builds one JSON map from the views. That map goes to
 * Modify (with Id) in edit mode or to Save otherwise. The three date views share one time picker,
 * and the dateType field decides which view gets the chosen time. Each request's listener
 * dismisses the dialog and, on success, leaves through onBackPressed.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopesManage;
import info.valmelin.zssc.hpm.utils.SoftKeyboardUtils;
import info.valmelin.zssc.hpm.utils.ToastUtil;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.model.util.Utils;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/***
 * 红包编辑页面
 */
public class RedEnvelopeManageEditActivity extends LoadingViewBaseActivity {

    /**
     * Set to the activity itself in initView and used for toasts, the dialog, the session lookup
     * and the picker.
     */
    private Context context;
    private ImageLoader imageLoader;
    private LoadingDialog loadingDialog;

    /**
     * Each call is null until its request is first made, and a later request replaces the stored
     * reference; onDestroy cancels whichever are non-null.
     */
    private HttpCall deleteRedEnvelopeHttpCall;
    private HttpCall saveRedEnvelopeHttpCall;
    private HttpCall modifyRedEnvelopeHttpCall;


    /**
     * Built on the first date click and reused after that.
     */
    private TimePickerView timePickerView;
    private RedEnvelopesManage redEnvelopes;
    /**
     * Holds which date view the next picker selection goes to; while it is empty, setDay matches
     * no case and the selection is dropped.
     */
    private String dateType = "";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_CardName)
    EditText etCardName;
    @BindView(R.id.et_Amount)
    EditText etAmount;
    @BindView(R.id.et_Total)
    EditText etTotal;
    @BindView(R.id.et_MinimumCharge)
    EditText etMinimumCharge;
    @BindView(R.id.et_Days)
    EditText etDays;
    @BindView(R.id.switch_Days)
    Switch switchDays;
    @BindView(R.id.tv_UseStartTime)
    TextView tvUseStartTime;
    @BindView(R.id.tv_ReceiveStartTime)
    TextView tvReceiveStartTime;
    @BindView(R.id.tv_ReceiveEndTime)
    TextView tvReceiveEndTime;

    /**
     * Passes the record under "RedEnvelopes" with request code 100; passing null opens the add
     * form, because initView treats a missing extra as a new record.
     */
    public static void startIntent(Activity mActivity, RedEnvelopesManage mRedEnvelopes) {
        Intent intent = new Intent(mActivity, RedEnvelopeManageEditActivity.class);
        intent.putExtra("RedEnvelopes", mRedEnvelopes);
        mActivity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_red_envelope_manage_edit);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        initView();
    }

    private void initView() {
        context = this;
        imageLoader = ImageLoader.with((Context) this);
        loadingDialog = new LoadingDialog(context);
        // Whether this is null sets the mode for the whole screen: the title here, whether Id is
        // sent and Modify or Save is called in requestBody, and whether onCreateOptionsMenu adds
        // delete.
        redEnvelopes = getIntent().getParcelableExtra("RedEnvelopes");
        if (redEnvelopes != null) {
            title.setText("编辑红包");
            // Money values are shown through formatClientMoney here and sent back through
            // formatServiceMoney in requestBody, so saving without changes depends on the two
            // conversions matching.
            etAmount.setText(Utils.formatClientMoney(redEnvelopes.getAmount()));
            etCardName.setText(redEnvelopes.getCardName());
            etTotal.setText(redEnvelopes.getTotal());
            etMinimumCharge.setText(Utils.formatClientMoney(redEnvelopes.getMinimumCharge()));
            etDays.setText(redEnvelopes.getDays());
            tvReceiveEndTime.setText(redEnvelopes.getReceiveEndTime());
            tvReceiveStartTime.setText(redEnvelopes.getReceiveStartTime());
            tvUseStartTime.setText(redEnvelopes.getUseStartTime());
            if (redEnvelopes.isIsDaysLimit()) {
                switchDays.setChecked(true);
            } else {
                switchDays.setChecked(false);
            }
        } else {
            title.setText("添加红包");
        }
    }


    /**
     * Reads every value straight from the views as text, so it relies on isAllRight having passed
     * first. The text is sent untrimmed, even though the check trims it.
     */
    private void requestBody() {
        Map<String, Object> requestMap = new HashMap<>();
        if (redEnvelopes != null) {
            // Id is added only in edit mode, which matches the Modify call chosen at the end of
            // this method.
            requestMap.put("Id", redEnvelopes.getId());
        }
        requestMap.put("Picture", "1");
        requestMap.put("CardName", etCardName.getText().toString());
        // Amount is converted to the service money format and then passed through
        // removeZeroAndDot; Total and Days go out as raw text.
        requestMap.put("Amount", Utils.removeZeroAndDot(Utils.formatServiceMoney(etAmount.getText().toString())));
        requestMap.put("Total", etTotal.getText().toString());
        requestMap.put("UseStartTime", tvUseStartTime.getText().toString());
        requestMap.put("Days", etDays.getText().toString());
        requestMap.put("ReceiveStartTime", tvReceiveStartTime.getText().toString());
        requestMap.put("ReceiveEndTime", tvReceiveEndTime.getText().toString());
        requestMap.put("MinimumCharge", Utils.removeZeroAndDot(Utils.formatServiceMoney(etMinimumCharge.getText().toString())));
        // IsDaysLimit is sent as the string "true" or "false", not as a JSON boolean, because the
        // map holds String values.
        if (switchDays.isChecked()) {
            requestMap.put("IsDaysLimit", "true");
        } else {
            requestMap.put("IsDaysLimit", "false");
        }
        // Gson writes the HashMap as a flat JSON object, so key order in the body is not fixed.
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(requestMap));
        if (redEnvelopes != null) {
            modifyRedEnvelope(requestBody);
        } else {
            saveRedEnvelope(requestBody);
        }

    }


    /**
     * Sends the new record to HaiPaiMao/CardManage/Save; every callback dismisses the dialog that
     * onViewClicked showed before calling requestBody.
     */
    private void saveRedEnvelope(RequestBody requestBody) {
        saveRedEnvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/CardManage/Save", requestBody, false);
        saveRedEnvelopeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Utils.checkStatus on the parsed status decides success; any other status text is
                // shown to the user as is.
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    ToastUtil.showToast(context, "保存成功");
                    onBackPressed();
                } else {
                    ToastUtil.showToast(context, status);
                }
                loadingDialog.dismiss();
            }


            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed request and a session timeout both show the same save-failed toast and
                // leave the form open for another try.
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

    /**
     * Same flow as saveRedEnvelope, but it targets Modify and passes "put" to HttpCall; on success
     * it also closes the screen.
     */
    private void modifyRedEnvelope(RequestBody requestBody) {
        modifyRedEnvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/CardManage/Modify", requestBody, "put");
        modifyRedEnvelopeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    ToastUtil.showToast(context, "保存成功");
                    onBackPressed();
                } else {
                    ToastUtil.showToast(context, status);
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

    /**
     * Reads redEnvelopes.getId(), so it is reached only from the delete item, which exists only in
     * edit mode. The id is sent under lowercase "id" in a string map rather than in a JSON body.
     */
    private void deleteRedEnvelope() {
        Map<String, String> map = new HashMap<>();
        map.put("id", redEnvelopes.getId());
        deleteRedEnvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/CardManage/Remove", map,"Delete");
        deleteRedEnvelopeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    ToastUtil.showToast(context, "删除成功");
                    onBackPressed();
                } else {
                    ToastUtil.showToast(context, status);
                }
                loadingDialog.dismiss();
            }


            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "删除失败");
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(context, "删除失败");
                loadingDialog.dismiss();
            }
        });
    }

    //时间控件1
    private void showTimePicker() {
        // The start date is set to the current time only when the picker is first built.
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(context,
                    new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            setDay(getDay(date));
                        }
                    })
                    .setDividerColor(Color.DKGRAY)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("年", "月", "日", "时", "分", "")
                    .isCenterLabel(true)
                    .setContentTextSize(18)
                    .build();
            timePickerView.setDate(Calendar.getInstance());
        }
        timePickerView.show();
    }

    private void setDay(String day) {
        // The case strings must match the literals that onViewClicked stores in dateType exactly,
        // or the chosen time is ignored.
        switch (dateType) {
            case "开始时间":
                tvUseStartTime.setText(day);
                break;
            case "领取开始时间":
                tvReceiveStartTime.setText(day);
                break;
            case "领取结束时间":
                tvReceiveEndTime.setText(day);
                break;
        }
    }

    private String getDay(Date date) {
        // A new formatter is made on each call, using the default locale and time zone; for
        // example, hour 9 and minute 5 become "09:05" after the date part.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    @OnClick({R.id.tv_UseStartTime, R.id.tv_ReceiveStartTime, R.id.tv_ReceiveEndTime, R.id.btn_Save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_UseStartTime:
                // The soft keyboard is hidden before each picker opens, and dateType is set before
                // showTimePicker so the selection reaches the clicked view.
                SoftKeyboardUtils.hideSoftKeyboard(this);
                dateType = "开始时间";
                showTimePicker();
                break;
            case R.id.tv_ReceiveStartTime:
                SoftKeyboardUtils.hideSoftKeyboard(this);
                dateType = "领取开始时间";
                showTimePicker();
                break;
            case R.id.tv_ReceiveEndTime:
                SoftKeyboardUtils.hideSoftKeyboard(this);
                dateType = "领取结束时间";
                showTimePicker();
                break;
            case R.id.btn_Save:
                // Only blank fields are rejected here; numbers and the order of the times are not
                // checked on this screen.
                if (isAllRight()) {
                    loadingDialog.show();
                    requestBody();
                    // The page closes through onBackPressed once the request succeeds, so the
                    // caller gets 1001.
                }
                break;
        }
    }

    private boolean isAllRight() {

        // Checks run in form order and stop at the first blank field, so only that field's message
        // is shown; whitespace-only input counts as blank.
        if (TextUtils.isEmpty(etCardName.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入名称");
            return false;
        } else if (TextUtils.isEmpty(etAmount.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入金额");
            return false;
        } else if (TextUtils.isEmpty(etTotal.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入发放总数");
            return false;
        } else if (TextUtils.isEmpty(etMinimumCharge.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入最低消费");
            return false;
        } else if (TextUtils.isEmpty(etDays.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入有效期时长");
            return false;
        } else if (TextUtils.isEmpty(tvUseStartTime.getText().toString().trim())) {
            ToastUtil.showToast(context, "请选择开始时间");
            return false;
        } else if (TextUtils.isEmpty(tvReceiveStartTime.getText().toString().trim())) {
            ToastUtil.showToast(context, "请选择领取开始时间");
            return false;
        } else if (TextUtils.isEmpty(tvReceiveEndTime.getText().toString().trim())) {
            ToastUtil.showToast(context, "请选择领取结束时间");
            return false;
        }
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete item is inflated only when an existing record was passed in.
        if (redEnvelopes != null) {
            getMenuInflater().inflate(R.menu.menu_delete, menu);
        }


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_delete:
                // Deletion starts as soon as the item is tapped, with the loading dialog shown
                // first.
                loadingDialog.show();
                deleteRedEnvelope();
                break;
            // Home goes through onBackPressed, so it also hides the keyboard and finishes the
            // screen.
            case android.R.id.home:
                onBackPressed();
                break;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        SoftKeyboardUtils.hideSoftKeyboard(this);
        // Result 1001 is returned on back, on home and after a successful save or delete.
        setResult(1001);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still held, whether it finished or not.
        if (saveRedEnvelopeHttpCall != null) {
            saveRedEnvelopeHttpCall.cancel();
        }
        if (deleteRedEnvelopeHttpCall != null) {
            deleteRedEnvelopeHttpCall.cancel();
        }
        if (modifyRedEnvelopeHttpCall != null) {
            modifyRedEnvelopeHttpCall.cancel();
        }
    }

    /**
     * Left empty; this screen does nothing on these callbacks.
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

}
