/*
 * Bottom share sheet whose two buttons, bound through ButterKnife, both run the same WeChat
 * Moments share and then close the sheet.
 */
package info.valmelin.zssc.fragment.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.DialogShareBottomBinding;
import info.valmelin.zssc.util.ShareUtil;

/** The card share sheet: to WeChat Moments or to a friend. */
public class CardShareDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = DialogShareBottomBinding.inflate(inflater, container, false).getRoot();
        // Binding on the inflated root wires the @OnClick method to both button ids.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.tv_share_to_pyq, R.id.tv_share_to_haoyou})
    public void onClick(View view) {
        ShareUtil.shareBusinessCardToPengYouQuan(getContext());
        // Dismisses once the share call returns, whatever its outcome.
        dismiss();
    }
}
