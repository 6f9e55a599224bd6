package info.valmelin.zssc.view.adapter.member;

import java.util.List;
import info.valmelin.zssc.model.Withdraw;
import info.valmelin.zssc.model.Payment;
import info.valmelin.zssc.model.Charge;
import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

/** SKELETON */
public class AccountPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AccountPaymentAdapter(Activity a0) {
    }

    public void setChargeData(List<Charge> a0) {
    }

    public void setEmpty(String a0) {
    }

    public void setJY(boolean a0) {
    }

    public void setPaymentData(List<Payment> a0) {
    }

    public void setWithdrawData(List<Withdraw> a0) {
    }
}
