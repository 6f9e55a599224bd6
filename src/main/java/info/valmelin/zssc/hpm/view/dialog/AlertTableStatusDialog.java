/*
 * Lets the user pick one of three table states with radio buttons, then confirm or cancel. The
 * choice is held in mStatus as 1, 2 or 3. The two-argument constructor or newInstance can seed it,
 * and onCreate then pre-checks the matching button. Radio taps update mStatus, and Yes hands it to
 * the listener only once a state exists. onClick never dismisses the dialog itself, and dismiss
 * hides the soft keyboard before closing.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.TextView;

import info.valmelin.zssc.R;

public class AlertTableStatusDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    /**
     * Null means no state has been chosen yet; the boxed Integer keeps that case apart from any
     * number, and Yes is ignored while it holds.
     */
    private Integer mStatus = null;

    private OnClickListener mOnClickListener;

    private RadioButton mRbFree,mRbSubscribe,mRbOccupying;

    private TextView mTvNo,mTvYes;

    public AlertTableStatusDialog(Context context) {
        super(context);
        mContext = context;
    }


    /**
     * The status is only stored here and is applied to the buttons in onCreate.
     */
    public AlertTableStatusDialog(Context context, int status) {
        super(context);
        mContext = context;
        mStatus = status;
    }

    public static AlertTableStatusDialog  newInstance(Context context, int status){
        return new AlertTableStatusDialog(context, status);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intView();
    }

    private void intView() {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setContentView(R.layout.dialog_alert_table_status);
        mRbFree = window.findViewById(R.id.rb_free);
        mRbSubscribe = window.findViewById(R.id.rb_subscribe);
        mRbOccupying = window.findViewById(R.id.rb_occupying);
        mTvNo = window.findViewById(R.id.tv_No);
        mTvYes = window.findViewById(R.id.tv_Yes);

        mRbFree.setOnClickListener(this);
        mRbSubscribe.setOnClickListener(this);
        mRbOccupying.setOnClickListener(this);
        mTvNo.setOnClickListener(this);
        mTvYes.setOnClickListener(this);

        // A value outside 1 to 3 leaves every button unchecked but stays in mStatus, so seeding 5
        // and tapping Yes still reports 5.
        if (mStatus != null) {
            switch (mStatus) {
                case 1:
                    mRbFree.setChecked(true);
                    break;
                case 2:
                    mRbSubscribe.setChecked(true);
                    break;
                case 3:
                    mRbOccupying.setChecked(true);
                    break;
                default:
                    break;
            }
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_free:
                // This id-to-number mapping must match the seeding switch above, or a pre-checked
                // button would report a different state.
                mStatus = 1;
                break;
            case R.id.rb_subscribe:
                mStatus = 2;
                break;
            case R.id.rb_occupying:
                mStatus = 3;
                break;

            case R.id.tv_Yes:
                // Both a listener and a chosen state are needed, so Yes does nothing before the
                // first radio tap unless a status was seeded.
                if (mOnClickListener != null && mStatus != null) {
                    mOnClickListener.onYesClick(mStatus);
                }
                break;
            case R.id.tv_No:
                if (mOnClickListener != null) {
                    mOnClickListener.onNoClick();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        //关闭时隐藏键盘
        View view = getCurrentFocus();
        // Only a focused TextView, which includes EditText, triggers hiding the keyboard before
        // the normal dismiss.
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * onYesClick receives 1, 2 or 3 from taps, or whatever value was seeded.
     */
    public interface OnClickListener{
        void onYesClick(int status);
        void onNoClick();
    }


}
