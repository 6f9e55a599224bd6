/*
 * Shows one user's monthly attendance summary for the id passed in: six totals, each with a
 * collapsible list of dates. onCreateView reads the stored user, loads the portrait and requests
 * the current month. Picking another month in the time picker repeats the request through
 * getSignInTotal. Only one request is held in getSignInTotalHttpCall, and starting a new one or
 * destroying the view cancels it, so a stale month cannot fill the screen. A successful response
 * rebuilds all six lists, while a tap on a section header only flips that list's visibility and
 * arrow icon.
 */
package info.valmelin.zssc.fragment.company.enterprise;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.attendance.SignInTotal;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.attendance.AttendanceTjAdapter;
import info.valmelin.zssc.view.adapter.attendance.RestDaysAdapter;
import info.valmelin.zssc.view.adapter.attendance.WorkSignInDaysAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AttendanceTjFragment extends LoadingViewBaseFragment implements View.OnClickListener {

    /**
     * Taken from the "id" argument. It becomes one path segment of the summary request, next to
     * the logged-in user's id.
     */
    private String id;
    /**
     * The single request in flight. It is cancelled before being replaced on a month change, and
     * again when the view is destroyed.
     */
    private HttpCall getSignInTotalHttpCall;
    private SignInTotal signInTotal;
    private WorkSignInDaysAdapter workSignInDaysAdapter;
    private RestDaysAdapter restDaysAdapter;
    /**
     * Four of the six sections share one adapter type; work days and rest days each have their
     * own.
     */
    private AttendanceTjAdapter lateAdapter, leaveEarlyAdapter, minerAdapter, overTimeAdapter;
    /**
     * Each section has three bound views: a total text, a list and an arrow icon. onClick toggles
     * the list and swaps the icon together.
     */
    @BindView(R.id.tv_WorkSignInDays)
    TextView tv_WorkSignInDays;
    @BindView(R.id.rv_WorkSignInDays)
    RecyclerView rv_WorkSignInDays;
    @BindView(R.id.iv_worksign)
    ImageView iv_worksign;
    @BindView(R.id.tv_RestDays)
    TextView tv_RestDays;
    @BindView(R.id.rv_RestDays)
    RecyclerView rv_RestDays;
    @BindView(R.id.iv_restDays)
    ImageView iv_restDays;
    @BindView(R.id.tv_LateTotal)
    TextView tv_LateTotal;
    @BindView(R.id.rv_LateTotal)
    RecyclerView rv_LateTotal;
    @BindView(R.id.iv_LateTotal)
    ImageView iv_LateTotal;
    @BindView(R.id.tv_LeaveEarlyTotal)
    TextView tv_LeaveEarlyTotal;
    @BindView(R.id.rv_LeaveEarlyTotal)
    RecyclerView rv_LeaveEarlyTotal;
    @BindView(R.id.iv_LeaveEarlyTotal)
    ImageView iv_LeaveEarlyTotal;
    @BindView(R.id.tv_MinerTotal)
    TextView tv_MinerTotal;
    @BindView(R.id.rv_MinerTotal)
    RecyclerView rv_MinerTotal;
    @BindView(R.id.iv_MinerTotal)
    ImageView iv_MinerTotal;
    @BindView(R.id.tv_OverTimeTotal)
    TextView tv_OverTimeTotal;
    @BindView(R.id.rv_OverTimeTotal)
    RecyclerView rv_OverTimeTotal;
    @BindView(R.id.iv_OverTimeTotal)
    ImageView iv_OverTimeTotal;

    @BindView(R.id.iv_portrait)
    RoundedImageView iv_portrait;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_currentTime)
    TextView tv_currentTime;

    /**
     * Left empty: login results and loading-view dismissal trigger nothing in this fragment.
     */
    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    /**
     * Create the fragment through this method, because onCreate reads "id" from the arguments and
     * needs the bundle to exist.
     */
    public static AttendanceTjFragment newInstance(String id) {
        AttendanceTjFragment fragment = new AttendanceTjFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments, which the framework restores with the fragment, so the id
        // survives recreation.
        id = getArguments().getString("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_tj, container, false);
        ButterKnife.bind(this, view);
        Calendar calendar = Calendar.getInstance();
        UserDetailInfo userInfo = PersistenceUtil.getUserDetailInfo(getContext());
        // Without stored user details no request can be built. The screen asks for login, closes
        // the hosting activity and returns the inflated view without loading anything.
        if (userInfo == null) {
            reLogin(getContext());
            getActivity().finish();
            return view;
        }
        // The stored portrait value is appended to a fixed base path before it is loaded into the
        // rounded view.
        ImageLoader.with(getContext()).loadPortrait("http://files.example:80/" + userInfo.getPortrait(), iv_portrait);
        // Calendar.MONTH counts from 0, so +1 gives the month number used in the header and the
        // request path; for example, a value of 2 is sent as "3".
        getSignInTotal(String.valueOf(calendar.get(Calendar.YEAR)), String.valueOf(calendar.get(Calendar.MONTH) + 1));
        return view;
    }

    /**
     * Year and month arrive as unpadded decimal strings. The header shows the year followed by
     * "-3" for the third month, and both values go straight into the request path.
     */
    private void getSignInTotal(String year, String month){
        tv_currentTime.setText(year + "-" + month);
        // The user is read again here rather than passed in, so stored user details must still
        // exist when a month is picked. The user's id is the last path segment.
        UserDetailInfo userInfo = PersistenceUtil.getUserDetailInfo(getContext());
        // The loading view is shown before the previous call is cancelled. That cancelled call's
        // onFailure returns early, so it does not dismiss the view that now belongs to the new
        // request.
        LoadingViewShow();
        // Stays empty: every value travels in the URL path.
        HashMap<String, String> params = new HashMap<String, String>();
        if (getSignInTotalHttpCall != null){
            getSignInTotalHttpCall.cancel();
        }
        // The path order is year, month, fragment id, then user id.
        getSignInTotalHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "WorkSignInTotal/GetSignInTotal/"+ year +"/" + month + "/" + id + "/" + userInfo.getId(), params, "Get");
        getSignInTotalHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Dismissed first so that every success path clears the loading view, including a
                // bad status or an unparsable body.
                LoadingViewDismiss();
                Log.i("view", "testtestGetSignInTotal=" + response.body());
                // The status is checked before the data object is parsed. A failing status leaves
                // the previously shown month on screen, because nothing is cleared.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    signInTotal = new Gson().fromJson(GsonUtil.getDataObject(response.body()), SignInTotal.class);
                    // Each section getter below is dereferenced without checks, so the response is
                    // expected to carry all six sections.
                    if (signInTotal != null){
                        tv_name.setText(signInTotal.getUserName());
                        tv_WorkSignInDays.setText(signInTotal.getWorkSignInDays().getTotal());
                        tv_RestDays.setText(signInTotal.getRestDays().getTotal());
                        tv_LateTotal.setText(signInTotal.getLateTotal().getTotal());
                        tv_LeaveEarlyTotal.setText(signInTotal.getLeaveEarlyTotal().getTotal());
                        tv_MinerTotal.setText(signInTotal.getMinerTotal().getTotal());
                        tv_OverTimeTotal.setText(signInTotal.getOverTimeTotal().getTotal());
                        // Adapters are recreated on every response rather than refilled, so the
                        // old month's rows go away with the old adapter.
                        workSignInDaysAdapter = new WorkSignInDaysAdapter(getContext());
                        workSignInDaysAdapter.setData(signInTotal.getWorkSignInDays().getDates());
                        rv_WorkSignInDays.setLayoutManager(new LinearLayoutManager(getContext()));
                        // Nested scrolling is turned off for this list, and making it
                        // non-focusable stops it from claiming focus when it is filled; the other
                        // five lists get the same setup.
                        rv_WorkSignInDays.setNestedScrollingEnabled(false);
                        rv_WorkSignInDays.setFocusable(false);
                        rv_WorkSignInDays.setAdapter(workSignInDaysAdapter);

                        restDaysAdapter = new RestDaysAdapter(getContext());
                        restDaysAdapter.setData(signInTotal.getRestDays().getDates());
                        rv_RestDays.setLayoutManager(new LinearLayoutManager(getContext()));
                        rv_RestDays.setNestedScrollingEnabled(false);
                        rv_RestDays.setFocusable(false);
                        rv_RestDays.setAdapter(restDaysAdapter);

                        // The late, leave-early, miner and overtime sections each repeat this
                        // setup with their own AttendanceTjAdapter instance.
                        lateAdapter = new AttendanceTjAdapter(getContext());
                        lateAdapter.setData(signInTotal.getLateTotal().getDates());
                        rv_LateTotal.setLayoutManager(new LinearLayoutManager(getContext()));
                        rv_LateTotal.setNestedScrollingEnabled(false);
                        rv_LateTotal.setFocusable(false);
                        rv_LateTotal.setAdapter(lateAdapter);

                        leaveEarlyAdapter = new AttendanceTjAdapter(getContext());
                        leaveEarlyAdapter.setData(signInTotal.getLeaveEarlyTotal().getDates());
                        rv_LeaveEarlyTotal.setLayoutManager(new LinearLayoutManager(getContext()));
                        rv_LeaveEarlyTotal.setNestedScrollingEnabled(false);
                        rv_LeaveEarlyTotal.setFocusable(false);
                        rv_LeaveEarlyTotal.setAdapter(leaveEarlyAdapter);

                        minerAdapter = new AttendanceTjAdapter(getContext());
                        minerAdapter.setData(signInTotal.getMinerTotal().getDates());
                        rv_MinerTotal.setLayoutManager(new LinearLayoutManager(getContext()));
                        rv_MinerTotal.setNestedScrollingEnabled(false);
                        rv_MinerTotal.setFocusable(false);
                        rv_MinerTotal.setAdapter(minerAdapter);

                        overTimeAdapter = new AttendanceTjAdapter(getContext());
                        overTimeAdapter.setData(signInTotal.getOverTimeTotal().getDates());
                        rv_OverTimeTotal.setLayoutManager(new LinearLayoutManager(getContext()));
                        rv_OverTimeTotal.setNestedScrollingEnabled(false);
                        rv_OverTimeTotal.setFocusable(false);
                        rv_OverTimeTotal.setAdapter(overTimeAdapter);

                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A cancelled call has been replaced by a newer request or stopped by
                // onDestroyView. The method returns before touching the loading view or showing a
                // toast, since that view may belong to the new request or already be gone.
                if (call != null && call.isCanceled()){
                    return;
                }
                LoadingViewDismiss();
                Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout gets the same toast as a network failure; no re-login is
                // started here.
                LoadingViewDismiss();
                Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here keeps the success callback, which writes into bound views, from running
        // after the view is torn down. If the failure callback fires for this call, isCanceled
        // makes it exit.
        if (getSignInTotalHttpCall != null){
            getSignInTotalHttpCall.cancel();
        }

    }

    @OnClick({R.id.ll_chooseTime, R.id.ll_worksignindays, R.id.ll_restDays, R.id.ll_LateTotal, R.id.ll_LeaveEarlyTotal, R.id.ll_MinerTotal, R.id.ll_OverTimeTotal})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_worksignindays:
                // GONE removes the list from layout, so the section collapses to its header. tjjt
                // goes with the collapsed state and tjjts with the expanded one.
                if (rv_WorkSignInDays.getVisibility() == View.VISIBLE){
                    iv_worksign.setImageResource(R.drawable.tjjt);
                    rv_WorkSignInDays.setVisibility(View.GONE);
                }else{
                    iv_worksign.setImageResource(R.drawable.tjjts);
                    rv_WorkSignInDays.setVisibility(View.VISIBLE);
                }
                break;
            // Same toggle for the rest-days section; every section's expanded state is independent
            // of the others.
            case R.id.ll_restDays:
                if (rv_RestDays.getVisibility() == View.VISIBLE){
                    iv_restDays.setImageResource(R.drawable.tjjt);
                    rv_RestDays.setVisibility(View.GONE);
                }else{
                    iv_restDays.setImageResource(R.drawable.tjjts);
                    rv_RestDays.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_LateTotal:
                if (rv_LateTotal.getVisibility() == View.VISIBLE){
                    iv_LateTotal.setImageResource(R.drawable.tjjt);
                    rv_LateTotal.setVisibility(View.GONE);
                }else{
                    iv_LateTotal.setImageResource(R.drawable.tjjts);
                    rv_LateTotal.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_LeaveEarlyTotal:
                if (rv_LeaveEarlyTotal.getVisibility() == View.VISIBLE){
                    iv_LeaveEarlyTotal.setImageResource(R.drawable.tjjt);
                    rv_LeaveEarlyTotal.setVisibility(View.GONE);
                }else{
                    iv_LeaveEarlyTotal.setImageResource(R.drawable.tjjts);
                    rv_LeaveEarlyTotal.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_MinerTotal:
                if (rv_MinerTotal.getVisibility() == View.VISIBLE){
                    iv_MinerTotal.setImageResource(R.drawable.tjjt);
                    rv_MinerTotal.setVisibility(View.GONE);
                }else{
                    iv_MinerTotal.setImageResource(R.drawable.tjjts);
                    rv_MinerTotal.setVisibility(View.VISIBLE);
                }
                break;
            // Last of the six identical toggles. A new section needs its own case here plus its id
            // in the @OnClick list.
            case R.id.ll_OverTimeTotal:
                if (rv_OverTimeTotal.getVisibility() == View.VISIBLE){
                    iv_OverTimeTotal.setImageResource(R.drawable.tjjt);
                    rv_OverTimeTotal.setVisibility(View.GONE);
                }else{
                    iv_OverTimeTotal.setImageResource(R.drawable.tjjts);
                    rv_OverTimeTotal.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_chooseTime:
                // A new picker is built on every tap. The type flags show only the year and month
                // wheels.
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The chosen date is cut down to year and zero-based month +1, exactly as
                        // in onCreateView. The request then goes through getSignInTotal, which
                        // cancels any earlier request and updates the header at once.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        String year = String.valueOf(calendar.get(Calendar.YEAR));
                        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                        getSignInTotal(year, month);
                    }
                }).setType(new boolean[]{true, true, false, false, false, false}).setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择月份")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleBgColor(Color.WHITE)//标题背景颜色
                        .setBgColor(Color.WHITE)//滚轮背景颜色
                        .isCenterLabel(false)
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                // The picker is not kept in a field, so each tap shows a fresh instance.
                pvTime.show();
                break;
        }
    }
}
