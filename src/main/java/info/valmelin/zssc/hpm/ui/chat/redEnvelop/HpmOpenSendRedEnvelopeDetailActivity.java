/*
 * Shows a red envelope the current user sent, then opened: what they took and who else took it.
 * initData reads the bean passed in through the intent extra, fills in the activity name and the
 * count and total line, then sends two GET requests keyed by the pack id. The first shows this
 * user's own take in mTvMoney. The second appends every take to mList, which the list adapter
 * holds by reference, so notifying the adapter shows the new rows. Failures and session timeouts
 * are ignored in both requests, so the affected views keep whatever they held before.
 */
package info.valmelin.zssc.hpm.ui.chat.redEnvelop;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.inviteRedEnvelop.InviteRedEnvelopGetRecordBean;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.ArcView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jiguang.chat.bean.SendRedEnvelopeBean;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述：领取自己发的红包页面
 */

public class HpmOpenSendRedEnvelopeDetailActivity extends LoadingViewBaseNewActivity {

    /**
     * Used as the prefix of the log tags for both requests.
     */
    private static final String TAG = "HpmOpenSendRedEnvelopeDetailActivity";
    // 接收intent参数
    private static final String SEND_RED_ENVELOPE = "send_red_envelope";

    private Toolbar mToolbar;
    private ArcView mArcView;
    private TextView mTvName;
    private TextView mTvMoney;
    private TextView mTvTotalNumMoney;
    private ListView mLvTakers;
    private HpmRedEnvelopTakerAdapter mAdapter;
    /**
     * The adapter holds this same instance, so getRecord must add to it rather than assign a new
     * list, or the adapter would keep showing the old one.
     */
    private List<InviteRedEnvelopGetRecordBean> mList = new ArrayList<>();
    /**
     * Set once in initData from the intent extra; both request methods read the pack id from it.
     */
    private SendRedEnvelopeBean mSendRedEnvelopeBean;

    /**
     * initData reads the bean back with getParcelableExtra under the same key, so it has to arrive
     * as a Parcelable.
     */
    public static void startIntent(Context context, SendRedEnvelopeBean sendRedEnvelopeBean) {
        Intent intent = new Intent(context, HpmOpenSendRedEnvelopeDetailActivity.class);
        intent.putExtra(SEND_RED_ENVELOPE, sendRedEnvelopeBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_open_send_red_envelope_detail);
        // initView has to run first, because initData writes into the text views and the request
        // callbacks use the adapter.
        initView();
        initData();
    }

    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mArcView = (ArcView) findViewById(R.id.arc_view);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvMoney = (TextView) findViewById(R.id.tv_money);
        mTvTotalNumMoney = (TextView) findViewById(R.id.tv_total_num_money);
        mLvTakers = (ListView) findViewById(R.id.lv_takers);

        initActionBarWhiteIcon(mToolbar);
        // The primary color is passed for both arguments.
        mArcView.setColor(getContext().getColor(R.color.colorPrimary), getContext().getColor(R.color.colorPrimary));
        
        // The adapter gets mList itself rather than a copy, so rows appended later show up after
        // notifyDataSetChanged.
        mAdapter = new HpmRedEnvelopTakerAdapter (getContext(), mList);
        mLvTakers.setAdapter(mAdapter);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        SendRedEnvelopeBean sendRedEnvelopeBean = getIntent().getParcelableExtra(SEND_RED_ENVELOPE);
        mSendRedEnvelopeBean = sendRedEnvelopeBean;

        if (sendRedEnvelopeBean != null) {
            mTvName.setText(mSendRedEnvelopeBean.getActivityName());

            // For example, a pack with 5 envelopes gives text starting "5个红包", followed by the
            // formatted total and "元".
            mTvTotalNumMoney.setText(mSendRedEnvelopeBean.getTotalNum() + "个红包" + Utils.formatShowDecimal(mSendRedEnvelopeBean.getTotalMoney()) + "元");

        }


        // The two requests are independent and may finish in either order; each writes only its
        // own views.
        getSelfRedEnvelole();
        getRecord();
    }

    /**
     * Asks RedPack/UserGetTakes for this user's takes of the pack. On a good status it parses the
     * data field into beans, then shows an amount as described below.
     */
    private void getSelfRedEnvelole() {
        Map<String, String> param = new HashMap<>();
        param.put("packid", mSendRedEnvelopeBean.getId());

        LogUtils.logStringMap(TAG + " getSelfRedEnvelole", param );

        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "RedPack/UserGetTakes", param, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        // This request checks the status on the whole response, whereas getRecord
                        // reads the status out of the body.
                        if (GsonUtil.checkReponseStatus(response)) {
                            LogUtils.logResponseJson(TAG + " getSelfRedEnvelole", "getSelfRedEnvelole", response);

                            // The data object is turned back into a JSON string, and that string
                            // is parsed into the bean list.
                            List<HpmUserRedEnvelopBean> beanList = HpmUserRedEnvelopBean.arrayUserReEnvelopBeanFromData(GsonUtil.getDataObject(response.body()).toString());

                            // Only the first entry of the returned list is used for this user's
                            // amount; a user who took nothing gets no amount.
                            if (beanList != null && !beanList.isEmpty()) {
                                mTvMoney.setText(Utils.formatShowDecimal(beanList.get(0).getMoney()));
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
     * Loads every take of the pack from RedPack/GetTakes and appends the takes to mList. It runs
     * once from initData, while the list is still empty. A second call would add the same takes
     * again, because nothing clears the list first.
     */
    private void getRecord() {

        Map<String, String> param = new HashMap<>();
        param.put("packid", mSendRedEnvelopeBean.getId());

        LogUtils.logStringMap(TAG + " getRecord", param );

        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "RedPack/GetTakes", param, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                            List<InviteRedEnvelopGetRecordBean> beanList = InviteRedEnvelopGetRecordBean.arrayInviteRedEnvelopGetRecordBeanFromData(GsonUtil.getDataObject(response.body()).toString());

                            LogUtils.logResponse(TAG + " getRecord", response);

                            // A null or empty result leaves both the list and the adapter
                            // untouched.
                            if (beanList != null && beanList.size() > 0) {
                                mList.addAll(beanList);
                                mAdapter.notifyDataSetChanged();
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


    //------------返回按钮---------------//
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //如果点击返回键
        if(item.getItemId() == android.R.id.home){
            // The home (up) button closes the screen. Every item returns false, so normal menu
            // handling still goes on.
            finish();
        }
        return false;
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFail() {
    }

    /**
     * The activity serves as both the Activity and the Context that the base class and the helpers
     * ask for.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
