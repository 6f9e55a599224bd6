/*
 * Shows one visit request passed in as a Parcelable VisitList and lets the user approve or reject
 * it. onCreate reads the record and initViews fills the text fields from it. When the record has a
 * sign-in time, the sign-in block is shown and a Baidu map is set up, and a reverse geocode of the
 * sign-in point draws the returned address on the map. The agree and reject buttons appear only
 * for status "1". Both buttons go through audit, which on success posts ChangeVisitList on
 * EventBus and finishes the screen. onDestroy releases the map and geocoder and cancels the held
 * audit call.
 */
package info.valmelin.zssc.page.company.enterprisewebsite.businesscard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.event.ChangeVisitList;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.enterprise.businesscard.VisitList;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.widget.EditDialogFragment;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SpDetailActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.btn_status)
    TextView tv_status;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_Content)
    TextView tv_content;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.ll_btns)
    LinearLayout ll_btns;

    @BindView(R.id.ll_qd)
    LinearLayout ll_qd;

    @BindView(R.id.tv_qdsj)
    TextView tv_qdsj;
    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * The record under review, taken from the Intent in onCreate; initViews, audit and the map
     * code all read it.
     */
    private VisitList visitList;
    /**
     * Set only in initMapView, so it stays null when the record has no sign-in time.
     */
    private BaiduMap mBaiduMap;
    private GeoCoder mCoder;
    /**
     * Kept so onDestroy can cancel a request still in flight when the screen closes.
     */
    private HttpCall auditHttpCall;

    /**
     * The whole record travels as a Parcelable under "visitList", the key onCreate reads back.
     */
    public static void startIntent(Context context, VisitList para) {
        Intent intent = new Intent(context, SpDetailActivity.class);
        intent.putExtra("visitList", para);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        visitList = getIntent().getParcelableExtra("visitList");
        setContentView(R.layout.activity_sp_detail);

        ButterKnife.bind(this);

        StatusBarUtils.tintStatusBar(this);

        initActionBarWhiteIcon(toolbar);

        initViews();
    }

    private void initViews() {
        tv_company_name.setText(visitList.getEnterpriseName());
        tv_name.setText(visitList.getName());
        tv_phone.setText(visitList.getTel());
        tv_time.setText(visitList.getVisitTime());
        tv_content.setText(visitList.getCotent());
        tv_status.setText(visitList.getStatusText());


        // The sign-in block and the map are set up only for a non-empty sign-in time; otherwise
        // mBaiduMap and mCoder stay null.
        if (!TextUtils.isEmpty(visitList.getSignTime())) {
            ll_qd.setVisibility(View.VISIBLE);
            initMapView();
        }
        tv_qdsj.setText(visitList.getSignTime());
        tv_remark.setText(visitList.getRemark());

        // Only status "1" shows the agree and reject buttons; any other status leaves ll_btns as
        // the layout defines it.
        if (visitList.getStatus().equals("1")) {
            ll_btns.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a JSON body of Id, Status and AuditExplain for "EnterpriseWebsiteVisit/Audit". Agree
     * maps to Status "1" and reject to "2", so rejecting with reason "busy" gives {"Id":…,
     * "Status":"2", "AuditExplain":"busy"}. Any exception while building is caught, leaving
     * auditHttpCall as it was.
     */
    private void audit(VisitList visitList, final boolean agree, String AuditExplain) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Id", visitList.getId());
            jsonObject.put("Status", agree ? "1" : "2");
            jsonObject.put("AuditExplain", AuditExplain);
            RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), jsonObject.toString());
            // The current session from PersistenceUtil goes with the request.
            auditHttpCall = new HttpCall(PersistenceUtil.getSession(this), "EnterpriseWebsiteVisit/Audit", body, false);
            auditHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                        @Override
                        public void onSuccess(Call<String> call, Response<String> response) {
                            // Only a success status posts ChangeVisitList and closes the screen.
                            // Any other status leaves the page open with no message; a failure
                            // callback shows a short message.
                            if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                                EventBus.getDefault().post(new ChangeVisitList());
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            // onDestroy cancels the held call, so closing the screen mid-request
                            // shows no network-error toast; only real failures do.
                            if (!call.isCanceled()) {
                                Toast.makeText(SpDetailActivity.this, "网络错误，请重试", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onSessionTimeOut() {

                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * Runs only when a sign-in time exists. It clears existing overlays and turns the sign-in
     * point into a LatLng, then starts an asynchronous reverse geocode whose result reaches the
     * listener field.
     */
    private void initMapView() {

        mBaiduMap = mapView.getMap();
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
            }
        });
        mBaiduMap.clear();
        // The sign-in point holds longitude at index 0 and latitude at index 1, while LatLng takes
        // latitude first: ["116.40","39.90"] becomes LatLng(39.90, 116.40). Both entries must
        // parse as doubles.
        LatLng cenpt = new LatLng(Double.parseDouble(visitList.getSignPoint().get(1)), Double.parseDouble(visitList.getSignPoint().get(0)));
        mCoder = GeoCoder.newInstance();
        // The listener field is created when the activity is constructed, so it is already set by
        // the time onCreate reaches this line.
        mCoder.setOnGetGeoCodeResultListener(listener);
        mCoder.reverseGeoCode(
                new ReverseGeoCodeOption().location(cenpt).radius(500));
    }

    /**
     * Receives geocoder results; only the reverse result is acted on, since initMapView issues
     * only reverse lookups.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            // Forward geocode results are only logged.
            Log.i("view","testtestAddress="+geoCodeResult.getAddress());
        }

        // Recomputes the same sign-in point and centres the map on it. It sets the location marker
        // data there and adds a text overlay of the returned address at that point. Any exception
        // in these steps is caught and the map is left as far as it got.
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            try {
                Log.i("view","testtestAddress1="+reverseGeoCodeResult.getAddress());
                String address=reverseGeoCodeResult.getAddress();

                /** 地图坐标  **/
                LatLng mapCenter = new LatLng(Double.parseDouble(visitList.getSignPoint().get(1)), Double.parseDouble(visitList.getSignPoint().get(0)));

                // 定制自定义定位点
                MyLocationData locData = new MyLocationData.Builder()
                        .latitude(mapCenter.latitude)
                        .longitude(mapCenter.longitude)
                        .build();

                // The zoom is set directly before the animated move, so the camera ends at level
                // 16 on the sign-in point.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
                mBaiduMap.setMyLocationData(locData);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(mapCenter));       //移动到某一位置
                TextOptions textOptions = new TextOptions()
                        .text(address)
                        .bgColor(0xFFFFFFFF)     //设置背景色
                        .fontSize(50)            //字号
                        .fontColor(0xFF000000)  //文字颜色
                        .position(mapCenter);
                mBaiduMap.addOverlay(textOptions);     //添加到地图
            } catch (Exception e) {

            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view and the geocoder, which exists only if the map was set up, and
        // cancels any audit call still held.
        mapView.onDestroy();
        // Without a sign-in time the geocoder was never created.
        if (mCoder != null) {
            mCoder.destroy();
        }
        if (auditHttpCall != null) {
            auditHttpCall.cancel();
        }
    }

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
     * Agree audits at once with an empty explanation. Reject first asks for a reason in
     * EditDialogFragment titled "拒绝理由" and audits only after the user confirms, passing the typed
     * text as AuditExplain.
     */
    @OnClick({R.id.tv_agree, R.id.tv_reject})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_agree) {
            audit(visitList, true, "");
        } else if (v.getId() == R.id.tv_reject) {
            EditDialogFragment.newInstance("拒绝理由","1").setEditConfirmInterface(new EditDialogFragment.EditConfirmInterface() {
                @Override
                public void onEditConfirm(String remark, String para) {
                    // The dialog's second value is not used; only the typed remark is sent.
                    audit(visitList,false,remark);
                }
            }).show(getSupportFragmentManager(), null);
        }
    }
}
