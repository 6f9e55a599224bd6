/*
 * Shows the about screen: the installed version name, a row that starts an update check and a row
 * that opens the version history. onCreate first starts the request for the server's latest app
 * data, then inflates the views and wires the listeners. The request's success callback stores the
 * parsed data in mServiceApkInfo, which the version-history row passes on when tapped. A tap
 * before that callback, or after a failed request, passes null, and the history screen then shows
 * an empty list.
 */
package info.valmelin.zssc.hpm.ui.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.setting.ApkInfo;
import info.valmelin.zssc.hpm.ui.update.CheckUpdate;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.PackageUtil;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AboutHpmActicity extends LoadingViewBaseActivity {

    Toolbar toolbar;
    TextView tvVersionName;
    LinearLayout llVersionDec;
    LinearLayout llCheckUpdate;

    private Context context;

    private HttpCallTools mGetAppUpdateDataHttpCall;

    /**
     * Holds the data part of the GetAppUpdateData reply; it stays null until the success callback
     * runs.
     */
    private ApkInfo.DataBean mServiceApkInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so it uses only this activity and not the view fields or the
        // context field set in initView.
        getServiceApkInformation();
        initView();
        initListener();
    }

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, AboutHpmActicity.class);
        context.startActivity(intent);
    }

    private void initView() {
        setContentView(R.layout.activity_about_hpm);
        // Kept for the click listeners from initListener, which run only after this assignment.
        context = this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvVersionName = (TextView) findViewById(R.id.tv_version_name);
        llVersionDec = (LinearLayout) findViewById(R.id.ll_version_dec);
        llCheckUpdate = (LinearLayout) findViewById(R.id.ll_check_update);
        initActionBarWhiteIcon(toolbar);
        tvVersionName.setText("Version " + PackageUtil.getVersionName(this));
    }

    private void initListener() {
        llCheckUpdate.setOnClickListener(view -> {
            new CheckUpdate(context, true);
        });

        llVersionDec.setOnClickListener(view -> {
            // Passes whatever mServiceApkInfo holds at tap time, which may still be null.
            AboutHpmVersionDescActivity.startIntent(context,mServiceApkInfo);
        });
    }


    /**
     * 获取服务器最新app信息
     */
    public void getServiceApkInformation() {
        HashMap<String, String> head = new HashMap<>();
        // Builds a GET call for the session kept by PersistenceUtil, with no extra headers; the
        // listener is attached right after construction.
        mGetAppUpdateDataHttpCall = new HttpCallTools(PersistenceUtil.getSession(this), "Other/GetAppUpdateData", head, "Get");
        mGetAppUpdateDataHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only the data part of the parsed body is kept; the failure and session-timeout
                // callbacks leave mServiceApkInfo untouched.
                ApkInfo apkInfo = ApkInfo.objectFromData(response.body());
                mServiceApkInfo = apkInfo.getData();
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
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The toolbar's up arrow closes this screen, but the item is still handed to the
        // superclass.
        if (i == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
