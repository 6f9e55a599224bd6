/*
 * Lets a user view and edit one enterprise's attendance settings: work start and end times, a set
 * of holiday dates, a check-in location and a check-in range in metres. On creation it reads the
 * enterprise id from the launching intent and builds two Get calls, one for the config and one for
 * the holiday list. Their results fill the shared fields and the matching labels. The time pickers
 * and the calendar, address and input screens overwrite those same fields, the screens through
 * onActivityResult. Saving posts the config from those fields, then builds Remove calls for server
 * holidays that are no longer selected and Save calls for every selected date.
 */
package info.valmelin.zssc.page.attendance;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HolidayEdit;
import info.valmelin.zssc.model.HolidaySave;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.attendance.CalendarDate;
import info.valmelin.zssc.model.attendance.WorkAttendanceConfig;
import info.valmelin.zssc.model.attendance.WorkAttendanceConfigEdit;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.AddressChooseActivity;
import info.valmelin.zssc.page.member.EditInputActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

//配置的页面
public class SetActivity extends LoadingViewBaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Start-time label, filled from the server config or from the start-time picker.
     */
    @BindView(R.id.tv_sbsj)
    TextView tv_sbsj;
    @BindView(R.id.tv_xbsj)
    TextView tv_xbsj;
    @BindView(R.id.tv_holiday)
    TextView tv_holiday;
    @BindView(R.id.tv_attendanceaddress)
    TextView tv_attendanceaddress;
    @BindView(R.id.tv_fanwei)
    TextView tv_fanwei;
    /**
     * Both load calls are kept so onDestroy can cancel them.
     */
    private HttpCall getWorkAttendanceConfigHttpCall;
    private HttpCall getEnterpriseHolidysHttpCall;
    /**
     * Enterprise id from the launching intent; it goes into every request path and into the saved
     * config's EnterpriseId.
     */
    private String id;
    private PoiInfo selectPoiInfo;
    /**
     * Times are "HH:mm" strings, from the server or zero-padded by the pickers in onClick.
     */
    private String startTime;
    private String endTime;
    /**
     * Coordinates and address are kept as strings and sent back unchanged by save().
     */
    private String latitude;
    private String longitude;
    private String address;
    /**
     * Serves both as the request code passed to EditInputActivity and as the result code that
     * onActivityResult matches for the range input.
     */
    private final int InputResult = 98;
    private WorkAttendanceConfigEdit workAttendanceConfigEdit;
    /**
     * Dates currently chosen as holidays: seeded from the server list, replaced wholesale by the
     * calendar screen's result, and read by saveHolidaySetting.
     */
    private ArrayList<CalendarDate> selectCalendarDate = new ArrayList<>();
    private HttpCall saveHttpCall;
    /**
     * The id is stored under the "id" key, which onCreate reads back.
     */
    public static void startIntent(Context context, String id) {
        Intent intent = new Intent(context, SetActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id must be read before the two load calls below, because both put it in their URLs.
        id = getIntent().getStringExtra("id");
        setContentView(R.layout.activity_attendance_set);
        // Binding must come before initActionBarWhiteIcon, which needs the toolbar field to be
        // set.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // Both loads are started together, and nothing orders their callbacks against each other.
        getWorkAttendanceConfig();
        getEnterpriseHolidys();

    }
    /**
     * Holidays as the server holds them, with their ids; saveHolidaySetting walks this list to
     * decide which ones to remove. It starts empty, so saving before the load returns removes
     * nothing.
     */
    private ArrayList<HolidayEdit> holidayEdits = new ArrayList<>();
    private void getEnterpriseHolidys(){
        Map<String, String> map = new HashMap<>();
        getEnterpriseHolidysHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "EnterpriseHolidySetting/GetEnterpriseHolidys/"+id, map, "Get");
        getEnterpriseHolidysHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetEnterpriseHolidys=" + response.body());
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    // The data object is parsed as a JSON array; a null result is replaced by an
                    // empty list on the next line.
                    holidayEdits = new Gson().fromJson(GsonUtil.getDataObject(response.body()),new TypeToken<ArrayList<HolidayEdit>>() {}.getType());
                    if(holidayEdits == null) holidayEdits = new ArrayList<>();
                    if(holidayEdits != null){
                        // Joins the holiday strings with commas: the first adds "a", the next
                        // gives "a,b".
                        String holiday = "";
                        for (HolidayEdit item : holidayEdits) {
                            if(TextUtils.isEmpty(holiday)){
                                holiday += item.getHolidy();
                            }else{
                                holiday += ","+item.getHolidy();
                            }

                            CalendarDate calendarDate = new CalendarDate();
                            // Each holiday string must have three "-" separated integer parts;
                            // Integer.parseInt turns "03" into 3. The parsed dates are appended to
                            // whatever selectCalendarDate already holds.
                            String[] dates = item.getHolidy().split("-");
                            calendarDate.setYear(Integer.parseInt(dates[0]));
                            calendarDate.setMonth(Integer.parseInt(dates[1]));
                            calendarDate.setDay(Integer.parseInt(dates[2]));
                            selectCalendarDate.add(calendarDate);
                        }
                        tv_holiday.setText(holiday);
                    }
                }
            }

            // Failures and timeouts are ignored, so the holiday label stays empty.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow finishes the screen; the item still reaches super.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the two load calls so their callbacks do not update views after destruction.
        if (getWorkAttendanceConfigHttpCall != null) {
            getWorkAttendanceConfigHttpCall.cancel();
        }
        if (getEnterpriseHolidysHttpCall != null) {
            getEnterpriseHolidysHttpCall.cancel();
        }
        ButterKnife.bind(this);
    }


    /**
     * A single handler serves all six views; SetActivity_ViewBinding routes their clicks here.
     */
    @OnClick({R.id.ll_sbsj, R.id.ll_xbsj, R.id.ll_attendancetime, R.id.ll_attendanceaddress,R.id.ll_fanwei,R.id.tv_save})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sbsj:
                // The type flags enable only the fourth and fifth columns, hour and minute, so
                // just the time of day is picked.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String min = String.valueOf(date.getMinutes());
                        String hour = String.valueOf(date.getHours());
                        // Zero-pads both parts: hour 9 and minute 5 give "09:05", while 14 and 30
                        // give "14:30".
                        startTime = (hour.length()==1?"0"+hour:hour)+":"+(min.length()==1?"0"+min:min);
                        tv_sbsj.setText(startTime);
                    }
                }).setType(new boolean[]{false, false, false, true, true, false}).setCancelText("取消").setSubmitText("确定")
                        .setTitleSize(20).setTitleText("上班时间").setOutSideCancelable(true).isCyclic(true)
                        .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE).isCenterLabel(false).isDialog(false).build();
                pvTime.show();
                break;
            case R.id.ll_xbsj:
                // Same picker as above, but it fills endTime and the end-time label.
                TimePickerView pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String min = String.valueOf(date.getMinutes());
                        String hour = String.valueOf(date.getHours());
                        endTime = (hour.length()==1?"0"+hour:hour)+":"+(min.length()==1?"0"+min:min);
                        tv_xbsj.setText(endTime);
                    }
                }).setType(new boolean[]{false, false, false, true, true, false}).setCancelText("取消").setSubmitText("确定")
                        .setTitleSize(20).setTitleText("下班时间").setOutSideCancelable(true).isCyclic(true)
                        .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE).isCenterLabel(false).isDialog(false).build();
                pvTime2.show();
                break;
            case R.id.ll_attendancetime:
                // Passes the current selection so the calendar opens with it; its result comes
                // back with result code 99.
                CalendarActivity.startIntent(this,selectCalendarDate);
                break;
            case R.id.ll_attendanceaddress:
                // The chosen location comes back with result code 10101.
                AddressChooseActivity.startIntent(this, null);
                break;
            case R.id.ll_fanwei:
                // Opens the input screen with request code InputResult and empty initial text.
                EditInputActivity.startIntent(this,InputResult,"");
                break;
            case R.id.tv_save:
                // Config and holidays are both sent from one click; save() finishes the activity
                // on its own success without waiting for the holiday calls.
                save();
                saveHolidaySetting();
                break;
        }
    }

    /**
     * Check-in range in metres; 0 until the server config or the input screen sets it.
     */
    private int inputFanwei = 0;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branches test resultCode, not requestCode, so each screen is recognised by the code
        // it returns.
        if(resultCode == 99){
            selectCalendarDate = data.getParcelableArrayListExtra("calendar");
            String holiday = "";
            // Joins the dates with commas and no trailing comma. Parts are not zero-padded here,
            // so month 3 shows as "3".
            for(int i=0;i<selectCalendarDate.size();i++){
                String item_date = selectCalendarDate.get(i).getYear() + "-" + selectCalendarDate.get(i).getMonth() + "-" + selectCalendarDate.get(i).getDay();
                if(i==selectCalendarDate.size()-1){
                    holiday += item_date;
                }else{
                    holiday += item_date + ",";
                }

            }

            tv_holiday.setText(holiday);
        }else if(resultCode == 10101){
            // The picked location's coordinates and address replace the ones used by save().
            selectPoiInfo = data.getParcelableExtra("poiInfo");
            latitude = String.valueOf(selectPoiInfo.getLocation().latitude);
            longitude = String.valueOf(selectPoiInfo.getLocation().longitude);
            address = String.valueOf(selectPoiInfo.getAddress());
            tv_attendanceaddress.setText(address);
        }else if(resultCode == InputResult){
            try {
                // Text that is not an integer, such as "abc", throws NumberFormatException; the
                // old range is kept and a toast asks for a valid range.
                inputFanwei = Integer.parseInt(data.getStringExtra("info"));
                tv_fanwei.setText(inputFanwei+"米");
            }catch (Exception e){
                Toast.makeText(this,"请填写正确的范围",Toast.LENGTH_SHORT).show();
            }
        }
    }



    /**
     * Loads the saved config and copies each value into the fields that save() later sends back.
     */
    private void getWorkAttendanceConfig() {
        Map<String, String> map = new HashMap<>();
        getWorkAttendanceConfigHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "WorkAttendanceConfig/GetConfig/"+id, map, "Get");
        getWorkAttendanceConfigHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetConfig=" + response.body());
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    // The data object is parsed into WorkAttendanceConfigEdit; a null result
                    // leaves the fields and labels untouched.
                    workAttendanceConfigEdit = new Gson().fromJson(GsonUtil.getDataObject(response.body()),WorkAttendanceConfigEdit.class);
                    if(workAttendanceConfigEdit != null){
                        startTime = workAttendanceConfigEdit.getStartTime();
                        endTime = workAttendanceConfigEdit.getEndTime();
                        latitude = workAttendanceConfigEdit.getLatitude();
                        longitude = workAttendanceConfigEdit.getLongitude();
                        address = workAttendanceConfigEdit.getAddress();
                        // Keeps the previous range if the server's effective distance is null or not a whole number.
                        try {
                            inputFanwei = Integer.parseInt(workAttendanceConfigEdit.getEffectiveDistance());
                        } catch (NumberFormatException e) {
                        }
                        tv_sbsj.setText(startTime);
                        tv_xbsj.setText(endTime);
                        tv_attendanceaddress.setText(address);
                        // If no range was ever parsed, the label shows "0米".
                        tv_fanwei.setText(inputFanwei+"米");
                    }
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
     * Builds the config from the current fields and shows the loading view. Every callback
     * dismisses it. On success it shows a toast and finishes; on a bad status it shows the status
     * text.
     */
    private void save(){
        WorkAttendanceConfig workAttendanceConfig = new WorkAttendanceConfig();
        workAttendanceConfig.setAddress(address);
        workAttendanceConfig.setEffectiveDistance(String.valueOf(inputFanwei));
        workAttendanceConfig.setEndTime(endTime);
        workAttendanceConfig.setStartTime(startTime);
        workAttendanceConfig.setEnterpriseId(id);
        workAttendanceConfig.setLatitude(latitude);
        workAttendanceConfig.setLongitude(longitude);
        LoadingViewShow();

        String data = new Gson().toJson(workAttendanceConfig, WorkAttendanceConfig.class);
        Log.i("view", "testtestWorkAttendanceConfigSaveData=" + data);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), data);

        // The body is the UTF-8 JSON form of the config built above.
        saveHttpCall = new HttpCall(PersistenceUtil.getSession(this), "WorkAttendanceConfig/Save", body, false);
        saveHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                Log.i("view", "testtestWorkAttendanceConfigSave=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(SetActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // The status string from the response is shown as the message.
                    Toast.makeText(SetActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                // On a session timeout it calls restoreSession after hiding the loading view.
                restoreSession();
            }
        });
    }



    /**
     * These base-class hooks take no action on this screen.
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

    /**
     * Works in two passes. A server holiday whose string matches no selected date gets a Remove
     * call built with the enterprise id and its own id. Then every selected date gets a Save call,
     * including dates already on the server. All callbacks are empty, so results are not checked.
     */
    private void saveHolidaySetting(){
        //先删除
        for(HolidayEdit holidayEdit:holidayEdits){
            boolean hasValue = false;
            for(CalendarDate calendarDate:selectCalendarDate){
                // Zero-pads the month and day so the string can be compared with equals to the
                // server's form: month 3 and day 7 become "03" and "07", while 12 stays "12".
                String calendarDateStr = calendarDate.getYear()
                                        + "-" +
                                        (String.valueOf(calendarDate.getMonth()).length()==1?"0"+calendarDate.getMonth():calendarDate.getMonth())
                                        + "-" +
                                        (String.valueOf(calendarDate.getDay()).length()==1?"0"+calendarDate.getDay():calendarDate.getDay());
                // Once a match sets hasValue, later dates do not clear it.
                if(holidayEdit.getHolidy().equals(calendarDateStr)){
                    hasValue = true;
                }
            }
            if(!hasValue){
                Map<String, String> map = new HashMap<>();
                HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(this),
                        "EnterpriseHolidySetting/Remove/"+id+"/"+holidayEdit.getId(), map, "Delete");
                httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });
            }
        }
    // Second pass: one Save request per selected date, each with the padded date as its holiday
    // string.
    for(CalendarDate calendarDate:selectCalendarDate){
        String calendarDateStr = calendarDate.getYear()
                + "-" +
                (String.valueOf(calendarDate.getMonth()).length()==1?"0"+calendarDate.getMonth():calendarDate.getMonth())
                + "-" +
                (String.valueOf(calendarDate.getDay()).length()==1?"0"+calendarDate.getDay():calendarDate.getDay());
        HolidaySave holidaySave = new HolidaySave();
        holidaySave.setHolidy(calendarDateStr);

            String data = new Gson().toJson(holidaySave, HolidaySave.class);
            RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), data);
            // The enterprise id goes in the path, and the body holds only the holiday string.
            HttpCall save = new HttpCall(PersistenceUtil.getSession(this), "EnterpriseHolidySetting/Save/"+id, body, false);
            save.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }

                @Override
                public void onSessionTimeOut() {
                }
            });
        }

    }

}
