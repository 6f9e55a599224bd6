package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.ActivityAddressChooseBinding;
import info.valmelin.zssc.page.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an address: the place the phone is at, looked up by its location. The picked place goes
 * back as "poiInfo" with result code 10101.
 */
public class AddressChooseActivity extends BaseActivity {
    public static final int RESULT_ADDRESS = 10101;
    private final List<PoiInfo> places = new ArrayList<>();
    private LocationClient locationClient;
    private GeoCoder geoCoder;
    private ActivityAddressChooseBinding binding;

    public static void startIntent(Activity activity, String address) {
        Intent intent = new Intent(activity, AddressChooseActivity.class);
        intent.putExtra("address", address);
        activity.startActivityForResult(intent, RESULT_ADDRESS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddressChooseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBarWhiteIcon(binding.toolbar);
        binding.title.setText("选择地址");
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeTarget.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_page_list_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                PoiInfo poi = places.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(poi.name);
                ((TextView) holder.itemView.findViewById(R.id.tv_sub)).setText(poi.getAddress());
                holder.itemView.setOnClickListener(v -> {
                    Intent data = new Intent();
                    data.putExtra("poiInfo", poi);
                    setResult(RESULT_ADDRESS, data);
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return places.size();
            }
        });
        binding.swipeToLoadLayout.setOnRefreshListener(this::locate);
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                binding.swipeToLoadLayout.setRefreshing(false);
                if (result != null && result.getAddress() != null && pending != null) {
                    PoiInfo poi = new PoiInfo();
                    poi.name = result.getAddress();
                    poi.address = result.getAddress();
                    poi.location = pending;
                    places.clear();
                    places.add(poi);
                    binding.swipeTarget.getAdapter().notifyDataSetChanged();
                }
            }
        });
        locate();
    }

    private LatLng pending;

    private void locate() {
        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);
            option.setCoorType("bd09ll");
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    locationClient.stop();
                    pending = new LatLng(location.getLatitude(), location.getLongitude());
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(pending));
                }
            });
        }
        locationClient.start();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.stop();
        }
        binding.mapView.onDestroy();
        geoCoder.destroy();
    }
}
