/*
 * Fills each row of the item_order_new_address layout from one address record: the first character
 * of the name as a portrait, then the name, the phone and a full address.
 */
package info.valmelin.zssc.hpm.ui.palceOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.address.HpmAddress;

/**
 * 地址适配器
 */
public class OrderNewAddressAdapter extends BaseQuickAdapter<HpmAddress, BaseViewHolder> {

    public OrderNewAddressAdapter() {
        super(R.layout.item_order_new_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, HpmAddress item) {
        // The address line joins province, city, area and street with single spaces; the name must
        // be non-empty, because substring(0, 1) needs at least one character.
        helper
                .setText(R.id.tv_portrait,
                        item.getName().substring(0, 1))
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_Phone, item.getPhone())
                .setText(R.id.tv_Address, item.getProvince() + " " + item.getCity() + " " + item.getArea() + " " + item.getAddress());
    }
}
