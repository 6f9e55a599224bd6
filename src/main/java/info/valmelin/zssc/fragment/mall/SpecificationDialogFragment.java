/*
 * onCreateView shows the product's own price, stock and picture, starts the GetSpaces request and
 * sets the picker to num. When the reply arrives, the parsed list becomes details, and the item
 * group gets one title per group and one option per value. Each pick updates chosen and searches
 * details for the entry whose pairs equal chosen exactly, showing that entry's price, stock and
 * picture. Confirm blocks only when specifications exist and none matches, then reports to
 * whichever host it finds at that moment.
 */
package info.valmelin.zssc.fragment.mall;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.databinding.FragmentSpecificationBinding;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.SpecificationDetail;
import info.valmelin.zssc.model.SpecificationItems;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Choosing a product's specification and how many to buy. The specifications come from
 * ProductSpace/GetSpaces; each one's space is a comma list of "group-value" pairs, and one value
 * is picked per group. Confirming tells the host (the parent fragment, else the activity): a new
 * choice through onChooseSpecification with the next step given by the caller, or, when editing a
 * cart line, onChangeSpecification.
 */
public class SpecificationDialogFragment extends DialogFragment {
    public interface OnChooseSpecification {
        void onChooseSpecification(int num, String chooseSpace, String price, String stock, String chooseID, String spacePicture, int nextDoType);

        void onChangeSpecification(int num, String shopCartId, SpecificationDetail specificationDetail, int nextDoType);
    }

    /**
     * Set directly by the factories rather than carried in the arguments.
     */
    private MyProduct product;
    /**
     * Passed back unchanged to the host on each confirm.
     */
    private int nextDoType;
    /**
     * The picker's starting quantity: 1 unless editing a cart line.
     */
    private int num = 1;
    /**
     * Non-null only when built by newInstanceOnEdit, which switches confirm to
     * onChangeSpecification.
     */
    private String shopCartId;
    /**
     * Empty until GetSpaces succeeds; while it is empty, confirm goes through without a
     * specification.
     */
    private List<SpecificationDetail> details = new ArrayList<>();
    /** The value picked in each group, by group name. */
    private final Map<String, String> chosen = new HashMap<>();
    /**
     * The detail whose pairs equal chosen, or null while the picks match none or are incomplete.
     */
    private SpecificationDetail chosenDetail;
    /**
     * Kept so that onDestroyView can cancel it.
     */
    private HttpCall getSpaces;

    /**
     * Uses nextDoType 0.
     */
    public static SpecificationDialogFragment newInstance(MyProduct product, GlobalConfigDetail config) {
        return newInstance(product, config, 0);
    }

    public static SpecificationDialogFragment newInstance(MyProduct product, GlobalConfigDetail config, int nextDoType) {
        SpecificationDialogFragment f = new SpecificationDialogFragment();
        f.product = product;
        f.nextDoType = nextDoType;
        return f;
    }

    /**
     * An edit uses nextDoType 0 and starts the picker at the cart line's current quantity.
     */
    public static SpecificationDialogFragment newInstanceOnEdit(int num, MyProduct product, GlobalConfigDetail config, String shopCartId) {
        SpecificationDialogFragment f = newInstance(product, config, 0);
        f.num = num;
        f.shopCartId = shopCartId;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSpecificationBinding binding = FragmentSpecificationBinding.inflate(inflater, container, false);
        // With no product, the price area stays unfilled, no request is made, and details stays
        // empty.
        if (product != null) {
            show(binding, product.getPrice(), product.getAmount(), product.getPicture());
            getSpaces(binding);
        }
        binding.numberPicker.setValue(num);
        // Example: with details 颜色-红,尺码-L and 颜色-蓝,尺码-L, picking 红 gives chosen {颜色=红}, which
        // equals neither map, so chosenDetail stays null; picking L too gives {颜色=红, 尺码=L}, which
        // equals the first.
        binding.specificationDetailItemGroup.setOnChangeSpecificationListener((name, item) -> {
            chosen.put(name, item);
            // Reset first, so a pick that breaks the match clears the previous one.
            chosenDetail = null;
            // No break: if two details have the same pairs, the last one in the list wins.
            for (SpecificationDetail detail : details) {
                // Map.equals compares entries regardless of order, so the HashMap chosen can equal
                // the LinkedHashMap from pairs.
                if (pairs(detail.getSpace()).equals(chosen)) {
                    chosenDetail = detail;
                    show(binding, detail.getPrice(), detail.getStock(), detail.getPicture());
                }
            }
        });
        binding.tvConfirm.setOnClickListener(v -> {
            // With no specifications loaded, confirm goes through using the product's own data.
            if (!details.isEmpty() && chosenDetail == null) {
                Toast.makeText(getContext(), "请选择规格", Toast.LENGTH_SHORT).show();
                return;
            }
            // The parent fragment takes precedence over the activity; if neither implements the
            // interface, nothing is reported, but the dialog still closes.
            OnChooseSpecification host = getParentFragment() instanceof OnChooseSpecification ? (OnChooseSpecification) getParentFragment()
                    : getActivity() instanceof OnChooseSpecification ? (OnChooseSpecification) getActivity() : null;
            if (host != null) {
                int chosenNum = binding.numberPicker.getValue();
                // In edit mode, no matched detail means nothing is reported, and the dialog just
                // closes.
                if (shopCartId != null) {
                    if (chosenDetail != null) {
                        // A detail without a product id gets the product's id before going to the
                        // host.
                        if (chosenDetail.getProductID() == null) {
                            chosenDetail.setProductID(product.getID());
                        }
                        host.onChangeSpecification(chosenNum, shopCartId, chosenDetail, nextDoType);
                    }
                } else if (chosenDetail != null) {
                    host.onChooseSpecification(chosenNum, chosenDetail.getSpace(), chosenDetail.getPrice(), chosenDetail.getStock(),
                            chosenDetail.getID(), chosenDetail.getPicture(), nextDoType);
                } else {
                    // With no specification chosen, the space is an empty string and the rest come
                    // from the product, each null when there is no product.
                    host.onChooseSpecification(chosenNum, "", product == null ? null : product.getPrice(), product == null ? null : product.getAmount(),
                            null, product == null ? null : product.getPicture(), nextDoType);
                }
            }
            dismiss();
        });
        return binding.getRoot();
    }

