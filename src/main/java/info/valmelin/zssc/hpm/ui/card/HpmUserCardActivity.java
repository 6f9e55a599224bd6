/*
 * Builds the user's card pack from four requests run strictly in turn: business cards, discount
 * card, red envelopes, then coupons. Each step starts the next from both its success and failure
 * callbacks. Each step that gets data appends its section bean to the shared mMultiLayoutBeans
 * list, so sections appear in chain order and empty ones are left out. Only the last step updates
 * the screen. List sections keep every fetched item for the see-all screens and a preview of at
 * most mLimitDataNum items. A pull-to-refresh or result code 1053 clears everything and runs the
 * chain again.
 */
package info.valmelin.zssc.hpm.ui.card;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.card.HpmDiscountCardBean;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.hpm.ui.card.businessCard.BusinessCardLayoutBean;
import info.valmelin.zssc.hpm.ui.card.businessCard.DiscountCardLayoutBean;
import info.valmelin.zssc.hpm.ui.card.businessCard.client.HpmAllBusinessCardActicity;
import info.valmelin.zssc.hpm.ui.card.businessCard.client.HpmBusinessCardNewBean;
import info.valmelin.zssc.hpm.ui.card.businessCard.client.HpmBusinessCardRechargeFragment;
import info.valmelin.zssc.hpm.ui.card.couponsSplit.CouponsSplitLayoutBean;
import info.valmelin.zssc.hpm.ui.card.couponsSplit.HpmAllCouponsSplitActivity;
import info.valmelin.zssc.hpm.ui.card.couponsSplit.HpmCouponsSplitBean;
import info.valmelin.zssc.hpm.ui.card.discountCard.client.HpmDiscountRechargFragment;
import info.valmelin.zssc.hpm.ui.card.redEnvelope.HpmAllRedEnvelopesActicity;
import info.valmelin.zssc.hpm.ui.card.redEnvelope.HpmRedEnvelopeDetailActivity;
import info.valmelin.zssc.hpm.ui.card.redEnvelope.HpmUserRedEnvelopeBean;
import info.valmelin.zssc.hpm.ui.card.redEnvelope.ReEnvelopeLayoutBean;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the discount-card recharge fragment's listener so the amount chosen there comes back
 * to onDetermine.
 */
public class HpmUserCardActivity extends LoadingViewBaseNewActivity implements HpmDiscountRechargFragment.OnItemClickListener {
    private static final String TAG = "HpmUserCardActivity";

    private Toolbar mToolbar;
    private TextView mTitle;
    private SmartRefreshLayout mSrlUserCard;
    private RecyclerView mRvUserCard;

    private TextView mTvNoData;

    /**
     * 同时显示数据的限额
     */
    private int mLimitDataNum = 2;

    /**
     * The same instance backs mUserCardAdapter. It holds at most one bean per section per load
     * because refresh clears it before the chain starts again.
     */
    private List<MultiLayoutBean> mMultiLayoutBeans;
    private BusinessCardLayoutBean mBusinessCardLayoutBean;
    private DiscountCardLayoutBean mDiscountCardLayoutBean;

    private ReEnvelopeLayoutBean mReEnvelopeLayoutBean;
    private CouponsSplitLayoutBean mCouponsSplitLayoutBean;
    private HpmUserCardAdapter mUserCardAdapter;
    /**
     * Each "all" list is passed whole to its see-all screen, while each "show" list is the capped
     * preview given to the section bean.
     */
    private List<HpmBusinessCardNewBean> mAllBusinessCardNewBeans = new ArrayList<>();
    private List<HpmBusinessCardNewBean> mShowBusinessCardNewBeans = new ArrayList<>();

    private List<HpmUserRedEnvelopeBean> mAllRedEnvelopeBeans = new ArrayList<>();
    private List<HpmUserRedEnvelopeBean> mShowRedEnvelopeBeans = new ArrayList<>();

    private List<HpmCouponsSplitBean> mAllCouponsSplitBeans = new ArrayList<>();
    private List<HpmCouponsSplitBean> mShowCouponsSplitBeans = new ArrayList<>();

