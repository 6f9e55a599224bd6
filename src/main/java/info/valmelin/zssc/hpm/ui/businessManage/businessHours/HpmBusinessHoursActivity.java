/*
 * Screen for viewing and editing a business's opening and closing hours. On create it binds its
 * views, reads the business id from persisted user details and fetches the business detail to fill
 * both hour fields, then attaches click handlers. Tapping a field opens an hour-and-minute picker,
 * and the chosen time is written back as HH:mm into the field that was tapped. Save checks that
 * both fields are filled, sends the id and both strings in a PUT request and closes the screen
 * when the status check passes. The business id read in initData is shared by the fetch URL and
 * the save body.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessHours;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessHoursActivity extends LoadingViewBaseNewActivity implements View.OnClickListener {

    /**
     * These two strings are used only as tags telling the picker callback which field to fill; the
     * switch in timePickView matches on them, so the two must stay distinct.
     */
    private static final String HOUSE_START_TIME = "营业时间";
    private static final String HOUSE_START_END = "肆业时间";

    private Toolbar mToolbar;
    private TextView mTitle;
    private Button mBtnSave;

    private EditText mEtBusinessHoursStart;
    private EditText mEtBusinessHoursEnd;
    /**
     * Set once in initData and read by both getBusinessDetail and save, so neither may run before
     * initData.
     */
    private String mBusinessId;

    /**
     * Passes no extras; the screen finds its business from persisted data instead.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmBusinessHoursActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_open_time);

        // initView must come first because the detail request started by initData writes into the
        // edit texts that initView looks up.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTitle = (TextView) findViewById(R.id.title);

        mEtBusinessHoursStart = (EditText) findViewById(R.id.et_business_hours_start);
        mEtBusinessHoursEnd = (EditText) findViewById(R.id.et_businessHours_end);
        mBtnSave = (Button) findViewById(R.id.btn_save);

        initActionBarWhiteIcon(mToolbar);
    }

    @Override
    public void initListener() {
        mEtBusinessHoursStart.setOnClickListener(this);
        mEtBusinessHoursEnd.setOnClickListener(this);
        mBtnSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mBusinessId = PersistenceUtil.getBusinessDetailForUserInfo(getContext()).getId();
        getBusinessDetail();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty, like onLoginFail and onLoadingViewDismiss, so login results and dismissal of the
     * loading view trigger nothing on this screen.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.et_business_hours_start:
                timePickView(HOUSE_START_TIME);
                break;
            case R.id.et_businessHours_end:
                timePickView(HOUSE_START_END);
                break;
            case R.id.btn_save:
                // The request is sent only after both fields pass the empty check.
                if(isAllRight()) {
                    save();
                }
                break;
        }

    }

    /**
     * Checks the start field first, so with both fields empty only the start prompt shows; any
     * non-empty text passes, and its format is not checked.
     */
    private boolean isAllRight() {
        if (TextUtils.isEmpty(mEtBusinessHoursStart.getText().toString())) {
            ToastUtil.showCenterToast(getContext(), "请输入开业时间");
            return false;
        }
        if (TextUtils.isEmpty(mEtBusinessHoursEnd.getText().toString())) {
            ToastUtil.showCenterToast(getContext(), "请输入肄业时间");
            return false;
        }
        return true;
    }

    /**
     * Builds a JSON object with the keys Id, BusinessHoursStart and BusinessHoursEnd, for example
     * start "09:00" and end "21:30", and sends it with the stored session using the put method.
     * The failure and session timeout handlers are empty, so on those outcomes the screen stays
     * open with no message.
     */
    private void save() {

        Map<String, String> params = new HashMap<>();
        params.put("Id", mBusinessId);
        params.put("BusinessHoursStart", mEtBusinessHoursStart.getText().toString());
        params.put("BusinessHoursEnd", mEtBusinessHoursEnd.getText().toString());
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));

        new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/Business/BusinessHouseModify", requestBody, "put")
                .setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // The status is pulled from the response body and checked by Utils.checkStatus; a
                // passing status closes the screen with finish.
                if(Utils.checkStatus( GsonUtil.getStatus(response.body())) ) {
                    finish();
                } else {
                    ToastUtil.showCenterToast(getContext(), "保存成功");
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
     * Builds a fresh picker on each tap, and the callback captures timeType to choose the target
     * field. The type flags follow the picker library's year, month, day, hour, minute, second
     * order, so only the hour and minute wheels are shown.
     */
    private void timePickView(String timeType) {
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);

                switch (timeType) {
                    case HOUSE_START_TIME:
                        mEtBusinessHoursStart.setText(time);
                        break;
                    case HOUSE_START_END:
                        mEtBusinessHoursEnd.setText(time);
                        break;
                }
            }
        })
                .setDividerColor(Color.DKGRAY)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(true)
                .setContentTextSize(18)
                .build();

        // The picker opens at the current clock time, not at the time already in the field.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * Formats in 24-hour form with the default locale, so 2:05 PM becomes "14:05" and the date
     * part of the picked value is dropped.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * Sends a GET with no parameters and the business id appended to the path. It then parses the
     * data object into HpmBusinessDetail and copies its start and end hours into the two fields.
     * The failure and timeout handlers are empty, so on error the fields keep whatever they held.
     */
    public void getBusinessDetail() {
        HashMap<String, String> db_params = new HashMap<String, String>();

        new HttpCall("HaiPaiMao/Business/GetDetail/" + mBusinessId, db_params, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                HpmBusinessDetail hpmBusinessDetail = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessDetail.class);
                mEtBusinessHoursStart.setText(hpmBusinessDetail.getBusinessHoursStart());
                mEtBusinessHoursEnd.setText(hpmBusinessDetail.getBusinessHoursEnd());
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
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
