/*
 * Shows an enterprise's business-card page. In onCreateView it binds the views, builds a
 * four-column category grid, and prepares two GET calls: one loads the category tree and one loads
 * the manager list. It then asks for location permission and, if it is granted, takes a single
 * location fix that centres the map. The tree response fills the grid only from categories whose
 * name equals Tag and whose visibility is "true". The manager response shows the approval row when
 * the logged-in user is one of the managers. Taps open other screens that are keyed by
 * enterpriseId, and onDestroyView cancels the calls, stops location and destroys the map.
 */
package info.valmelin.zssc.fragment.company.enterprise.enterprisebusinesscard;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions.RxPermissions;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.enterprise.Manager;
import info.valmelin.zssc.model.enterprise.businesscard.CompanyClassTree;
import info.valmelin.zssc.page.company.enterprisewebsite.businesscard.AdministrationActivity;
import info.valmelin.zssc.page.company.enterprisewebsite.businesscard.SPActivity;
import info.valmelin.zssc.page.company.enterprisewebsite.businesscard.VisitListActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.company.ClassTreeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import rx.functions.Action1;

public class CompanyBusinessCardFragment extends LoadingViewBaseFragment implements View.OnClickListener {
    /**
     * Not a log tag: it is the category name that getClassTree matches against to pick which
     * subclasses fill the grid.
     */
    private static final String Tag="公司";
    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * Read back from the arguments in onCreate and passed to every request and every screen this
     * fragment opens.
     */
    private String enterpriseId;
    private ArrayList<Manager> managers;
    @BindView(R.id.rv_classtree)
    RecyclerView rv_classtree;
    private ClassTreeAdapter adapter;
    private List<CompanyClassTree> classTrees;
    /**
     * Kept in fields so that onDestroyView can cancel both calls.
     */
    private HttpCall getClassTreeHttpCall;
    private HttpCall getManagersHttpCall;
    @BindView(R.id.ll_shenpi)
    LinearLayout ll_shenpi;
    // 定位相关
    LocationClient mLocationClient;
    private BaiduMap mBaiduMap;
    /**
     * Coordinates of the most recent fix, written by MyLocationListener.
     */
    private double latitude,longitude;

