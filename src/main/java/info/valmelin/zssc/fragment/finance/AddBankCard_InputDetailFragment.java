/*
 * Shows the card number passed in the arguments and checks the holder's fields on confirm. If the
 * name or the phone is blank, it shows a toast and stays; otherwise it pops the fragment back
 * stack, which returns to the number step.
 */
package info.valmelin.zssc.fragment.finance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import info.valmelin.zssc.R;

/**
 * Second step of adding a bank card in the finance pages: the number typed before, and the
 * holder's name and phone; confirming goes back to the number step.
 */
public class AddBankCard_InputDetailFragment extends Fragment {

    public static AddBankCard_InputDetailFragment newInstance(String cardNumber) {
        AddBankCard_InputDetailFragment f = new AddBankCard_InputDetailFragment();
        Bundle args = new Bundle();
        args.putString("cardNumber", cardNumber);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_bank_card_detail, container, false);
        ((TextView) view.findViewById(R.id.tv_card_number)).setText(requireArguments().getString("cardNumber"));
        EditText name = view.findViewById(R.id.et_name);
        EditText phone = view.findViewById(R.id.et_phone);
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Blank means null or zero length; a field of only spaces counts as filled.
            if (TextUtils.isEmpty(name.getText()) || TextUtils.isEmpty(phone.getText())) {
                Toast.makeText(getContext(), "请填写持卡人姓名和手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            // popBackStack is asynchronous: the previous fragment comes back when the fragment
            // manager next runs its pending transactions.
            getFragmentManager().popBackStack();
        });
        return view;
    }
}
