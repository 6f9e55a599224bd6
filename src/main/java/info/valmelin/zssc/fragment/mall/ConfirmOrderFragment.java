/*
 * Shows the order confirmation screen and submits the order. The cart lines are summed into a
 * total, adjusted for the purchase type and displayed, while the adapter renders the products and
 * an address row. The default address is fetched on creation and can be replaced through the
 * address picker. The confirm button is refused until an address is held; after that it posts
 * every cart line as JSON. A successful reply either opens the payment screen or reports success,
 * then closes the activity with result 10.
 */
package info.valmelin.zssc.fragment.mall;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.AmountAndProductID;
import info.valmelin.zssc.model.GlobalConfig;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyAddress;
import info.valmelin.zssc.model.PlaceOrder;
import info.valmelin.zssc.model.PlaceOrderRs;
import info.valmelin.zssc.model.ShopCart;
import info.valmelin.zssc.model.ShopCartOrDirectProduct;
import info.valmelin.zssc.page.member.MyAddressActivity;
import info.valmelin.zssc.page.member.PayActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.mall.ConfirmOrderAdapter;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ConfirmOrderFragment extends LoadingViewBaseFragment implements View.OnClickListener {
  @BindView(R.id.rv_confirm_order)
  RecyclerView rv_confirm_order;
  @BindView(R.id.txt_total_amount)
  TextView txt_total_amount;
  /**
   * Product groups from the arguments; each group holds the shop cart lines that are summed and
   * ordered.
   */
  private ArrayList<ShopCartOrDirectProduct> mProduct;
  private ArrayList<AmountAndProductID> amountAndProductIDs;
  private GlobalConfig globalConfig;
  /**
   * Undiscounted total as a plain decimal string; it starts at "0" and grows in onCreateView.
   */
  private String allPrice = "0";
  private ConfirmOrderAdapter adapter;
  /**
   * Delivery address; it stays null until the default-address reply or the picker sets it, and
   * placeOrder needs it.
   */
  private MyAddress myAddress;
  /**
   * Purchase type string; it picks the total formula and the purchaseType sent with each line.
   */
  private String type;
  private HttpCall placeOrder;
  private HttpCall addressHttpCall;

  public static ConfirmOrderFragment newInstance(ArrayList<ShopCartOrDirectProduct> mProduct, ArrayList<AmountAndProductID> amountAndProductIDs, GlobalConfig globalConfig, String type) {
    ConfirmOrderFragment fragment = new ConfirmOrderFragment();
    Bundle args = new Bundle();
    args.putParcelableArrayList("mProduct", mProduct);
    args.putParcelableArrayList("amountAndProductIDs", amountAndProductIDs);
    args.putParcelable("globalConfig", globalConfig);
    args.putString("type", type);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // All four values come only from the Bundle built by newInstance, so the fragment must be
    // created through that factory.
    mProduct = getArguments().getParcelableArrayList("mProduct");
    amountAndProductIDs = getArguments().getParcelableArrayList("amountAndProductIDs");
    globalConfig = getArguments().getParcelable("globalConfig");
    type = getArguments().getString("type");
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.rv_confirm_order, container, false);
    ButterKnife.bind(this, rootView);
    for (ShopCartOrDirectProduct product : mProduct) {
      for (ShopCart order : product.getShopCart()) {
        String price = order.getPrice();
        String num = order.getNum();
        // BigDecimal keeps the sum exact, so price "10.5" with num "2" adds exactly 21.0. A
        // non-numeric price or num throws NumberFormatException.
        allPrice = new BigDecimal(allPrice).add(new BigDecimal(price).multiply(new BigDecimal(num))).toPlainString();
      }
    }
    String shownTotal = allPrice;
    // type is dereferenced here, so it must not be null. Any type other than the two special
    // strings shows the raw sum.
    if (type.equals("积分购买")) {
      // Charges the share not covered by paymentPercent: 100 with percent 30 gives 70.00. divide
      // rounds to two places: "10.5" with percent 33 gives 7.035, rounded to 7.04.
      shownTotal = new BigDecimal(allPrice).multiply(new BigDecimal(100).subtract(new BigDecimal(globalConfig.getPaymentPercent()))).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
    } else if (type.equals("积分换货")) {
      // The charged amount is the fee share plus the payment share of the total. With allPrice
      // 200, fee 5 and payment 20, this is (1000 + 4000) / 100 = 50.00.
      shownTotal = new BigDecimal(allPrice).multiply(new BigDecimal(globalConfig.getSwicthFeePercent()))
          .add(new BigDecimal(allPrice).multiply(new BigDecimal(globalConfig.getSwitchPaymentPercent()))).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
    }
    txt_total_amount.setText(Utils.formatClientDecimal(shownTotal));

    adapter = new ConfirmOrderAdapter(getContext());
    adapter.setProducts(mProduct, amountAndProductIDs);
    adapter.setGlobalConfig(globalConfig);
    adapter.setType(type);
    // The adapter gets the raw sum rather than shownTotal, so it can do its own per-type display.
    adapter.setAllPrice(allPrice);
    rv_confirm_order.setLayoutManager(new LinearLayoutManager(getContext()));
    rv_confirm_order.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This adds dp_16 of space below every row.
        outRect.bottom = getResources().getDimensionPixelSize(R.dimen.dp_16);
      }
    });
    adapter.setOnChooseAddress(new ConfirmOrderAdapter.OnChooseAddress() {
      @Override
      public void onChooseAddress() {
        Intent intent = new Intent(getContext(), MyAddressActivity.class);
        intent.putExtra("type", true);
        // Request code 10 is the one onActivityResult checks for the picked address.
        startActivityForResult(intent, 10);

      }
    });
    rv_confirm_order.setAdapter(adapter);
    getDefaultAddress();
    return rootView;
  }

  private void getDefaultAddress() {
    HashMap<String, String> map = new HashMap<>();
    addressHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Address/GetDefaultAddress", map, "Get");
    addressHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

      @Override
      public void onSuccess(Call<String> call, Response<String> response) {
        String status = GsonUtil.getStatus(response.body());
        // A failed status, a timeout and a failure all leave myAddress null, so the user must pick
        // an address before confirming.
        if (Utils.checkStatus(status)) {
          JsonElement dataObject = GsonUtil.getDataObject(response.body());
          myAddress = new Gson().fromJson(dataObject, MyAddress.class);
          adapter.setAddress(myAddress);
          adapter.notifyDataSetChanged();
        }
      }

      @Override
      public void onSessionTimeOut() {

      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {

      }
    });

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (addressHttpCall != null) {
      // Cancelling pending calls stops their callbacks from reaching the adapter or views after
      // the view is gone.
      addressHttpCall.cancel();
    }
    if (placeOrder != null) {
      placeOrder.cancel();
    }
  }

  @OnClick(R.id.btn_confirm_order)
  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.btn_confirm_order) {
      if (myAddress == null) {
        Toast.makeText(getContext(), "请选择地址", Toast.LENGTH_SHORT).show();
      } else {
        placeOrder();
      }
    }
  }

  private void placeOrder() {
    LoadingViewShow();
    ArrayList<PlaceOrder> args = new ArrayList<>();
    // Builds one PlaceOrder per cart line across all groups. Inside the loop, the local placeOrder
    // hides the HttpCall field of the same name.
    for (ShopCartOrDirectProduct product : mProduct) {
      for (ShopCart order : product.getShopCart()) {
        PlaceOrder placeOrder = new PlaceOrder();
        placeOrder.setAmount(order.getNum());
        placeOrder.setShopCartID(order.getID());
        placeOrder.setProductID(order.getProductID());
        if (type.equals("立即购买")) {
          // A direct purchase is sent with an empty purchase type; every other type is sent as it
          // is.
          placeOrder.setPurchaseType("");
        } else {
          placeOrder.setPurchaseType(type);
        }
        placeOrder.setRefID("0");
        if (order.getProductSpace() != null) {
          // Lines without a product space are sent with ID "0".
          placeOrder.setProductSpaceID(order.getProductSpace().getID());
        } else {
          placeOrder.setProductSpaceID("0");
        }
        args.add(placeOrder);
      }
    }
    // From here on, type means the Gson list type, not the purchase type field.
    Type type = new TypeToken<ArrayList<PlaceOrder>>() {
    }.getType();
    String json = new Gson().toJson(args, type);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    // The address goes in the query string and the line list goes in the JSON body.
    placeOrder = new HttpCall(PersistenceUtil.getSession(getContext()), "Order/PlaceOrder?addressId=" + myAddress.getID(), body, false);
    placeOrder.setOnHttpCallListener(new HttpCallListener<String>() {

      @Override
      public void onSuccess(Call<String> call, Response<String> response) {
        LoadingViewDismiss();
        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
          JsonElement dataObject = GsonUtil.getDataObject(response.body());
          PlaceOrderRs result = new Gson().fromJson(dataObject, PlaceOrderRs.class);

          if (result != null) {
            // A positive payMoney opens the payment screen with the pay code and amount, while
            // zero or less counts as already paid. A null or non-numeric payMoney throws here.
            if (!(Double.parseDouble(result.getPayMoney()) <= 0)) {//跳转到收银台
              Intent intent = new Intent(getContext(), PayActivity.class);
              intent.putExtra("status", R.style.App_Theme_Red);
              intent.putExtra("payCode", result.getPayCode());
              intent.putExtra("price", result.getPayMoney());
              startActivity(intent);
            } else {
              Toast.makeText(getContext(), "恭喜你,下单成功", Toast.LENGTH_SHORT).show();
              getActivity().setResult(10);
              getActivity().finish();
            }
          }
          // Every successful status ends by setting result 10 and finishing the activity,
          // including after the payment screen has been started.
          getActivity().setResult(10);
          getActivity().finish();
        } else {
          // The stock message is matched exactly and the points message by substring; any other
          // status is shown as it is, and an empty status shows nothing.
          String status = GsonUtil.getStatus(response.body());
          if (!TextUtils.isEmpty(status)) {
            if (status.equals("库存不足")) {
              Toast.makeText(getContext(), "对不起，你购买的商品已被抢光，请选择其他商品!", Toast.LENGTH_SHORT).show();
            } else if (status.contains("积分不够")) {
              Toast.makeText(getContext(), "代金券不足!", Toast.LENGTH_SHORT).show();
            } else {
              Toast.makeText(getContext(), status, Toast.LENGTH_SHORT).show();
            }
          }

        }
      }

      @Override
      public void onSessionTimeOut() {
        // The loading view is dismissed before the session is restored, so it is not left showing.
        LoadingViewDismiss();
        restoreSession();
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        LoadingViewDismiss();

      }
    });

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A picker cancelled with no result data leaves the current address in place.
    if (requestCode == 10 && data != null) {
      MyAddress address = data.getParcelableExtra("MyAddress");
      adapter.setAddress(address);
      myAddress = address;
      // Only the first item is redrawn, not the whole list.
      adapter.notifyItemChanged(0);
    }
  }

  /**
   * Empty overrides required by the base fragment; login results and dialog dismissal need no
   * action on this screen.
   */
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
