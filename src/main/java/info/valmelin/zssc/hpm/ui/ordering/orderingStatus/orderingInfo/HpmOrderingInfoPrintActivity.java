/*
 * Shows which Bluetooth printer is bound and sends one order to a background print service. Two
 * static launchers pack either an ordering-status bean with a QR URL and total, or a group-buy
 * detail bean, together with a type string, and initData reads them back into fields. The
 * BluetoothController reports the binding state through the PrinterInterface callbacks, which
 * write to two labels. Tapping print checks for a saved printer address and an enabled adapter,
 * converts the bean that matches the type into the printer library's entity, starts BtService with
 * a matching action and extra, and closes the screen.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingStatus.orderingInfo;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.vellarex.rn.printet.BluetoothController;
import com.vellarex.rn.printet.BtService;
import com.vellarex.rn.printet.base.AppInfo;
import com.vellarex.rn.printet.bt.BluetoothActivity;
import com.vellarex.rn.printet.entity.GoodsEntity;
import com.vellarex.rn.printet.entity.OrderInfoEntity;
import com.vellarex.rn.printet.entity.TgOrderEntity;
import com.vellarex.rn.printet.util.ToastUtil;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.hpm.bean.ordering.HpmOrderingStatusBean;
import info.valmelin.zssc.model.bluetooth.HpmSearchBleToothActivity;
import info.valmelin.zssc.util.KlnZxingUtil;
import info.valmelin.zssc.util.QRCodeUtil;

import java.util.ArrayList;
import java.util.List;

public class HpmOrderingInfoPrintActivity extends BluetoothActivity implements View.OnClickListener, BluetoothController.PrinterInterface {
    /**
     * These two values are passed as the Type extra and compared with equals in onClick to choose
     * which print method runs.
     */
    public static final String TYPE_ORDER_OF_ORDER_STUTAS = "订单状态订单";
    public static final String TYPE_ORDER_OF_TG = "团购订单";

    private BluetoothController bluetoothController;
    private Toolbar toolbar;
    private boolean mBtEnable = true;//设备是否有蓝牙模块
    private int PERMISSION_REQUEST_COARSE_LOCATION = 2;
    private TextView tv_bluename, tv_blueadress;
    private Activity mActivity;
    /**
     * The empty defaults are replaced in initData, and getStringExtra returns null for any key the
     * launcher did not put, so with the group-buy launcher QRCodeImgUrl and total become null.
     */
    private String QRCodeImgUrl = "", total = "", type = "";
    private HpmOrderingStatusBean orderingStatusInfo;//点餐的订单
    private HpmOrderDetailBean mHpmOrderDetailBean;//团购的订单

    /**
     * Launcher for the ordering path: the bean travels as a Serializable under "OrderingStatus",
     * and type should be TYPE_ORDER_OF_ORDER_STUTAS for the print button to use it.
     */
    public static void startIntent(Activity activity, HpmOrderingStatusBean orderingStatusInfo, String QRCodeImgUrl, String Total, String type) {
        Intent intent = new Intent(activity, HpmOrderingInfoPrintActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrderingStatus", orderingStatusInfo);
        intent.putExtras(bundle);
        intent.putExtra("QRCodeImgUrl", QRCodeImgUrl);
        intent.putExtra("Total", Total);
        intent.putExtra("Type", type);
        activity.startActivity(intent);
    }

    /**
     * Launcher for the group-buy path: the bean goes under "TgOrderEntity" and is read back with
     * getParcelableExtra, and type should be TYPE_ORDER_OF_TG.
     */
    public static void startIntent(Activity activity, HpmOrderDetailBean hpmOrderDetailBean, String type) {
        Intent intent = new Intent(activity, HpmOrderingInfoPrintActivity.class);
        intent.putExtra("TgOrderEntity", hpmOrderDetailBean);
        intent.putExtra("Type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are copied into fields before the views and the controller are set up.
        initData(getIntent().getExtras());
        initView();
    }

    private void initData(Bundle bundle) {
        // Only one of the two beans is present for a given launch; the other field stays null and
        // is never touched as long as type matches the launcher that was used.
        orderingStatusInfo = (HpmOrderingStatusBean) bundle.getSerializable("OrderingStatus");
        mHpmOrderDetailBean = getIntent().getParcelableExtra("TgOrderEntity");
        QRCodeImgUrl = getIntent().getStringExtra("QRCodeImgUrl");
        total = getIntent().getStringExtra("Total");
        type = getIntent().getStringExtra("Type");
    }

    private void initView() {
        setContentView(R.layout.activity_hpm_ordering_info_print);
        mActivity = this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tv_bluename = (TextView) findViewById(R.id.tv_bluename);
        tv_blueadress = (TextView) findViewById(R.id.tv_blueadress);
        findViewById(R.id.btn_SearchBlueTooth).setOnClickListener(this);
        findViewById(R.id.btn_PrintReceipts).setOnClickListener(this);
        // The controller is built after the labels are found and registered as this activity's
        // callback target before onStart calls init, so its state callbacks have views to write
        // to.
        bluetoothController = new BluetoothController(this);
        bluetoothController.setPrinterInterface(this);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // init runs on every start, including a return from the search screen, so the binding
        // check runs again after a printer may have been chosen.
        bluetoothController.init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item closes the screen, but true is returned for every item, so none is
        // passed on.
        if (item.getItemId() == android.R.id.home)
            finish();
        return true;
    }

    @Override
    public void btStatusChanged(Intent intent) {
        // Called by the base BluetoothActivity when the adapter state changes; re-running init
        // lets the callbacks report the new state.
        super.btStatusChanged(intent);
        bluetoothController.init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_SearchBlueTooth://搜索蓝牙
                startActivity(new Intent(mActivity, HpmSearchBleToothActivity.class));
                break;
            case R.id.btn_PrintReceipts://打印小票
                // AppInfo.btAddress is the shared printer address; when it is null or empty
                // nothing is printed and the user is sent to the search screen instead.
                if (TextUtils.isEmpty(AppInfo.btAddress)) {
                    ToastUtil.showToast(mActivity, "请连接蓝牙...");
                    startActivity(new Intent(mActivity, HpmSearchBleToothActivity.class));
                    return;
                }
                // When Bluetooth is off the click asks the adapter to enable and then stops without
                // printing, so the user must tap again once Bluetooth is on.
                if (bluetoothController.getmAdapter().getState() == BluetoothAdapter.STATE_OFF) {
                    bluetoothController.getmAdapter().enable();
                    ToastUtil.showToast(mActivity, "蓝牙被关闭请打开...");
                    return;
                }
                // The toast only signals dispatch; the actual printing happens inside BtService.
                ToastUtil.showToast(mActivity, "打印中...");
                // A type that matches neither constant prints nothing, yet the screen still
                // finishes below.
                if (type.equals(TYPE_ORDER_OF_ORDER_STUTAS)) {
                    printOrderOfOrderStatus();
                } else if (type.equals(TYPE_ORDER_OF_TG)) {
                    printOrderOfTg();
                }
                // The screen closes right after the service is started; the entity travels in the
                // intent, so the service does not depend on this activity.
                finish();
                break;
        }
    }

    /**
     * 打印订单状态订单
     */
    public void printOrderOfOrderStatus() {
        // Each ordered dish becomes one GoodsEntity carrying name, count and a price as text, with
        // price display switched on.
        List<GoodsEntity> list = new ArrayList<>();
        List<HpmOrderingStatusBean.GoodsBean> goods = orderingStatusInfo.getGoods();
        for (int i = 0; i < goods.size(); i++) {
            GoodsEntity entity = new GoodsEntity();
            entity.setCount(i);
            entity.setName(goods.get(i).getName());
            entity.setCount(goods.get(i).getCount());
            // String.valueOf turns the numeric price into text, for example 18.5 becomes "18.5".
            entity.setPrice(String.valueOf(goods.get(i).getPrice()));
            entity.setPrice_show(true);
            list.add(entity);
        }

        // The constructor is positional: the order code is passed both as text and as a
        // one-dimensional barcode bitmap, and the QR URL is rendered into a 300 by 300 bitmap, so
        // argument order must match the entity's constructor exactly.
        OrderInfoEntity entity = new OrderInfoEntity(
                orderingStatusInfo.getBusiness().getName(),
                orderingStatusInfo.getTableNum(),
                "示例商城",
                orderingStatusInfo.getCode(),
                KlnZxingUtil.CreateOneDCode(orderingStatusInfo.getCode()),
                orderingStatusInfo.getOrderTime(),
                orderingStatusInfo.getRemark(),
                orderingStatusInfo.getFlavors(),
                list,
                total,
                "付款码",
                QRCodeUtil.createQRImageZipBitmap(QRCodeImgUrl, 300, 300, null),
                "",
                null,
                "",
                orderingStatusInfo.getBuyer().getName(),
                0,
                "欢迎使用示例商城");
        entity.setIsRes(false);
        Intent intent = new Intent(getApplicationContext(), BtService.class);
        // This action string and the extra key are what BtService reads to find the order, so both
        // must stay in step with the service.
        intent.setAction("action_print_exec_order_status");
        intent.putExtra("action_print_order_status_entity", entity);
        startService(intent);
    }
    /**
     * 打印团购订单
     */
    public void printOrderOfTg() {
        // The group-buy detail is copied field by field into the printer library's TgOrderEntity,
        // with numeric ids, total and client turned into strings.
        TgOrderEntity entity = new TgOrderEntity();
        entity.setId(String.valueOf(mHpmOrderDetailBean.getId()));
        entity.setCode(mHpmOrderDetailBean.getCode());
        entity.setOrderTime(mHpmOrderDetailBean.getOrderTime());
        entity.setTotal(String.valueOf(mHpmOrderDetailBean.getTotal()));
        entity.setStatusText(mHpmOrderDetailBean.getStatusText());
        entity.setIsComment(mHpmOrderDetailBean.getIsComment());
        entity.setBuyer(new TgOrderEntity.BuyerBean(String.valueOf(mHpmOrderDetailBean.getBuyer().getId())
                , mHpmOrderDetailBean.getBuyer().getName()
                , mHpmOrderDetailBean.getBuyer().getPortrait()));
        // intValue drops any fraction of the payment price, so a price of 12.9 is passed as 12.
        entity.setPayment(new TgOrderEntity.PaymentBean(mHpmOrderDetailBean.getPayment().getPrice().intValue()
                , mHpmOrderDetailBean.getPayment().getPaymentTime()
                , String.valueOf(mHpmOrderDetailBean.getPayment().getPaymentType())
                , mHpmOrderDetailBean.getPayment().getPaymentTypeText()
                , mHpmOrderDetailBean.getPayment().getIsPaymentStatus()
                , mHpmOrderDetailBean.getPayment().getPaymentCode()));
        entity.setCompleteDeliveryTime(mHpmOrderDetailBean.getCompleteDeliveryTime());
        entity.setOrderType(mHpmOrderDetailBean.getOrderType());
        entity.setOrderTypeText(mHpmOrderDetailBean.getOrderTypeText());
        entity.setClient(String.valueOf(mHpmOrderDetailBean.getClient()));
        entity.setClientText(mHpmOrderDetailBean.getClientText());
        entity.setPickUp(mHpmOrderDetailBean.getPickUp());
        entity.setRemark(mHpmOrderDetailBean.getRemark());
        List<TgOrderEntity.GoodsBean> list = new ArrayList<>();
        // Every goods item gets its own GrouponRuleBean built from that item's rule, then is
        // wrapped in a GoodsBean with id, order id, price and count as strings.
        for (int i = 0; i < mHpmOrderDetailBean.getGoods().size(); i++) {
            TgOrderEntity.GoodsBean.GrouponRuleBean rule = new TgOrderEntity.GoodsBean.GrouponRuleBean(mHpmOrderDetailBean.getGoods().get(i).getGrouponRule().getStartTimeUtc(),
                    mHpmOrderDetailBean.getGoods().get(i).getGrouponRule().getStartTime(),
                    mHpmOrderDetailBean.getGoods().get(i).getGrouponRule().getEndTimeUtc(),
                    mHpmOrderDetailBean.getGoods().get(i).getGrouponRule().getEndTime(),
                    mHpmOrderDetailBean.getGoods().get(i).getGrouponRule().getUseStartTime(),
                    mHpmOrderDetailBean.getGoods().get(i).getGrouponRule().getUseEndTime(),
                    mHpmOrderDetailBean.getGoods().get(i).getGrouponRule().getRule(),
                    mHpmOrderDetailBean.getGoods().get(i).getGrouponRule().getIsHolidayUsed());
            list.add(new TgOrderEntity.GoodsBean(String.valueOf(mHpmOrderDetailBean.getGoods().get(i).getId())
                    , String.valueOf(mHpmOrderDetailBean.getGoods().get(i).getOrderId())
                    , mHpmOrderDetailBean.getGoods().get(i).getName()
                    , String.valueOf(mHpmOrderDetailBean.getGoods().get(i).getPrice())
                    , mHpmOrderDetailBean.getGoods().get(i).getPicture()
                    , String.valueOf(mHpmOrderDetailBean.getGoods().get(i).getCount())
                    , mHpmOrderDetailBean.getGoods().get(i).getGrouponContent()
                    , rule));
        }
        entity.setGoods(list);
        Intent intent = new Intent(getApplicationContext(), BtService.class);
        // The group-buy path uses its own action and extra key, separate from the ordering-status
        // ones, so the service can tell the two entity types apart.
        intent.setAction("action_print_exec_tg_order");
        intent.putExtra("action_print_order_entity", entity);
        startService(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void NoBT() {//手机无蓝牙
        tv_bluename.setText("该设备没有蓝牙模块");
        mBtEnable = false;
    }

    @Override
    public void BT_NoOpen() {//蓝牙未开启
        tv_bluename.setText("蓝牙未打开");
    }

    @Override
    public void BT_NoBind() {//未绑定蓝牙
        tv_bluename.setText("尚未绑定蓝牙设备");
    }

    @Override
    public void BT_Bind(String name, String address) {//蓝牙绑定成功
        // The bound printer's name goes in the first label and its address in the second.
        tv_bluename.setText("已绑定蓝牙：" + name);
        tv_blueadress.setText(address);
    }
}
