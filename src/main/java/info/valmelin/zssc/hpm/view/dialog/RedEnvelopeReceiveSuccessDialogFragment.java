/*
 * Shows a received red envelope's message and amount. Both are passed as strings through the
 * fragment arguments and set on their text views when the view is created, and both the main
 * button and the close image only dismiss the dialog.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import info.valmelin.zssc.R;

/**
 * Tells the user a red envelope was received: a message and the amount. Either button closes it.
 */
public class RedEnvelopeReceiveSuccessDialogFragment extends DialogFragment {

    @BindView(R.id.tv_Text)
    TextView tvText;
    @BindView(R.id.tv_Amount)
    TextView tvAmount;

    private String text;
    private String amount;

    /**
     * Both values go into the arguments bundle so they survive recreation; they are neither
     * checked nor formatted.
     */
    public static RedEnvelopeReceiveSuccessDialogFragment newInstance(String text, String amount) {
        RedEnvelopeReceiveSuccessDialogFragment fragment = new RedEnvelopeReceiveSuccessDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Text", text);
        bundle.putString("Amount", amount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and the text views then show empty text.
        if (getArguments() != null) {
            text = getArguments().getString("Text");
            amount = getArguments().getString("Amount");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Drops the window title before the layout is inflated and set as content.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.fragment_hpm_red_envelope_receive_success_dialog, container, false);
        ButterKnife.bind(this, view);
        tvText.setText(text);
        tvAmount.setText(amount);
        return view;
    }

    /**
     * The clicked view is not checked, so either bound view simply closes the dialog.
     */
    @OnClick({R.id.image_Btn, R.id.image_Delete})
    public void onViewClicked(View view) {
        dismiss();
    }
}
