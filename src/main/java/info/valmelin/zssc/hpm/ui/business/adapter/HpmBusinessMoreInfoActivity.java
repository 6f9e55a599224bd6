/*
 * Shows a business's name as the title and its opening hours, both passed in as intent extras by
 * startIntent. It keeps the two license strings to hand on when the papers row is tapped.
 * startIntent writes four extras under string keys that InitView reads back, so the keys in both
 * places must stay identical. onCreate must inflate the layout and bind views before InitView,
 * which writes into the bound title and hours views.
 */
package info.valmelin.zssc.hpm.ui.business.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessLicenseActivity;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

public class HpmBusinessMoreInfoActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_BusinessTime)
    TextView tvBusinessTime;
    private Context context;
    private String businessLicense;
    private String hygieneLicense;

    /**
     * Any of the strings may be null; getStringExtra then returns null in InitView.
     */
    public static void startIntent(Context context, String businessName, String businessTime, String businessLicense, String hygieneLicense) {

        Intent intent = new Intent(context, HpmBusinessMoreInfoActivity.class);
        intent.putExtra("BusinessName", businessName);
        intent.putExtra("BusinessTime", businessTime);
        intent.putExtra("BusinessLicense", businessLicense);
        intent.putExtra("HygieneLicense", hygieneLicense);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_more_info);
        // Binding needs the content view set first, otherwise the required views are not found.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    private void InitView() {
        // The click handler passes this context to the license screen, so it must be assigned
        // before any tap can arrive.
        context = this;
        String businessName = getIntent().getStringExtra("BusinessName");
        String businessTime = getIntent().getStringExtra("BusinessTime");
        title.setText(businessName);
        // The hours text is prefixed with a fixed every-day-of-the-week label.
        tvBusinessTime.setText("周一至周日 " + businessTime);
        businessLicense = getIntent().getStringExtra("BusinessLicense");
        hygieneLicense = getIntent().getStringExtra("HygieneLicense");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @OnClick(R.id.ll_Papers)
    public void onViewClicked(View view) {
        // Only the papers row is wired to this handler; it forwards the license strings that
        // InitView read from the intent.
        switch (view.getId()) {
            case R.id.ll_Papers:
                //：跳转证照 HpmBusinessLicenseActivity
                HpmBusinessLicenseActivity.startIntent(context, businessLicense, hygieneLicense);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home arrow closes the screen; the call still reaches the superclass
            // handler afterwards.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
