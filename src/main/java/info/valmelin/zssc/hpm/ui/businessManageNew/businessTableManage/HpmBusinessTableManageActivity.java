/*
 * Lists a business's table numbers in a paged list, lets the user edit each row's number and seat
 * count, append blank rows and submit every row, and shows a QR code image for the chosen table.
 * initData reads the business id from persisted user info, builds the QR address prefix and loads
 * page 1. Pull-to-refresh resets to page 1 and reloads, and load-more moves to the next page and
 * appends it. The activity and its adapter share one list: text-change callbacks write input into
 * its beans, and saving sends each row as a create or a modify depending on its id. mPendingSaves
 * counts the rows still waiting for success, and the screen closes when it reaches zero.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.businessTableManage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.tableManage.HpmBusinessTableNumberBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainConfig;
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

/**
 * Implementing View.OnClickListener lets both floating buttons be handled in onClick, switched on
 * view id.
 */
public class HpmBusinessTableManageActivity extends LoadingViewBaseNewActivity implements View.OnClickListener {

    private static String TAG = "HpmBusinessTableManageActivity";
    private Toolbar mToolbar;
    private TextView mTitle;
    private ImageView mIvQrCode;
    private SmartRefreshLayout mSmfTabaleManage;
    private RecyclerView mRvTabaleManage;
    private FloatingActionButton mFabAddTable;
    private FloatingActionButton mFabSave;
    private HpmBusinessTableManageAdapter mTableManageAdapter;
    /**
     * This same instance is handed to the adapter in initView, so every paging or editing change
     * made here must be followed by an adapter notify call.
     */
    private List<HpmBusinessTableNumberBean> mHpmBusinessTableNumberBeans = new ArrayList<>();
    private TextView mTvTableNumber;
    /**
     * The page number starts at 1. Load-more raises it before sending the request, and
     * getTableNumberAll lowers it again on failure or a bad status so the same page is asked for
     * next time.
     */
    private int mPageIndex = 1;
    private ImageLoader mImageLoader;
    /**
     * This prefix ends in an encoded tableNum parameter with no value; a row's table number is
     * appended to it to form that table's QR image address.
     */
    private String QRCodeUrl;
    private String mBusinessId;
    private boolean mIsFirstInit = true;   //是否 是第一次初始化
    private int mPendingSaves;   // rows of the last save whose request has not yet succeeded

