/*
 * Feeds an ExpandableListView from two parallel lists: groups holds the header labels, and
 * children holds, at the same index, the AccountRecord entries under that header. Headers and
 * lines are plain TextViews built in code that differ only in start padding. Each line picks its
 * text by the record's runtime class: Charge, Payment or Withdraw. The setters do not notify the
 * list, so callers set both lists before attaching the adapter or call notifyDataSetChanged
 * afterwards.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import info.valmelin.zssc.model.AccountRecord;
import info.valmelin.zssc.model.Charge;
import info.valmelin.zssc.model.Payment;
import info.valmelin.zssc.model.Withdraw;

import java.util.ArrayList;
import java.util.List;

/** The account records grouped by kind (top-ups, payments, withdrawals): a header per group, a line per record. */
public class MyAccountRecordAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private List<String> groups = new ArrayList<>();
    private List<List<AccountRecord>> children = new ArrayList<>();

    public MyAccountRecordAdapter(Context context) {
        this.context = context;
    }

    public void setGroupData(List<String> groups) {
        this.groups = groups == null ? new ArrayList<>() : groups;
    }

    public void setChildData(List<List<AccountRecord>> children) {
        this.children = children == null ? new ArrayList<>() : children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Guards against a children list shorter than groups or a null inner list; for example,
        // three headers with two child lists give 0 for group 2 instead of throwing.
        return groupPosition < children.size() && children.get(groupPosition) != null ? children.get(groupPosition).size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Unlike getChildrenCount, this does no bounds or null check, so it is only valid for
        // positions below getChildrenCount.
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView t = text(convertView, 16);
        // The header shows its label with the record count; a group with five records shows the
        // label followed by " (5)".
        t.setText(groups.get(groupPosition) + " (" + getChildrenCount(groupPosition) + ")");
        return t;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView t = text(convertView, 32);
        Object record = getChild(groupPosition, childPosition);
        // A new formatter is built on each call and gives the date and the time to the minute in
        // the China locale.
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA);
        if (record instanceof Charge) {
            t.setText("充值 " + AccountPaymentAdapter.date(f, ((Charge) record).getPaidDate()));
        } else if (record instanceof Payment) {
            t.setText("¥" + info.valmelin.zssc.util.Utils.formatClientDecimal(((Payment) record).getPrice()) + " "
                    + AccountPaymentAdapter.date(f, ((Payment) record).getCreateDate()));
        } else if (record instanceof Withdraw) {
            // getRequestDate is passed to new Date(long), so it is read as epoch milliseconds.
            t.setText("提现 " + f.format(new java.util.Date(((Withdraw) record).getRequestDate())));
        }
        return t;
    }

    private TextView text(View convertView, int startDp) {
        TextView t = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        float d = context.getResources().getDisplayMetrics().density;
        // Padding is dp times screen density; 32 dp at density 2 gives 64 px. It is set on every
        // call so that a reused view takes the padding of its new role.
        t.setPadding((int) (startDp * d), (int) (10 * d), (int) (16 * d), (int) (10 * d));
        return t;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
