/*
 * Loads the merchant's card settings, then pages through the merchant's goods and lists each with
 * a switch marking it as limited; the menu's complete item saves the card with the switched-on
 * goods IDs. onCreate runs initView, initData and initListener in that order. The card request's
 * success hands the card's goods IDs to HpmBusinessManageCardUtil and asks it for the first page.
 * Goods come back through the util's onAddGooods callback, which appends to the shared goods and
 * bean lists. mPageIndex is shared by the first load, refresh and load-more, and
 * businessCardModels must be loaded before a save is sent.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.card.businessCard;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.card.HpmBusinessCardModels;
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
import info.valmelin.zssc.util.UserInfoUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessBusinessCardLimitGoodsActivity extends LoadingViewBaseNewActivity {

    private static final String TAG = "HpmBusinessBusinessCardLimitGoodsActivity";

    private Toolbar mToolbar;
    private TextView mTitle;
    private SmartRefreshLayout mSrfBusienssCardLimitGoods;
    private RecyclerView mRvBusienssCardLimitGoods;

    private HpmBusinessManageCardUtil mHpmBusinessManageCardUtil;
    private HpmBusinessAllCardLimitGoodsAdapter mAdapter;
    /**
     * Set only when GetCardModels returns a good status; its fields are sent back unchanged in the
     * update body, and saving is refused while it is null.
     */
    private HpmBusinessCardModels businessCardModels;
    /**
     * One-based page number passed to the util; refresh resets it to 1, load-more increments it,
     * and nothing here decrements it.
     */
    private int mPageIndex = 1;
    //所有商品集合
    private List<HpmGoodsManage> mHpmGoodsManages = new ArrayList<>();
    /**
     * This is the same list instance the adapter is built with, so it is changed in place and
     * never reassigned; switch toggles write into it and the save reads the limit flags from it.
     */
    private List<HpmCardLimitGoodsBean> mLimitGoodsBeans = new ArrayList<>();

    /**
     * Starts the screen with no extras; everything it shows is fetched from the server after
     * creation.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmBusinessBusinessCardLimitGoodsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_business_card_limit_goods);
        // initView must run before initData because the card request's callback uses the util
        // created there.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTitle = (TextView) findViewById(R.id.title);
        mSrfBusienssCardLimitGoods = (SmartRefreshLayout) findViewById(R.id.srf_busienss_card_limit_goods);
        mRvBusienssCardLimitGoods = (RecyclerView) findViewById(R.id.rv_busienss_card_limit_goods);

        initActionBarWhiteIcon(mToolbar);

        // The adapter holds mLimitGoodsBeans itself, so later notifyDataSetChanged calls redraw
        // whatever that shared list holds.
        mAdapter = new HpmBusinessAllCardLimitGoodsAdapter(getContext(), mLimitGoodsBeans);
        mRvBusienssCardLimitGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvBusienssCardLimitGoods.addItemDecoration(new ItemDecorationNormalTlr(20));
        mRvBusienssCardLimitGoods.setAdapter(mAdapter);

        mHpmBusinessManageCardUtil = new HpmBusinessManageCardUtil(getContext());
    }

    @Override
    public void initListener() {

        mAdapter.setOnItemClick(new HpmBusinessAllCardLimitGoodsAdapter.OnItemClick() {
            @Override
            public void onSwitchClick(int position, boolean isSelect) {
                // The switch state is stored on the bean at that position, so it survives
                // rebinding and is what updateLimitGoods reads.
                mLimitGoodsBeans.get(position).setLimit(isSelect);
            }
        });

        //下拉刷新
        mSrfBusienssCardLimitGoods.setOnRefreshListener(refreshLayout -> {
            // Refresh goes back to page 1 and empties both lists before requesting, so the subList
            // offset in onAddGooods starts from an empty accumulation again.
            mPageIndex = 1;
            mHpmGoodsManages.clear();
            mLimitGoodsBeans.clear();
            mAdapter.notifyDataSetChanged();
            getGoods();
            refreshLayout.finishRefresh();
        });
        //上拉加载更多
        mSrfBusienssCardLimitGoods.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; the loaded goods arrive later through
            // onAddGooods.
            mPageIndex++;
            getGoods();
            refreshLayout.finishLoadMore();
        });
        mHpmBusinessManageCardUtil.setOnDataListener(new HpmBusinessManageCardUtil.OnDataListener() {
            @Override
            public void onAddGooods(List<HpmGoodsManage> hpmGoodsManages) {

                // This page is appended first so the util receives the full accumulated list.
                mHpmGoodsManages.addAll(hpmGoodsManages);

                mHpmBusinessManageCardUtil.setHpmGoodsManages(mHpmGoodsManages);
                mHpmBusinessManageCardUtil.setScreenedData();

                // The util appends beans for the whole accumulated list on each call, so only the
                // last ones, those of this page, are added.
                List<HpmCardLimitGoodsBean> allBeans = mHpmBusinessManageCardUtil.getLimitGoodsBeans();
                // With 10 goods loaded earlier and 10 in this page, allBeans holds 20 entries and
                // subList(10, 20) takes this page's beans; the arithmetic assumes one bean per
                // goods item, in the same order.
                mLimitGoodsBeans.addAll(allBeans.subList(allBeans.size() - hpmGoodsManages.size(), allBeans.size()));

                //刷新
                mAdapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    public void initData() {
        getBusinessCard();
    }

    /**
     * 获取商家卡信息
     */
    private void getBusinessCard() {
        Map<String, String> params = new HashMap<>();
        // The business ID is read from the stored userID, with an empty string as the default.
        params.put("businessid", UserInfoUtil.get(getContext(), "userID", "").toString());
        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "BusinessCard/GetCardModels",
                params, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        // On a bad status nothing further happens: businessCardModels stays null,
                        // no goods are requested, and saving stays blocked.
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            businessCardModels =
                                    new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessCardModels.class);


                            if (businessCardModels.getGoodsIDs().size() > 0) {
                                for (int i = 0; i < businessCardModels.getGoodsIDs().size(); i++) {
                                    Log.d(TAG, "接口:" + businessCardModels.getGoodsIDs().get(i));
                                }
                                // The card's goods IDs reach the util before getGoods is first
                                // called.
                                mHpmBusinessManageCardUtil.setGoodsIds(businessCardModels.getGoodsIDs());

                            }
                            // The first goods page is requested only after the card has loaded,
                            // whether or not the card has any goods IDs.
                            getGoods();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        ToastUtil.showToast(getContext(), "获取商家卡信息失败");
                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });
    }


    private void getGoods() {
        // Requests the current page from the util; results come back through the OnDataListener
        // registered in initListener.
        mHpmBusinessManageCardUtil.getGoods(mPageIndex);
    }

    /**
     * 更新限制商品
     */
    private void updateLimitGoods() {
        // The card's fields are needed to build the body, so without a loaded card the save stops
        // here with a toast.
        if (businessCardModels == null) {
            ToastUtil.showToast(getContext(), "商家卡信息未加载");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", businessCardModels.getId());
        params.put("shopName",businessCardModels.getShopName());
        params.put("title",businessCardModels.getTitle());
        params.put("picture",businessCardModels.getPicture());
        params.put("scale",businessCardModels.getPayScale());
        params.put("endTime",businessCardModels.getEndTime());
        // Only beans whose switch is on are sent; for example, flags true, false, true give two
        // IDs. Goods on pages not yet loaded are not in the list and contribute nothing.
        List<String> goodsIds = new ArrayList<>();
        for (int i = 0; i < mLimitGoodsBeans.size(); i++) {
            if (mLimitGoodsBeans.get(i).getLimit()) {
                goodsIds.add(mLimitGoodsBeans.get(i).getGoodsId());
            }
        }
        params.put("goodsIDs", goodsIds);
        // The map is serialized with Gson as the PUT body, so goodsIDs becomes a JSON array.
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));
        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "BusinessCard/UpdateCardModel",
                requestBody, "put")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            ToastUtil.showToast(getContext(), "保存成功");
                            // On a good status the screen closes with result code 7756; on any
                            // other status the status text itself is shown and the screen stays
                            // open for another try.
                            setResult(7756);
                            HpmBusinessBusinessCardLimitGoodsActivity.this.finish();
                        } else {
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
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_complete:
                // Only the complete item triggers a save; every item still goes on to the
                // superclass handling.
                updateLimitGoods();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Activity getActivity() {
        // The base activity reaches the activity and context through these, and both return this
        // screen itself.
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

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }


}
