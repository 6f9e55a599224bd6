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
import info.valmelin.zssc.page.member.MyFansActivity;
import info.valmelin.zssc.page.member.WonderfulActiveActivity;

/** The tab line under a card: the owner's activities and my connections. */
public class BusinessCardMyTabLineFragment extends Fragment {
    private BusinessCardBean card;

    public static BusinessCardMyTabLineFragment newInstance(BusinessCardBean card) {
        BusinessCardMyTabLineFragment f = new BusinessCardMyTabLineFragment();
        f.card = card;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(getContext());
        row.addView(tab("精彩活动", v -> {
            if (card != null) {
                WonderfulActiveActivity.startIntent(getContext(), card, false);
            }
        }));
        row.addView(tab("人脉", v -> MyFansActivity.startIntent(this)));
        return row;
    }

    private TextView tab(String text, View.OnClickListener click) {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setText(text);
        t.setOnClickListener(click);
        t.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return t;
    }
}
