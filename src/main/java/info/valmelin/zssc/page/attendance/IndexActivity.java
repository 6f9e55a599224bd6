/*
 * Hosts an enterprise's attendance screen with two tabs, a check-in page and a statistics page,
 * each a fragment created for the enterprise id passed through startIntent. onCreate adds the
 * check-in fragment, then builds the manager-list and sign-in requests. When the manager list
 * arrives, the options menu is rebuilt, and a settings action appears only if the stored user's id
 * is among the enterprise's managers. Tab clicks swap the fragments by hiding and showing them,
 * and the statistics fragment is added only the first time it is chosen. onDestroy cancels both
 * requests.
 */
package info.valmelin.zssc.page.attendance;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.company.enterprise.AttendanceFragment;
import info.valmelin.zssc.fragment.company.enterprise.AttendanceTjFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.enterprise.Manager;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.button.TabSwitchImgTextVBtn;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class IndexActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    @BindView(R.id.mallHomeTab_dk)
    TabSwitchImgTextVBtn mallHomeTab_dk;
    @BindView(R.id.mallHomeTab_tj)
    TabSwitchImgTextVBtn mallHomeTab_tj;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    private boolean isKQ = true;
    private boolean isAdded = false;
    private AttendanceFragment attendanceFragment;
    private AttendanceTjFragment attendanceTjFragment;

    private String id;
    private HttpCall getWorkSignInsHttpCall;
    private HttpCall getManagersHttpCall;
    /**
     * Stays null until GetManagers succeeds, which keeps the settings menu hidden until then.
     */
    private ArrayList<Manager> managers = null;

    public static void startIntent(Context context, String id) {
        Intent intent = new Intent(context, IndexActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enterprise id used in both request paths and handed to the fragments and to SetActivity.
        id = getIntent().getStringExtra("id");
        setContentView(R.layout.activity_attendance_index);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        attendanceFragment = AttendanceFragment.newInstance(id);
        attendanceTjFragment = AttendanceTjFragment.newInstance(id);

        // commitAllowingStateLoss lets the transaction proceed even if the activity state has
        // already been saved.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, attendanceFragment)
                .addToBackStack("attendanceFragment")
                .commitAllowingStateLoss();
        getManagers();
        getWorkSignIns();
    }


    private void getManagers() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", id);

        // A GET to the manager list with enterpriseId as its query parameter, sent with the stored
        // session.
        getManagersHttpCall = new HttpCall(PersistenceUtil.getSession(this), "EnterpriseWebsiteManager/GetManagers", map, "Get");
        getManagersHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetManagers" + response.body());
                // Only a response whose status passes Utils.checkStatus replaces managers;
                // otherwise the list and the menu stay as they were.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    managers = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<ArrayList<Manager>>() {
                    }.getType());
                    // Forces onCreateOptionsMenu to run again now that managers is set.
                    invalidateOptionsMenu();
                }
            }

            @Override
            public void onSessionTimeOut() {
                // An expired session is handed to restoreSession from the base class.
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void getWorkSignIns() {
        Calendar calendar = Calendar.getInstance();
        Map<String, String> map = new HashMap<>();
        // The path carries the enterprise id and today's year, month and day; Calendar months
        // count from zero, hence the +1.
        getWorkSignInsHttpCall = new HttpCall(PersistenceUtil.getSession(this), "WorkSignIn/GetWorkSignIns/"+id+"/"+calendar.get(Calendar.YEAR)+"/"+(calendar.get(Calendar.MONTH) + 1)+"/"+calendar.get(Calendar.DAY_OF_MONTH)+"/", map, "Get");
        getWorkSignInsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The body is only logged; nothing on this screen reads it.
                Log.i("view", "testtestgetWorkSignIns=" + response.body());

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
    public boolean onCreateOptionsMenu(Menu menu) {
        // On the first menu pass managers is still null, so no menu item is added until the
        // manager request succeeds.
        if (managers != null) {
            UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
            // Without stored user details, the user is sent to log in again and this screen
            // closes.
            if (userDetailInfo == null) {
                reLogin(this);
                this.finish();
                return super.onCreateOptionsMenu(menu);
            }
            String userId = String.valueOf(userDetailInfo.getId());

            // only managers of the enterprise get the settings menu
            for (int i = 0; i < managers.size(); i++) {
                // Compares each manager's user id with the stored id in string form; the break
                // stops at the first match, so the menu is inflated once.
                if (managers.get(i).getUserId().equals(userId)) {
                    getMenuInflater().inflate(R.menu.menu_set, menu);
                    menu.findItem(R.id.menu_set).getActionView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the item's action view opens the settings screen for this
                            // enterprise.
                            SetActivity.startIntent(IndexActivity.this, id);
                        }
                    });
                    break;
                }
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //获取Action bar每一项按钮的id，然后做相应的操作
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whichever requests were created.
        if (getWorkSignInsHttpCall != null) {
            getWorkSignInsHttpCall.cancel();
        }
        if (getManagersHttpCall != null) {
            getManagersHttpCall.cancel();
        }
    }

    @Override
    @OnClick({R.id.tabDk, R.id.tabTj})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tabDk:
                //当前显示为统计详情，需要切换到考情页面
                getSupportFragmentManager().beginTransaction()
                        .hide(attendanceTjFragment)
                        .show(attendanceFragment)
                        .commitAllowingStateLoss();

                // The tab highlight and the title follow the fragment that is now visible.
                mallHomeTab_dk.setViewSelect(true);
                mallHomeTab_tj.setViewSelect(false);
                title.setText("考勤");
                break;
            case R.id.tabTj:
                // The statistics fragment is added on its first selection and only shown or hidden
                // afterwards, so the container holds a single instance of it.
                if (attendanceTjFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction()
                            .hide(attendanceFragment)
                            .show(attendanceTjFragment)
                            .commitAllowingStateLoss();
                } else {
                    getSupportFragmentManager().beginTransaction()
                            .hide(attendanceFragment)
                            .add(R.id.fragmentContainer, attendanceTjFragment)
                            .addToBackStack("attendanceTjFragment")
                            .commitAllowingStateLoss();
                }

                mallHomeTab_dk.setViewSelect(false);
                mallHomeTab_tj.setViewSelect(true);
                title.setText("统计");
                break;
            default:
                break;
        }
    }

    /**
     * Finishes directly instead of popping the fragment back stack entries added in onCreate and
     * onClick.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * No action on login events or on loading-view dismissal here.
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
