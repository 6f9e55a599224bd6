/*
 * Shows an amount field. If the trimmed amount is empty when confirmed, a hint appears and the
 * dialog stays open. Otherwise the text goes to the host activity, if it implements
 * OnChargeConfirm, and the dialog closes.
 */
package info.valmelin.zssc.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import info.valmelin.zssc.databinding.DialogChargeBinding;

/** Asks for a top-up amount; confirming hands it to the host's onCharge. */
public class ChargeDialogFragment extends DialogFragment {
    public interface OnChargeConfirm {
        void onCharge(String money);
    }

    public static ChargeDialogFragment newInstance() {
        return new ChargeDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogChargeBinding binding = DialogChargeBinding.inflate(inflater, container, false);
        binding.btnConfirm.setOnClickListener(v -> {
            String money = binding.etChargeMoney.getText().toString().trim();
            // Only emptiness is checked. The text is passed on as a string and is never parsed as
            // a number.
            if (TextUtils.isEmpty(money)) {
                Toast.makeText(getContext(), "请输入充值金额", Toast.LENGTH_SHORT).show();
                return;
            }
            // If the host activity does not implement the interface, no callback is made, but the
            // dialog still closes.
            if (getActivity() instanceof OnChargeConfirm) {
                ((OnChargeConfirm) getActivity()).onCharge(money);
            }
            dismiss();
        });
        return binding.getRoot();
    }
}
