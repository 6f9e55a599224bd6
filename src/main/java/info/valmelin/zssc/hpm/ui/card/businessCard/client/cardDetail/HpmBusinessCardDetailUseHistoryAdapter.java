/*
 * Renders card-use records as list rows showing an amount and a use time, and reuses row views
 * through a ViewHolder stored in each view's tag. It reads the caller's list directly instead of
 * copying it, so the owning activity's changes show up after it calls notifyDataSetChanged.
 */
package info.valmelin.zssc.hpm.ui.card.businessCard.client.cardDetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.card.businessCard.client.HpmBusinessCardNewBean;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HpmBusinessCardDetailUseHistoryAdapter extends BaseAdapter {

    private Context context;
    /**
     * The empty list here is replaced by the constructor argument, and getCount treats a null list
     * as empty.
     */
    private List<HpmBusinessCardNewBean.CardUseBean> useHistoryList = new ArrayList<>();

    public HpmBusinessCardDetailUseHistoryAdapter(Context context, List<HpmBusinessCardNewBean.CardUseBean> useHistoryList) {
        this.context = context;
        this.useHistoryList = useHistoryList;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is not called for it.
        return useHistoryList == null ? 0 : useHistoryList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HpmBusinessCardNewBean.CardUseBean item = useHistoryList.get(position);
        ViewHolder viewHolder;
        // A fresh row is inflated and its views looked up only when there is no recycled view, and
        // the holder is kept in the tag for later reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_item_card_use_history, null);
            viewHolder = new ViewHolder();
            viewHolder.tvMoney = convertView.findViewById(R.id.tv_money);
            viewHolder.tvUseTime = convertView.findViewById(R.id.tv_use_time);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row brings its holder back, which avoids calling findViewById again.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The amount goes through String.valueOf and then Utils.formatClientDecimal, the same
        // formatting the card screen uses for the remaining balance.
        viewHolder.tvMoney.setText(Utils.formatClientDecimal(String.valueOf(item.getMoney())));
        viewHolder.tvUseTime.setText(item.getUseTime());

        return convertView;
    }

    /**
     * Holds a row's two text views so recycled rows skip looking them up again.
     */
    class ViewHolder {
        TextView tvMoney, tvUseTime;
    }
}
