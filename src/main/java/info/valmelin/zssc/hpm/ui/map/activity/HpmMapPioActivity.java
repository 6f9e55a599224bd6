/*
 * Lets the user pick a point as the map centre and returns it with an address. The layout is built
 * in code: a detail-address field above a map that fills the rest. A one-shot location fix moves
 * the map. Each time the map stops moving, the centre is stored in center and reverse-geocoded
 * into the field. Confirming needs that centre, asks for province, city and county through
 * AddressPickTask, and finishes with an HpmMapAddress.
 */
package info.valmelin.zssc.hpm.ui.map.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.map.HpmMapAddress;
import info.valmelin.zssc.util.AddressPickTask;

/**
 * Picks a place on the map: the map opens on the located position, the map centre is the point, its address (looked up when the map
 * stops) fills the editable detail line, and on confirming the user picks the province, city and
 * county. Answers result 772 with an HpmMapAddress under "HpmMapAddress".
 */
public class HpmMapPioActivity extends AppCompatActivity {
    /**
     * This result code is used instead of RESULT_OK, so callers must compare against this value.
     */
    public static final int RESULT_PICKED = 772;
    private static final int MENU_CONFIRM = R.id.merchant_map_confirm;

    private MapView mapView;
    private EditText etSnippet;
    private GeoCoder geoCoder;
    /**
     * Stays null until the map first stops moving. Until then confirm() refuses to continue.
     */
    private LatLng center;
    private LocationClient locationClient;

    /** Started for result with request code 100. */
    public static void startIntent(Activity activity) {
        // The caller's onActivityResult sees request code 100 together with result RESULT_PICKED.
        activity.startActivityForResult(new Intent(activity, HpmMapPioActivity.class), 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Under a theme without an action bar the screen brings its own, for the title and 确定.
        if (getSupportActionBar() == null) {
            Toolbar toolbar = new Toolbar(this);
            root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            setSupportActionBar(toolbar);
        }
        setTitle("选择位置");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        etSnippet = new EditText(this);
        etSnippet.setHint("详细地址");
        mapView = new MapView(this);
        root.addView(etSnippet, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 makes the map take all the height left under the address
        // field.
        root.addView(mapView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(com.baidu.mapapi.search.geocode.GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(com.baidu.mapapi.search.geocode.ReverseGeoCodeResult result) {
                // Each reverse-geocode result replaces whatever the user typed in the field. Null
                // results or results without an address leave the field as it is.
                if (result != null && result.getAddress() != null) {
                    etSnippet.setText(result.getAddress());
                }
            }
        });
        BaiduMap map = mapView.getMap();
        map.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus status, int reason) {
            }

            @Override
            public void onMapStatusChange(MapStatus status) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                // Only the final position of a move is recorded and looked up, not the steps in
                // between.
                center = status.target;
                if (center != null) {
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(center));
                }
            }
        });
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopping on the first callback makes location one-shot, so later fixes never
                // drag the map away from where the user moved it.
                locationClient.stop();
                int type = location.getLocType();
                // Only GPS and network fixes move the map. Any other location type leaves the map
                // at its default view.
                if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation) {
                    map.setMapStatus(MapStatusUpdateFactory.newLatLng(
                            new LatLng(location.getLatitude(), location.getLongitude())));
                }
            }
        });
        locationClient.start();
    }

    /**
     * The centre and the field text are read only when the user picks the area. A map move made
     * while the picker is open therefore still counts.
     */
    private void confirm() {
        if (center == null) {
            Toast.makeText(this, "请先在地图上选择位置", Toast.LENGTH_SHORT).show();
            return;
        }
        AddressPickTask task = new AddressPickTask(this);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                HpmMapAddress address = new HpmMapAddress();
                address.setLongitude(center.longitude);
                address.setLatitude(center.latitude);
                address.setProvinceId(province.getAreaId());
                address.setProvince(province.getAreaName());
                address.setCityId(city.getAreaId());
                address.setCity(city.getAreaName());
                // Without a county, the county id and name stay unset on the address.
                if (county != null) {
                    address.setCountyId(county.getAreaId());
                    address.setCounty(county.getAreaName());
                }
                address.setSnippet(etSnippet.getText().toString());
                Intent data = new Intent();
                data.putExtra("HpmMapAddress", address);
                // This sets result code 772, as described above, with the address under the key
                // "HpmMapAddress".
                setResult(RESULT_PICKED, data);
                finish();
            }

            @Override
            public void onAddressInitFailed() {
                // When area loading fails, the screen stays open so the user can try confirming
                // again.
                Toast.makeText(HpmMapPioActivity.this, "获取地区失败", Toast.LENGTH_SHORT).show();
            }
        });
        task.execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The confirm item is always shown as an action, never moved into the overflow menu.
        menu.add(0, MENU_CONFIRM, 0, "确定").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == MENU_CONFIRM) {
            confirm();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity's resume and pause calls passed on to it.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Location updates and the geocoder are released before the map they act on, and super
        // runs last.
        locationClient.stop();
        geoCoder.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }
}
