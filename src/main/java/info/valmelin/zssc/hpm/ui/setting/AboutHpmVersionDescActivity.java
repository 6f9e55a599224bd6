/*
 * Lists the version history carried in the launch intent, in the reverse of the server's order,
 * and lets the user tap an entry to show or hide its description. startIntent packs an
 * ApkInfo.DataBean as a serializable extra, and initView reads it back, copies the entries into
 * versionDescListBeanList and hands that list to the adapter. initListener must run after initView
 * because it attaches the tap handler to the adapter created there. Pull-to-refresh and load-more
 * gestures are accepted but close at once, since nothing is fetched here.
 */
package info.valmelin.zssc.hpm.ui.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.setting.ApkInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.view.recyclerview.ItemDecorationLinearSpace;

import java.util.ArrayList;
import java.util.List;

public class AboutHpmVersionDescActivity extends LoadingViewBaseActivity {
    Toolbar toolbar;
    SmartRefreshLayout srfVersionDec;
    RecyclerView rvVersionDec;
    Context context;

    AboutHpmVersionDescAdapter aboutHpmVersionDescAdapter;
    /**
     * Backing list shared with the adapter by reference; it is filled once in initView.
     */
    List<ApkInfo.DataBean.VersionDescListBean> versionDescListBeanList = new ArrayList<>();

    public static void startIntent(Context context, ApkInfo.DataBean serviceApkInfo) {
        Intent intent = new Intent(context, AboutHpmVersionDescActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one read in initView; a null serviceApkInfo is stored as a null
        // extra.
        bundle.putSerializable("serviceApkInfo", serviceApkInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        setContentView(R.layout.activity_about_hpm_version_dec);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        srfVersionDec = (SmartRefreshLayout) findViewById(R.id.srf_version_dec);
        rvVersionDec = (RecyclerView) findViewById(R.id.rv_version_dec);
        context = this;
        Bundle bundle = getIntent().getExtras();

        // startIntent always adds a bundle, so getExtras is non-null when the screen is launched
        // through it, and the cast expects a DataBean under this key.
        ApkInfo.DataBean dataBean = (ApkInfo.DataBean) bundle.getSerializable("serviceApkInfo");

        // The server info may not have arrived yet, so the list can be missing
        if (dataBean != null && dataBean.getVersionDescList() != null) {
            // Walks from the last index down to 0, so a server list [A, B, C] is shown as [C, B,
            // A].
            for (int i = dataBean.getVersionDescList().size() - 1; i >= 0; i--) {
                versionDescListBeanList.add(dataBean.getVersionDescList().get(i));
            }
        }
        initActionBarWhiteIcon(toolbar);

        rvVersionDec.setLayoutManager(new LinearLayoutManager(context));
        rvVersionDec.addItemDecoration(new ItemDecorationLinearSpace(10));
        // The constructor and setList receive the same list object, so the notify below only
        // redraws what initView has just collected.
        aboutHpmVersionDescAdapter = new AboutHpmVersionDescAdapter(context, versionDescListBeanList);
        rvVersionDec.setAdapter(aboutHpmVersionDescAdapter);
        aboutHpmVersionDescAdapter.setList(versionDescListBeanList);
        aboutHpmVersionDescAdapter.notifyDataSetChanged();

    }

    private void initListener() {
        srfVersionDec.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reports success right away; the list is not reloaded.
                refreshLayout.finishRefresh(true);
            }
        });
        srfVersionDec.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same as refresh: there are no further pages, so loading more ends immediately.
                refreshLayout.finishLoadMore(true);
            }
        });
        // The adapter passes each tapped row's itemView, so this lookup finds that row's own
        // description text.
        aboutHpmVersionDescAdapter.setOnItemClickListener(view -> {
            TextView tvVersionDesc;
            tvVersionDesc = view.findViewById(R.id.tv_version_desc);
            // Toggles between GONE and VISIBLE; a view in INVISIBLE also takes the else branch and
            // becomes GONE.
            if (tvVersionDesc.getVisibility() == View.GONE) {
                tvVersionDesc.setVisibility(View.VISIBLE);
            } else {
                tvVersionDesc.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
