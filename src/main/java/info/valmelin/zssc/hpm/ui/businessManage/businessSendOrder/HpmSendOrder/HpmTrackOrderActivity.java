/*
 * Shows an order's progress as a fixed list of eight status labels in a horizontal RecyclerView,
 * together with an AMap map view. onCreate binds the views and creates the map with the saved
 * state before InitView fills the adapter. onResume, onPause and onDestroy forward to the MapView
 * so the map follows the activity's lifecycle. A tap on image_OrderInfo opens the rider settlement
 * screen. No order data is received, since startIntent passes no extras.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSendOrder.HpmSendOrder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.HpmOrder.HpmOrderTrackAdapter;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class HpmTrackOrderActivity extends LoadingViewBaseActivity {
    private Context context;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HpmOrderTrackAdapter adapter;

    /**
     * Eight labels in display order. InitView copies them into a new ArrayList, so later changes
     * to the adapter's list do not write through to this array.
     */
    private String[] trackStatus = new String[]{"出现订单", "付款成功", "确认接单", "骑手确认", "骑手已取货", "配送中", "已送达", "订单完成"};

    private AMap aMap;

    public static void startIntent(Activity activity) {
        activity.startActivity(new Intent(activity, HpmTrackOrderActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_track_order);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        InitMap(savedInstanceState);

        InitView();
    }

    private void InitMap(Bundle savedInstanceState) {
        // The MapView has to receive onCreate with the saved state before getMap is called; the
        // lifecycle overrides below complete the forwarding it expects.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwarded after super.onDestroy so the AMap view can release its map along with the
        // screen.
        mapView.onDestroy();
    }

    private void InitView() {
        context = this;

        ArrayList<String> data = new ArrayList<>(Arrays.asList(trackStatus));
        adapter = new HpmOrderTrackAdapter(this);
        adapter.setList(data);
        // The list is horizontal and not reversed, so the first status comes first in the row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    @OnClick({2131297451, 2131297449})
    public void onViewClicked(View view) {
        // Only a click whose view id equals R.id.image_OrderInfo does anything; any other id
        // reaching this method matches no case.
        switch (view.getId()) {
            case R.id.image_OrderInfo:
                HpmRiderSettlementActivity.startIntent(HpmTrackOrderActivity.this);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Finishing does not consume the event; the super call's result is still returned.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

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
