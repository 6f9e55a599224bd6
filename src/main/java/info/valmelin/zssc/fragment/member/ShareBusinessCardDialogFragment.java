/*
 * Share sheet for one business card. The friend row builds a web link and a mini-program path from
 * the card's ID and user ID, and hands them with the portrait and name to ShareUtil. The Moments
 * row calls the plain Moments share, and either tap closes the sheet.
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
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.util.ShareUtil;

/** Shares a business card to a WeChat friend (as the mini-program card page) or to Moments. */
public class ShareBusinessCardDialogFragment extends DialogFragment {
    /**
     * Set only by newInstance and not saved to the arguments, so after the dialog is recreated it
     * is null and the friend row just closes the sheet.
     */
    private BusinessCardBean card;

    public static ShareBusinessCardDialogFragment newInstance(BusinessCardBean card) {
        ShareBusinessCardDialogFragment f = new ShareBusinessCardDialogFragment();
        f.card = card;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share_business_card, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.ll_wxhy, R.id.ll_pyq})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_wxhy && card != null) {
            String path = "http://app.example/weixin/index.html?businessCardID=" + card.getID() + "&refID=" + card.getUserID();
            // Both links carry the same pair, e.g. ID 42 and user 7 give
            // pages/index/index?ID=42&refID=7.
            String miniPath = "pages/index/index?ID=" + card.getID() + "&refID=" + card.getUserID();
            ShareUtil.shareBusinessCardToHaoYou(getContext(), card.getPortrait(), path, miniPath, card.getName(), "YOUR_MINI_PROGRAM_ORIGINAL_ID");
        } else if (view.getId() == R.id.ll_pyq) {
            ShareUtil.shareBusinessCardToPengYouQuan(getContext());
        }
        dismiss();
    }
}
