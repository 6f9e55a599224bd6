/*
 * Fragment listing the business cards returned for the current access token. On the first view
 * creation it inflates the layout once, sets up the list with the shared adapter, and requests the
 * first page of cards. The response is appended to the list the adapter reads. The adapter's
 * callbacks open the recharge dialog, the business page or the card detail page, the same actions
 * as the all-cards activity.
 */
package info.valmelin.zssc.hpm.ui.card.businessCard.client;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.card.businessCard.client.cardDetail.HpmBusinessCardDetailActivity;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalAll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商户卡fragment
 */
public class HpmBusinessCardFragment extends LoadingViewBaseFragment {
    private View rootView;
    private SmartRefreshLayout rfDiscountCard;
    private RecyclerView rvDiscountCard;
    private Context context;
    private HpmBusinessCardAdapter adapter;

    /**
     * Shared by reference with the adapter; responses are added here, and the field is never
     * reassigned.
     */
    private List<HpmBusinessCardNewBean> list = new ArrayList<>();
    /**
     * Page requested by getDiscountCards; nothing in this class changes it, so only the first page
     * of 15 is loaded.
     */
    private int pageIndex = 0;
    private String businessId;
    /**
     * Keeps the context and reads the stored user's id into businessId, so getUserDetailInfo must
     * return a non-null user at construction.
     */
    public HpmBusinessCardFragment(Context context) {
        this.context = context;
        businessId = String.valueOf(PersistenceUtil.getUserDetailInfo(context).getId());
    }

    /**
     * No-argument constructor, which Android uses when it recreates the fragment; the context then
     * comes from onAttach.
     */
    public HpmBusinessCardFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Overwrites any constructor context with the host's, which initView and the network call
        // use.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built and the cards fetched only on the first call; later calls reuse the
        // cached view along with the loaded list.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_hpm_discount_card, null);
            initView(rootView);
            getDiscountCards();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A cached view may still be attached to its old container, so it is detached first,
        // because a View that already has a parent cannot be added again.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView(View view) {
        rfDiscountCard = view.findViewById(R.id.rf_discount_card);
        rvDiscountCard = view.findViewById(R.id.rv_discount_card);
        rvDiscountCard.setLayoutManager(new LinearLayoutManager(context));
        // 5 dp between cards, half the spacing of the all-cards screen.
        rvDiscountCard.addItemDecoration(new ItemDecorationNormalAll(ScreenUtil.dp2px(context, 5)));
        adapter = new HpmBusinessCardAdapter(context, list);
        rvDiscountCard.setAdapter(adapter);

        //设置监听
        adapter.setOnItemClickListener(new HpmBusinessCardAdapter.OnItemClickListener() {
            @Override
            public void onRecharge(String cardId, List<HpmBusinessCardNewBean.CardMessBean.PayScaleBean> payScaleBeanList) {
                //充值
                HpmBusinessCardRechargeFragment fragment = HpmBusinessCardRechargeFragment.newInstance(cardId,payScaleBeanList);
                fragment.show(getFragmentManager(), "尊享卡充值");
            }

            @Override
            public void onUse(String businessid) {
                //使用
                HpmBusinessDetailActivity.startIntent(context,businessid);
            }

            @Override
            public void onDetial(HpmBusinessCardNewBean info) {
                HpmBusinessCardDetailActivity.startIntent(context,info);
            }
        });
    }

    private void getDiscountCards() {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(pageIndex));
        // Query parameters are strings; each request asks for at most 15 cards.
        map.put("pageSize", "15");
        // GET to BusinessCard/UserGetCards, authorized with the persisted access token.
        new HttpCallTools(PersistenceUtil.getAccessToken(context), "BusinessCard/UserGetCards", map, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        // Only a status that Utils.checkStatus accepts is handled; other statuses
                        // change nothing.
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            List<HpmBusinessCardNewBean> data = HpmBusinessCardNewBean.arrayHpmBusinessCardNewBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                            // A null parse result shows the server's message as a toast instead of
                            // touching the list.
                            if (data != null) {
                                list.addAll(data);
                                // Full refresh because the rows were added to the adapter's own
                                // list reference.
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showCenterToast(context, GsonUtil.getMessage(response.body()));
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
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * 点击 商户卡充值按钮
     */
    public interface OnItemClickListener{
        void onRecharge();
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
