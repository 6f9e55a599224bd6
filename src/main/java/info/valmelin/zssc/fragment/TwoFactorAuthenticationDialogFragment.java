/*
 * PIN dialog for a second login factor, with optional fingerprint entry, shown as a bottom popup.
 * Digits from the NumberKeyboard build up currentPIN while PinView fills its slots. When PinView
 * reports completion, the keyboard is detached and the PIN is posted to User.SecondaryLogin. Pass,
 * deny and cancel outcomes, including a fingerprint match, all go through onResult to the host
 * activity. A session timeout clears stored data and restarts at the login screen.
 */
package info.valmelin.zssc.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.widget.BottomPopupDialog;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.TwoFactorAuthentication;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.widget.FingerprintFragment;
import info.valmelin.zssc.view.widget.NumberKeyboard;
import info.valmelin.zssc.view.widget.PinView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class TwoFactorAuthenticationDialogFragment extends DialogFragment implements NumberKeyboard.OnButtonClickListener, PinView.OnCompleteInputListener, TwoFactorAuthentication.OnResultListener, FingerprintFragment.Callback {
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.pinView)
    PinView pinView;
    @BindView(R.id.numberKeyboard)
    NumberKeyboard numberKeyboard;
    /**
     * Digits typed so far; kept in step with the number of slots PinView has filled.
     */
    private String currentPIN = "";
    private HttpCall verifyHttpCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_two_factor_authentication, container, false);
        ButterKnife.bind(this, view);

        numberKeyboard.setOnButtonClickListener(this);
        pinView.setOnCompleteInputListener(this);

        // 指纹识别器，硬件存在并录入指纹，才显示验证
        if (getChildFragmentManager().findFragmentById(R.id.fragmentContainer) == null && FingerprintManagerCompat.from(getContext()).isHardwareDetected() && FingerprintManagerCompat.from(getContext()).hasEnrolledFingerprints()) {
            getChildFragmentManager().beginTransaction().add(R.id.fragmentContainer, FingerprintFragment.newInstance()).commit();
        }

        // Removes the dialog's title bar; requestFeature has to run before the window content is
        // added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tapping outside does nothing, and a cancel, such as the back key, is reported as CANCEL.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                onResult(TwoFactorAuthentication.Result.CANCEL);
            }
        });
        BottomPopupDialog.process(getDialog());
    }

    public static DialogFragment newInstance() {
        return new TwoFactorAuthenticationDialogFragment();
    }

    @Override
    public void onClick(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_0:
            case KeyEvent.KEYCODE_1:
            case KeyEvent.KEYCODE_2:
            case KeyEvent.KEYCODE_3:
            case KeyEvent.KEYCODE_4:
            case KeyEvent.KEYCODE_5:
            case KeyEvent.KEYCODE_6:
            case KeyEvent.KEYCODE_7:
            case KeyEvent.KEYCODE_8:
            case KeyEvent.KEYCODE_9:
                // Key codes 0 to 9 are consecutive, so subtracting KEYCODE_0 gives the digit;
                // KEYCODE_7 gives 7, which string concatenation appends as "7".
                currentPIN += (keyCode - KeyEvent.KEYCODE_0);
                pinView.forward();
                break;
            case KeyEvent.KEYCODE_DEL:
                pinView.backward();
                // PinView steps back even on an empty PIN, but the string is trimmed only when
                // there is something to remove.
                if (currentPIN.length() > 0) {
                    currentPIN = currentPIN.substring(0, currentPIN.length() - 1);
                }
                break;
        }
    }

    @Override
    public void onComplete() {
        // Detaching the keyboard stops more digits from being added while the request is in
        // flight; deny attaches it again.
        numberKeyboard.setOnButtonClickListener(null);


        String session = PersistenceUtil.getSession(getContext());
        Map<String, String> params = new HashMap<>();
        params.put("secondary", currentPIN);
        verifyHttpCall = new HttpCall(session, "User.SecondaryLogin", params, "Post");
        verifyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The status is upper-cased, so "ok" also counts as a pass.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    onResult(TwoFactorAuthentication.Result.PASS);
                } else {
                    deny();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                deny();
            }

            @Override
            public void onSessionTimeOut() {
                PersistenceUtil.clear(getContext());
                Intent intent = new Intent(getContext(), UserLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            }
        });
    }

    private void deny() {
        // The original title and colour are captured before they are overwritten, so the delayed
        // runnable can restore them after 1000 ms.
        final int titleColor = txt_title.getCurrentTextColor();
        final String title = txt_title.getText().toString();
        txt_title.setText("密码验证失败");
        txt_title.setTextColor(0xfff4511e);
        txt_title.postDelayed(new Runnable() {
            @Override
            public void run() {
                txt_title.setText(title);
                txt_title.setTextColor(titleColor);
            }
        }, 1000);

        // Resets both the PIN string and PinView to zero digits, so they stay in step for the next
        // attempt.
        currentPIN = "";
        pinView.setInputtedPinCount(0);

        numberKeyboard.setOnButtonClickListener(this);

        onResult(TwoFactorAuthentication.Result.DENY);
    }

    /**
     * Checks the PIN locally through TwoFactorAuthentication.verify instead of the server, then
     * passes or denies in the same way.
     */
    public void verifyPIN() {

        if (TwoFactorAuthentication.verify(currentPIN)) {
            onResult(TwoFactorAuthentication.Result.PASS);
        } else {
            deny();
        }

    }

    /**
     * Dismisses first, then reports CANCEL.
     */
    @OnClick(R.id.btn_back)
    void onBackClick() {
        dismiss();
        onResult(TwoFactorAuthentication.Result.CANCEL);
    }

    @Override
    public void onResult(TwoFactorAuthentication.Result result) {
        TwoFactorAuthentication.OnResultListener activity = null;

        if (getActivity() instanceof TwoFactorAuthentication.OnResultListener) {
            activity = (TwoFactorAuthentication.OnResultListener) getActivity();
        }

        if (activity != null) {
            switch (result) {
                case PASS:
                    activity.onResult(TwoFactorAuthentication.Result.PASS);
                    break;
                case DENY:
                    activity.onResult(TwoFactorAuthentication.Result.DENY);
                    break;
                case CANCEL:
                    activity.onResult(TwoFactorAuthentication.Result.CANCEL);
                    break;
            }
        }

    }

    @Override
    public void onAuthenticated() {
        onResult(TwoFactorAuthentication.Result.PASS);
    }

    @Override
    public void onError() {

    }
}
