/*
 * First step of adding a bank card: it shows a card-number field, and the next button passes the
 * typed text to the detail step.
 */
package info.valmelin.zssc.fragment.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.valmelin.zssc.R;

public class AddBankCard_InputNumberFragment extends Fragment {

  @BindView(R.id.edt_card_number)
  EditText edt_card_number;

  public AddBankCard_InputNumberFragment() {
  }

  public static AddBankCard_InputNumberFragment newInstance() {
    return new AddBankCard_InputNumberFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.finance_fragment_add_card_input_number, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @OnClick(R.id.goNextButton)
  void gotoNextStep() {
    // The four animations are enter, exit, pop-enter and pop-exit, in that order.
    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
    fragmentTransaction.setCustomAnimations(R.anim.fragment_right_enter_long, R.anim.fragment_left_exit_long, R.anim.fragment_left_enter_long, R.anim.fragment_right_exit_long);
    // The detail fragment is added to this fragment's own container and this fragment is hidden
    // rather than replaced, so going back returns to it with the typed number still in place. The
    // text is passed exactly as typed.
    fragmentTransaction.add(getId(), AddBankCard_InputDetailFragment.newInstance(edt_card_number.getText().toString())).hide(this);
    // The back-stack entry lets the back key undo both the add and the hide.
    fragmentTransaction.addToBackStack(null);
    fragmentTransaction.commit();
  }
}
