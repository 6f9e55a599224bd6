/*
 * Collects a bank card number, strips its spaces and passes it to the host activity once it is at
 * least 12 characters long; shorter input only shows a toast.
 */
package info.valmelin.zssc.fragment.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.convenience.AddBankCardActivity;

/** First step of adding a bank card: its number, handed to AddBankCardActivity.setBankCardNumber. */
public class AddBankCardFragment extends Fragment {

    public static AddBankCardFragment newInstance() {
        return new AddBankCardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_bank_card_number, container, false);
        EditText number = view.findViewById(R.id.et_card_number);
        // The click handler casts the host to AddBankCardActivity, so any other host makes the tap
        // throw ClassCastException.
        view.findViewById(R.id.btn_next).setOnClickListener(v -> {
            // Spaces are removed before the length check, so "6222 0000 1234" counts as 12
            // characters, not 14; only the length is checked.
            String n = number.getText().toString().replace(" ", "");
            if (n.length() < 12) {
                Toast.makeText(getContext(), "请输入正确的银行卡号", Toast.LENGTH_SHORT).show();
                return;
            }
            ((AddBankCardActivity) requireActivity()).setBankCardNumber(n);
        });
        return view;
    }
}
