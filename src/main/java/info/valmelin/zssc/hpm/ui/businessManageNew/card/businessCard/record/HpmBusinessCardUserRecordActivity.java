/*
 * Lists the merchant's issued cards in pages of 15 and, from each row, opens a dialog of that
 * card's usage records or of its recharge records. Pull-to-refresh reloads page 1 through
 * getCards; load-more fetches the next page through loadMoreCards, which steps mPageIndex back
 * when the request fails. Usage records come from the row's bean directly, while recharge records
 * are fetched first and their dialog is shown only when some exist. Each dialog fragment is
 * created on first use and then reused, with its arguments replaced for later rows.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.card.businessCard.record;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.card.HpmBusinessCardDetailBean;
import info.valmelin.zssc.hpm.ui.businessManageNew.card.businessCard.record.rechargeRecord.HpmBusinessCardRechargeRecordBean;
import info.valmelin.zssc.hpm.ui.businessManageNew.card.businessCard.record.rechargeRecord.HpmBusinessCardRechargeRecordDialogFragment;
import info.valmelin.zssc.hpm.ui.businessManageNew.card.businessCard.record.useRecord.HpmBusinessCardUseRecordDiaFragment;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessCardUserRecordActivity extends LoadingViewBaseNewActivity {

    private static final String TAG = "HpmBusinessCardUserRecordActivity";

    private Toolbar mToolbar;
    private SmartRefreshLayout mSrfBusinessCardUserRecord;
    private RecyclerView mRvBusinessCardUserRecord;

    private HpmBusinessCardUserRecordAdapter mUserRecordAdapter;
    /**
     * Created the first time a row with usage records is clicked, then reused for later rows.
     */
    private HpmBusinessCardUseRecordDiaFragment mUseRecordDiaFragment;
    /**
     * Created the first time a recharge record is requested, then reused; getRechargeRecord shows
     * it and expects it to be set already.
     */
    private HpmBusinessCardRechargeRecordDialogFragment mRecordDialogFragment;

    /**
     * Shared with the adapter; both loaders append to it and the refresh listener clears it.
     */
    private List<HpmBusinessCardDetailBean> mCardRecordBeans;
    /**
     * One-based page number shared by getCards and loadMoreCards.
     */
    private int mPageIndex = 1;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmBusinessCardUserRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_business_card_user_record);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mSrfBusinessCardUserRecord = (SmartRefreshLayout) findViewById(R.id.srf_business_card_use_record);
        mRvBusinessCardUserRecord = (RecyclerView) findViewById(R.id.rv_business_card_use_record);

        initActionBarWhiteIcon(mToolbar);


        mRvBusinessCardUserRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvBusinessCardUserRecord.addItemDecoration(new ItemDecorationNormalTlr(30));


        // The list must exist before the adapter is built, because the adapter is handed this same
        // instance.
        mCardRecordBeans = new ArrayList<>();

        mUserRecordAdapter = new HpmBusinessCardUserRecordAdapter(getContext(),
                mCardRecordBeans, R.layout.recycle_item_business_card_user_record);
        mRvBusinessCardUserRecord.setAdapter(mUserRecordAdapter);


    }

    @Override
    public void initListener() {
        //下拉刷新
        mSrfBusinessCardUserRecord.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1 and empties the list, so getCards can redraw everything
            // with notifyDataSetChanged.
            mPageIndex = 1;
            mCardRecordBeans.clear();
            mUserRecordAdapter.notifyDataSetChanged();
            getCards();
            refreshLayout.finishRefresh();
        });
        //上拉加载更多
        mSrfBusinessCardUserRecord.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; loadMoreCards steps it back if the request
            // fails.
            mPageIndex++;
            loadMoreCards();
            refreshLayout.finishLoadMore();
        });

        mUserRecordAdapter.setOnClickListener(new HpmBusinessCardUserRecordAdapter.OnClickListener() {
            @Override
            public void onUserRecord(int position) {
                // A null or empty usage list shows a Snackbar instead of a dialog.
                if (mCardRecordBeans.get(position).getCardUse() != null &&
                        mCardRecordBeans.get(position).getCardUse().size() > 0) {
                    if (mUseRecordDiaFragment == null) {

                        mUseRecordDiaFragment = HpmBusinessCardUseRecordDiaFragment
                                .newInstance(mCardRecordBeans.get(position).getCardUse());
                    } else {
                        // Later clicks keep the same fragment and give it a new argument Bundle
                        // holding this row's usage list under card_use.
                        Bundle bundle = new Bundle();
                        // The cast requires getCardUse to return an ArrayList whose elements are
                        // Parcelable.
                        bundle.putParcelableArrayList("card_use", (ArrayList<? extends Parcelable>)
                                mCardRecordBeans.get(position).getCardUse());
                        mUseRecordDiaFragment.setArguments(bundle);
                    }
                    mUseRecordDiaFragment.show(getSupportFragmentManager(), "UseRecordDiaFragment");
                } else {


                    Snackbar.make(getWindow().getDecorView(),"暂时无使用记录", Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onRechargeRecord(int position) {
                // The fragment is created or given this row's card_id before the request, so it is
                // ready when getRechargeRecord decides whether to show it.
                if (mRecordDialogFragment == null) {

                    mRecordDialogFragment = HpmBusinessCardRechargeRecordDialogFragment
                            .newInstance(mCardRecordBeans.get(position).getId());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("card_id", mCardRecordBeans.get(position).getId());
                    mRecordDialogFragment.setArguments(bundle);
                }
                // The recharge dialog opens only from this request's success handler, not from
                // this click.
                getRechargeRecord(mCardRecordBeans.get(position).getId());
            }
        });

    }

    @Override
    public void initData() {
        getCards();
    }

    /**
     * 获取用户的所有卡
     */
    private void getCards() {

        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(mPageIndex));
        // Both loaders ask for pages of 15 cards.
        params.put("pageSize", "15");

        LogUtils.logStringMap(TAG, params);

        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()),
                "BusinessCard/BusinessGetCards", params, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {

                        LogUtils.logResponse(TAG, response);

                        if (GsonUtil.checkReponseStatus(response)) {
                            List<HpmBusinessCardDetailBean> userCardBeans =
                                    HpmBusinessCardDetailBean.arrayBusinessCardDetailBeanFromData(
                                            GsonUtil.getDataObject(response.body()).toString());

                            // A null or empty page leaves the list and the adapter untouched.
                            if (userCardBeans != null && userCardBeans.size() > 0) {
                                mCardRecordBeans.addAll(userCardBeans);

                                // A full redraw suits this path because a refresh emptied the list
                                // before the request.
                                mUserRecordAdapter.notifyDataSetChanged();
                            }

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


    /**
     * 获取更多用户的所有卡
     */
    private void loadMoreCards() {

        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(mPageIndex));
        params.put("pageSize", "15");

        LogUtils.logStringMap(TAG, params);

        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()),
                "BusinessCard/BusinessGetCards", params, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {

                        LogUtils.logResponse(TAG, response);

                        if (GsonUtil.checkReponseStatus(response)) {
                            List<HpmBusinessCardDetailBean> userCardBeans =
                                    HpmBusinessCardDetailBean.arrayBusinessCardDetailBeanFromData(
                                            GsonUtil.getDataObject(response.body()).toString());

                            // The size is captured before addAll so it marks where the new rows
                            // start; with 15 rows and 15 new cards, positions 15 to 29 are
                            // reported as inserted.
                            int listSize = mCardRecordBeans.size();

                            if (userCardBeans != null && userCardBeans.size() > 0) {

                                mCardRecordBeans.addAll(userCardBeans);

                                mUserRecordAdapter.notifyItemRangeInserted(listSize, userCardBeans.size());

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A failed request steps the page back so the next load-more asks for the
                        // same page again; a bad status or an empty page keeps the advanced
                        // number.
                        mPageIndex--;
                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });
    }

    /**
     * 获取卡的充值记录
     *
     * @param cardId
     */
    private void getRechargeRecord(String cardId) {
        Map<String, String> params = new HashMap<>();
        // Records are requested for the single card whose row was clicked.
        params.put("cardId", cardId);

        LogUtils.logStringMap("getRechargeRecord", params);
        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()),
                "BusinessCard/GetCardCharge", params, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponse("getRechargeRecord", response);
                        if (GsonUtil.checkReponseStatus(response)) {
                            List<HpmBusinessCardRechargeRecordBean> rechargeRecordBeans =
                                    HpmBusinessCardRechargeRecordBean
                                            .arrayHpmBusinessCardRechargeRecordBeanFromData(
                                                    GsonUtil.getDataObject(response.body()).toString());

                            if (rechargeRecordBeans != null && rechargeRecordBeans.size() > 0) {
                                // The dialog is shown only if it is not already added and the
                                // FragmentManager has not saved its state, because showing after a
                                // state save throws IllegalStateException.
                                if (!mRecordDialogFragment.isAdded() && !getSupportFragmentManager().isStateSaved()) {
                                    mRecordDialogFragment.show(getSupportFragmentManager(), "RecordDialogFragment");
                                }
                            } else {
                                // A good status with no records shows a Snackbar instead of the
                                // dialog.
                                Snackbar.make(getWindow().getDecorView(), "暂无充值记录", Snackbar.LENGTH_LONG).show();
                            }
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