    /**
     * 当前页面编号
     */
    private int mBusinessCardPageIndex = 1;
    private int mCouponsSplitPageIndex = 1;
    private String mBusinessid;
    /**
     * 开始进入个人卡包页面
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmUserCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_user_card);
        initView();
        initListener();
        initData();
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.title);
        mSrlUserCard = findViewById(R.id.srl_user_card);
        mRvUserCard = findViewById(R.id.rv_user_card);
        mTvNoData = findViewById(R.id.tv_no_data);

        initActionBarWhiteIcon(mToolbar);

        mMultiLayoutBeans = new ArrayList<>();
        mBusinessCardLayoutBean = new BusinessCardLayoutBean();
        // Each section bean gets its own view type number, 100 to 103, which tells the four kinds
        // of entry apart in the shared list.
        mBusinessCardLayoutBean.setViewType(100);

        mDiscountCardLayoutBean = new DiscountCardLayoutBean();
         mDiscountCardLayoutBean.setViewType(101);

        mReEnvelopeLayoutBean = new ReEnvelopeLayoutBean();
         mReEnvelopeLayoutBean.setViewType(102);

        mCouponsSplitLayoutBean = new CouponsSplitLayoutBean();
         mCouponsSplitLayoutBean.setViewType(103);

        // The adapter gets the very list the requests append to, so a notifyDataSetChanged at the
        // end of the chain is enough to show new sections.
        mUserCardAdapter = new HpmUserCardAdapter(getContext(), mMultiLayoutBeans);
        mRvUserCard.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvUserCard.addItemDecoration(new ItemDecorationNormalTlr(30));
        mRvUserCard.setAdapter(mUserCardAdapter);
    }

    @Override
    public void initData() {
        // Starts the four-request chain. The other three requests are started only from the
        // callbacks of the one before.
        getBusinessCards();
    }

    @Override
    public void initListener() {
        mUserCardAdapter.setOnItemClickListener(new HpmUserCardAdapter.OnItemClickListener() {
            @Override
            public void onBusinessCardRecharge(String cardId, List<HpmBusinessCardNewBean.CardMessBean.PayScaleBean> payScaleBeanList) {
                HpmBusinessCardRechargeFragment.newInstance(cardId,payScaleBeanList).show(getSupportFragmentManager(), "尊享卡充值");
            }

            @Override
            public void onRedEnvelope(HpmUserRedEnvelopeBean redEnvelope) {
                HpmRedEnvelopeDetailActivity.startIntent(getActivity(), redEnvelope);
            }

            @Override
            public void onShowRechargeDiscontCardFragment() {
                HpmDiscountRechargFragment.newInstance().show(getSupportFragmentManager(), "HpmDiscountRechargFragment");
            }

            @Override
            public void onSeeAllBusinessCard() {
                // The see-all screens get the full lists, not the two-item previews.
                HpmAllBusinessCardActicity.startIntent(getContext(), mAllBusinessCardNewBeans);
            }

            @Override
            public void onSeeAllRedEnvelope() {
                HpmAllRedEnvelopesActicity.startIntent(getContext(), mAllRedEnvelopeBeans);
            }

            @Override
            public void onSeeAllCouponsSplit() {
                HpmAllCouponsSplitActivity.startIntent(getContext(), mAllCouponsSplitBeans);
            }
        });
        // finishRefresh runs right after the chain is started, so the indicator stops before any
        // of the four responses arrive.
        mSrlUserCard.setOnRefreshListener(refreshLayout -> {
            refresh();
            refreshLayout.finishRefresh();
        });
    }


    /**
     * 查询商家会员卡列表
     */
    private void getBusinessCards() {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("pageIndex", String.valueOf(mBusinessCardPageIndex));
        parameter.put("pageSize", "15");
        LogUtils.logStringMap(TAG, parameter);

        HttpCallTools httpCall = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "BusinessCard/UserGetCards", parameter, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logResponse(TAG, response);
                // The data is parsed only when the response status passes; otherwise this section
                // is skipped and the chain goes on.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmBusinessCardNewBean> hpmBusinessCardNewBeans = HpmBusinessCardNewBean.arrayHpmBusinessCardNewBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    if (hpmBusinessCardNewBeans != null && hpmBusinessCardNewBeans.size() > 0) {
                        mAllBusinessCardNewBeans.addAll( hpmBusinessCardNewBeans);
                        // With 3 cards the loop copies indexes 0 and 1 into the preview; with 1 or
                        // 2 cards all of them are copied.
                        if (hpmBusinessCardNewBeans.size() > mLimitDataNum){
                            for (int i = 0; i < mLimitDataNum; i++) {
                              mShowBusinessCardNewBeans.add( hpmBusinessCardNewBeans.get(i));
                            }
                        }else
                            mShowBusinessCardNewBeans.addAll(hpmBusinessCardNewBeans);

                        // The count comes from the full list, so the section can show the total
                        // while listing only the preview.
                        mBusinessCardLayoutBean.setCount(mAllBusinessCardNewBeans.size());
                        mBusinessCardLayoutBean.setList(mShowBusinessCardNewBeans);
                        mMultiLayoutBeans.add(mBusinessCardLayoutBean);
                    }
                }
                // Called whether or not any cards came back, so an empty or failed section does
                // not stop the chain.
                getDiscountCards();
            }

            // Left empty, so on a session timeout no later request starts and the adapter is never
            // notified for this load.
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed request still moves on to the next section, so later sections can load.
                getDiscountCards();
            }
        });
    }

    /**
     * 获取会员卡
     */
    public void getDiscountCards() {
        // The request sends no parameters. The map is built only so it can be logged and passed
        // on.
        HashMap<String, String> parameter = new HashMap<>();
        LogUtils.logStringMap(TAG, parameter);
        HttpCallTools httpCall = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "Discount/UserGetCard", parameter, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logResponse(TAG, response);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmDiscountCardBean discountCardBean = HpmDiscountCardBean.objectFromData(GsonUtil.getDataObject(response.body()).toString());
                    // The parsed bean may be non-null even when the data is an empty JSON object.
                    // The raw "{}" check makes that case count as having no discount card, so the
                    // section is left out.
                    if (discountCardBean != null && !"{}".equals(GsonUtil.getDataObject(response.body()).toString())) {
                        mDiscountCardLayoutBean.setHpmDiscountCardBean(discountCardBean);
                        mMultiLayoutBeans.add(mDiscountCardLayoutBean);
                    }
                }
                getRedEnvelopeList();
            }


            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                getRedEnvelopeList();
            }
        });
    }

    /**
     * 获得用户名下红包列表
     */
    public void getRedEnvelopeList() {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("isTimeout", "true");
        parameter.put("state", "false");
        LogUtils.logStringMap("getRedEnvelopeList", parameter);
        // Unlike the other three requests, this one uses HttpCall with the stored session instead
        // of HttpCallTools with the access token.
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMaoCardPack/GetCards", parameter, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logResponse("getRedEnvelopeList", response);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmUserRedEnvelopeBean> redEnvelopeBeans = HpmUserRedEnvelopeBean.arrayHpmUserRedEnvelopeBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    if (redEnvelopeBeans != null && redEnvelopeBeans.size() > 0) {
                        mAllRedEnvelopeBeans.addAll(redEnvelopeBeans);
                        // Same capping as the business cards: more than mLimitDataNum items gives
                        // a preview of the first mLimitDataNum; otherwise the preview holds them
                        // all.
                        if (redEnvelopeBeans.size() > mLimitDataNum) {
                            for (int i = 0; i < mLimitDataNum; i++) {
                                mShowRedEnvelopeBeans.add(redEnvelopeBeans.get(i));
                            }
                        } else
                            mShowRedEnvelopeBeans.addAll(redEnvelopeBeans);

                        mReEnvelopeLayoutBean.setCount(mAllRedEnvelopeBeans.size());
                        mReEnvelopeLayoutBean.setList(mShowRedEnvelopeBeans);
                        mMultiLayoutBeans.add(mReEnvelopeLayoutBean);
                    }
                }
                getCouponsSplit();
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                getCouponsSplit();
            }
        });
    }

    /**
     * 获取优惠券列表详情
     */
    public void getCouponsSplit() {
        Map<String, String> parameter = new HashMap<>();
        // The parameter names here are all lowercase, unlike the pageIndex and pageSize keys of
        // the business-card request.
        parameter.put("pageindex", String.valueOf(mCouponsSplitPageIndex));
        parameter.put("pagesize", "15");
        LogUtils.logStringMap(TAG, parameter);

        HttpCallTools httpCall = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "CouponsSplit/GetTakes", parameter, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logResponse(TAG, response);
                // Status is checked through GsonUtil.checkReponseStatus on the whole response, not
                // through Utils.checkStatus as in the earlier steps.
                if (GsonUtil.checkReponseStatus(response)) {
                    List<HpmCouponsSplitBean> hpmCouponsSplitBeans = HpmCouponsSplitBean.arrayHpmCouponsSplitBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    if (hpmCouponsSplitBeans != null && hpmCouponsSplitBeans.size() > 0) {
                        // This count is taken from the current response's list, not from
                        // mAllCouponsSplitBeans.
                        mCouponsSplitLayoutBean.setCount(hpmCouponsSplitBeans.size());
                        mAllCouponsSplitBeans.addAll(hpmCouponsSplitBeans);
                        if (hpmCouponsSplitBeans.size() >mLimitDataNum){
                            for (int i = 0; i < mLimitDataNum; i++) {
                                mShowCouponsSplitBeans.add(hpmCouponsSplitBeans.get(i));
                            }
                        }else
                            mShowCouponsSplitBeans.addAll(hpmCouponsSplitBeans);

                        mCouponsSplitLayoutBean.setList(mShowCouponsSplitBeans);
                        mMultiLayoutBeans.add(mCouponsSplitLayoutBean);
                    }
                }

                // This is the last step of the chain and the place the adapter is notified, once
                // every section has been added. If no section was added, the no-data text
                // replaces the list.
                if (mMultiLayoutBeans.size() == 0) {
                    mSrlUserCard.setVisibility(View.GONE);
                    mTvNoData.setVisibility(View.VISIBLE);
                }else {
                    mUserCardAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSessionTimeOut() {

            }

            // On failure the adapter is notified without the empty check, so the no-data text does
            // not appear even when no section was added.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mUserCardAdapter.notifyDataSetChanged();
            }
        });
    }

    private void refresh() {
        // The section beans still point at the preview lists cleared below. Emptying and notifying
        // the adapter first keeps it from drawing sections whose lists are being cleared.
        mMultiLayoutBeans.clear();
        mUserCardAdapter.notifyDataSetChanged();

        mAllBusinessCardNewBeans.clear();
        mShowBusinessCardNewBeans.clear();

        mAllRedEnvelopeBeans.clear();
        mShowRedEnvelopeBeans.clear();

        mAllCouponsSplitBeans.clear();
        mShowCouponsSplitBeans.clear();

        // Starts the chain again from its first step, which appends fresh sections in the same
        // order.
        getBusinessCards();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the current sections as they are.
        if (resultCode == 1053)
            refresh();
    }

    @Override
    public void onDetermine(String money) {
        // Called by the discount-card recharge fragment. The amount is formatted with
        // Utils.formatSendDecimal before the payment screen opens for a discount-card recharge.
        HpmPaymentActivity.startIntentDiscountCardRecharge(this, Utils.formatSendDecimal(money), "折扣卡");
    }

    @Override
    public Activity getActivity() {
        // Returns the activity itself, which the listener code uses when starting the red-envelope
        // detail screen.
        return this;
    }

    @Override
    public Context getContext() {
        // The activity is its own context for the adapter, the layout manager, the access-token
        // reads and the started screens.
        return this;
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
