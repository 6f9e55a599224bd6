/*
 * Shows the business's sales totals in a list, or a no-data label when the server returns none.
 * onCreate binds the views, sets up an initially empty adapter in InitView, and then calls
 * getBusinessSalesTotal. That method sends one GET request and, on success, passes the parsed list
 * to the adapter. It shows a toast when the status is rejected, on failure, and on session
 * timeout. The pending call is cancelled in onDestroy.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.browse;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.total.HpmBusinessSalesTotal;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter.HpmBusinessSalesTotalAdapter;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 营业额统计
 */
public class HpmBusinessSalesTotalActivity extends LoadingViewBaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;


    private Context context;
    /**
     * Created without data. It receives a list only when a successful response contains at least
     * one row.
     */
    private HpmBusinessSalesTotalAdapter adapter;


    /**
     * Kept so onDestroy can cancel the request if it is still running.
     */
    private HttpCall getBusinessSalesTotalHttpCall;


    public static void startIntent(Context context, String businessId){
        Intent intent = new Intent(context, HpmBusinessSalesTotalActivity.class);
        intent.putExtra("BusinessId", businessId);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_sales_total);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
        // InitView must come first, because the success handler uses the adapter and context that
        // InitView creates.
        getBusinessSalesTotal();
    }

    private void InitView(){
        context = this;

        adapter = new HpmBusinessSalesTotalAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context, DividerItemDecoration.VERTICAL, R.drawable.divider_1dp_grey));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends a GET with no query parameters and an empty params map. This method is called only
     * once from onCreate, so no earlier call needs cancelling here.
     */
    private void getBusinessSalesTotal(){
        HashMap<String, String> params = new HashMap<>();
        getBusinessSalesTotalHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "HaiPaiMaoBusinessTotal/SalesTotal"   , params, "Get");
        getBusinessSalesTotalHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());//判断状态
                // A status rejected by Utils.checkStatus is not parsed; the raw status text is
                // shown as a toast instead.
                if (Utils.checkStatus(status)) {
                    Gson gson = new Gson();
                    // The "data" part of the body is read as a JSON array of
                    // HpmBusinessSalesTotal, using a TypeToken to keep the generic type.
                    List<HpmBusinessSalesTotal> list = gson.fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmBusinessSalesTotal>>() {}.getType());
                    // A null or empty result shows the no-data label and leaves the adapter
                    // unchanged. One or more rows hide the label and fill the list.
                    if (list !=null && list.size() > 0) {
                        tvNoData.setVisibility(View.GONE);
                        // The parsed list becomes the adapter's data directly, and the following
                        // notify redraws it.
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        //空页面。
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.showToast(context, status);
                }
            }

            @Override public void onFailure(Call<String> call, Throwable t) {
                // Network or parse-level failure reported by the call shows a generic "获取数据失败"
                // toast.
                ToastUtil.showToast(context, "获取数据失败");

            }

            @Override public void onSessionTimeOut() {
                // A session timeout asks the user to log in again through a toast.
                ToastUtil.showToast(context, "登录状态失效，请重新登录");

            }
        });
    }

    @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow closes this screen.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onLoginSuccess() {

    }

    @Override public void onLoginFail() {

    }

    @Override public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a request still in flight when the screen is destroyed.
        if(getBusinessSalesTotalHttpCall != null){
            getBusinessSalesTotalHttpCall.cancel();
        }
    }
}
