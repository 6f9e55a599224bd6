/*
 * Lets the business choose which of its goods the discount card is limited to, then saves the
 * choice. initData reads the business id and fetches the card's apply data. Its goods ids are
 * handed to the shared HpmBusinessManageCardUtil before the first page of goods is requested. The
 * util returns each page through onAddGooods, which appends the matching limit beans to
 * mLimitGoodsBeans, the list the adapter displays and the switches edit. The complete menu posts
 * the ids of all switched-on beans and finishes with result 7756. onCreate calls initView,
 * initListener and initData in that order because each step uses objects the one before it
 * creates.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.card.discountCard;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.card.HpmBusinessDiscountCardBean;
import info.valmelin.zssc.hpm.bean.card.HpmCardLimitGoodsBean;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsManage;
import info.valmelin.zssc.hpm.ui.businessManageNew.card.HpmBusinessAllCardLimitGoodsAdapter;
import info.valmelin.zssc.hpm.ui.businessManageNew.card.HpmBusinessManageCardUtil;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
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

public class HpmBusinessDiscountCardLimitGoodsActivity extends LoadingViewBaseNewActivity {
    private Toolbar mToolbar;
    private SmartRefreshLayout mSrfDiscountCardLimitGoods;
    private RecyclerView mRvDiscountCardLimitGoods;
    private String mBusinessId;
    /**
     * Page numbers start at 1; refresh resets the value to 1 and load-more increments it.
     */
    private int mPageIndex;

    //商品管理商品数据
    private List<HpmGoodsManage> mHpmGoodsManages;
    private List<HpmCardLimitGoodsBean> mLimitGoodsBeans;
    private HpmBusinessAllCardLimitGoodsAdapter mAdapter;
    private HpmBusinessManageCardUtil mHpmBusinessManageCardUtil;
    private HpmBusinessDiscountCardBean mBusinessDiscountCardBean;

    public HpmBusinessDiscountCardLimitGoodsActivity() {
        mBusinessId = "";
        mPageIndex = 1;
        mHpmGoodsManages = new ArrayList<>();
        mLimitGoodsBeans = new ArrayList<>();
    }


    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, HpmBusinessDiscountCardLimitGoodsActivity.class));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_discount_card_limit_goods);
        initView();
        initListener();
        initData();
    }


    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mSrfDiscountCardLimitGoods = (SmartRefreshLayout) findViewById(R.id.srf_discount_card_limit_goods);
        mRvDiscountCardLimitGoods = (RecyclerView) findViewById(R.id.rv_discount_card_limit_goods);

        initActionBarWhiteIcon(mToolbar);

        // The adapter is given mLimitGoodsBeans itself, so the later edits to that list followed
        // by notifyDataSetChanged update what is shown.
        mAdapter = new HpmBusinessAllCardLimitGoodsAdapter(getContext(), mLimitGoodsBeans);
        mRvDiscountCardLimitGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvDiscountCardLimitGoods.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mHpmBusinessManageCardUtil = new HpmBusinessManageCardUtil(getContext());
        mHpmBusinessManageCardUtil.setOnDataListener(new HpmBusinessManageCardUtil.OnDataListener() {
            @Override
            public void onAddGooods(List<HpmGoodsManage> hpmGoodsManages) {
                // Each loaded page is appended, and the whole accumulated list is handed back to
                // the util. The util appends beans for that whole list on each call, so only the
                // last ones, those of this page, are appended to what the adapter already shows.
                mHpmGoodsManages.addAll(hpmGoodsManages);
                mHpmBusinessManageCardUtil.setHpmGoodsManages(mHpmGoodsManages);
                mHpmBusinessManageCardUtil.setScreenedData();

                List<HpmCardLimitGoodsBean> allBeans = mHpmBusinessManageCardUtil.getLimitGoodsBeans();
                // With 20 goods already loaded and a page of 10 arriving, the util returns beans
                // for all 30, and the sublist from index 20 to 30 adds only the new ones.
                mLimitGoodsBeans.addAll(allBeans.subList(allBeans.size() - hpmGoodsManages.size(), allBeans.size()));
                mAdapter.notifyDataSetChanged();
            }
        });

        mSrfDiscountCardLimitGoods.setOnRefreshListener(refreshLayout -> {
            mPageIndex = 1;
            // Both lists are cleared and the adapter is notified before the first page is fetched
            // again, so rows from earlier pages do not remain on screen.
            mHpmGoodsManages.clear();
            mLimitGoodsBeans.clear();
            mAdapter.notifyDataSetChanged();
            getGoods();
            // The spinner is closed as soon as the request is started, not when its data arrives.
            refreshLayout.finishRefresh();
        });

        mSrfDiscountCardLimitGoods.setOnLoadMoreListener(refreshLayout -> {
            mPageIndex++;
            getGoods();
            refreshLayout.finishLoadMore();
        });

        mAdapter.setOnItemClick(new HpmBusinessAllCardLimitGoodsAdapter.OnItemClick() {
            @Override
            public void onSwitchClick(int position, boolean isSelect) {
                // The position indexes the same list the adapter shows, so the switch state is
                // stored on the bean behind that row.
                mLimitGoodsBeans.get(position).setLimit(isSelect);
            }
        });


    }

    @Override
    public void initData() {
        // The business id comes from the persisted business user detail and is put into the apply
        // URL.
        mBusinessId = PersistenceUtil.getBusinessDetailForUserInfo(getContext()).getUserId();
        getDiscountCardModule();
    }

    /**
     * 获取申请数据
     */
    private void getDiscountCardModule() {
        String url = "Discount/GetApply/" + mBusinessId;
        HashMap<String, String> params = new HashMap<>();
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), url, params, "Get");
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    mBusinessDiscountCardBean = HpmBusinessDiscountCardBean.objectFromData(GsonUtil.getDataObject(response.body()).toString());

                    // Goods ids are handed to the util only when the card has at least one;
                    // otherwise the util keeps whatever ids it had before.
                    if (mBusinessDiscountCardBean.getGoodsIDs() != null && mBusinessDiscountCardBean.getGoodsIDs().size() > 0) {
                        mHpmBusinessManageCardUtil.setGoodsIds(mBusinessDiscountCardBean.getGoodsIDs());
                    }
                    // Goods are loaded only after the apply data succeeds; a failed status or a
                    // failed request leaves the list empty.
                    getGoods();

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(getContext(), "获取折扣卡信息失败");
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    /**
     * 获取商品数据
     */
    public void getGoods() {
        mHpmBusinessManageCardUtil.getGoods(mPageIndex);
    }


    /**
     * 修改限制商品
     */
    private void updateLimitGoods() {
        Map<String, Object> map = new HashMap<>();
        List<String> ids = new ArrayList<>();
        // Only loaded beans are checked, so goods on pages that have not been loaded are never
        // sent; if no switch is on, an empty id list is sent.
        for (int i = 0; i < mLimitGoodsBeans.size(); i++) {
            if (mLimitGoodsBeans.get(i).getLimit()) {
                ids.add(mLimitGoodsBeans.get(i).getGoodsId());
            }
        }

        map.put("ids", ids);
        // The body is the JSON object {"ids": [...]}, encoded with the UTF-8 media type.
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "Discount/BusinessUpdate", requestBody,false);
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(getContext(), "保存成功");
                    // Result code 7756 is set before finish so the calling screen receives it on
                    // return.
                    setResult(7756);
                    finish();
                } else {
                    // When the status check fails, the status string from the response is shown as
                    // the message.
                    ToastUtil.showToast(getContext(), GsonUtil.getStatus(response.body()));
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(getContext(), "保存失败");

            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(getContext(), "保存失败");
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_complete) {
            // The save request starts and the item still passes to super; the screen closes only
            // after a successful response.
            updateLimitGoods();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public Activity getActivity() {
        // This activity serves as its own Activity and Context for the base class and for the
        // helpers built in initListener.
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
}
