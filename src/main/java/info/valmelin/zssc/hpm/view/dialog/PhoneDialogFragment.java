/*
 * Shows a text that contains a phone number and offers to dial it. The text travels in the
 * fragment arguments, is read back in onCreate and is displayed whole. On Yes, the last digit run
 * found in the text becomes a tel: URI for the dialer, and either button then dismisses the
 * fragment.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import info.valmelin.zssc.R;

/**
 * Asks whether to call a number: the question ends with the number ("是否联系商家：138..."), or
 * is the number alone. Yes opens the dialer with it; No just closes.
 */
public class PhoneDialogFragment extends DialogFragment {

    /**
     * Matches a run that begins and ends with a digit, with digits or hyphens in between; it needs
     * at least two digits, so a lone digit never matches.
     */
    private static final Pattern PHONE = Pattern.compile("[0-9][0-9-]*[0-9]");

    @BindView(R.id.tv_Phone)
    TextView tvPhone;
    @BindView(R.id.tv_No)
    TextView tvNo;
    @BindView(R.id.tv_Yes)
    TextView tvYes;

    private String text;

    /**
     * Keeping the text in arguments lets it survive the fragment being recreated.
     */
    public static PhoneDialogFragment newInstance(String text) {
        PhoneDialogFragment fragment = new PhoneDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Text", text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            text = getArguments().getString("Text");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // A window feature must be requested before content is set, so this happens before the
            // layout is inflated.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.fragment_hpm_phone_dialog, container, false);
        ButterKnife.bind(this, view);
        tvPhone.setText(text);
        return view;
    }

    /**
     * The number to dial: the last run of digits in the text, or "" when there is none.
     */
    static String phoneOf(String text) {
        String phone = "";
        if (text != null) {
            Matcher m = PHONE.matcher(text);
            // Keeps the last match: for "call 010-123 or 138-0000-1111" the result is
            // 138-0000-1111.
            while (m.find()) {
                phone = m.group();
            }
        }
        return phone;
    }

    @OnClick({R.id.tv_No, R.id.tv_Yes})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_Yes) {
            // ACTION_DIAL opens the dialer with the number filled in; when no digits are found the
            // URI is just "tel:".
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneOf(text)));
            startActivity(intent);
        }
        // Runs for both buttons, after the dialer intent on Yes.
        dismiss();
    }
}
