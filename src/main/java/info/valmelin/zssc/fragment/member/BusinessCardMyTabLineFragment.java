/*
 * Builds the tab line under a business card and decides which rows the viewer sees. The activities
 * row and the fans row always show. The headline, start-activity and group-notice rows show only
 * when the card is the signed-in user's own, and the card-clip and radar rows are always hidden.
 * Rows other than the fans row pass the card to the screen they open.
 */
package info.valmelin.zssc.fragment.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import info.valmelin.zssc.databinding.FragmentBusinessCardMyTabLineBinding;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.member.AddOrEditActiveActivity;
import info.valmelin.zssc.page.member.AddOrEditHeadLineActivity;
import info.valmelin.zssc.page.member.GroupNotifyActivity;
import info.valmelin.zssc.page.member.MyFansActivity;
import info.valmelin.zssc.page.member.WonderfulActiveActivity;
import info.valmelin.zssc.util.PersistenceUtil;

/**
 * The tab line under a card: the owner's activities and my connections; on my own card also
 * sending a headline, starting an activity and group notices. The card clip and the radar have no
 * screen in the app, so their rows stay hidden.
 */
public class BusinessCardMyTabLineFragment extends Fragment {
    /**
     * Set directly for the first creation and also stored in the arguments, because this field is
     * empty again after the system recreates the fragment.
     */
    private BusinessCardBean card;

    public static BusinessCardMyTabLineFragment newInstance(BusinessCardBean card) {
        BusinessCardMyTabLineFragment f = new BusinessCardMyTabLineFragment();
        f.card = card;
        Bundle args = new Bundle();
        args.putParcelable("card", card);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBusinessCardMyTabLineBinding binding = FragmentBusinessCardMyTabLineBinding.inflate(inflater, container, false);
        // Restores the card from the arguments only when the field was not set, as after
        // recreation.
        if (card == null && getArguments() != null) {
            card = getArguments().getParcelable("card");
        }
        UserDetailInfo user = PersistenceUtil.getUserDetailInfo(getContext());
        // The card counts as the user's own only when both IDs are present and equal; a missing
        // card, user or card ID makes it false and hides the owner rows.
        boolean isSelf = card != null && user != null && card.getID() != null && card.getID().equals(user.getBusinessCardID());
        binding.llWonderfulActivity.setOnClickListener(v -> {
            if (card != null) {
                WonderfulActiveActivity.startIntent(getContext(), card, isSelf);
            }
        });
        binding.tvHyfs.setOnClickListener(v -> MyFansActivity.startIntent(this));
        // Unlike the activities row, these rows don't check the card for null; they are visible
        // only when isSelf holds, which already requires a card.
        binding.llHeadline.setOnClickListener(v -> AddOrEditHeadLineActivity.startIntent(requireActivity(), null, card));
        binding.tvStartActive.setOnClickListener(v -> AddOrEditActiveActivity.startIntent(requireActivity(), null, card));
        binding.llGroupNotice.setOnClickListener(v -> startActivity(new Intent(getContext(), GroupNotifyActivity.class).putExtra("mBusinessCardBean", card)));
        int own = isSelf ? View.VISIBLE : View.GONE;
        binding.llHeadline.setVisibility(own);
        binding.tvStartActive.setVisibility(own);
        binding.llGroupNotice.setVisibility(own);
        binding.llCardClip.setVisibility(View.GONE);
        binding.llRadar.setVisibility(View.GONE);
        return binding.getRoot();
    }
}
