/*
 * Shows the buyer of a business card, meaning portrait, name, creation time and phone, from a
 * serialized buyer bean passed in the launching intent. onCreate calls initView to inflate the
 * layout and find the views, then initData to read the bean and fill them, and that order must be
 * kept. The login and loading-dialog callbacks are empty overrides required by the base activity.
 */
package info.valmelin.zssc.hpm.ui.card.businessCard.client.cardDetail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.card.businessCard.client.HpmBusinessCardNewBean;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

public class HpmBusinessCardDetailBuyerActivity extends LoadingViewBaseActivity {

    private Toolbar toolbar;

    private RoundedImageView rivPortrait;
    private TextView tvName, tvCreateTime, tvPhone;

    private HpmBusinessCardNewBean.BuyerBean buyerInfo;

    /**
     * The bean is stored under the key "Buyer", which initData reads back, so both strings must
     * match.
     */
    public static void startIntent(Context context, HpmBusinessCardNewBean.BuyerBean info) {
        Intent intent = new Intent(context, HpmBusinessCardDetailBuyerActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("Buyer", info);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        initData();
    }

    private void initView() {
        setContentView(R.layout.activity_hpm_business_card_detail_buyer);

        toolbar = findViewById(R.id.toolbar);

        rivPortrait = findViewById(R.id.riv_portrait);
        tvName = findViewById(R.id.tv_name);
        tvCreateTime = findViewById(R.id.tv_create_time);
        tvPhone = findViewById(R.id.tv_phone);

        initActionBarBlackIcon(toolbar);
    }

    private void initData() {
        // A missing bean leaves every view at its layout default.
        buyerInfo = (HpmBusinessCardNewBean.BuyerBean) getIntent().getExtras().getSerializable("Buyer");


        if (buyerInfo != null) {
            // A loader is created here for this single image rather than kept in a field, and the
            // portrait path is appended to the fixed file-server prefix.
            ImageLoader.with(getContext()).loadAddImage("http://files.example:80/" + buyerInfo.getPortrait(), rivPortrait);
            tvName.setText(buyerInfo.getName());
            tvCreateTime.setText(buyerInfo.getCreateTime());
            tvPhone.setText(buyerInfo.getPhone());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the screen, and the base class still gets the event.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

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
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }
}