    private void show(FragmentSpecificationBinding binding, String price, String stock, String picture) {
        binding.tvPrice.setText("¥" + Utils.formatClientDecimal(price));
        // A null stock blanks the label instead of showing the prefix alone.
        binding.tvKc.setText(stock == null ? "" : "库存" + stock);
        ImageLoader.with(this).loadImage(MainConfig.ImageUrlAddress + picture, binding.ivProduct);
    }

    /** "颜色-红,尺码-L" as {颜色=红, 尺码=L}. */
    private static Map<String, String> pairs(String space) {
        // LinkedHashMap keeps the groups in the order they appear in the string.
        Map<String, String> pairs = new LinkedHashMap<>();
        if (space != null) {
            // A null space gives an empty map, and a pair with no dash maps to an empty value; the
            // split limit of 2 keeps later dashes in the value, so 尺码-L-XL gives 尺码 → L-XL. A
            // repeated group keeps its last value.
            for (String pair : space.split(",")) {
                String[] p = pair.split("-", 2);
                pairs.put(p[0], p.length > 1 ? p[1] : "");
            }
        }
        return pairs;
    }

    private void getSpaces(FragmentSpecificationBinding binding) {
        Map<String, String> params = new HashMap<>();
        // product is non-null here, since onCreateView calls this only inside its product check.
        params.put("productId", product.getID());
        getSpaces = new HttpCall(PersistenceUtil.getSession(getContext()), "ProductSpace/GetSpaces", params, "Get");
        getSpaces.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                JsonElement data = GsonUtil.getDataObject(response.body());
                // A failed status, a missing data field or data that is not an array leaves
                // details empty, so confirm then goes through without a specification.
                if (!Utils.checkStatus(GsonUtil.getStatus(response.body())) || data == null || !data.isJsonArray()) {
                    return;
                }
                // Replaces the list the change listener searches, so picks made after this see the
                // loaded specifications.
                details = new Gson().fromJson(data, new TypeToken<List<SpecificationDetail>>() {
                }.getType());
                // Each group once, in the order first met, with each of its values once.
                Map<String, SpecificationItems> groups = new LinkedHashMap<>();
                // For example, two details that both contain 尺码-L make one 尺码 group holding L
                // once.
                for (SpecificationDetail detail : details) {
                    for (Map.Entry<String, String> pair : pairs(detail.getSpace()).entrySet()) {
                        SpecificationItems group = groups.get(pair.getKey());
                        if (group == null) {
                            group = new SpecificationItems();
                            group.setName(pair.getKey());
                            groups.put(pair.getKey(), group);
                        }
                        if (!group.getItems().contains(pair.getValue())) {
                            group.getItems().add(pair.getValue());
                        }
                    }
                }
                // Each group's title is created before its options.
                for (SpecificationItems group : groups.values()) {
                    binding.specificationDetailItemGroup.createTitle(group);
                    for (String item : group.getItems()) {
                        binding.specificationDetailItemGroup.createTextView(group.getName(), item);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // isCanceled and the null-context check keep a cancelled call, or one that fails
                // after the dialog is gone, from showing a toast.
                if (!call.isCanceled() && getContext() != null) {
                    Toast.makeText(getContext(), "获取规格失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    /** Across the screen's foot, as tall as its content. */
    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be absent, for example when the fragment is not shown as a
        // dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels a GetSpaces request still running when the view is torn down; the field is null
        // when there was no product.
        if (getSpaces != null) {
            getSpaces.cancel();
        }
        super.onDestroyView();
    }
}
