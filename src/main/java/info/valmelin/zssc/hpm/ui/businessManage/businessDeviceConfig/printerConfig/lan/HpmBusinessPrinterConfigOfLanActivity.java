/*
 * Shows the LAN printer settings stored on the server and lets the user add, edit, save, delete
 * and scan for printers. Rows are paged in from GetAll 15 at a time and appended to mList, which
 * the adapter shares, so every change to mList is what the list shows. The adapter reports edits,
 * which are written straight into the beans, and save and delete clicks, which are routed by
 * whether the bean has a server Id. New rows are POSTed and then get their Id from a refetch in
 * updateOnePrinter; stored rows are PUT or deleted by Id. The scan button runs ScanDeviceTool and
 * opens the scan screen, and addresses returned in onActivityResult become new unsaved rows unless
 * they are already listed.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.lan;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.dxloadingbutton.lib.LoadingButton;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.HpmPrinterSettingBean;
import info.valmelin.zssc.hpm.ui.scanDevice.HpmScanPrinterDevicesActivity;
import info.valmelin.zssc.hpm.ui.scanDevice.PrinterDevicesInfo;
import info.valmelin.zssc.hpm.ui.scanDevice.ScanDeviceTool;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.OnDataOperationListener;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessPrinterConfigOfLanActivity extends LoadingViewBaseNewActivity {


    private static final String TAG = HpmBusinessPrinterConfigOfLanActivity.class.getSimpleName();


    private Toolbar mToolbar;
    private TextView mTitle;
    private SmartRefreshLayout mSmfPrinterConfig;
    private RecyclerView mRvPrinterConfig;
    private LoadingButton mLbtnScanDevices;
    private Button mBtnAddDevice;


    private HpmBusinessPrinterConfigOfLanAdapter mAdapter;


    /**
     * Row data shared by reference with the adapter. A row whose Id is null exists only locally
     * until it is saved.
     */
    private List<HpmPrinterSettingBean> mList = new ArrayList<>();
    /**
     * One-based page asked for by the next GetAll call. Refresh resets it to 1, and load-more
     * advances it before the request. A failed or timed-out request steps it back, but never below
     * 1.
     */
    private int mPageIndex = 1;

    private ScanDeviceTool mScanDeviceTool;

    /**
     * Devices handed back by the scan screen in onActivityResult and merged into mList by
     * cmpDataAndSetData.
     */
    private List<PrinterDevicesInfo> mRevPrinterDevicesInfos;

    /**
     * Plain launch with no extras; the screen loads its own data in initData.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmBusinessPrinterConfigOfLanActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_printer_config_of_lan);
        // initView must run first, because initListener attaches to the views and to the adapter
        // that initView creates.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTitle = (TextView) findViewById(R.id.title);
        mSmfPrinterConfig = (SmartRefreshLayout) findViewById(R.id.smf_printer_config);
        mRvPrinterConfig = (RecyclerView) findViewById(R.id.rv_printer_config);
        mLbtnScanDevices = (LoadingButton) findViewById(R.id.lbtn_scan_devices);
        mBtnAddDevice = (Button) findViewById(R.id.btn_add_device);

        initActionBarWhiteIcon(mToolbar);
        mRvPrinterConfig.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps its rows from being recycled, so a row animated out would stay on screen.
        mRvPrinterConfig.setItemAnimator(null);
        mAdapter = new HpmBusinessPrinterConfigOfLanAdapter(getContext(), mList);
        mRvPrinterConfig.setAdapter(mAdapter);

        mLbtnScanDevices.setTypeface(Typeface.SERIF);
    }

    @Override
    public void initListener() {
        mSmfPrinterConfig.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the rows and resets to page 1 before the request, so the reply fills an
                // empty list instead of adding to stale rows. finishRefresh runs at once and does
                // not wait for the reply.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mPageIndex = 1;
                getGetAllPrinter();
                refreshLayout.finishRefresh();
            }
        });
        mSmfPrinterConfig.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances first, so the request asks for the next page, for example page 2 of
                // size 15 after page 1. The rows in the reply are appended.
                mPageIndex++;
                getGetAllPrinter();
                refreshLayout.finishLoadMore();
            }
        });
        mAdapter.setOnDataOperation(new OnDataOperationListener() {
            @Override
            public void onAdd(int position) {

            }

            @Override
            public void onSave(int position) {
                // A row with no server Id has never been stored, so it is created through
                // savePrinter. Otherwise its current name and address go to updatePrinter.
                if (mList.get(position).getId() == null) {
                    savePrinter(position);
                } else {
                    updatePrinter(position);
                }
            }

            @Override
            public void OnUpdate(int position) {
            }

            @Override
            public void onDelete(int position) {
                // Only a stored row needs a server call; a local-only row is dropped from the list
                // at once.
                if (mList.get(position).getId() != null) {
                    deletePrinter(position);
                } else {
                    mList.remove(position);
                    mAdapter.notifyItemRemoved(position);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
        // The button stays disabled from the click until it is reset, either 1500 ms after the
        // failure animation or in onActivityResult.
        mLbtnScanDevices.setOnClickListener(v -> {

            mLbtnScanDevices.startLoading(); // 开始加载
            mLbtnScanDevices.setEnabled(false);//加载时禁用操作
            //扫描网络
            final List scanDevicesInfos = mScanDeviceTool.scan();

            // 模拟加载网络数据
            mLbtnScanDevices.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The scan result is checked 3000 ms after the click. If devices were found,
                    // the success animation plays and the scan screen opens 1500 ms later, 4500 ms
                    // after the click in all.
                    if (scanDevicesInfos != null && scanDevicesInfos.size() > 0) {
                        // 关闭动画并显示成功动画
                        mLbtnScanDevices.loadingSuccessful();

                        //延迟执行
                        mLbtnScanDevices.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                HpmScanPrinterDevicesActivity.startIntent(getActivity(), scanDevicesInfos);
                            }
                        }, 1500);
                    } else {
                        //网络数据加载失败时关闭动画并显示错误动画
                        mLbtnScanDevices.loadingFailed();
                        //延迟执行
                        mLbtnScanDevices.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mLbtnScanDevices.reset();
                                mLbtnScanDevices.setEnabled(true);
                            }
                        }, 1500);
                    }
                }
            }, 3000);


        });
        mBtnAddDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No row is added while the last row still lacks a name or an IP.
                if (isLastRight()) {
                    addPrinter();
                }
            }
        });
        mAdapter.setOnTextChange(new HpmBusinessPrinterConfigOfLanAdapter.OnTextChangeListener() {
            @Override
            public void onPrinterNameTextChanged(int position, String printName) {
                // Edits go straight into the bean at that position, so a later save reads the
                // typed text without touching the views.
                mList.get(position).setPrintName(printName);
            }

            @Override
            public void onIpTextChanged(int position, String ip) {
                mList.get(position).setPrintAddress(ip);
            }
        });


    }

    /**
     * Checks only the last row, and checks the name first. An empty list passes, and a last row
     * with a name but no IP shows the IP prompt.
     */
    private boolean isLastRight() {
        int size = mList.size();
        if (size != 0) {
            if (TextUtils.isEmpty(mList.get(size - 1).getPrintName())) {
                ToastUtil.showCenterToast(getContext(), "请输入打印机名称");
                return false;
            }
            if (TextUtils.isEmpty(mList.get(size - 1).getPrintAddress())) {
                ToastUtil.showCenterToast(getContext(), "请输入打印机IP");
                return false;
            }
        }
        return true;
    }

    private void addPrinter() {
        HpmPrinterSettingBean bean = new HpmPrinterSettingBean();
        // The new bean has no Id, so its first save goes through savePrinter.
        mList.add(bean);
        mAdapter.notifyItemInserted(mList.size() - 1);
    }

    @Override
    public void initData() {
        getGetAllPrinter();
        // The tool is created after the first page request is sent; the scan button uses it only
        // when clicked.
        mScanDeviceTool = new ScanDeviceTool();
    }


    /**
     * Requests page mPageIndex with 15 rows and, on a good status, appends the decoded rows. A
     * caller that wants a fresh list must clear mList first. A failure or session timeout only
     * steps the page index back and leaves the list as it is.
     */
    public void getGetAllPrinter() {


        Map<String, String> maps = new HashMap<>();
        maps.put("pageIndex", String.valueOf(mPageIndex));
        maps.put("pageSize", "15");

        LogUtils.logStringMap("getGetAllPrinter", maps);
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()),
                "HaiPaiMao/PrintSetting/GetAll", maps, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {
                if (mPageIndex > 1) {
                    mPageIndex--;
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (mPageIndex > 1) {
                    mPageIndex--;
                }
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {

                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    LogUtils.logResponse("getGetAllPrinter", response);

                    List<HpmPrinterSettingBean> list = HpmPrinterSettingBean.
                            arrayHpmPrinterSettingBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    // An empty or missing page changes nothing, and mPageIndex keeps its advanced
                    // value.
                    if (list != null && list.size() > 0) {
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    /**
     * Creates the row on the server from form fields, with GoodsIds empty. The reply is not used
     * for the Id; updateOnePrinter refetches the list and finds the row by name and address.
     */
    private void savePrinter(int position) {
        Map<String, String> maps = new HashMap<>();
        maps.put("PrintName", mList.get(position).getPrintName());
        maps.put("PrintAddress", mList.get(position).getPrintAddress());
        maps.put("GoodsIds", "");

        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext())
                , "HaiPaiMao/PrintSetting/Save", maps, "Post");
        // A timeout shows the time-out string resource, other failures show the call's text, and a
        // bad status shows the server's message.
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {
                ToastUtil.showCenterToast(getContext(), getString(R.string.requset_time_out));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), call.toString());
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {

                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.d(TAG, "Printer:" + mList.get(position).getPrintName() + " Ip:" + mList.get(position).getPrintAddress() + "保存成功");

                    updateOnePrinter(position);
                } else {
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getMessage(response.body()));
                }
            }
        });

    }

    /**
     * Sends the row as a JSON body with a PUT, including its Id as a string and its current
     * GoodsIds. On success the row is redrawn and a toast confirms it. Timeouts and failures show
     * nothing.
     */
    private void updatePrinter(int position) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("Id", String.valueOf(mList.get(position).getId()));
        maps.put("PrintName", mList.get(position).getPrintName());
        maps.put("PrintAddress", mList.get(position).getPrintAddress());
        maps.put("GoodsIds", mList.get(position).getGoodsIds());
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(maps));

        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext())
                , "HaiPaiMao/PrintSetting/Modify", requestBody, "put");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.d(TAG, "Printer:" + mList.get(position).getPrintName() + " Ip:" + mList.get(position).getPrintAddress() + "更新成功");
                    mAdapter.notifyItemChanged(position);
                    ToastUtil.showCenterToast(getContext(), "修改成功");
                } else {
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getMessage(response.body()));
                }
            }
        });
    }

    /**
     * The bean is captured before the request, and the reply finds that object again with indexOf.
     * The right row is therefore removed even if rows before it were removed in the meantime. If
     * the bean is already gone, nothing happens.
     */
    private void deletePrinter(int position) {
        final HpmPrinterSettingBean bean = mList.get(position);
        String url = "HaiPaiMao/PrintSetting/" + bean.getId();
        HashMap<String, String> maps = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), url
                , maps, "Delete");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {

                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.d(TAG, "Printer:" + bean.getPrintName() + " Ip:" + bean.getPrintAddress() + "删除成功");
                    int index = mList.indexOf(bean);
                    if (index >= 0) {
                        mList.remove(index);
                        mAdapter.notifyItemRemoved(index);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    /**
     * Fetches up to 100 records with no pageIndex. It copies the Id of the reply record whose name
     * and address match the row.
     */
    public void updateOnePrinter(int position) {
        // If no reply record matches, the Id stays null and a later save on this row creates it
        // again. If several records match, the first one wins.
        Map<String, String> maps = new HashMap<>();
        maps.put("pageSize", String.valueOf(100));
        // Captured now, so the Id lands on this bean even though the reply arrives later.
        final HpmPrinterSettingBean bean = mList.get(position);

        LogUtils.logStringMap("getGetAllPrinter", maps);
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()),
                "HaiPaiMao/PrintSetting/GetAll", maps, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {

                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    LogUtils.logResponse("getGetAllPrinter", response);

                    List<HpmPrinterSettingBean> list = HpmPrinterSettingBean.
                            arrayHpmPrinterSettingBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    if (list != null && list.size() > 0) {
                        for (HpmPrinterSettingBean item : list) {
                            if (TextUtils.equals(item.getPrintName(), bean.getPrintName())
                                    && TextUtils.equals(item.getPrintAddress(), bean.getPrintAddress())) {
                                bean.setId(item.getId());
                                break;
                            }
                        }
                        // The redraw and toast happen whenever the reply has at least one record,
                        // whether or not one matched.
                        mAdapter.notifyItemChanged(position);
                        ToastUtil.showCenterToast(getContext(), "保存成功");
                    }
                }
            }
        });
    }

    /**
     * Appends a row with an empty name and no Id for each scanned address not already in mList.
     * The inner loop reads mList.size() on every pass, so an address repeated in the scan result
     * is added only once. Example: mList has one row, and the scan returns that row's address and
     * two others. Rows are added at indexes 1 and 2, and one range insert of 2 items is posted.
     */
    public void cmpDataAndSetData() {
        if (mRevPrinterDevicesInfos != null && mRevPrinterDevicesInfos.size() > 0) {
            int currentSize = mList.size();
            for (PrinterDevicesInfo info : mRevPrinterDevicesInfos
            ) {
                boolean refused = false;
                for (int i = 0; i < mList.size(); i++) {
                    if (info.getPrintAddress().equals(mList.get(i).getPrintAddress())) {
                        refused = true;
                    }
                }
                if (!refused) {
                    HpmPrinterSettingBean bean = new HpmPrinterSettingBean(null, "",
                            info.getPrintAddress(), null, null);
                    mList.add(bean);
                }
            }
            mAdapter.notifyItemRangeInserted(currentSize, mList.size() - currentSize);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanned devices are read from the result_data extra only for result code 1053. For
        // request code 1050, the scan button is reset and re-enabled whatever the result.
        if (resultCode == 1053) {
            mRevPrinterDevicesInfos = data.getParcelableArrayListExtra("result_data");

            cmpDataAndSetData();
        }
        if (requestCode == 1050) {
            mLbtnScanDevices.reset();
            mLbtnScanDevices.setEnabled(true);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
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
}
