/*
 * Bottom popup that lets the user pick a payment channel from a radio group and passes the choice
 * back to an OrderDetailActivity host. onCreateDialog inflates the layout and binds it, which also
 * routes the back and confirm buttons to onClick. Confirm then checks that some radio button is
 * checked before it calls the host's onChoose.
 */
package info.valmelin.zssc.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.widget.BottomPopupDialog;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.member.OrderDetailActivity;

public class ChoosePaymentDialog extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    public static ChoosePaymentDialog newInstance() {

        Bundle args = new Bundle();

        ChoosePaymentDialog fragment = new ChoosePaymentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.member_fragment_choose_payment_channel, null);
        ButterKnife.bind(this, view);
        return new BottomPopupDialog(getActivity())
                .setView(view)
                .create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Back dismisses the dialog. Confirm validates and notifies the host but never dismisses, so
     * the dialog stays up after a successful confirm.
     */
    @OnClick({R.id.btn_back, R.id.btn_confirm})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                dismiss();
                break;
            case R.id.btn_confirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        int selectedRadionButtonId = radioGroup.getCheckedRadioButtonId();
        // RadioGroup reports -1 when nothing is checked, so the user gets a short toast and
        // nothing else happens. The checked id only proves a choice exists and is not passed on.
        if (selectedRadionButtonId == -1) {
            Toast.makeText(getContext(), "请选择支付通道", Toast.LENGTH_SHORT).show();
            return;
        }
        // The host is called only while it is attached and not finishing, and only if it is an
        // OrderDetailActivity; any other host gets no callback.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (getActivity() instanceof OrderDetailActivity) {
                ((OrderDetailActivity) getActivity()).onChoose();
            }
        }
    }
}
