/*
 * Shows a paged list of the user's addresses, fetched from the "Address.GetAddressList" call, with
 * pull-to-refresh and load-more. From the list the user can set a default, delete with
 * confirmation, open the editor, or add a new address. When started in choose mode, tapping a row
 * returns that address to the caller. Each request is an HttpCall carrying the stored session; its
 * success callback changes the shared list that the adapter displays and then notifies the
 * adapter. Refresh and a return from the editor both cancel any pending list request, reset
 * pageIndex to 1, clear the list and reload. A session timeout in any call goes to restoreSession.
 */
package info.valmelin.zssc.hpm.ui.address.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.address.HpmAddress;
import info.valmelin.zssc.hpm.ui.address.adapter.HpmAddressAdapter;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmAddressActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_add_address)
    Button btnAddAddress;

    private HpmAddressAdapter adapter;
    private Context context;
    private HttpCall getAddressHttpCall;
    private LoadingDialog loadingDialog;
    private HttpCall defaultAddressHttpCall;
    private HttpCall deleteAddressHttpCall;

    /**
     * Holds the 1-based page number sent with each list request. Load-more raises it, and a
     * failed, non-cancelled request lowers it again, but never below 1.
     */
    private int pageIndex = 1;

    /**
     * This same instance is handed to the adapter in InitView, so it must be cleared and refilled,
     * never replaced. All the request callbacks mutate it and then notify the adapter.
     */
    private List<HpmAddress> list = new ArrayList<>();
    /**
     * Read from the "IsChooseAddress" extra. It stays false unless the activity was started
     * through the two-argument startIntent.
     */
    private boolean isChooseAddress;

    //Edit 编辑 Add 新增
    private final static int Edit = 1002;
    private final static int Add = 1001;
    private ChooseDialog chooseDialog;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, HpmAddressActivity.class));
    }

    /**
     * Starts the activity for a result with request code 100. A row tap then sends the chosen
     * address back in the "HpmAddress" extra with result code Constant.RESULT_ADDRESS.
     */
    public static void startIntent(Activity context, boolean isChooseAddress) {
        Intent intent = new Intent(context, HpmAddressActivity.class);
        intent.putExtra("IsChooseAddress", isChooseAddress);
        context.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_address);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        // InitView must run before getAddressList, because the list callback notifies the adapter
        // that InitView creates.
        InitView();
        getAddressList();
    }

    private void InitView() {
        context = this;
        loadingDialog = new LoadingDialog(context);

        isChooseAddress = getIntent().getBooleanExtra("IsChooseAddress", false);
        adapter = new HpmAddressAdapter(context);
        adapter.setList(list);
        recyclerview.addItemDecoration(new ItemDecorationNormalTlr(20));
        recyclerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        // The position the adapter reports is kept and used later to index list inside the delete
        // and set-default callbacks.
        adapter.setOnItemClickListener(new HpmAddressAdapter.OnItemClickListener() {
            @Override
            public void onSetDefault(HpmAddress hpmAddress, int position) {
                loadingDialog.show();
                setDefaultAddress(hpmAddress.getID(), position);
            }

            @Override
            public void onEdit(HpmAddress hpmAddress, int position) {
                HpmEditAddressActivity.startIntent(HpmAddressActivity.this, hpmAddress);
            }

            @Override
            public void onDelete(HpmAddress hpmAddress, int position) {
                deleteAddressDialog(hpmAddress, position);
            }

            @Override
            public void onItem(HpmAddress hpmAddress, int position) {
                // Outside choose mode, tapping a row does nothing.
                if (isChooseAddress) {
                    // Reuses the launching intent as the result data, adding the chosen address to
                    // its extras.
                    Intent intent = getIntent();
                    intent.putExtra("HpmAddress", hpmAddress);
                    setResult(Constant.RESULT_ADDRESS, intent);
                    finish();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Cancels the page still in flight, so its results are not appended after the list
                // is cleared.
                if (getAddressHttpCall != null) {
                    getAddressHttpCall.cancel();
                }
                pageIndex = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getAddressList();
                // Ends the refresh animation straight away; the rows appear later, when the list
                // callback runs.
                refreshlayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For example, after the first page pageIndex goes from 1 to 2 and page 2 is
                // requested. If that request fails, onFailure puts it back to 1.
                pageIndex++;
                getAddressList();
                refreshlayout.finishLoadMore(true);
            }
        });
        btnAddAddress.setOnClickListener((v) -> {
            // Opens the editor with no address, unlike onEdit, which passes the tapped one.
            HpmEditAddressActivity.startIntent(HpmAddressActivity.this, null);
        });
    }

    /**
     * 删除地址提示
     */
    private void deleteAddressDialog(HpmAddress hpmAddress, int position) {
        // The dialog and its message are created once and then reused. The listeners are set again
        // on every call, so they capture the current address and position.
        if (chooseDialog == null) {
            chooseDialog = new ChooseDialog(this);
            chooseDialog.setMessageStr("确定要删除该地址？");
        }
        chooseDialog.setYesOnclickListener("确定", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                loadingDialog.show();
                deleteAddress(hpmAddress.getID(), position);
                chooseDialog.dismiss();
            }
        });
        chooseDialog.setNoOnclickListener("取消", new ChooseDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                chooseDialog.dismiss();
            }
        });
        chooseDialog.show();

    }

    /**
     * 获取地址列表
     */
    private void getAddressList() {
        Map<String, String> map = new HashMap<>();
        // Asks for 15 addresses per page.
        map.put("count", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        getAddressHttpCall = new HttpCall(PersistenceUtil.getSession(this), "Address.GetAddressList", map, "Get");
        getAddressHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // When the status check fails, nothing is added and pageIndex is not rolled back.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmAddress> addresses = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmAddress>>() {
                    }.getType());
                    // A null parse result leaves the list unchanged, though the adapter is still
                    // notified.
                    if (addresses != null) {
                        list.addAll(addresses);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A cancelled request, from refresh, an editor return or onDestroy, leaves
                // pageIndex alone, because those paths reset it themselves or the screen is
                // closing. The check against 1 keeps the page number from dropping below the first
                // page.
                if (!call.isCanceled() && pageIndex > 1) {
                    pageIndex--;
                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    /**
     * 删除地址
     */
    private void deleteAddress(String id, int position) {
        HashMap<String, String> map = new HashMap<>();
        // The address id goes in the query string, so the POST body map stays empty.
        deleteAddressHttpCall = new HttpCall(PersistenceUtil.getSession(context), "Address.DeleteAddress?addressId=" + id, map, "Post");
        deleteAddressHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Removes the row by the index captured when it was tapped.
                    list.remove(position);
                    // Passing -1 clears the adapter's remembered default index, which could point
                    // at a different row once the later rows shift up.
                    adapter.setDefaultPosition(-1);
                    adapter.notifyItemRemoved(position);
                    ToastUtil.showToast(context, "删除成功");
                } else {
                    // On failure, shows the status text from the response body as the toast
                    // message.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                loadingDialog.dismiss();
                restoreSession();
            }
        });
    }

    private void setDefaultAddress(String id, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("addressId", id);
        defaultAddressHttpCall = new HttpCall(PersistenceUtil.getSession(this), "Address.SetDefaultAddress", map, "Get");
        defaultAddressHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Clears the flag on every row first, so only one row shows as default.
                    for (HpmAddress address : list) {
                        address.setIsDefault(false);
                    }
                    // Uses the tapped index to mark the new default, in both the data and the
                    // adapter's default position.
                    list.get(position).setIsDefault(true);
                    adapter.setDefaultPosition(position);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                loadingDialog.dismiss();
                restoreSession();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with RESULT_EDIT_ADDRESS, whatever its request code, reloads the list from
        // page 1.
        if (resultCode == Constant.RESULT_EDIT_ADDRESS) {
            //更新地址列表
            if (getAddressHttpCall != null) {
                getAddressHttpCall.cancel();
            }
            pageIndex = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            getAddressList();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home/up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every outstanding call, so no callback updates the list or dialogs of a
        // destroyed screen.
        if (getAddressHttpCall != null) {
            getAddressHttpCall.cancel();
        }
        if (defaultAddressHttpCall != null) {
            defaultAddressHttpCall.cancel();
        }
        if (deleteAddressHttpCall != null) {
            deleteAddressHttpCall.cancel();
        }
    }

    /**
     * These login and loading-view callbacks are required by the base class, and this screen does
     * nothing in them.
     */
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
