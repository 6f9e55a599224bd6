/*
 * Shows the details of one business card from a serialized bean passed in the launching intent,
 * and links to separate buyer and use-history screens. onCreate runs initView first to inflate the
 * layout, look up the views and create the image loader, then runs initData to read the bean and
 * fill those views. The two clickable rows pass the bean's nested buyer object and use-history
 * list to the matching activities through their startIntent helpers. The login and loading-dialog
 * callbacks are empty overrides required by LoadingViewBaseActivity.
 */
package info.valmelin.zssc.hpm.ui.card.businessCard.client.cardDetail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.card.businessCard.client.HpmBusinessCardNewBean;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.Utils;

public class HpmBusinessCardDetailActivity extends LoadingViewBaseActivity {

    private Toolbar toolbar;

    private RoundedImageView rivPicture;
    private TextView tvTitle, tvId, tvRemaining, tvCreateTime;
    private TextView tvCardModelId, tvShopName, tvContent, tvEndTime, tvBeginTime;
    private TextView tvIsValid;
    private LinearLayout llBuyer, llCardUseHistory;
    private TextView tvBuyTime;

    private HpmBusinessCardNewBean info;

    private ImageLoader imageLoader;

    /**
     * Launch helper: the bean is stored as a Serializable under the key "HpmBusinessCardNewBean",
     * the same key initData uses to read it back, so the two strings must stay identical.
     */
    public static void startIntent(Context context, HpmBusinessCardNewBean info) {
        Intent intent = new Intent(context, HpmBusinessCardDetailActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("HpmBusinessCardNewBean", info);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView has to run before initData, because initData writes into the views and uses the
        // imageLoader that initView assigns.
        initView();

        initData();
    }

    private void initView() {
        setContentView(R.layout.activity_hpm_business_card_detail);

        toolbar = findViewById(R.id.toolbar);

        rivPicture = findViewById(R.id.riv_picture);
        tvTitle = findViewById(R.id.tv_title);
        tvId = findViewById(R.id.tv_id);
        tvRemaining = findViewById(R.id.tv_remaining);
        tvCreateTime = findViewById(R.id.tv_create_time);
        tvCardModelId = findViewById(R.id.tv_card_model_id);
        tvShopName = findViewById(R.id.tv_shop_name);
        tvContent = findViewById(R.id.tv_content);
        tvEndTime = findViewById(R.id.tv_end_time);
        tvBeginTime = findViewById(R.id.tv_begin_time);
        tvIsValid = findViewById(R.id.tv_is_valid);
        llBuyer = findViewById(R.id.ll_buyer);
        llCardUseHistory = findViewById(R.id.ll_card_use_history);
        tvBuyTime = findViewById(R.id.tv_buy_time);

        initActionBarBlackIcon(toolbar);

        imageLoader = ImageLoader.with(getContext());
    }

    private void initData() {
        // If the extra holds no bean, the whole block is skipped, the views keep their layout
        // defaults and neither row gets a click listener.
        info = (HpmBusinessCardNewBean) getIntent().getExtras().getSerializable("HpmBusinessCardNewBean");

        if (info != null) {
            HpmBusinessCardNewBean.CardMessBean cardMess = info.getCardMess();
            // The picture field is a path relative to a fixed file-server prefix and is loaded
            // straight into the rounded image view.
            imageLoader.loadAddImage("http://files.example:80/" + cardMess.getPicture(), rivPicture);
            tvTitle.setText(cardMess.getTitle());
            tvId.setText(info.getId());
            // Remaining is turned into a String before Utils.formatClientDecimal formats it, the
            // same formatting the use-history adapter applies to each amount.
            tvRemaining.setText(Utils.formatClientDecimal(String.valueOf(info.getRemaining())));
            tvCreateTime.setText(info.getCreateTime());
            // The model id gets a "No." prefix, so an id of 12 shows as "No.12".
            tvCardModelId.setText("No." + info.getCardModelId());
            tvShopName.setText(cardMess.getShopName());
            tvContent.setText(cardMess.getContent());
            tvEndTime.setText(cardMess.getEndTime());
            tvBeginTime.setText(cardMess.getBeginTime());
            // The valid flag picks one of two fixed label strings.
            if (cardMess.isIsValid()) {
                tvIsValid.setText("有效");
            } else {
                tvIsValid.setText("无效");
            }

            llBuyer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The buyer sub-bean is read from info when the row is tapped and passed on,
                    // not copied here.
                    HpmBusinessCardDetailBuyerActivity.startIntent(getContext(), info.getBuyer());
                }
            });

            llCardUseHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The card-use list is passed as is, and the history screen casts it to
                    // Serializable, so it must be a serializable list.
                    HpmBusinessCardDetailUseHistoryActivity.startIntent(getContext(), info.getCardUse());
                }
            });

            tvBuyTime.setText(info.getBuyTime());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and the base class still gets the event.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the activity itself, which the image loader and the startIntent calls use as their
     * Context.
     */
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
