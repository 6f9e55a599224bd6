/*
 * Shows a dimmed dialog pinned to the bottom of the screen with a choice between two amounts, khz
 * and kdy, derived from a purchase price, and reports the pick to any host that implements
 * OnBuyChooseListener. newInstance packs the price string and GlobalConfigDetail into arguments,
 * and onCreate reads them back. onCreateView inflates the layout, binds views through ButterKnife
 * and fills the texts from the stored user details. onStart then stretches the dialog window to
 * full width at the bottom. Clicks on the two frames flip the shared chooseKhz flag and their
 * highlight, and the confirm button calls the matching listener method before dismissing.
 */
package info.valmelin.zssc.view.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class buy_pop_bottom_choose_dialog extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_sydjq)
    TextView tv_sydjq;
    @BindView(R.id.tv_khz)
    TextView tv_khz;
    @BindView(R.id.tv_kdy)
    TextView tv_kdy;

    @BindView(R.id.iv_khz)
    ImageView iv_khz;
    @BindView(R.id.iv_kdy)
    ImageView iv_kdy;

    @BindView(R.id.ll_khz)
    LinearLayout ll_khz;
    @BindView(R.id.ll_kdy)
    LinearLayout ll_kdy;

    @BindView(R.id.fl_kdy)
    FrameLayout fl_kdy;

    private GlobalConfigDetail mGlobalConfigDetail;
    private String price;
    private Unbinder unbinder;

    /**
     * Price travels as a string so onCreateView can parse it exactly with BigDecimal;
     * GlobalConfigDetail must be Parcelable to fit in the Bundle.
     */
    public static buy_pop_bottom_choose_dialog newInstance(String price, GlobalConfigDetail mGlobalConfigDetail) {
        buy_pop_bottom_choose_dialog fragment = new buy_pop_bottom_choose_dialog();
        Bundle args = new Bundle();
        args.putParcelable("mGlobalConfigDetail", mGlobalConfigDetail);
        args.putString("price", price);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment came from newInstance, so direct construction
        // fails here; the Bundle survives recreation, which restores these two fields.
        mGlobalConfigDetail = getArguments().getParcelable("mGlobalConfigDetail");
        price = getArguments().getString("price");
        // No frame, and theme 0 lets the style pick its default theme; the window's size and
        // position are set later in onStart.
        setStyle(STYLE_NO_FRAME, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog() is null when the fragment is shown without a dialog, and the window setup is
        // then skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.horizontalMargin = 0f;
            lp.verticalMargin = 0f;
            lp.dimAmount = 0.5f;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;

            // Full width, wrap-content height and bottom gravity place the dialog as a bottom
            // sheet, and the zero margins keep it flush with the screen edges.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;

            // Changes to lp take effect only once they are written back with setAttributes.
            window.setAttributes(lp);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // requestWindowFeature works only before the dialog receives its content view, which
        // DialogFragment sets after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉dialog自带的头部
        View root = inflater.inflate(R.layout.dialog_buy_pop_bottom_choose, container, false);
        // The Unbinder is kept so onDestroyView can clear these view fields.
        unbinder = ButterKnife.bind(this, root);
        UserDetailInfo detailInfo = PersistenceUtil.getUserDetailInfo(getContext());
        // Without stored user details no view is returned, and none of the bound views get text.
        if (detailInfo != null) {
            tv_sydjq.setText("当前可用代金券:" + Utils.formatClientDecimal(detailInfo.getCoupon()));

            // price must parse as a decimal, otherwise NumberFormatException. The division rounds
            // to two decimals, e.g. 12.5 * 30 = 375.0, then /100 gives 3.75 (HALF_EVEN at scale 2).
            String kdy = new BigDecimal(price).multiply(new BigDecimal(mGlobalConfigDetail.getPaymentPercent())).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
            setKDY(kdy);

            // Grey marks khz as selected from the start, matching chooseKhz starting as true.
            ll_khz.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_400));

            // Same formula with the acquire percent: price 9.99 at 15 gives 149.85, and / 100
            // gives 1.4985, rounded to 1.50.
            String khz = new BigDecimal(price).multiply(new BigDecimal(mGlobalConfigDetail.getAcquirePercent())).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
            tv_khz.setText(khz);

            return root;
        } else {
            return null;
        }
    }

    @Deprecated
    private void setKDYISEnable(UserDetailInfo detailInfo, String kdy) {
        // Compares the formatted coupon balance with kdy as doubles; when the balance is smaller
        // it swaps the icon and disables fl_kdy, which makes toggleChoose ignore both frames.
        if (Double.parseDouble(Utils.formatClientDecimal(detailInfo.getCoupon())) >= Double.parseDouble(kdy)) {
            tv_kdy.setText(kdy);
        } else {
            //代金券不足，不可选
            tv_kdy.setText(kdy);
            iv_kdy.setImageResource(R.drawable.gx2);

            fl_kdy.setEnabled(false);
            fl_kdy.setClickable(false);
        }
    }

    private void setKDY(String kdy) {
        tv_kdy.setText(kdy);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a second onDestroyView from calling unbind again, since
        // the binding throws once it has been cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

    }

    /**
     * The generated binding routes these three ids here through debounced listeners, and
     * implementing OnClickListener lets one method serve both paths.
     */
    @OnClick({R.id.fl_khz, R.id.fl_kdy, R.id.btn_confirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_khz:
                toggleChoose(false);
                break;
            case R.id.fl_kdy:
                toggleChoose(true);
                break;

            case R.id.btn_confirm:
                // chooseKhz true, the default, maps to chooseGetCoupon; false maps to
                // chooseUseCoupon.
                if (chooseKhz) {
                    if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnBuyChooseListener) {
                        OnBuyChooseListener listener = (OnBuyChooseListener) getActivity();//如果宿主有这个接口，就去调用
                        listener.chooseGetCoupon();
                    }
                    // The parent fragment is checked separately from the activity, so if both
                    // implement the interface, both are notified.
                    if (getParentFragment() != null && getParentFragment() instanceof OnBuyChooseListener) {
                        OnBuyChooseListener listener = (OnBuyChooseListener) getParentFragment();//如果碎片有这个接口，就去调用
                        listener.chooseGetCoupon();
                    }
                } else {
                    if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnBuyChooseListener) {
                        OnBuyChooseListener listener = (OnBuyChooseListener) getActivity();//如果宿主有这个接口，就去调用
                        listener.chooseUseCoupon();
                    }
                    if (getParentFragment() != null && getParentFragment() instanceof OnBuyChooseListener) {
                        OnBuyChooseListener listener = (OnBuyChooseListener) getParentFragment();//如果碎片有这个接口，就去调用
                        listener.chooseUseCoupon();
                    }
                }

                // Dismisses after either branch, even when no host implements the interface.
                dismiss();
                break;
        }
    }

    /**
     * Shared by toggleChoose and onClick; it starts true, so confirming without any toggle reports
     * the khz choice.
     */
    boolean chooseKhz = true;

    /**
     * isKdy true selects kdy and false selects khz; each branch swaps the checked icon and the
     * grey and white backgrounds between the two rows.
     */
    private void toggleChoose(boolean isKdy) {
        if (isKdy) {
            // Both branches change state only while fl_kdy is enabled and clickable, so when
            // fl_kdy is disabled, neither frame changes the selection and chooseKhz keeps its
            // value.
            if (fl_kdy.isEnabled() && fl_kdy.isClickable()) {
                iv_khz.setImageResource(R.drawable.unchecked);
                ll_khz.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_fff));

                iv_kdy.setImageResource(R.drawable.checked_red);
                ll_kdy.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_400));

                chooseKhz = false;
            }
        } else {
            if (fl_kdy.isEnabled() && fl_kdy.isClickable()) {
                iv_khz.setImageResource(R.drawable.checked_red);
                ll_khz.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_400));

                iv_kdy.setImageResource(R.drawable.unchecked);
                ll_kdy.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_fff));

                chooseKhz = true;
            }
        }
    }

    /**
     * the dialog result接口回调，
     * if "the dialog" implement
     */
    public interface OnBuyChooseListener {
        /**
         * Called on confirm when kdy is selected, that is, when chooseKhz is false.
         */
        void chooseUseCoupon();

        /**
         * Called on confirm when khz is selected, including when the user never toggled.
         */
        void chooseGetCoupon();
    }
}
