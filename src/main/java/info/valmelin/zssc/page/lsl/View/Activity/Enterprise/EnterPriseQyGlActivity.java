/*
 * Lists the enterprises returned for the current session in a pull-to-refresh list, and opens an
 * enterprise's website screen when a row is tapped. onCreate builds the adapter, attaches the
 * refresh and load-more listeners, and starts in the refreshing state. Both listeners call
 * getData_Qy, which posts an empty parameter map, parses the data part into a list, and hands the
 * whole list to the adapter. The request is kept in getQyHttpCall so that onDestroy can cancel it.
 */
package info.valmelin.zssc.page.lsl.View.Activity.Enterprise;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.company.enterprisewebsite.EnterPriseWebSiteActivity;
import info.valmelin.zssc.page.lsl.Bean.EnterPrise.EnterPriseQyGlAdapter;
import info.valmelin.zssc.page.lsl.Model.GetManagerEnterprises;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EnterPriseQyGlActivity extends LoadingViewBaseActivity {
    Context context;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    EnterPriseQyGlAdapter enterPriseQyGlAdapter;
    GetManagerEnterprises getManagerEnterprises;


    /**
     * Reassigned to the freshly parsed list on each successful response; the adapter is then given
     * that same list.
     */
    List<GetManagerEnterprises> managerEnterprises=new ArrayList<>();
    private int start=1;
    /**
     * Held so onDestroy can cancel the request that is still running.
     */
    private HttpCall getQyHttpCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_prise_qy_gl);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // The adapter is created in InitView, so this call must come before setAdapter and before
        // the row click listener is attached.
        InitView();
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setAdapter(enterPriseQyGlAdapter);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Existing rows remain visible until the response arrives and replaces them; this
                // notify only redraws what the adapter already holds.
                enterPriseQyGlAdapter.notifyDataSetChanged();
                start=1;
                getData_Qy();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                start=start+1;
                // Load-more sends the same empty-parameter request as refresh, and its response
                // replaces the list rather than being added to it.
                getData_Qy();
            }
        });
        // Entering the refreshing state fires onRefresh, which makes the first request.
        swipeToLoadLayout.setRefreshing(true);
        enterPriseQyGlAdapter.setmOnCompanyItemClickListener(new EnterPriseQyGlAdapter.OnCompanyItemClickListener() {
            @Override
            public void onCompanyItemClick(GetManagerEnterprises companyInfo) {
                // Concatenating with "" turns the id into its string form, for example 42 becomes
                // "42", as the website screen's starter expects.
                EnterPriseWebSiteActivity.startIntent(EnterPriseQyGlActivity.this,companyInfo.getId()+"" );
            }
        });

    }

    private void InitView() {
         context=this;
         enterPriseQyGlAdapter=new EnterPriseQyGlAdapter(context);
    }

    private void getData_Qy() {
        // No parameters are sent, so the session passed alongside is the only caller-specific
        // input in this request.
        HashMap<String, String> map = new HashMap<>();
        getQyHttpCall = new HttpCall(
                PersistenceUtil.getSession(this), "EnterpriseWebsiteInfo/GetManagerEnterprises", map, "Post");
        getQyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetUserAndRefereeHeadLines=" + response.body());
                // Only a status accepted by Utils.checkStatus updates the list; any other response
                // leaves the current rows in place.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    // The TypeToken keeps the element type, so Gson builds GetManagerEnterprises
                    // objects rather than generic maps.
                    managerEnterprises = gson.fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<GetManagerEnterprises>>() {
                            }.getType());
                    enterPriseQyGlAdapter.setManagerEnterprises(managerEnterprises);
                    enterPriseQyGlAdapter.notifyDataSetChanged();
                }
                // The spinner is stopped on success regardless of status, and also in the failure
                // and timeout branches, so the refresh always ends.
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                // On a session timeout the spinner is stopped first, and then the base activity's
                // restoreSession takes over.
                Utils.stopRefresh(swipeToLoadLayout);
                restoreSession();
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home arrow behaves like the system back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The call is null if no load has started yet, hence the check before cancelling.
        if (getQyHttpCall!=null){
            getQyHttpCall.cancel();
        }
    }
}
