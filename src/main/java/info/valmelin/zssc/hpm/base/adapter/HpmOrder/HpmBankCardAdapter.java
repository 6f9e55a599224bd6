/*
 * Feeds the user's bank card agreements to an AdapterView, one TextView row per card built from a
 * single layout. getView reuses the recycled row when one is given and writes the bank name
 * followed by the account tail in parentheses.
 */
package info.valmelin.zssc.hpm.base.adapter.HpmOrder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.HpmAgreements;

/**
 * The user's bound bank cards to pay with: bank and card number, the number shortened to its
 * last four digits.
 */
public class HpmBankCardAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Starts empty; if setList stores null, getCount returns zero.
     */
    private List<HpmAgreements> list = new ArrayList<>();

    public HpmBankCardAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<HpmAgreements> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when given one; otherwise it inflates without attaching, because
        // the AdapterView adds the row itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.listview_hpm_bank_card, parent, false);
        HpmAgreements card = list.get(position);
        // A null account number is treated as empty, which leaves empty parentheses after the bank
        // name.
        String acctNo = card.getAcctNo() == null ? "" : card.getAcctNo();
        // Keeps only the last four characters, e.g. 1234567890123456 gives 3456; numbers of four
        // characters or fewer are shown whole.
        String tail = acctNo.length() > 4 ? acctNo.substring(acctNo.length() - 4) : acctNo;
        ((TextView) view.findViewById(R.id.tv_Name)).setText(card.getBank() + "(" + tail + ")");
        return view;
    }
}
