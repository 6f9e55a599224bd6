/*
 * On creating its view, the fragment reads the enterprise id from its arguments, binds its views
 * with ButterKnife, and fills in the stored user's name and portrait and today's date. It then
 * starts two independent GET requests: one for the configured start and end times, one for today's
 * sign-ins. A clock-in tap posts WorkSignIn/SignIn with type 0 or 1 and, on success, reloads the
 * sign-ins so the new time shows. Both load callbacks check isAdded before touching views, since a
 * reply can arrive after the fragment is detached.
 */
package info.valmelin.zssc.fragment.company.enterprise;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.attendance.WorkAttendanceConfigEdit;
import info.valmelin.zssc.model.attendance.WorkSignIns;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The clock-in tab of the attendance screen: today's work hours from the enterprise's attendance
 * config, today's sign-ins, and the two buttons that clock in (start) and out (end).
 */
public class AttendanceFragment extends LoadingViewBaseFragment {
    /**
     * Views written by the network callbacks below.
     */
    RoundedImageView iv_portrait;
    TextView tv_name, tv_time, tv_starttime, tv_endtime, tv_dkStartTime, tv_dkEndTime, tv_endSigned, tv_startSigned;
    LinearLayout ll_startTime, ll_endTime, ll_dakaEnd, ll_dakaStart;
    View v_startPoint, v_endPoint;

    /**
     * The enterprise id from the arguments, used in each request path and as enterpriseId when
     * signing in.
     */
    private String id;

    /**
     * The id travels in the arguments Bundle, so it is restored with the fragment when it is
     * recreated.
     */
    public static AttendanceFragment newInstance(String id) {
        AttendanceFragment f = new AttendanceFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException if the fragment was built without the
        // Bundle from newInstance.
        id = requireArguments().getString("id");
        View view = inflater.inflate(R.layout.fragment_attendance, container, false);
        ButterKnife.bind(this, view);
        // With no stored user, the name and portrait stay as the layout sets them.
        UserDetailInfo user = PersistenceUtil.getUserDetailInfo(getContext());
        if (user != null) {
            tv_name.setText(user.getName());
            ImageLoader.with(this).loadImage(user.getPortrait(), iv_portrait);
        }
        // The pattern gives a four-digit year and two-digit month and day, joined by dashes.
        tv_time.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime()));
        getConfig();
        getSignIns();
        return view;
    }

    private void getConfig() {
        // The enterprise id goes in the path and the params map is empty; on a failed status, a
        // network failure or a session timeout, the two time labels stay unset.
        new HttpCall(PersistenceUtil.getSession(getContext()), "WorkAttendanceConfig/GetConfig/" + id, new HashMap<>(), "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        // Only a passing status is parsed; a null config or a detached fragment
                        // leaves the labels alone.
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            WorkAttendanceConfigEdit config = new Gson().fromJson(GsonUtil.getDataObject(response.body()), WorkAttendanceConfigEdit.class);
                            if (config != null && isAdded()) {
                                tv_starttime.setText("上班时间 " + config.getStartTime());
                                tv_endtime.setText("下班时间 " + config.getEndTime());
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

    /** Today's sign-ins: a time shown under each button that has one. */
    private void getSignIns() {
        Calendar c = Calendar.getInstance();
        // The path carries today's date as separate numbers, with the month shifted because
        // Calendar months count from 0: for March, MONTH is 2 and the segment is 3, with no zero
        // padding.
        String action = "WorkSignIn/GetWorkSignIns/" + id + "/" + c.get(Calendar.YEAR) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH) + "/";
        new HttpCall(PersistenceUtil.getSession(getContext()), action, new HashMap<>(), "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        // Returns before parsing if the status fails or the fragment is detached,
                        // so no view is touched once it is gone.
                        if (!Utils.checkStatus(GsonUtil.getStatus(response.body())) || !isAdded()) {
                            return;
                        }
                        List<WorkSignIns> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<WorkSignIns>>() {
                        }.getType());
                        // Only the first record is used; an empty or null list leaves both buttons
                        // unmarked.
                        if (list != null && !list.isEmpty()) {
                            showSigned(list.get(0).getAtWorkTime(), tv_startSigned, tv_dkStartTime);
                            showSigned(list.get(0).getOffWorkTime(), tv_endSigned, tv_dkEndTime);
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

    private void showSigned(String time, TextView signed, TextView timeView) {
        // A null or empty time means that half of the day has not been clocked, and both views
        // keep their current text.
        if (!TextUtils.isEmpty(time)) {
            signed.setText("已打卡");
            timeView.setText(time);
        }
    }

    /**
     * The start button maps to type 0; any other clicked view, such as the end button, maps to
     * type 1.
     */
    public void onClick(View v) {
        signIn(v.getId() == R.id.ll_dakaStart ? 0 : 1);
    }

    /** Clocks in (type 0) or out (type 1) for the enterprise. */
    private void signIn(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", id);
        map.put("type", String.valueOf(type));
        // Each callback below dismisses the loading view, so it closes on success, failure or
        // timeout.
        LoadingViewShow();
        new HttpCall(PersistenceUtil.getSession(getContext()), "WorkSignIn/SignIn", map, "Post")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        LoadingViewDismiss();
                        String status = GsonUtil.getStatus(response.body());
                        // On failure, the toast shows the raw status string from the response.
                        Toast.makeText(getContext(), Utils.checkStatus(status) ? "打卡成功" : status, Toast.LENGTH_SHORT).show();
                        if (Utils.checkStatus(status)) {
                            // Reloading, rather than setting the time locally, shows the time the
                            // server recorded.
                            getSignIns();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LoadingViewDismiss();
                    }

                    @Override
                    public void onSessionTimeOut() {
                        LoadingViewDismiss();
                    }
                });
    }

    /**
     * Login callbacks of LoadingViewBaseFragment; this tab does nothing on them.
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
