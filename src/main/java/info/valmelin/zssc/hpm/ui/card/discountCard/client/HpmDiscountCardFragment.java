/*
 * Fetches the signed-in user's discount card from "Discount/UserGetCard" and shows its portrait,
 * name, amount and creation time, and opens the recharge dialog when the recharge text is tapped.
 * The root view is built and cached on the first onCreateView, and only that first call also binds
 * the views, attaches the listener and starts the request. The response is parsed into
 * hpmDiscountCardBean, which initData then copies into the views.
 */
package info.valmelin.zssc.hpm.ui.card.discountCard.client;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseNewFragment;
import info.valmelin.zssc.hpm.bean.card.HpmDiscountCardBean;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class HpmDiscountCardFragment extends LoadingViewBaseNewFragment {
    private Context context;
    private RoundedImageView rivPortrait;
    private TextView tvName;
    private TextView tvMoney;
    private TextView tvCreateTime;
    private TextView tvRecharge;
    private LayoutInflater layoutInflater;
    private View rootView;
    private HpmDiscountCardBean hpmDiscountCardBean;
    private ImageLoader imageLoader;

    private int pageIndex = 1;

    /**
     * Caches the context and an inflater up front; with the no-argument constructor both stay null
     * until onCreateView fills them in.
     */
    public HpmDiscountCardFragment(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public HpmDiscountCardFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to the host activity and the framework inflater, so initView below has a
        // context for ImageLoader.with.
        if (context == null) {
            context = getActivity();
            layoutInflater = inflater;
        }
        // The layout is inflated, wired and loaded only once; later calls reuse the cached view,
        // so neither the listener nor the request is repeated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_hpm_discount_card_new, null);
            initView(rootView);
            initListener();
            getDiscountCardCards();
        }
        // A cached view may still belong to the previous container, and Android lets a view have
        // only one parent, so it is detached before being returned for the framework to add again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void initView(View view) {

        rivPortrait = (RoundedImageView) view.findViewById(R.id.riv_portrait);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvMoney = (TextView) view.findViewById(R.id.tv_money);
        tvCreateTime = (TextView) view.findViewById(R.id.tv_create_time);
        tvRecharge = (TextView) view.findViewById(R.id.tv_recharge);
        imageLoader = ImageLoader.with(context);

    }

    @Override
    public void initData() {
        // Does nothing until the request has stored a card, so calling it before the response
        // arrives is harmless; it runs from onSuccess below.
        if (hpmDiscountCardBean != null) {
            // The portrait value is appended as a path to a fixed image host, and the name also
            // comes from the nested user object.
            imageLoader.loadAddImage("http://images.example:80/" + hpmDiscountCardBean.getUserMess().getPortrait(), rivPortrait);
            tvName.setText(hpmDiscountCardBean.getUserMess().getName());
            // The amount is shown after a fixed label, exactly as the server sent it, with no
            // number formatting.
            tvMoney.setText("金额：" + hpmDiscountCardBean.getMoney());
            tvCreateTime.setText(hpmDiscountCardBean.getCreateTime());
        }
    }

    @Override
    public void initListener(){
        tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRechargeDiscontCardFragment();
            }
        });
    }

    public void getDiscountCardCards() {
        // The request takes no parameters; the empty map is logged under a tag and sent as a GET
        // with the stored access token.
        HashMap<String, String> map = new HashMap<>();

        LogUtils.logStringMap("getWuZheLianMengCards", map);

        new HttpCallTools(PersistenceUtil.getAccessToken(context),
                "Discount/UserGetCard", map, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        // The card is parsed and shown only when the status check passes; a failed
                        // status, network failure or session timeout leaves the view fields empty.
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            hpmDiscountCardBean = HpmDiscountCardBean.objectFromData(GsonUtil.getDataObject(response.body()).toString());
                            initData();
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
     * Opens the recharge dialog, whose onAttach requires the host activity to implement its
     * OnItemClickListener.
     */
    public void showRechargeDiscontCardFragment(){
        HpmDiscountRechargFragment.newInstance().show(getFragmentManager(), HpmDiscountRechargFragment.class.getSimpleName());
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
}
