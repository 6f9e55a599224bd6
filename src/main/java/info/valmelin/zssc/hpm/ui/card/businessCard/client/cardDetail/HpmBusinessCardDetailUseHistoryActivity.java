/*
 * Lists a card's use records passed in the launching intent. initView builds the adapter around
 * this activity's own useHistory list, and initData then fills that same list and notifies the
 * adapter. Because the adapter keeps the reference it was given rather than a copy, records added
 * to the list appear in the ListView once notifyDataSetChanged runs.
 */
package info.valmelin.zssc.hpm.ui.card.businessCard.client.cardDetail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.card.businessCard.client.HpmBusinessCardNewBean;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HpmBusinessCardDetailUseHistoryActivity extends LoadingViewBaseActivity {

    private Toolbar toolbar;

    private SmartRefreshLayout srfUseHistory;
    private ListView lvUseHistory;

    /**
     * This list is shared with the adapter, so it must be changed in place: assigning a new list
     * here would leave the adapter showing the old one.
     */
    private List<HpmBusinessCardNewBean.CardUseBean> useHistory = new ArrayList<>();
    private HpmBusinessCardDetailUseHistoryAdapter adapter;

    public static void startIntent(Context context, List<HpmBusinessCardNewBean.CardUseBean> cardUse) {
        Intent intent = new Intent(context, HpmBusinessCardDetailUseHistoryActivity.class);
        // The list goes in as a single Serializable extra, so at runtime it must actually
        // implement Serializable or this cast throws ClassCastException.
        intent.putExtra("CardUseHistory", (Serializable) cardUse);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView has to come first, because initData adds to the list and notifies the adapter
        // that initView creates.
        initView();

        initData();
    }

    private void initView() {
        setContentView(R.layout.activity_hpm_business_card_detail_use_history);

        toolbar = findViewById(R.id.toolbar);
        srfUseHistory = findViewById(R.id.srf_use_history);
        lvUseHistory = findViewById(R.id.lv_use_history);

        initActionBarBlackIcon(toolbar);

        // The adapter starts over the still-empty list.
        adapter = new HpmBusinessCardDetailUseHistoryAdapter(getContext(),useHistory);
        lvUseHistory.setAdapter(adapter);
    }

    private void initData() {
        // Reads the extra back by the same "CardUseHistory" key startIntent used, with an
        // unchecked cast to the record list type.
        useHistory.addAll((List<HpmBusinessCardNewBean.CardUseBean>) getIntent().getSerializableExtra("CardUseHistory"));
        // Notifies only when records were added, since an empty list already shows no rows.
        if (useHistory.size()>0){
            adapter.notifyDataSetChanged();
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
