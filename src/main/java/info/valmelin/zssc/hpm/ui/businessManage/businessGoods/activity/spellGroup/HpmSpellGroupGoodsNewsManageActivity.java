/*
 * Lists the current business's spell-group goods in pages of 15, with pull-to-refresh, load-more,
 * an edit mode for selecting and deleting goods, and a parameter-settings popup. Nothing is
 * fetched in onCreate: onResume reads the business id and loads page 1 each time the screen comes
 * to the front. Refresh also reloads page 1, while load-more appends the next page. All three
 * paths share mPageIndex, listData and mBusinessId. Each request reads the current page index and
 * business id, and each non-empty success appends to listData before handing the whole list to the
 * adapter, which handles selection and deletion.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.spellGroup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.dialog.ParameterSettingDialog;
import info.valmelin.zssc.hpm.bean.spellGroup.manager.HpmSpellGroupGoodsManageBean;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.HpmGoodsManageNewsActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.spellGroup.adapter.HpmSpellGroupGoodsNewsManageAdapter;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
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

/**
 * 商品管理 拼团商品管理
 */
public class HpmSpellGroupGoodsNewsManageActivity extends BaseActivity {
    private Toolbar mToolbar;
    private TextView parameterSettings;
    private ParameterSettingDialog parameterSettingDialog;
    private SmartRefreshLayout mSrfSpellGroupGoodsManage;
    private RecyclerView mRvSpellGroupGoodsManage;
    private TextView newlyIncreased;
    private TextView newEdit;
    private View goodsLines;
    private ConstraintLayout goodsCheck;
    private CheckBox goodsStatus;
    private TextView goodsDelete;

