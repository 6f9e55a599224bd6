package info.valmelin.zssc.fragment.member;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import info.valmelin.zssc.model.BusinessCardBean;

/** The action row under my own card: share it. */
public class BusinessCardChangeViewFragment extends Fragment {
    private BusinessCardBean card;

    public static BusinessCardChangeViewFragment newInstance(BusinessCardBean card) {
        BusinessCardChangeViewFragment f = new BusinessCardChangeViewFragment();
        f.card = card;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER);
        TextView share = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        share.setPadding(pad, pad, pad, pad);
        share.setText("分享名片");
        share.setOnClickListener(v -> ShareBusinessCardDialogFragment.newInstance(card).show(getChildFragmentManager(), null));
        row.addView(share);
        return row;
    }
}
