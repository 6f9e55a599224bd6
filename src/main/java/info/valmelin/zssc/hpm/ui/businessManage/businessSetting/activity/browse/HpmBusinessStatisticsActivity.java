/*
 * Shows a shop's statistics screen: on creation it reads the shop id from the launching intent,
 * requests the shop's browse figures for the last 30 days, and writes the total into the
 * browse-count label. The parsed result is kept in a field so the browse-user row can pass it on
 * to the next screen, while the goods-rank and sales rows need only the shop id. The pending
 * request is cancelled when the activity is destroyed.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.browse.HpmBrowsesBusinessUser;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 店铺数据统计
 */
public class HpmBusinessStatisticsActivity extends LoadingViewBaseActivity {
    private Context context;
    private String businessId;
    private HpmBrowsesBusinessUser hpmBrowsesBusinessUser;

    /**
     * Launch helper. The id travels under the "BusinessId" extra, which InitView reads back, so
     * both keys must stay identical.
     */
    public static void startIntent(Context context, String businessId) {
        Intent intent = new Intent(context, HpmBusinessStatisticsActivity.class);
        intent.putExtra("BusinessId", businessId);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_BrowseCount)
    TextView tvBrowseCount;//总浏览量
    private HttpCall getBusinessBrowseHttpCall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_statistics);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // InitView must run before getBusinessBrowse, because the request URL and the session
        // lookup use the businessId and context set there.
        InitView();
        getBusinessBrowse();
    }

    private void InitView() {
        context = this;
        businessId = getIntent().getStringExtra("BusinessId");
    }

    private void getBusinessBrowse() {
        //获取店铺浏览量及人数
        Map<String, String> map = new HashMap<>();
        // The shop id and a fixed 30-day window go in the query string, and the parameter map is
        // passed empty.
        getBusinessBrowseHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/BrowseRecord/GetBusinessBrowses?businessId=" + businessId + "&days=30", map, "Get");
        getBusinessBrowseHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(@NotNull Call<String> call, @NotNull Response<String> response) {
                // A response is parsed only when its status passes Utils.checkStatus. On any other
                // status, on failure or on session timeout, the label and hpmBrowsesBusinessUser
                // keep their earlier values, so the field stays null until a success.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    hpmBrowsesBusinessUser = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmBrowsesBusinessUser.class);
                    tvBrowseCount.setText(hpmBrowsesBusinessUser.getBrowseTotal());
                }
            }

            @Override
            public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @OnClick({R.id.ll_BrowseUser, R.id.ll_BrowseGoods, R.id.ll_SalesStatistics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_BrowseUser://浏览用户
                // The object is null until the request succeeds, so a tap before then does
                // nothing.
                if (hpmBrowsesBusinessUser != null) {
                    HpmBusinessBrowseUserActivity.startIntent(context, hpmBrowsesBusinessUser);
                }
                break;
            case R.id.ll_BrowseGoods://浏览商品
                HpmBusinessBrowseGoodsRankActivity.startIntent(context, businessId);
                break;
            case R.id.ll_SalesStatistics://销售额统计
                HpmBusinessSalesTotalActivity.startIntent(context, businessId);
                break;
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home arrow closes the screen, and the call still falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null only if the activity is destroyed before getBusinessBrowse created the
        // call. Otherwise the outstanding request is cancelled when the screen goes away.
        if (getBusinessBrowseHttpCall != null) {
            getBusinessBrowseHttpCall.cancel();
        }
    }
}