    private HpmSpellGroupGoodsNewsManageAdapter hpmGoodsNewsAdapter;
    private String mBusinessId;
    /**
     * Number of the last requested page, starting at 1. Load-more advances it before requesting;
     * failures, time-outs, refresh and onResume move it back.
     */
    private Integer mPageIndex = 1;
    /**
     * Goods accumulated across pages. It is cleared on refresh and on every resume, and each
     * non-empty page is appended to it.
     */
    private List<HpmSpellGroupGoodsManageBean> listData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpmspell_group_goods_news_manage);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        parameterSettings = findViewById(R.id.parameter_settings);
        mSrfSpellGroupGoodsManage = findViewById(R.id.srf_spell_group_goods_manage);
        mRvSpellGroupGoodsManage = findViewById(R.id.rv_spell_group_goods_manage);
        newlyIncreased = findViewById(R.id.newly_increased);
        newEdit = findViewById(R.id.new_edit);
        goodsLines = findViewById(R.id.goods_lines);
        goodsCheck = findViewById(R.id.goods_check);
        goodsStatus = findViewById(R.id.goods_status);
        goodsDelete = findViewById(R.id.goods_delete);
        // A single dialog instance is created here and shown by every tap on the parameter
        // settings button, so the listener set in initListener stays attached to it.
        parameterSettingDialog = new ParameterSettingDialog(this);
    }

    @Override
    public void initData() {
        initActionBarWhiteIcon(mToolbar);
        mRvSpellGroupGoodsManage.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSpellGroupGoodsManage.addItemDecoration(new ItemDecorationNormalTlr(Utils.dp2px(getContext(), 10)));
        // The adapter is created without being attached to the RecyclerView, so the list has no
        // adapter until a page containing goods arrives.
        hpmGoodsNewsAdapter = new HpmSpellGroupGoodsNewsManageAdapter();
    }

    @Override
    public void initListener() {
        //刷新监听
        mSrfSpellGroupGoodsManage.setOnRefreshListener(refreshLayout -> {
            refreshData();
            // finishRefresh runs right after the request is issued, so the refresh indicator stops
            // without waiting for the response; load-more below behaves the same way.
            refreshLayout.finishRefresh();
        });

        //加载监听
        mSrfSpellGroupGoodsManage.setOnLoadMoreListener(refreshLayout -> {
            // The index advances before the request and is not rolled back on an empty page, so
            // the next load-more asks for the page after it. A failed or timed-out request rolls
            // it back.
            mPageIndex++;
            getSpellGroupGoods(false);
            refreshLayout.finishLoadMore();
        });

        //参数设置弹窗
        parameterSettings.setOnClickListener(v -> new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(parameterSettings)
                .asCustom(parameterSettingDialog)
                .show());


        // Both outcomes close the dialog. A rejected save shows the status text taken from the
        // response body.
        parameterSettingDialog.setListener(new ParameterSettingDialog.clickInterface() {
            @Override
            public void onSuccess() {
                ToastUtil.showCenterToast(getContext(), getString(R.string.save_success));
                parameterSettingDialog.dismiss();
            }

            @Override
            public void onFailure(Response<String> response) {
                ToastUtil.showToast(getContext(), GsonUtil.getStatus(response.body()));
                parameterSettingDialog.dismiss();
            }
        });


        newEdit.setOnClickListener(v -> {
            // Flips the selection bar. The label then reads 取消编辑 while the bar is shown and 编辑
            // while it is hidden.
            goodsCheck.setVisibility(goodsCheck.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            newEdit.setText(goodsCheck.getVisibility() == View.VISIBLE ? "取消编辑" : "编辑");
            // Both labels contain 编辑, so this branch runs on every tap. Entering or leaving edit
            // mode therefore always unchecks select-all and passes false to the adapter's
            // selection.
            if (newEdit.getText().toString().contains("编辑")) {
                goodsStatus.setChecked(false);
                hpmGoodsNewsAdapter.selectedGoods(goodsStatus.isChecked());
            }
        });


        goodsStatus.setOnClickListener(v -> {
            // A CheckBox toggles before its click listener runs, so isChecked already holds the
            // new select-all state.
            hpmGoodsNewsAdapter.selectedGoods(goodsStatus.isChecked());
        });

        goodsDelete.setOnClickListener(v -> {
            hpmGoodsNewsAdapter.selectedGoodsAllDelete();
        });

        newlyIncreased.setOnClickListener(v -> {
            HpmGoodsManageNewsActivity.startActivity(this);
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }


    private void getSpellGroupGoods(boolean typeRefresh) {
        // Requests one page from JoinGroup/GetGoodies by GET, using mBusinessId, mPageIndex and a
        // page size of 15. typeRefresh matters only for an empty page: on a refresh it hides the
        // edit button and its divider, while an empty load-more page changes nothing.
        Map<String, String> map = new HashMap<>();
        map.put("businessid", mBusinessId);
        map.put("PageIndex", mPageIndex.toString());
        map.put("PageSize", "15");
        LogUtils.logStringMap("getSpellGroupGoods", map);
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "JoinGroup/GetGoodies", map, "Get");
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logResponse("getSpellGroupGoods", response);
                // When the status check fails, nothing is shown or appended, and mPageIndex keeps
                // any load-more increment, unlike on the failure and time-out paths.
                if (GsonUtil.checkReponseStatus(response)) {
                    List<HpmSpellGroupGoodsManageBean> hpmGoodsManageBean = HpmSpellGroupGoodsManageBean.arrayHpmSpellGroupGoodsManageBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    if (hpmGoodsManageBean != null && hpmGoodsManageBean.size() > 0) {
                        // A non-empty page reveals the edit controls. Only an empty refresh hides
                        // them again.
                        newEdit.setVisibility(View.VISIBLE);
                        goodsLines.setVisibility(View.VISIBLE);
                        listData.addAll(hpmGoodsManageBean);
                        // The whole accumulated list is passed, not just the new page, and the
                        // adapter is attached on the first non-empty page.
                        hpmGoodsNewsAdapter.setNewData(listData);
                        if (mRvSpellGroupGoodsManage.getAdapter() != hpmGoodsNewsAdapter) {
                            mRvSpellGroupGoodsManage.setAdapter(hpmGoodsNewsAdapter);
                        }
                    } else if (typeRefresh) {
                        newEdit.setVisibility(View.GONE);
                        goodsLines.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed load-more is asked for again by the next one.
                if (mPageIndex > 1) {
                    mPageIndex--;
                }
                ToastUtil.showCenterToast(getContext(), getString(R.string.requset_fail));
            }

            @Override
            public void onSessionTimeOut() {
                // The guard keeps the index at 1 or above. A timed-out first-page request leaves
                // it at 1, while a load-more that moved it from 2 to 3 returns it to 2.
                if (mPageIndex > 1) {
                    mPageIndex--;
                }
                ToastUtil.showCenterToast(getContext(), getString(R.string.requset_time_out));
            }
        });
    }

    private void refreshData() {
        // Resetting to page 1 and clearing listData before the request keeps the new first page
        // from being appended after the old items.
        mPageIndex = 1;
        listData.clear();
        hpmGoodsNewsAdapter.notifyDataSetChanged();
        getSpellGroupGoods(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listData.size() > 0) {
            listData.clear();
            hpmGoodsNewsAdapter.notifyDataSetChanged();
        }
        // 列表已清空，需从第一页重新加载
        mPageIndex = 1;
        // The business id is read again on every resume, so the list always follows the business
        // currently stored for the user.
        mBusinessId = PersistenceUtil.getBusinessDetailForUserInfo(getContext()).getId();
        getSpellGroupGoods(true);
    }

    public static void startIntent(Context mContext) {
        Intent mIntent = new Intent(mContext, HpmSpellGroupGoodsNewsManageActivity.class);
        mContext.startActivity(mIntent);
    }
}
