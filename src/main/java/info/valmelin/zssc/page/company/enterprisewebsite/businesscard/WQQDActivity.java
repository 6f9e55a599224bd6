/*
 * Records a sign-in for one visit, with the user's location, an optional photo and a remark. On
 * create it asks for location permission. Only if permission is granted does it start a Baidu
 * location client, whose listener stores the latest latitude and longitude, shows the address and
 * centers the map. Tapping the image opens a 1:1 picker; the picked file is uploaded, and the
 * returned uploadPath is kept and previewed. Confirm reads these shared fields into a JSON body
 * and creates an HttpCall to "EnterpriseWebsiteVisit/Sign". Its listener, on an accepted status,
 * posts ChangeVisitList and closes the screen.
 */
package info.valmelin.zssc.page.company.enterprisewebsite.businesscard;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.JsonElement;
import com.tbruyelle.rxpermissions.RxPermissions;

import info.valmelin.zssc.R;
import info.valmelin.zssc.event.ChangeVisitList;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.UploadFileUtil;
import info.valmelin.zssc.util.Utils;

import java.io.File;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import rx.functions.Action1;

public class WQQDActivity extends LoadingViewBaseActivity implements View.OnClickListener, ImagePickerFragment.OnResultListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.mMapView)
    MapView mMapView;

    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    /**
     * Server path from the last successful image upload; null until an upload succeeds, and sent
     * as Img on sign-in.
     */
    private String uploadPath;
    /**
     * Latest fix in bd09ll coordinates, written only by MyLocationListener; both stay 0.0 if no
     * fix has arrived when sign() runs.
     */
    private double latitude, longitude;
    private String visitId;
    /**
     * Held so onDestroy can cancel the sign-in request.
     */
    private HttpCall signHttpCall;


    /**
     * Callers pass the visit id here; onCreate reads it back from the same "visitId" extra, and it
     * becomes the Id field of the sign-in body.
     */
    public static void startIntent(Context context, String visitId){
        Intent i = new Intent(context, WQQDActivity.class);
        i.putExtra("visitId", visitId);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        visitId = getIntent().getStringExtra("visitId");
        setContentView(R.layout.activity_wqqd);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // The subscriber gets true only when both coarse and fine location were granted; otherwise
        // location() never runs and a toast asks the user to grant it in settings.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            location();
                        } else {
                            Toast.makeText(WQQDActivity.this, "您没有授权该权限，请在设置中打开授权", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }


    private void location() {
        // mBaiduMap is assigned only here, so it stays null when permission is refused; onDestroy
        // checks for that.
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {


            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {

            }
        });
        // Turns on the my-location layer that the listener later feeds through setMyLocationData.
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        // bd09ll gives the fix in the same coordinate system as the Baidu map, so it can be placed
        // on the map without conversion.
        option.setCoorType("bd09ll");
        // A scan span of 0 requests a single fix rather than periodic updates.
        option.setScanSpan(0);
        mLocationClient.setLocOption(option);
        MyLocationListener myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        mLocationClient.start();
    }

    @Override
    protected void onResume() {
        // mMapView is nulled in onDestroy; this check keeps lifecycle forwarding off a destroyed
        // map.
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();

    }

    @Override
    protected void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();

    }


    /**
     * Receives fixes from mLocationClient and is the only writer of latitude, longitude and the
     * address text.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            // Skips a fix that arrives after onDestroy has nulled mMapView.
            if (bdLocation != null && mMapView != null) {

                MyLocationData locationData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())//设置定位数据的精度信息，单位：米
                        .direction(bdLocation.getDirection())// 此处设置开发者获取到的方向信息，顺时针0-360
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();

                latitude = bdLocation.getLatitude();
                longitude = bdLocation.getLongitude();
                // The address string is available because setIsNeedAddress(true) was set in
                // location().
                tv_address.setText(bdLocation.getAddrStr());


                // Zoom is fixed at 16 before the animated move, so the map centers on the fix at
                // street level.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16f));
                mBaiduMap.setMyLocationData(locationData);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude())));
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        // Cancels the pending sign-in, stops location, turns off the location layer and then
        // destroys the MapView. Nulling mMapView is what the listener and the onResume/onPause
        // checks rely on.
        if (signHttpCall != null)
            signHttpCall.cancel();
        if (mLocationClient != null)
            mLocationClient.stop();
        if (mBaiduMap != null)
            mBaiduMap.setMyLocationEnabled(false);
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
    }


    /**
     * Uploads one picked file while a loading view is shown. Both callbacks return early if the
     * activity is finishing, so no view is touched after close.
     */
    private void groupImg(File iamges) {
        LoadingViewShowMessage("正在上传图片");
        Log.i("groupImg", "groupImg: " + iamges);
        UploadFileUtil.uploadFile(iamges, new UploadFileUtil.OnUploadFileCallback() {
            @Override
            public void uploadSuccess(Object object) {
                if (isFinishing()) return;
                LoadingViewDismiss();

                // The data object must hold an uploadPath string; if data is missing, the loading
                // view is already dismissed and uploadPath keeps its previous value.
                JsonElement result = GsonUtil.getDataObject(object.toString());
                if (result == null) return;
                uploadPath = result.getAsJsonObject().get("uploadPath").getAsString();
                // The stored path is relative: the preview URL is the upload host prefix plus this
                // path, while sign() sends only the relative path.
                ImageLoader.with(WQQDActivity.this).loadImage("http://upfiles.example:80/" + uploadPath, iv_image);
            }

            @Override
            public void uploadFail(Object error) {
                if (isFinishing()) return;
                LoadingViewDismiss();
            }

            @Override
            public void uploadVideoSuccess(String videoPath) {

            }

            @Override
            public void UploadImgSueccess(String imgPath) {

            }
        });
    }


    @OnClick({R.id.iv_image, R.id.tv_confirm})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
                // Request code 1 ties this picker to the check in onImagePicked; the image is
                // cropped square and output at 600 by 600 pixels.
                ImagePickerFragment imagePickerFragment = new ImagePickerFragment.Builder(1).doCrop(1, 1).setOutputSize(600, 600, true, true).build();
                // The picker is added with a tag but no container view, and reports back through
                // this activity's OnResultListener.
                getSupportFragmentManager().beginTransaction().add(imagePickerFragment, "picker").commit();
                break;
            case R.id.tv_confirm:
                sign();
                break;
        }

    }

    @Override
    public void onImagePicked(int requestCode, File... imgs) {
        // Only request code 1 is handled, and only the first file is uploaded, matching the
        // single-image picker built in onClick.
        if (requestCode == 1) {
            groupImg(imgs[0]);
        }
    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error error) {

    }

    private void sign() {
        try {


            String remark=et_remark.getText().toString();
            JSONObject jsonObject = new JSONObject();
            // Point is ordered longitude first, then latitude: a fix at 30.5 N, 114.3 E goes out
            // as [114.3, 30.5].
            JSONArray point = new JSONArray();
            point.put(longitude);
            point.put(latitude);

            jsonObject.put("Id", visitId);
            jsonObject.put("Point", point);
            // If no upload has succeeded, uploadPath is null, and org.json's put with a null value
            // removes the key, so the body then has no Img entry.
            jsonObject.put("Img", uploadPath);
            jsonObject.put("Remark", remark);

            // The body is the JSON text with the UTF-8 media type built by Utils.
            RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), jsonObject.toString());

            signHttpCall = new HttpCall(PersistenceUtil.getSession(this), "EnterpriseWebsiteVisit/Sign", body, false);
            signHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    Log.i("view", "testtestSign=" + response.body());
                    // Only a status accepted by Utils.checkStatus counts as signed in; the
                    // ChangeVisitList event tells listeners to refresh the visit list before the
                    // screen closes. Any other status leaves the screen open with no message.
                    if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                        Toast.makeText(WQQDActivity.this,"签到成功",Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new ChangeVisitList());
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }

                @Override
                public void onSessionTimeOut() {

                }
            });

        } catch (Exception ex) {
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
}
