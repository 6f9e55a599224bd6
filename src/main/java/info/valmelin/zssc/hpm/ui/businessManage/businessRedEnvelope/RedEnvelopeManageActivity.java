/*
 * Menu screen that sends a business to one of three red-envelope sections. onCreate inflates the
 * layout, then initView binds the toolbar and the three clickable rows, initData reads the
 * business id from the launching intent, and initListener makes the activity itself the click
 * handler for those rows. onClick matches the clicked view's id and starts the chosen screen,
 * passing the stored business id to two of them, while the platform screen is started with a
 * context only.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.businessRedEnvelope.BusinessRedEnvelopeActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.inviteRedEnvelop.InviteRedEnvelopActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.platformRedEnvelope.PlatformRedEnvelopeActivity;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;

public class RedEnvelopeManageActivity extends LoadingViewBaseNewActivity implements View.OnClickListener {


    private Toolbar toolbar;
    private LinearLayout llBusinessRedEnvelope;
    private TextView tvBusinessRedEnvelope;
    private LinearLayout llInviteRedEnvelop;
    private TextView tvInviteRedEnvelop;
    private LinearLayout llPlatformRedEnvelope;
    private TextView tvPlatformRedEnvelope;
    private String businessId;


    /**
     * Entry point for callers: the id travels under the key BusinessId, which initData reads back,
     * so both sides must use the same key.
     */
    public static void startIntent(Context context, String businessId) {
        Intent intent = new Intent(context, RedEnvelopeManageActivity.class);
        intent.putExtra("BusinessId", businessId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_red_envelope_manage);

        // initData runs before initListener, so businessId is already set by the time any row can
        // be clicked.
        initView();
        initData();
        initListener();
    }



    @Override
    public void initView() {
        toolbar = findViewById(R.id.toolbar);
        llBusinessRedEnvelope = findViewById(R.id.ll_business_red_envelope);
        tvBusinessRedEnvelope = findViewById(R.id.tv_business_red_envelope);
        llInviteRedEnvelop = findViewById(R.id.ll_invite_red_envelop);
        tvInviteRedEnvelop = findViewById(R.id.tv_invite_red_envelop);
        llPlatformRedEnvelope = findViewById(R.id.ll_platform_red_envelope);
        tvPlatformRedEnvelope = findViewById(R.id.tv_platform_red_envelope);

        initActionBarWhiteIcon(toolbar);
    }




    @Override
    public void initListener() {
        llBusinessRedEnvelope.setOnClickListener(this);
        llInviteRedEnvelop.setOnClickListener(this);
        llPlatformRedEnvelope.setOnClickListener(this);
    }



    @Override
    public void initData() {
        businessId = getIntent().getStringExtra("BusinessId");
    }



    @Override
    public void onClick(View v) {
        // Only the three row ids lead anywhere; a click from any other view id falls through
        // without action.
        switch (v.getId()){
            case R.id.ll_business_red_envelope:
                BusinessRedEnvelopeActivity.startIntent(getContext(),businessId);
                break;
            case R.id.ll_invite_red_envelop:
                InviteRedEnvelopActivity.startIntent(getActivity(),businessId);
                break;
            case R.id.ll_platform_red_envelope:
                PlatformRedEnvelopeActivity.startIntent(getContext());
                break;
        }
    }




    /**
     * Menu handling, including the toolbar's home button, is left entirely to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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

    /**
     * getActivity and getContext both return this activity, and onClick passes them on to the
     * screens it starts.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

}
