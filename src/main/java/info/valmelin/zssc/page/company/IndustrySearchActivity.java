/*
 * Shows a two-row, sideways-scrolling grid of enterprise entries fetched from the server, plus
 * eight fixed entries that each open a shop preview. onCreate binds the views and builds the
 * adapter with a tap handler that opens the enterprise website page for the tapped entry's id. It
 * then requests the first page of enterprise data. A response whose status passes the check is
 * parsed into the enterPriseInfos list and handed to the adapter, while failures and session
 * timeouts are ignored. The stored request is cancelled in onDestroy.
 */
package info.valmelin.zssc.page.company;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.enterprise.EnterPriseInfos;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.company.enterprisewebsite.EnterPriseWebSiteActivity;
import info.valmelin.zssc.page.member.ShopPreviewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.MergeHttpCallEndListener;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.company.IndustrySearchAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements MergeHttpCallEndListener so onCallEnd can redraw the grid, and View.OnClickListener
 * so the bound ent_1 to ent_8 views route into onClick.
 */
public class IndustrySearchActivity extends LoadingViewBaseActivity implements MergeHttpCallEndListener, View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_link_detail)
    RecyclerView rv_link_detail;
    /**
     * 分页起始位置
     */
    private int pageIndex = 0;
    /**
     * 获取企业信息接口http访问对象
     */
    private HttpCall getEnterpriseInfosHttpCall;

    /**
     * Starts the page with no extras, since nothing it loads depends on the caller.
     */
    public static void startIntent(Activity activity) {
        Intent intent = new Intent(activity, IndustrySearchActivity.class);
        activity.startActivity(intent);
    }

    /*****************************
     * Activity lifecycle *
     *****************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_search);
        // Binding must follow setContentView, so the toolbar and recycler view fields exist before
        // they are used below.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        adapter = new IndustrySearchAdapter(this);
        adapter.setOnIndustryItemClick(new IndustrySearchAdapter.OnIndustryItemClick() {
            @Override
            public void onIndustryItemClick(EnterPriseInfos enterPriseInfos) {
                EnterPriseWebSiteActivity.startIntent(IndustrySearchActivity.this,enterPriseInfos.getId());
            }
        });
        // In horizontal orientation the span count of 2 means two rows, so items fill each column
        // top then bottom and the list scrolls sideways; for example, five items take three
        // columns.
        GridLayoutManager manager = new GridLayoutManager(this,2);
//设置成横向
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_link_detail.setNestedScrollingEnabled(true);
        rv_link_detail.setLayoutManager(manager);
        rv_link_detail.setAdapter(adapter);
        // Issued only after the adapter is attached, so the success callback can push data
        // straight into it.
        getEnterpriseInfos();
    }

    /**
     * 获取企业信息
     */
    private void getEnterpriseInfos() {
        Map<String, String> params = new HashMap<>();
        // start is the page offset and count the page size, so with pageIndex 0 this asks for the
        // first 30 entries.
        params.put("start", String.valueOf(pageIndex));
        params.put("count", "30");
        // Kept in a field so onDestroy can cancel it; the current session from PersistenceUtil
        // goes with the request.
        getEnterpriseInfosHttpCall = new HttpCall(PersistenceUtil.getSession(this), "EnterpriseWebsiteInfo/GetEnterpriseInfos", params, "Get");
        getEnterpriseInfosHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view","testtestGetEnterpriseInfos="+response.body());
                // Only a body whose status passes Utils.checkStatus is parsed; otherwise the grid
                // keeps whatever it already showed.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            // The data part of the body is read as a JSON array through a
                            // TypeToken, because a generic List type cannot be given as a plain
                            // class; the field is reassigned to the new list each time.
                            enterPriseInfos = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<EnterPriseInfos>>() {
                            }.getType());
                            adapter.setData(enterPriseInfos);
                            adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getEnterpriseInfosHttpCall != null)
            getEnterpriseInfosHttpCall.cancel();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    private IndustrySearchAdapter adapter;
    private List<EnterPriseInfos> enterPriseInfos;
    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    /**
     * Called when merged HTTP calls end, and only redraws the adapter with the data it already
     * holds.
     */
    @Override
    public void onCallEnd() {
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ent_1, R.id.ent_2, R.id.ent_3, R.id.ent_4, R.id.ent_5, R.id.ent_6, R.id.ent_7, R.id.ent_8})
    @Override
    public void onClick(View v) {
        // Each fixed entry opens ShopPreviewActivity with its own number as text, with empty
        // strings for the other two arguments; for example, ent_3 passes "3". Any other view id
        // does nothing.
        switch (v.getId()) {
            case R.id.ent_1:
                ShopPreviewActivity.startIntent(this, "1", "", "");
                break;
            case R.id.ent_2:
                ShopPreviewActivity.startIntent(this, "2", "", "");
                break;
            case R.id.ent_3:
                ShopPreviewActivity.startIntent(this, "3", "", "");
                break;
            case R.id.ent_4:
                ShopPreviewActivity.startIntent(this, "4", "", "");
                break;
            case R.id.ent_5:
                ShopPreviewActivity.startIntent(this, "5", "", "");
                break;
            case R.id.ent_6:
                ShopPreviewActivity.startIntent(this, "6", "", "");
                break;
            case R.id.ent_7:
                ShopPreviewActivity.startIntent(this, "7", "", "");
                break;
            case R.id.ent_8:
                ShopPreviewActivity.startIntent(this, "8", "", "");
                break;

        }
    }


}
