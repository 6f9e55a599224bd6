/*
 * Shows one visit record fetched by its id: getDetail requests the record, and on an OK status the
 * parsed VisitList drives initViews, which fills the text fields and image and then calls
 * initMapView. When the record carries a sign point, the map is shown and a reverse geocode is
 * started; the shared listener then centres the map on the point and labels it with the returned
 * address. The steps share fields for the visit id from the launching Intent, the parsed record,
 * the map and the geocoder. A ChangeVisitList event repeats the whole load, and onDestroy releases
 * the event registration, the pending call, the map and the geocoder.
 */
package info.valmelin.zssc.page.company.enterprisewebsite.businesscard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.event.ChangeVisitList;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.enterprise.businesscard.VisitList;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class VisitDetailActivity extends LoadingViewBaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_Content)
    TextView tv_content;
    @BindView(R.id.btn_status)
    TextView tv_status;
    @BindView(R.id.ll_qd)
    LinearLayout ll_qd;
    @BindView(R.id.tv_qdsj)
    TextView tv_qdsj;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.image_remark)
    ImageView imageView;
    MapView mapView;
    LatLng latLng;
    private HttpCall getDetailHttpCall;
    private String visitId;
    private VisitList visitList;
    private BaiduMap mBaiduMap;
    String Url = "http://app.example/";

    /**
     * Launches the detail screen, passing the id under the "visitId" extra that onCreate reads
     * back.
     */
    public static void startIntent(Context context, String visitId) {
        Intent intent = new Intent(context, VisitDetailActivity.class);
        intent.putExtra("visitId", visitId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // visitId must be read before getDetail runs, because it is appended to the request path.
        this.visitId = getIntent().getStringExtra("visitId");
        setContentView(R.layout.activity_visit_detail);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // Registration lets changeVisit reload this screen; onDestroy undoes it.
        EventBus.getDefault().register(this);
        getDetail();

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds a GET call for "EnterpriseWebsiteVisit/GetDetail/" plus the visit id, with no query
     * parameters, and handles the result only in the listener below. The field is overwritten on
     * each reload, so onDestroy cancels only the latest call.
     */
    private void getDetail() {
        HashMap<String, String> data = new HashMap<>();
        getDetailHttpCall = new HttpCall(
                PersistenceUtil.getSession(this), "EnterpriseWebsiteVisit/GetDetail/" + visitId, data, "Get");
        getDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view","testtestGetDetail="+response.body());
                // Only an OK status is parsed; any other status, a failure or a session timeout
                // leaves the screen as it was.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The "data" object of the body is mapped onto VisitList; a null result skips
                    // view setup.
                    visitList = new Gson().fromJson(GsonUtil.getDataObject(response.body()),VisitList.class);
                    if(visitList != null){
                        initViews();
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

    private void initViews() {
        tv_company_name.setText(visitList.getEnterpriseName());
        tv_name.setText(visitList.getName());
        tv_phone.setText(visitList.getTel());
        tv_time.setText(visitList.getVisitTime());
        tv_content.setText(visitList.getCotent());
        tv_status.setText(visitList.getStatusText());
        // The sign-in row is only switched to visible here, when a sign time exists; its text is
        // set either way.
        if(!TextUtils.isEmpty(visitList.getSignTime())){
            ll_qd.setVisibility(View.VISIBLE);
        }
        tv_qdsj.setText(visitList.getSignTime());
        tv_remark.setText(visitList.getRemark());
        // The record's image path is appended to the Url base, so a path "a.jpg" loads from Url +
        // "a.jpg".
        Glide.with(this).load(Url + visitList.getImg()).into(imageView);
        initMapView();
    }

    private void initMapView() {
        // The map is only shown and geocoded when the record has a sign point.
        if(!visitList.getSignPoint().isEmpty()){
            mapView = findViewById(R.id.mapView);
            mapView.setVisibility(View.VISIBLE);
            mBaiduMap = mapView.getMap();
            mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus) {

                }

                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

                }

                @Override
                public void onMapStatusChange(MapStatus mapStatus) {

                }

                @Override
                public void onMapStatusChangeFinish(MapStatus mapStatus) {

                }
            });
            // Clearing first removes overlays from an earlier load, so a reload after a
            // ChangeVisitList event does not stack a second address label.
            mBaiduMap.clear();
            // The sign point list holds longitude at index 0 and latitude at index 1: ["120.5",
            // "30.2"] gives LatLng(30.2, 120.5). Both entries must parse as doubles.
            latLng = new LatLng(Double.parseDouble(visitList.getSignPoint().get(1)), Double.parseDouble(visitList.getSignPoint().get(0)));
            // Any geocoder from a previous load is destroyed before a new one is made, so only one
            // is active and onDestroy has just the latest to release.
            if (mCoder != null) {
                mCoder.destroy();
            }
            mCoder = GeoCoder.newInstance();
            mCoder.setOnGetGeoCodeResultListener(listener);
            ReverseGeoCodeOption option = new ReverseGeoCodeOption();
            // Starts a reverse geocode around the point with radius 500; the answer arrives in
            // listener.onGetReverseGeoCodeResult.
            mCoder.reverseGeoCode(option.location(latLng).radius(500));
        }
    }

    private GeoCoder mCoder;
    /**
     * Result handler shared with every mCoder; only the reverse result updates the map, and the
     * forward result is just logged.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            //获取地理编码结果
            Log.i("view", "testtestAddress=" + result.getAddress());

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            try {

                //获取反向地理编码结果
                Log.i("view", "testtestAddress1=" + result.getAddress());
                String address = result.getAddress();
                // The point is parsed again from the record rather than reusing latLng; an absent
                // or empty sign point falls back to 0,0.
                if(visitList.getSignPoint() == null || visitList.getSignPoint().isEmpty()){
                    latLng = new LatLng(0,0);
                }else{
                    latLng = new LatLng(Double.parseDouble(visitList.getSignPoint().get(1)), Double.parseDouble(visitList.getSignPoint().get(0)));
                }
                MyLocationData locData = new MyLocationData.Builder().latitude(latLng.latitude)
                        .longitude(latLng.longitude).build();
                // Zoom level 16 is set at once, then the centre is animated to the point, so the
                // view ends zoomed in on the sign location.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
                mBaiduMap.setMyLocationData(locData);
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(latLng);
                mBaiduMap.animateMapStatus(u);
                // The label text is the geocoded address, drawn black on white at font size 50 at
                // the sign point.
                OverlayOptions ooText = new TextOptions().text(address).bgColor(Color.WHITE).fontSize(50).fontColor(Color.BLACK)
                        .position(latLng);
                mBaiduMap.addOverlay(ooText);
            } catch (Exception e) {
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's home button closes the screen.
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Releases what onCreate and initMapView acquired; mapView is nulled so its release is not
        // repeated.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (getDetailHttpCall != null) {
            getDetailHttpCall.cancel();
        }
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        if (mCoder != null) {
            mCoder.destroy();
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * Delivered on the main thread, so getDetail and the view updates that follow run where UI
     * changes are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeVisit(ChangeVisitList changeVisitList) {
        getDetail();
    }

    /**
     * The confirm view opens WQQDActivity for the same visit id; the id check keeps other clicks
     * routed here from doing anything.
     */
    @OnClick(R.id.tv_confirm)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            WQQDActivity.startIntent(this,visitId);
        }
    }
}
