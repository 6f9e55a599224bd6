package info.valmelin.zssc.hpm.ui.order.orderDetail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import info.valmelin.zssc.databinding.ActivityHpmOrderDetailBinding;
import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.hpm.ui.order.adapter.HpmOrderGoodsListAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One HPM order for the buyer ("User") or the shop ("Business"): code, state, shop, receiver and
 * goods. A dine-in order ("店内消费") is looked up by its order code.
 */
public class HpmOrderDetailActivity extends LoadingViewBaseActivity {
    private static final String DINE_IN = "店内消费";

    /** Callers start it as HpmOrderDetailActivity.Companion.startIntent(...). */
    public static final Companion Companion = new Companion();

    private ActivityHpmOrderDetailBinding binding;
    private HpmOrderGoodsListAdapter goodsAdapter;
    private HttpCall getDetailHttpCall;

    public static final class Companion {
        private Companion() {
        }

        public void startIntent(Activity activity, String userType, String orderTypeText, Object orderId) {
            Intent intent = new Intent(activity, HpmOrderDetailActivity.class);
            intent.putExtra("UserType", userType);
            intent.putExtra("OrderTypeText", orderTypeText);
            intent.putExtra("OrderId", String.valueOf(orderId));
            activity.startActivityForResult(intent, 100);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHpmOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBarWhiteIcon(binding.toolbar);
        binding.tvTitle.setText(getIntent().getStringExtra("OrderTypeText"));
        binding.llBottomButtons.setVisibility(View.GONE);
        goodsAdapter = new HpmOrderGoodsListAdapter(this);
        binding.rvOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOrderGoods.setAdapter(goodsAdapter);
        getDetail();
    }

    private void getDetail() {
        String id = getIntent().getStringExtra("OrderId");
        String action;
        if (DINE_IN.equals(getIntent().getStringExtra("OrderTypeText"))) {
            action = "HaiPaiMao/Order/GetDetailForCode/" + id;
        } else if ("Business".equals(getIntent().getStringExtra("UserType"))) {
            action = "HaiPaiMao/Order/GetDetailForBusiness/" + id;
        } else {
            action = "HaiPaiMao/Order/GetDetail/" + id;
        }
        getDetailHttpCall = new HttpCall(PersistenceUtil.getSession(this), action, new HashMap<>(), "Get");
        getDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.checkReponseStatus(response)) {
                    HpmOrderDetailBean bean = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmOrderDetailBean.class);
                    if (bean != null) {
                        show(bean);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    private void show(HpmOrderDetailBean bean) {
        binding.tvOrderCode.setText("订单编号：" + bean.getCode());
        binding.tvTitle.setText(bean.getStatusText());
        if (bean.getBusiness() != null) {
            binding.tvBusinessName.setText(bean.getBusiness().getName());
        }
        if (bean.getAddress() != null) {
            HpmOrderDetailBean.AddressBean address = bean.getAddress();
            binding.tvReceiveInfo.setText(address.getName() + "  " + address.getPhone() + "\n"
                    + address.getProvince() + address.getCity() + address.getArea() + address.getAddress());
        } else {
            binding.tvReceiveInfo.setVisibility(View.GONE);
        }
        goodsAdapter.setList(bean.getGoods());
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoginSuccess() {
        getDetail();
    }

    @Override
    public void onLoginFail() {
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
    }

    @Override
    protected void onDestroy() {
        if (getDetailHttpCall != null) {
            getDetailHttpCall.cancel();
        }
        super.onDestroy();
    }
}
