/*
 * Adapts a list of logistics entries for a list view: each row inflates item_logistics, and
 * convert puts the entry's name into tv_name.
 */
package info.valmelin.zssc.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.LogisticsBean;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.DataBean,BaseViewHolder> {
    public LogisticsAdapter() {
        super(R.layout.item_logistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getName());
    }
}