    /**
     * No extras are passed, because the business id is read from persisted info in initData.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmBusinessTableManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_table_manage);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.title);
        mIvQrCode = findViewById(R.id.iv_qr_code);
        mTvTableNumber = findViewById(R.id.tv_table_number);
        mSmfTabaleManage = findViewById(R.id.smf_tabale_manage);
        mRvTabaleManage = findViewById(R.id.rv_tabale_manage);
        mFabAddTable = findViewById(R.id.fab_add_table);
        mFabSave = findViewById(R.id.fab_save);

        initActionBarWhiteIcon(mToolbar);
        mImageLoader = ImageLoader.with(getContext());
        mRvTabaleManage.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the activity's list itself, not a copy made here.
        mTableManageAdapter = new HpmBusinessTableManageAdapter(getContext(), mHpmBusinessTableNumberBeans);
        mTableManageAdapter.setHasStableIds(true);
        mRvTabaleManage.setAdapter(mTableManageAdapter);
    }

    @Override
    public void initListener() {
        mFabAddTable.setOnClickListener(this);
        mFabSave.setOnClickListener(this);
        // Each edit is written straight into the bean at that position, so the list already holds
        // the current input when saving starts.
        mTableManageAdapter.setOnItemTextChange(new HpmBusinessTableManageAdapter.OnItemTextChang() {
            @Override
            public void OnTextNumberChang(int position, Editable text) {
                mHpmBusinessTableNumberBeans.get(position).setNumber(text.toString());
                Log.d(TAG, "Number:" + mHpmBusinessTableNumberBeans.get(position).getNumber());
            }

            @Override
            public void OnTextSeatChang(int position, Editable text) {
                // Empty seat text is ignored, so the bean keeps its last parsed value; for
                // example, clearing "4" leaves 4 in the bean.
                if (!TextUtils.isEmpty(text.toString())) {
                    mHpmBusinessTableNumberBeans.get(position).setSeat(Integer.parseInt(text.toString()));
                    Log.d(TAG, "Seat:" + mHpmBusinessTableNumberBeans.get(position).getSeat());
                }
            }
        });
        // Tapping a row shows that table's QR code and label, the same display that the first load
        // sets for row 0.
        mTableManageAdapter.setOnItemClick(position -> {
            String path = QRCodeUrl + mHpmBusinessTableNumberBeans.get(position).getNumber();
            mImageLoader.loadAddImage(path, mIvQrCode);
            mTvTableNumber.setText(mHpmBusinessTableNumberBeans.get(position).getNumber() + "号桌");
        });
        // finishRefresh is called at once, without waiting for the asynchronous reload to answer.
        mSmfTabaleManage.setOnRefreshListener(refreshlayout -> {
            refresh();
            refreshlayout.finishRefresh(true);
        });
        // The page is advanced before the request, and getTableNumberAll rolls it back if that
        // page fails.
        mSmfTabaleManage.setOnLoadMoreListener(refreshlayout -> {
            mPageIndex++;
            getTableNumberAll(true);
            refreshlayout.finishLoadMore(true);
        });
    }

    @Override
    public void initData() {
        mBusinessId = PersistenceUtil.getBusinessDetailForUserInfo(getContext()).getId();
        // The mini-program path and its shopId, type and tableNum query are percent-encoded so
        // they travel together as the single path parameter.
        QRCodeUrl = MainConfig.ServiceAddress + "QRCode/GetSmallProgram_HaiPaiMaoQRCode?path=pages%2FscanToGoods%2FscanToGoods%3FshopId%3D" + mBusinessId + "%26type%3Dscan%26tableNum%3D";
        mIsFirstInit = true;
        getTableNumberAll(false);
    }

    /**
     * 获取 台号信息  用于显示 列表
     */
    private void getTableNumberAll(boolean isLoadMore) {
        // Asks for one page of 15 rows, with the business id in the URL path and the page number
        // as a query parameter.
        String method = "HaiPaiMao/TableNumber/GetAll/" + mBusinessId;
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(mPageIndex));
        params.put("pageSize", "15");
        LogUtils.logStringMap("getTableNumberAll", params);
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()),
                method, params, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    LogUtils.logResponse("getTableNumberAll", response);
                    List<HpmBusinessTableNumberBean> list = HpmBusinessTableNumberBean.arrayHpmTableNumberBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    // The size is taken before addAll so the inserted range starts at the first
                    // new row. With 15 rows present and 15 returned, positions 15 to 29 are
                    // notified.
                    int oldSize = mHpmBusinessTableNumberBeans.size();
                    // A null or empty page leaves the list, the adapter and the QR display
                    // unchanged.
                    if (list != null && list.size() > 0) {
                        mHpmBusinessTableNumberBeans.addAll(list);
                        if (isLoadMore) {
                            mTableManageAdapter.notifyItemRangeInserted(oldSize, list.size());
                        } else {
                            // Non-load-more calls hand the whole list to the adapter and redraw
                            // it; refresh has already cleared the list before this runs.
                            mTableManageAdapter.setList(mHpmBusinessTableNumberBeans);
                            mTableManageAdapter.notifyDataSetChanged();
                        }
                        // Only initData sets the flag to true, so the first table's QR code is
                        // shown after the first non-empty load, and later refreshes keep whatever
                        // table is displayed.
                        if (mIsFirstInit) {
                            String path = QRCodeUrl + mHpmBusinessTableNumberBeans.get(0).getNumber();
                            mImageLoader.loadAddImage(path, mIvQrCode);
                            mTvTableNumber.setText(mHpmBusinessTableNumberBeans.get(0).getNumber() + "号桌");
                            mIsFirstInit = false;
                        }
                    }
                } else {
                    // The server rejected the page, so the load-more increment is undone before
                    // its message is shown.
                    if (isLoadMore) mPageIndex--;
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Transport failures undo the increment the same way but show no message.
                if (isLoadMore) mPageIndex--;
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        // The list is cleared and the adapter notified before the request is sent, so the list
        // empties at once instead of showing stale rows until the reload answers.
        mPageIndex = 1;
        mHpmBusinessTableNumberBeans.clear();
        mTableManageAdapter.notifyDataSetChanged();
        getTableNumberAll(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_add_table:
                // A new blank row is added only when the current last row is complete.
                if (isLastRigth()) addTable();
                break;
            case R.id.fab_save:
                // Every row is checked first, so any incomplete row blocks the whole save.
                if (isAllRight()) saveOrModify();
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否 全部填写完
     */
    private boolean isAllRight() {
        // A seat count of 0 counts as not filled in. The first failing row shows a toast and stops
        // the check.
        for (HpmBusinessTableNumberBean bean : mHpmBusinessTableNumberBeans) {
            if (TextUtils.isEmpty(bean.getNumber())) {
                ToastUtil.showCenterToast(getContext(), "请填写桌位号");
                return false;
            }
            if (bean.getSeat() == 0) {
                ToastUtil.showCenterToast(getContext(), "请填写人数");
                return false;
            }
        }
        return true;
    }

    /**
     * 判断前面是否填写完毕
     * 若没添加 item   直接 返回 true
     */
    private boolean isLastRigth() {
        // Only the last row is checked; an empty list passes.
        int size = mHpmBusinessTableNumberBeans.size();
        if (size != 0) {
            if (TextUtils.isEmpty(mHpmBusinessTableNumberBeans.get(size - 1).getNumber())) {
                ToastUtil.showCenterToast(getContext(), "请填写桌号");
                return false;
            }
            if (mHpmBusinessTableNumberBeans.get(size - 1).getSeat() == 0) {
                ToastUtil.showCenterToast(getContext(), "请填写人数");
                return false;
            }
        }
        return true;
    }

    /**
     * 添加 台号
     */
    private void addTable() {
        // The new bean starts with empty strings and zero numbers, so isLastRigth rejects the next
        // add until it is filled in.
        HpmBusinessTableNumberBean hpmBusinessTableNumberBean = new HpmBusinessTableNumberBean(0,
                "", 0, "", 0, "");
        int size = mHpmBusinessTableNumberBeans.size();
        mHpmBusinessTableNumberBeans.add(hpmBusinessTableNumberBean);
        // The single insert is notified at the old size, which is the new row's index, and the
        // list scrolls so that row is visible.
        mTableManageAdapter.notifyItemInserted(size);
        mRvTabaleManage.scrollToPosition(size);
    }

    /**
     * 保存和修改 判断 保存
     */
    private void saveOrModify() {
        // The counter is set to the full row count before any request is sent, so no response can
        // bring it to zero early. With 3 rows it starts at 3 and the screen closes on the third
        // success.
        mPendingSaves = mHpmBusinessTableNumberBeans.size();
        for (int i = 0; i < mHpmBusinessTableNumberBeans.size(); i++) {
            // A null or 0 id is treated as a row not yet stored, so it is created; any other id is
            // modified.
            if (mHpmBusinessTableNumberBeans.get(i).getId() == null || mHpmBusinessTableNumberBeans.get(i).getId() == 0) {
                singleSave(i);
            } else {
                singleModify(i);
            }
        }
    }

    /**
     * 保存 台号
     */
    private void singleSave(int position) {
        // A create sends only the number and seat, as a parameter map with POST.
        Map<String, String> params = new HashMap<>();
        params.put("Number", mHpmBusinessTableNumberBeans.get(position).getNumber());
        params.put("Seat", String.valueOf(mHpmBusinessTableNumberBeans.get(position).getSeat()));
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()),
                "HaiPaiMao/TableNumber/Save", params, "Post");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The callback reads the bean at the captured position when the response
                    // arrives.
                    Log.d(TAG, "Number:" + mHpmBusinessTableNumberBeans.get(position).getNumber() + "保存成功");
                    // The activity closes once every row's request has succeeded, whatever order
                    // the responses come back in; a failed row keeps it open.
                    if (--mPendingSaves == 0) {
                        ToastUtil.showCenterToast(getContext(), "保存成功");
                        finish();
                    }
                } else {
                    // A rejected row shows the server's message and leaves the counter where it
                    // is.
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), "保存失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 修改 台号
     */
    private void singleModify(int position) {
        // A modify sends the id together with the number and seat, as a JSON body with PUT, unlike
        // the parameter-map create.
        Map<String, String> params = new HashMap<>();
        params.put("Id", String.valueOf(mHpmBusinessTableNumberBeans.get(position).getId()));
        params.put("Number", mHpmBusinessTableNumberBeans.get(position).getNumber());
        params.put("Seat", String.valueOf(mHpmBusinessTableNumberBeans.get(position).getSeat()));
        // Gson turns the map into a JSON object of string values, for example
        // {"Id":"5","Number":"A1","Seat":"4"}.
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()),
                "HaiPaiMao/TableNumber/Modify", body, "put");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.d(TAG, "Number:" + mHpmBusinessTableNumberBeans.get(position).getNumber() + "修改成功");
                    // This uses the same rule as singleSave: only the last row to succeed shows
                    // the toast and closes the screen.
                    if (--mPendingSaves == 0) {
                        ToastUtil.showCenterToast(getContext(), "保存成功");
                        finish();
                    }
                } else {
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure only shows a toast; the counter is not changed.
                ToastUtil.showCenterToast(getContext(), "保存失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu handling is left entirely to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Activity getActivity() {
        // The base class receives this activity through this method.
        return this;
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context for toasts, loaders and session lookups
        // throughout this file.
        return this;
    }

    /**
     * Closing the loading dialog needs no extra handling on this screen.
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
