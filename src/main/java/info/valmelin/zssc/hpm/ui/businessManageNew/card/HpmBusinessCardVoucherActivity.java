/*
 * Hub screen for business card and voucher functions. Most rows open another screen through its
 * static startIntent, passing only this context. The apply and cancel rows instead send a Post
 * request with an empty parameter map and the stored access token, then show a toast with the
 * outcome. onCreate sets the layout, finds the views, reads the business id extra and then
 * attaches listeners, and each step needs the one before it. Callers start the screen with
 * startIntent, which supplies the extra that initData reads.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.card;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManageNew.card.businessCard.HpmBusinessBusinessCardDetialActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.card.businessCard.HpmBusinessBusinessCardLimitGoodsActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.card.businessCard.record.HpmBusinessCardUserRecordActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.card.discountCard.HpmBusinessDiscountCardLimitGoodsActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.card.writeOffs.HpmBusinessWriteOffsActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.card.writeOffs.userList.HpmBusinessWriteOffsUserListActivity;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessCardVoucherActivity extends LoadingViewBaseNewActivity {

    private Toolbar mToolbar;
    private LinearLayout mLlBusinessCard;
    private TextView mTvBusinessCardLimitGoods;
    private TextView mTvBusinessCardUserRecord;
    private LinearLayout mLlDiscountCard;
    private LinearLayout mLlDiscountCardLimitGoods;
    private TextView mTvApplayForJoin;
    private TextView mTvCancelToJoin;
    /**
     * mLlWriiteOff and mLlWriteOff are both bound to R.id.ll_write_off, and only mLlWriiteOff gets
     * a click listener.
     */
    private LinearLayout mLlWriiteOff;
    private LinearLayout mLlWriteOff;
    private LinearLayout mLlWriteOffUserList;

    /**
     * Replaced in initData by the intent extra, and is null when the screen was started without
     * that extra.
     */
    private String mBusinessId = "";

    /**
     * The "business_id" key must match the one read in initData.
     */
    public static void startIntent(Context context, String businessId) {
        Intent intent = new Intent(context, HpmBusinessCardVoucherActivity.class);
        intent.putExtra("business_id", businessId);
        context.startActivity(intent);
    }


    /**
     * Must run after setContentView, because findViewById searches the layout that is currently
     * set.
     */
    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mLlBusinessCard = (LinearLayout) findViewById(R.id.ll_business_card);
        mTvBusinessCardLimitGoods = (TextView) findViewById(R.id.tv_business_card_limit_goods);
        mTvBusinessCardUserRecord = (TextView) findViewById(R.id.tv_business_card_user_record);
        mLlDiscountCard = (LinearLayout) findViewById(R.id.ll_discount_card);
        mLlDiscountCardLimitGoods = (LinearLayout) findViewById(R.id.ll_discount_card_limit_goods);
        mTvApplayForJoin = (TextView) findViewById(R.id.tv_applay_for_join);
        mTvCancelToJoin = (TextView) findViewById(R.id.tv_cancel_to_join);
        mLlWriiteOff = (LinearLayout) findViewById(R.id.ll_write_off);
        mLlWriteOffUserList = (LinearLayout) findViewById(R.id.ll_write_off_user_list);
        mLlWriteOff = (LinearLayout) findViewById(R.id.ll_write_off);
        initActionBarWhiteIcon(mToolbar);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_coupon_to_use);
        initView();
        initData();
        // Comes last because each listener is attached to a view field that initView filled.
        initListener();
    }


    /**
     * The navigation targets receive only a context, so none of them is given mBusinessId.
     */
    @Override
    public void initListener() {
        //商家卡管理
        mLlBusinessCard.setOnClickListener(v -> {
            HpmBusinessBusinessCardDetialActivity.startIntent(getContext());
        });
        //商家卡限用商品
        mTvBusinessCardLimitGoods.setOnClickListener(v -> {
            HpmBusinessBusinessCardLimitGoodsActivity.startIntent(getContext());
        });
        //商家卡有效用户记录
        mTvBusinessCardUserRecord.setOnClickListener(v -> {
            HpmBusinessCardUserRecordActivity.startIntent(getContext());
        });
        //网店申请入驻
        mTvApplayForJoin.setOnClickListener(v -> {
            applayForJoin();
        });
        //取消入驻
        mTvCancelToJoin.setOnClickListener(v -> {
            cancelToJoin();
        });
        //商家折扣卡限用商品
        mLlDiscountCardLimitGoods.setOnClickListener(v -> {
            HpmBusinessDiscountCardLimitGoodsActivity.startIntent(getContext());
        });
        //优惠券核销
        mLlWriiteOff.setOnClickListener(v -> {
            HpmBusinessWriteOffsActivity.startIntent(getContext());
        });
        //办卡用户列表
        mLlWriteOffUserList.setOnClickListener(v -> {
            HpmBusinessWriteOffsUserListActivity.startIntent(getContext());
        });
    }

    /**
     * 申请入驻
     */
    private void applayForJoin() {
        // The request carries no parameters, so the server has to identify the business from the
        // access token alone.
        HashMap<String, String> params = new HashMap<>();
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()),
                "Discount/BusinessApply", params, "Post");
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // Success depends on the status field in the response body, not only on HTTP
                // success; on a failing status the server's own message is shown.
                boolean result = Utils.checkStatus(GsonUtil.getStatus(response.body()));
                if (result) {
                    ToastUtil.showCenterToast(getContext(), "申请成功");
                } else {
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getMessage(response.body()));
                }
            }

            // Network failures show a toast. Session timeouts are ignored, so the user sees no
            // toast in that case.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), "申请失败");
            }

            @Override
            public void onSessionTimeOut() {

            }

        });
    }

    /**
     * 取消入驻
     */
    private void cancelToJoin() {
        // Mirrors applayForJoin but sends the request to Discount/BusinessCancel, with its own
        // toast texts.
        HashMap<String, String> params = new HashMap<>();
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()),
                "Discount/BusinessCancel", params, "Post");
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // Uses the same status check as the apply request, with the server message shown
                // when the status fails.
                boolean result = Utils.checkStatus(GsonUtil.getStatus(response.body()));
                if (result) {
                    ToastUtil.showCenterToast(getContext(), "取消成功");
                } else {
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), "取消失败");
            }

            // Left empty, so the user gets no toast when the cancel request's session times out.
            @Override
            public void onSessionTimeOut() {

            }

        });
    }

    @Override
    public void initData() {
        // Runs before initListener, but none of the listeners reads this value.
        mBusinessId = getIntent().getStringExtra("business_id");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns this activity for the base class, which asks for it through these abstract hooks.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Every toast and startIntent call on this screen gets its context from here.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Login results and loading dismissal are not handled on this screen.
     */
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
