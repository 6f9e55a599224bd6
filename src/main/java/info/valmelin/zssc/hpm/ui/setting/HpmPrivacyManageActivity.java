/*
 * Shows a privacy-management screen with two rows, each of which opens a fixed policy page through
 * Utils.startBrowerUri. onCreate sets the layout before calling initView, which the findViewById
 * lookups need. It then calls initListener, which needs the rows found there. initData,
 * getActivity and getContext complete the BaseActivity contract: initData does nothing, and both
 * getters return this activity.
 */
package info.valmelin.zssc.hpm.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.Utils;

public class HpmPrivacyManageActivity extends BaseActivity {
    private Toolbar mToolbar;
    private TextView mTvTitle;
    private LinearLayout mLlPrivacyPolicy;
    private TextView mTvPrivacyPolicy;
    private LinearLayout mLlUserAgreement;
    private TextView mTvUserAgreement;


    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmPrivacyManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, since findViewById finds nothing until a layout is set.
        setContentView(R.layout.activity_hpm_privacy_manage);
        initView();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mTvTitle = findViewById(R.id.tv_title);
        mLlPrivacyPolicy = findViewById(R.id.ll_privacy_policy);
        mTvPrivacyPolicy = findViewById(R.id.tv_privacy_policy);
        mLlUserAgreement = findViewById(R.id.ll_user_agreement);
        mTvUserAgreement = findViewById(R.id.tv_user_agreement);
        initActionBarWhiteIcon(mToolbar);
    }

    @Override
    public void initListener() {
        // Both rows pass this activity as the context, obtained through getContext.
        mLlPrivacyPolicy.setOnClickListener(view -> {
            Utils.startBrowerUri(getContext(), "https://shop.example/policy/privacy-policy.html");
        });
        mLlUserAgreement.setOnClickListener(view -> {
            Utils.startBrowerUri(getContext(), "https://shop.example/policy/user-agreement.html");
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
