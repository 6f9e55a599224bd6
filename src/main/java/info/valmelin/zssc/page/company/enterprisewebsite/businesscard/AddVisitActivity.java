/*
 * Collects one visit record for an enterprise and saves it to the server. startIntent passes the
 * enterprise id as an extra, and onCreate keeps it. The confirm button runs onClick's checks,
 * which hand the five field values to confirm. confirm builds the JSON body and an HTTP call whose
 * listener, on an OK status, posts ChangeVisitList and closes the screen. The time view is filled
 * only by the picker opened from the same click handler, and onDestroy cancels the save call held
 * in confirmHttpCall.
 */
package info.valmelin.zssc.page.company.enterprisewebsite.businesscard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.event.ChangeVisitList;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 添加拜访记录界面
 */
public class AddVisitActivity extends LoadingViewBaseActivity implements View.OnClickListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_enterpriseName)
    EditText et_enterpriseName;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.et_content)
    TextView et_content;
    /**
     * Enterprise id from the launching intent, sent as EnterpriseId. If the extra was missing it
     * is null, and JSONObject.put with a null value drops the key from the body.
     */
    private String enterpriseId;

    /**
     * Stores the id under the "enterpriseId" key, the same key onCreate reads back.
     */
    public static void startIntent(Context context, String enterpriseId) {
        Intent intent = new Intent(context, AddVisitActivity.class);
        intent.putExtra("enterpriseId", enterpriseId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        setContentView(R.layout.activity_add_visit);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes the screen; super still runs afterward and its result is
            // returned.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds the latest save call so onDestroy can cancel it; it stays null until confirm runs.
     */
    private HttpCall confirmHttpCall;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (confirmHttpCall != null) confirmHttpCall.cancel();
    }

    @Override
    @OnClick({R.id.tv_confirm, R.id.tv_time})
    public void onClick(View v) {

        // Fields are checked in a fixed order (name, enterprise name, phone, time, content), and
        // only the first empty one is reported. For example, with phone and content both blank,
        // only the phone prompt shows and nothing is sent. TextUtils.isEmpty does not trim, so a
        // field holding only spaces passes.
        if (v.getId()==R.id.tv_confirm){
            String s=et_name.getText().toString();
            String s1= et_enterpriseName.getText().toString();
            String s2=et_phone.getText().toString();
            String s3=tv_time.getText().toString();
            String s4=et_content.getText().toString();

            if (TextUtils.isEmpty(s)){
                Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(s1)){
                Toast.makeText(this, "请输入企业名称", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(s2)){
                Toast.makeText(this, "请输入电话", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(s3)){
                Toast.makeText(this, "请选择时间", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(s4)){
                Toast.makeText(this, "请输入拜访内容", Toast.LENGTH_SHORT).show();
                return;
            }
            confirm(s,s1,s2,s3,s4);
        }
        else if (v.getId() == R.id.tv_time){
            // The six true flags show year, month, day, hour, minute and second columns, matching
            // the seconds-precision pattern the chosen date is formatted with. The text set here
            // is what the time check reads and what confirm sends as VisitTime.
            TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                    tv_time.setText(format);
                }
            }).setType(new boolean[]{true,true,true,true,true,true});
            builder.build().show();
        }
    }

    /**
     * 确认
     */
    private void confirm(String s, String s1,String s2,String s3,String s4) {
        // Each listener path dismisses this loading view, except a failure on a cancelled call.
        LoadingViewShow();
        try {
            JSONObject jsonObject = new JSONObject();
            // Arguments map to keys by position: s to Name, s1 to EnterpriseName, s2 to Tel, s3 to
            // VisitTime and s4 to VisitContent, in the order onClick passes them.
            jsonObject.put("Name",s);
            jsonObject.put("Tel",s2);
            jsonObject.put("EnterpriseName",s1);
            jsonObject.put("VisitTime",s3);
            jsonObject.put("VisitContent",s4);
            jsonObject.put("EnterpriseId",enterpriseId);
            // The JSON text becomes the request body under the media type that
            // Utils.createUtf8MediaType returns.
            RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), jsonObject.toString());
            // A second confirm overwrites this field, so onDestroy can cancel only the newest
            // call.
            confirmHttpCall = new HttpCall(PersistenceUtil.getSession(this), "EnterpriseWebsiteVisit/Save", requestBody, false);
            confirmHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    // The loading view closes first. On an OK status, ChangeVisitList is posted so
                    // visit lists can reload, then the screen closes. The status text is toasted
                    // either way.
                    LoadingViewDismiss();
                    if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                        EventBus.getDefault().post(new ChangeVisitList());
                        finish();
                    }
                    Toast.makeText(AddVisitActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A call cancelled in onDestroy finds the screen gone and is left alone.
                    if (!call.isCanceled()) {
                        LoadingViewDismiss();
                        Toast.makeText(AddVisitActivity.this, "网络错误，请重试", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onSessionTimeOut() {
                    // A session timeout only clears the loading view; no message is shown and the
                    // screen stays open.
                    LoadingViewDismiss();
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * The login callbacks have empty bodies, so login results change nothing on this screen.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    /**
     * Dismissing the loading dialog runs nothing here and does not cancel the save call.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
