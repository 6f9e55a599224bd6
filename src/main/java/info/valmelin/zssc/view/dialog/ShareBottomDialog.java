/*
 * A bottom DialogFragment with two share buttons bound to one listener. Either button calls
 * ShareUtil.shareBusinessCardToPengYouQuan with the dialog's context and then dismisses the
 * dialog.
 */
package info.valmelin.zssc.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import info.valmelin.zssc.databinding.DialogShareBottomBinding;
import info.valmelin.zssc.util.ShareUtil;

/** Bottom share sheet of the enterprise website: WeChat Moments or a friend. */
public class ShareBottomDialog extends DialogFragment {

    public static ShareBottomDialog newInstance() {
        return new ShareBottomDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogShareBottomBinding binding = DialogShareBottomBinding.inflate(inflater, container, false);
        // getContext is read at tap time, while the dialog is showing.
        View.OnClickListener share = v -> {
            ShareUtil.shareBusinessCardToPengYouQuan(getContext());
            dismiss();
        };
        binding.tvShareToPyq.setOnClickListener(share);
        binding.tvShareToHaoyou.setOnClickListener(share);
        return binding.getRoot();
    }
}
