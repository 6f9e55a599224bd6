/*
 * Full-screen list of business cards, filled from a list passed in the launching intent rather
 * than fetched from the server. startIntent serializes the list into the extras. onCreate then
 * builds the RecyclerView and adapter, hands the list to the adapter and wires its three
 * callbacks. Recharge opens a bottom dialog of pay options, use opens the business detail page,
 * and tapping a card opens its detail page.
 */
package info.valmelin.zssc.hpm.ui.card.businessCard.client;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.card.businessCard.client.cardDetail.HpmBusinessCardDetailActivity;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalAll;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HpmAllBusinessCardActicity extends LoadingViewBaseNewActivity {
    private Toolbar mToolbar;
    private TextView mTitle;
    private RecyclerView mRcAllBusinessCard;
    private HpmBusinessCardAdapter mAdapter;

    private List<HpmBusinessCardNewBean> mList;
    /**
     * Extras key shared by startIntent and initData; both must use the same string or initData
     * reads null.
     */
    private static final String BUSINESSCARD_LIST = "businesscardlist";
    public static void startIntent(Context context, List<HpmBusinessCardNewBean>list){
        Intent intent = new Intent(context,HpmAllBusinessCardActicity.class);
        Bundle bundle = new Bundle();
        // The cast needs a list implementation that is Serializable, such as ArrayList; any other
        // throws ClassCastException here.
        bundle.putSerializable(BUSINESSCARD_LIST, (Serializable) list);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_all_business_card_acticity);
        // Order matters: initView creates mAdapter, which initData and initListener both use.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.title);
        mRcAllBusinessCard = findViewById(R.id.rc_all_business_card);
        initActionBarWhiteIcon(mToolbar);
        // Starts empty so the adapter has a non-null list before the intent data arrives.
        mList = new ArrayList<>();

        mRcAllBusinessCard.setLayoutManager(new LinearLayoutManager(getContext()));
        // 10 dp spacing between cards, converted to pixels for this screen.
        mRcAllBusinessCard.addItemDecoration(new ItemDecorationNormalAll(ScreenUtil.dp2px(getContext(), 10)));
        mAdapter = new HpmBusinessCardAdapter(getContext(), mList);
        mRcAllBusinessCard.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        //商户卡点击监听
        mAdapter.setOnItemClickListener(new HpmBusinessCardAdapter.OnItemClickListener() {
            @Override
            public void onRecharge(String cardId, List<HpmBusinessCardNewBean.CardMessBean.PayScaleBean>payScaleBeanList) {
                HpmBusinessCardRechargeFragment fragment = HpmBusinessCardRechargeFragment.newInstance(cardId,payScaleBeanList);
                fragment.show(getSupportFragmentManager(), "尊享卡充值");
            }

            @Override
            public void onUse(String businessid) {
                HpmBusinessDetailActivity.startIntent(getContext(),businessid);
            }

            @Override
            public void onDetial(HpmBusinessCardNewBean info) {
                HpmBusinessCardDetailActivity.startIntent(HpmAllBusinessCardActicity.this, info);

            }
        });

    }

    @Override
    public void initData() {
        // Replaces mList with the deserialized list, but the adapter still holds the empty one
        // from initView, so setList must hand the new list over.
        mList = (List<HpmBusinessCardNewBean>) getIntent().getExtras().getSerializable(BUSINESSCARD_LIST);

        // On a null or empty list the screen keeps showing no cards.
        if (mList!=null&& mList.size()>0){
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
        }

    }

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

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
