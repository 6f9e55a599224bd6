/*
 * Builds the confirm-order page as rows: an address row first, then one row per cart item of each
 * seller, then a total row. Every setter stores its value and calls rebuild, so the values can
 * arrive in any order. The address row, filled or not, taps through to OnChooseAddress, and the
 * caller can then supply another address through setAddress.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;

import info.valmelin.zssc.model.AmountAndProductID;
import info.valmelin.zssc.model.GlobalConfig;
import info.valmelin.zssc.model.MyAddress;
import info.valmelin.zssc.model.ShopCart;
import info.valmelin.zssc.model.ShopCartOrDirectProduct;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.PageRowsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The order being confirmed: the delivery address (a tap asks to choose another), the products of
 * each seller with amount and price, and the total.
 */
public class ConfirmOrderAdapter extends PageRowsAdapter {
    public interface OnChooseAddress {
        void onChooseAddress();
    }

    private MyAddress address;
    private ArrayList<ShopCartOrDirectProduct> products = new ArrayList<>();
    private String allPrice;
    private String type;
    private OnChooseAddress onChooseAddress;

    public ConfirmOrderAdapter(Context context) {
        super(context);
    }

    public void setAddress(MyAddress address) {
        this.address = address;
        rebuild();
    }

    public void setProducts(ArrayList<ShopCartOrDirectProduct> products, ArrayList<AmountAndProductID> amounts) {
        this.products = products == null ? new ArrayList<>() : products;
        rebuild();
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
        rebuild();
    }

    public void setGlobalConfig(GlobalConfig globalConfig) {
        rebuild();
    }

    public void setType(String type) {
        this.type = type;
        rebuild();
    }

    public void setOnChooseAddress(OnChooseAddress onChooseAddress) {
        this.onChooseAddress = onChooseAddress;
    }

    @Override
    protected void buildRows(List<Row> rows) {
        // One runnable serves both kinds of address row, and it reads the listener at tap time.
        Runnable choose = () -> {
            if (onChooseAddress != null) onChooseAddress.onChooseAddress();
        };
        // With no address yet, a prompt row takes the address row's place and still leads to
        // choosing one.
        if (address == null) {
            rows.add(new Row("请选择收货地址", null, null, choose));
        } else {
            rows.add(new Row(address.getName() + " " + address.getPhone(),
                    address.getProvince() + address.getCity() + address.getArea() + address.getAddress(), null, choose));
        }
        for (ShopCartOrDirectProduct seller : products) {
            // A seller whose cart list is null adds no rows instead of throwing.
            if (seller.getShopCart() == null) {
                continue;
            }
            for (ShopCart item : seller.getShopCart()) {
                rows.add(new Row(item.getTitle() + " x" + item.getNum(), "¥" + Utils.formatClientDecimal(item.getPrice()), item.getPicture(), null));
            }
        }
        // The total row appears only once setAllPrice has given a non-null value; a type, when
        // set, goes before it followed by a space.
        if (allPrice != null) {
            rows.add(new Row((type == null ? "" : type + " ") + "合计：¥" + Utils.formatClientDecimal(allPrice), null, null, null));
        }
    }
}
