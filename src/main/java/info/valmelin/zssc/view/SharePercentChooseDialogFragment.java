/*
 * A frameless dialog pinned to the bottom of the screen whose percent buttons are bound through
 * ButterKnife to onClick. Each handled button sends its percent as a string to the host activity
 * when the activity implements OnSharePercentItemClick, then closes the dialog.
 */
package info.valmelin.zssc.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import info.valmelin.zssc.R;

public class SharePercentChooseDialogFragment extends DialogFragment implements View.OnClickListener {
    public static SharePercentChooseDialogFragment newInstance() {
        return new SharePercentChooseDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A theme of 0 keeps the default theme for the no-frame style.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reapplied on every start, after the dialog window exists.
        Window window = getDialog().getWindow();
        if (window != null) {
            // Full width, wrap-content height, anchored to the bottom with the content
            // behind dimmed to half.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.horizontalMargin = 0.0f;
            lp.verticalMargin = 0.0f;
            lp.dimAmount = 0.5f;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            getDialog().onWindowAttributesChanged(lp);
        }

        // Back and touches outside the window both cancel the dialog.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share_percent, container, false);
        // Binding connects the @OnClick ids below to onClick.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({2131299956, R.id.tv_percent_0, R.id.tv_percent_5, R.id.tv_percent_6, R.id.tv_percent_7,
            R.id.tv_percent_8, R.id.tv_percent_9, R.id.tv_percent_10})
    @Override
    public void onClick(View v) {
        // Ids with no case here do nothing and leave the dialog open.
        switch (v.getId()) {
            case R.id.tv_percent_0:
                setCallBack("0");
                break;
            case R.id.tv_percent_5:
                setCallBack("5");
                break;
            case R.id.tv_percent_10:
                setCallBack("10");
                break;
            case R.id.tv_percent_6:
                setCallBack("6");
                break;
            case R.id.tv_percent_7:
                setCallBack("7");
                break;
            case R.id.tv_percent_8:
                setCallBack("8");
                break;
            case R.id.tv_percent_9:
                setCallBack("9");
                break;
        }
    }

    public void setCallBack(String percent) {
        // The percent reaches the activity only when it exists, is not finishing and implements
        // the interface; the dialog closes either way.
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnSharePercentItemClick) {
            ((OnSharePercentItemClick) getActivity()).onSharePercentItemClick(percent);
        }

        dismiss();
    }

    public interface OnSharePercentItemClick {
        void onSharePercentItemClick(String percent);
    }
}
