/*
 * Runs the sign-up form. The code button checks the phone, asks the host activity for an SMS code
 * and locks itself for a 60-second countdown. The register button checks the code and both
 * password fields before passing code and password to the host. The countdown ends by itself,
 * through resetCodeButton, or when the view is destroyed.
 */
package info.valmelin.zssc.fragment.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.FragmentRegisterBinding;
import info.valmelin.zssc.page.user.RegisterActivity;

/**
 * The sign-up form: phone, SMS code (sent by RegisterActivity.getCode, then a 60 s countdown),
 * password twice. "Register" hands the code and password to RegisterActivity.registerNext.
 */
public class RegisterPasswordFragment extends Fragment {
    private FragmentRegisterBinding binding;
    /**
     * The running countdown, if any; kept so it can be cancelled early.
     */
    private CountDownTimer timer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegisterBinding.inflate(inflater, container, false);
        binding.btnCode.setOnClickListener(v -> {
            String phone = binding.etPhone.getText().toString().trim();
            // Only the trimmed length is checked: exactly 11 characters passes.
            if (phone.length() != 11) {
                Toast.makeText(getContext(), R.string.page_register_phone_error, Toast.LENGTH_SHORT).show();
                return;
            }
            ((RegisterActivity) requireActivity()).getCode(phone);
            startCountDown();
        });
        binding.btnRegister.setOnClickListener(v -> {
            String code = binding.etCode.getText().toString().trim();
            String pw = binding.etPw.getText().toString();
            // Checks stop at the first failure: empty code, then a password under 6 characters,
            // then a confirmation that differs; neither password field is trimmed.
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(getContext(), R.string.input_verify_code_hint, Toast.LENGTH_SHORT).show();
            } else if (pw.length() < 6) {
                Toast.makeText(getContext(), R.string.invalid_password_alert, Toast.LENGTH_SHORT).show();
            } else if (!pw.equals(binding.etRpw.getText().toString())) {
                Toast.makeText(getContext(), R.string.alert_password_not_same, Toast.LENGTH_SHORT).show();
            } else {
                ((RegisterActivity) requireActivity()).registerNext(code, pw);
            }
        });
        return binding.getRoot();
    }

    private void startCountDown() {
        binding.btnCode.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, rounded down: 59 999 ms left shows 59.
                binding.btnCode.setText(getString(R.string.label_code_count, (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                resetCodeButton();
            }
        }.start();
    }

    /** Stops the countdown and lets the user ask for a code again. */
    public void resetCodeButton() {
        // Cancelling keeps a pending onTick or onFinish from touching the button later.
        if (timer != null) {
            timer.cancel();
        }
        if (binding != null) {
            binding.btnCode.setEnabled(true);
            binding.btnCode.setText(R.string.page_register_btn_get_code_text);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer when the view goes away, so no tick writes to the old view.
        if (timer != null) {
            timer.cancel();
        }
    }
}
