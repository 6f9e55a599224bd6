/*
 * Builds account history rows from three record lists plus an empty notice. Each data setter
 * replaces its own list and clears the notice, while setEmpty sets the notice and clears all three
 * lists; every setter then calls rebuild. When the notice is set, it is the only row. Otherwise
 * charges, payments and withdrawals follow in that order, each with an amount and a formatted
 * time.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;

import info.valmelin.zssc.model.Charge;
import info.valmelin.zssc.model.Payment;
import info.valmelin.zssc.model.Withdraw;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.PageRowsAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The account records of one kind: top-ups, payments or withdrawals (or an empty notice). */
public class AccountPaymentAdapter extends PageRowsAdapter {
    private List<Charge> charges = new ArrayList<>();
    private List<Payment> payments = new ArrayList<>();
    private List<Withdraw> withdraws = new ArrayList<>();
    private String empty;

    public AccountPaymentAdapter(Context context) {
        super(context);
    }

    public void setChargeData(List<Charge> charges) {
        this.charges = charges == null ? new ArrayList<>() : charges;
        empty = null;
        rebuild();
    }

    public void setPaymentData(List<Payment> payments) {
        this.payments = payments == null ? new ArrayList<>() : payments;
        empty = null;
        rebuild();
    }

    public void setWithdrawData(List<Withdraw> withdraws) {
        this.withdraws = withdraws == null ? new ArrayList<>() : withdraws;
        empty = null;
        rebuild();
    }

    public void setEmpty(String empty) {
        this.empty = empty;
        charges = new ArrayList<>();
        payments = new ArrayList<>();
        withdraws = new ArrayList<>();
        rebuild();
    }

    public void setJY(boolean jy) {
        rebuild();
    }

    @Override
    protected void buildRows(List<Row> rows) {
        if (empty != null) {
            rows.add(new Row(empty, null, null, null));
            return;
        }
        // A new formatter is made for each build, since SimpleDateFormat keeps mutable state while
        // it formats.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        for (Charge c : charges) {
            rows.add(new Row("充值 ¥" + Utils.formatClientDecimal(c.getPrice()), date(f, c.getPaidDate()), null, null));
        }
        for (Payment p : payments) {
            rows.add(new Row("¥" + Utils.formatClientDecimal(p.getPrice()), date(f, p.getCreateDate()), null, null));
        }
        for (Withdraw w : withdraws) {
            // Withdrawal times are already numbers and are formatted directly, unlike the string
            // dates that go through date().
            rows.add(new Row("提现 ¥" + Utils.formatClientDecimal(w.getMoney()), f.format(new Date(w.getRequestDate())), null, null));
        }
    }

    /** The server's dates are milliseconds in a string; what is no number is shown as it came. */
    static String date(SimpleDateFormat f, String millis) {
        try {
            // Example: "abc" throws NumberFormatException and comes back unchanged. Null takes the
            // same path, since Long.parseLong(null) throws that exception too, so null is
            // returned.
            return f.format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return millis;
        }
    }
}
