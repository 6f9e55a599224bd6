package info.valmelin.zssc.hpm.ui.order.activity.afterSale;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.HpmAfterSalesRecords;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One after-sale request of an HPM order, for the buyer ("User") or the shop ("Business"):
 * goods, request type, amount and the state it is in.
 */
public class HpmOrderAfterSaleInfoActivity extends LoadingViewBaseActivity {
    private HttpCall getDetailHttpCall;

    public static void startIntent(Context context, String afterSaleId, String userType) {
        Intent intent = new Intent(context, HpmOrderAfterSaleInfoActivity.class);
        intent.putExtra("AfterSaleId", afterSaleId);
        intent.putExtra("UserType", userType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_order_after_sale_info);
        initActionBarWhiteIcon((Toolbar) findViewById(R.id.toolbar));
        getDetail(getIntent().getStringExtra("AfterSaleId"));
    }

    /**
     * No action answers one request, so it is looked up in the pages of getAfterSalesRecords
     * (as HpmOrderAfterSaleActivity lists them), page after page until it or an empty page comes.
     */
    private void getDetail(String id) {
        getDetail(id, 1);
    }

    private void getDetail(String id, int pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("handleResult", "0");
        params.put("afterSalesType", "0");
        params.put("searchType", "Business".equals(getIntent().getStringExtra("UserType")) ? "2" : "1");
        params.put("pageSize", "15");
        params.put("pageIndex", String.valueOf(pageIndex));
        getDetailHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/AfterSale/getAfterSalesRecords",
                params, "Get");
        getDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.checkReponseStatus(response)) {
                    List<HpmAfterSalesRecords> records = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmAfterSalesRecords>>() {
                            }.getType());
                    if (records == null || records.isEmpty()) {
                        return;
                    }
                    for (HpmAfterSalesRecords record : records) {
                        if (String.valueOf(id).equals(record.getId())) {
                            show(record);
                            return;
                        }
                    }
                    getDetail(id, pageIndex + 1);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!call.isCanceled()) {
                    Toast.makeText(HpmOrderAfterSaleInfoActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    private void show(HpmAfterSalesRecords record) {
        ((TextView) findViewById(R.id.tv_goods_name)).setText(record.getGoodsName());
        ((TextView) findViewById(R.id.tv_after_sales_type)).setText(record.getAfterSalesType());
        ((TextView) findViewById(R.id.tv_amount)).setText("￥" + Utils.formatShowDecimal(record.getAmount()));
        ((TextView) findViewById(R.id.tv_status)).setText(record.getStatusText());
        ImageLoader.with(this).loadImage("http://upfiles.example:80/" + record.getGoodsPicture(),
                (ImageView) findViewById(R.id.iv_goods_picture));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoginSuccess() {
        getDetail(getIntent().getStringExtra("AfterSaleId"));
    }

    @Override
    public void onLoginFail() {
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
    }

    @Override
    protected void onDestroy() {
        if (getDetailHttpCall != null) {
            getDetailHttpCall.cancel();
        }
        super.onDestroy();
    }
}
