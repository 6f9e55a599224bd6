/*
 * Collects a payment password twice and, on a btn_next click, validates it with isAllRight and
 * passes it to the hosting AddBankCardActivity's addBankCard. Validation shows a toast for the
 * first failing rule and stops there. The host must be an AddBankCardActivity, because the click
 * handler casts the activity to that type.
 */
package info.valmelin.zssc.fragment.member;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.page.convenience.AddBankCardActivity;

public class SetPayPasswordFragment extends LoadingViewBaseFragment implements View.OnClickListener {

    public SetPayPasswordFragment() {
        // Required empty public constructor
    }

    @OnClick({R.id.btn_next})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // A host that is missing or finishing gets nothing and no validation runs.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (isAllRight()) {
                        // Only the first field is sent; isAllRight has already checked that the
                        // second matches it.
                        String password = et_password.getText().toString();
                        ((AddBankCardActivity) getActivity()).addBankCard(password);
                    }

                }
                break;
        }
    }


    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * Read fresh on each validation; their text is not cached.
     */
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_repeat_password)
    EditText et_repeat_password;

    public static SetPayPasswordFragment newInstance() {
        return new SetPayPasswordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_set_pay_password, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Rules are checked in order and only the first failure is shown: each entry must be exactly
     * six characters, then the two must be equal. For "12345" the first check fails; for "123456"
     * and "123465" only the equality check fails.
     */
    private boolean isAllRight() {
        String password = et_password.getText().toString();
        String repeatPassword = et_repeat_password.getText().toString();

        if (TextUtils.isEmpty(password) || password.length() != 6) {
            Toast.makeText(getContext(), "密码不能为空或者少于六位", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(repeatPassword) || repeatPassword.length() != 6) {
            Toast.makeText(getContext(), "确认密码不能为空或者少于六位", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!repeatPassword.equals(password)) {
            Toast.makeText(getContext(), "两次密码输入不一样", Toast.LENGTH_SHORT).show();
            return false;
        } else return true;

    }
}