    /**
     * Stores enterpriseId in the argument bundle, which Android restores when it re-creates the
     * fragment, so onCreate can always read it from there.
     */
    public static CompanyBusinessCardFragment newInstance(Context context, String enterpriseId) {
        CompanyBusinessCardFragment fragment = new CompanyBusinessCardFragment();
        Bundle args = new Bundle();
        args.putString("enterpriseId", enterpriseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been built through newInstance; with no arguments set,
        // getArguments() returns null and this line throws.
        enterpriseId = getArguments().getString("enterpriseId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_businesscard, container, false);
        ButterKnife.bind(this, view);
        // The adapter is created and attached before the requests are prepared, so the tree
        // response always has an adapter to fill.
        adapter=new ClassTreeAdapter(getContext());
        adapter.setOnClassTreeItemClick(new ClassTreeAdapter.OnClassTreeItemClick() {
            @Override
            public void onItemClick(CompanyClassTree.SubClassesBean bean) {
                // Opens the management screen for the tapped subcategory, passing its id and name
                // together with the enterprise.
                AdministrationActivity.startIntent(getContext(),enterpriseId,bean.getId(),bean.getName());
            }
        });
        // Four items per row; nested scrolling is off so the grid scrolls together with its parent
        // instead of on its own.
        rv_classtree.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv_classtree.setNestedScrollingEnabled(false);
        rv_classtree.setAdapter(adapter);
        getClassTree();
        getManagers();
        // RxPermissions emits true only when both location permissions are granted; only then does
        // location() run, otherwise a toast asks the user to grant them in settings.
        new RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            location();
                        } else {
                            Toast.makeText(getActivity(), "您没有授权该权限，请在设置中打开授权", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        return view;
    }
    /**
     * Configures a Baidu LocationClient for one fix with address, GPS and bd09ll coordinates, then
     * starts it; the result arrives in MyLocationListener. The map-status listener does nothing on
     * any event.
     */
    private void location(){
        // 开启定位图层
        mBaiduMap = mapView.getMap();
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
            }
        });
        // The location layer has to be enabled before setMyLocationData can draw the user's
        // position on the map.
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient=new LocationClient(getActivity());
        LocationClientOption option =new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);//间隔时间0表示不需要多次定位
        mLocationClient.setLocOption(option);
        MyLocationListener myLocationListener=new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        // Starts locating; mLocationClient is stopped again in onDestroyView.
        mLocationClient.start();
    }
    /**
     * Receives each fix, stores its coordinates, draws the position marker and moves the map to
     * it.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location){
            // 定位结果或 map view 为空时不处理
            if (location == null || mapView == null) {
                return;
            }

            // The marker uses the fix's accuracy radius and direction as well as its position.
            MyLocationData locationData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            latitude=location.getLatitude();
            longitude=location.getLongitude();
            // The zoom level is set at once, and the recentre that follows is animated, so the map
            // ends at level 16 centred on the fix.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));//地图缩放级别
            mBaiduMap.setMyLocationData(locationData);
            LatLng ll=new LatLng(location.getLatitude(),location.getLongitude());
            MapStatusUpdate u= MapStatusUpdateFactory.newLatLng(ll);
            mBaiduMap.animateMapStatus(u);//根据中心点设置地图显示范围
        }

    }
    //初始化管理者列表
    private void getManagers() {
        // The enterprise is sent as a query parameter here, while getClassTree puts it in the
        // path.
        Map<String, String> params = new HashMap<>();
        params.put("enterpriseId", enterpriseId);
        getManagersHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()),"EnterpriseWebsiteManager/GetManagers", params, "Get");
        getManagersHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view","testtestGetManagers"+response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    managers = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<ArrayList<Manager>>() {
                    }.getType());
                    // The user id is turned into a String because Manager.getUserId is compared
                    // with equals; for example id 42 becomes "42" and matches a manager whose
                    // userId is "42".
                    String userId=String.valueOf(PersistenceUtil.getUserDetailInfo(getContext()).getId());
                    for (Manager manager:managers){
                        if (manager.getUserId().equals(userId)){
                            // The row is only ever made visible here and never hidden, so with no
                            // match it keeps whatever visibility the layout gives it.
                            ll_shenpi.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                // An expired session is handed to the base class's restoreSession.
                restoreSession();
            }

            // Failures are ignored, so the approval row keeps the visibility the layout gives it.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }
    //获取业务分类树
    private void getClassTree() {
        Map<String, String> params = new HashMap<>();
        // The params map is empty; the enterprise id is appended to the path instead.
        getClassTreeHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()),"EnterpriseWebsiteBusinessCard/GetClassTree/"+enterpriseId, params, "Get");
        getClassTreeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view","testtestGetClassTree="+response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    classTrees = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<CompanyClassTree>>() {
                    }.getType());
                    // Guards against a response whose data does not parse into a list.
                    if (classTrees!=null){
                        for (CompanyClassTree classTree:classTrees){
                            // Every matching category replaces the adapter's data, so if several
                            // match, the last one in the list is what the grid shows.
                            if (classTree.getName().equals(Tag)&&classTree.getVisibility().equals("true")){
                                adapter.setData(classTree.getSubClasses());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * One handler for three rows; the sign-in row and the visit-target row open the same visit
     * list, with the flag set to false and to true.
     */
    @Override
    @OnClick({R.id.ll_qiandao, R.id.ll_shenpi,R.id.ll_bfdx})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_qiandao:
                VisitListActivity.startIntent(getContext(),enterpriseId,false);
                break;
            case R.id.ll_shenpi:
                SPActivity.startIntent(getContext(),enterpriseId);
                break;
            case R.id.ll_bfdx:
                VisitListActivity.startIntent(getContext(),enterpriseId,true);
                break;
        }
    }
    @Override
    public void onResume() {
        // The map view is told about resume before the base class handles it, and only if the
        // binding produced one.
        if (mapView != null) {
            mapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }
    //取消请求
    @Override
    public void onDestroyView() {
        // Cancels both HTTP calls, stops the location client if location() ever ran, and then
        // releases the map view's resources.
        super.onDestroyView();
        if (getClassTreeHttpCall != null) {
            getClassTreeHttpCall.cancel();
        }
        if (getManagersHttpCall != null) {
            getManagersHttpCall.cancel();
        }
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * These base-class callbacks are left empty; this fragment does nothing on loading dismissal
     * or on login results.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
    }

    @Override
    public void onLoginFail() {
    }

    @Override
    public void onLoginSuccess() {
    }
}
