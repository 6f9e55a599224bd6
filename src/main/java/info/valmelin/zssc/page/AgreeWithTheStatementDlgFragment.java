/*
 * Shows a screen-wide dialog that cannot be cancelled and asks the user to accept the user
 * agreement and privacy policy. onCreateView inflates the layout, builds two styled texts whose
 * tappable spans open policy pages in a browser, and wires the two buttons. onStart then clears
 * the window background and sizes the window. The choice goes to the host activity through the
 * nested OnClickListener: agreeing calls onAgree at once, while refusing first opens a
 * confirmation alert and calls onRefuse only if the user refuses there too.
 */
package info.valmelin.zssc.page;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.AlertDialogUtil;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.Utils;

public class AgreeWithTheStatementDlgFragment extends DialogFragment {
    private TextView mTvContent;
    public static final String TAG = "AgreeWithTheStatementDlgFragment";
    private TextView mTvPrivacyPolicyStatemenTitle;
    private Button mTvAgree;
    private TextView mTvRefuse;

    /**
     * Takes no arguments, so no state is carried through a Bundle.
     */
    public static AgreeWithTheStatementDlgFragment newInstance() {
        return new AgreeWithTheStatementDlgFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because DialogFragment reads it when it builds the dialog,
        // which happens after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_fragment_show);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_agree_the_deal, container, false);
        // initView must run first, because initListener attaches handlers to the button fields it
        // fills.
        initView(view);
        initListener();
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Back presses and outside touches do not close the dialog, so the user has to pick one of
        // the two buttons.
        this.setCancelable(false);
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        /**
         * 设置背景为透明色，不然无法全屏
         */
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The window is centered, as wide as ScreenUtil reports the screen to be, and as tall as
        // the parent allows.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtil.getScreenWidth(getContext());
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
    private void initView(View view) {
        mTvContent = view.findViewById(R.id.tv_content);
        mTvPrivacyPolicyStatemenTitle = view.findViewById(R.id.tv_privacy_policy_statement_title);
        mTvAgree = view.findViewById(R.id.tv_agree);
        mTvRefuse = view.findViewById(R.id.tv_refuse);
        initText();
    }

    private void initListener() {
        mTvRefuse.setOnClickListener((view)->{
            // Refusal is confirmed in a second alert with an empty title: its ok button only
            // closes the alert and returns the user to this dialog, while its cancel button
            // reports the refusal.
            AlertDialogUtil alert = new AlertDialogUtil(getContext(), "", "您需要同意《嗨哌猫隐私政策》，才能继续使用我们的服务哦。", false, "同意", "拒绝");
            alert.setOnOkCancelClick(new AlertDialogUtil.OnOkCancelClick() {
                @Override
                public void OnCancelClick(DialogInterface dlg, int unused) {
                    // Refusal reaches the activity only if it is still attached, not finishing,
                    // and implements OnClickListener; otherwise the alert just closes.
                    if (getActivity() != null && !getActivity().isFinishing() && (getActivity() instanceof OnClickListener)) {
                        ((OnClickListener)getActivity()).onRefuse();
                    }
                    dlg.dismiss();
                }

                @Override
                public void OnOkClick(DialogInterface dlg, int unused) {
                    dlg.dismiss();
                }
            });
        });
        // This fragment never dismisses itself on agreement: closing it is left to the activity's
        // onAgree, and without a suitable activity the tap does nothing.
        mTvAgree.setOnClickListener((view)->{
            if (getActivity() != null && !getActivity().isFinishing() && (getActivity() instanceof OnClickListener)) {
                ((OnClickListener)getActivity()).onAgree();
            }
        });
    }

    /**
     * Callbacks the host activity implements to receive the user's choice.
     */
    public interface OnClickListener {
        void onAgree();
        void onRefuse();
    }

    /**
     * Each segment gets its own builder with one span over its full length and is then appended in
     * order, so its span offsets shift with it. For example, the first segment has 11 characters,
     * so the user-agreement link lands at characters 11 to 17 of the combined text.
     */
    private void initText() {
        String oneText = new String("我们根据相关法律制定了");
        String twoText = new String("《用户协议》");
        String threeText = new String("和");
        String fourText = new String("《隐私政策》");
        String fiveText = new String("，请您在点击同意之前");
        String sixText = new String("仔细阅读《隐私政策》");
        String sevecText = new String("并充分理解相关条款，其中的重点条款已为您标注，方便了解自己的权利。平台资质及其他服务规则请查阅");
        String aightText = new String("《管理规范》");
        final ForegroundColorSpan foregroundColorSpanGrey= new ForegroundColorSpan(Color.parseColor("#616161"));
        final ForegroundColorSpan foregroundColorSpan= new ForegroundColorSpan(Color.parseColor("#EC6324"));
        final ForegroundColorSpan foregroundColorSpanBlack= new ForegroundColorSpan(Color.parseColor("#000000"));

        SpannableStringBuilder spannableStringBuilderOne = new SpannableStringBuilder(oneText);
        SpannableStringBuilder spannableStringBuilderTwo = new SpannableStringBuilder(twoText);
        SpannableStringBuilder spannableStringBuilderThree = new SpannableStringBuilder(threeText);
        SpannableStringBuilder spannableStringBuilderFour = new SpannableStringBuilder(fourText);
        SpannableStringBuilder spannableStringBuilderFive = new SpannableStringBuilder(fiveText);
        SpannableStringBuilder spannableStringBuilderSix = new SpannableStringBuilder(sixText);
        SpannableStringBuilder spannableStringBuilderSeven = new SpannableStringBuilder(sevecText);
        SpannableStringBuilder spannableStringBuilderEight = new SpannableStringBuilder(aightText);
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();

        // updateDrawState replaces the default link look with orange and no underline; onClick
        // opens the agreement page through Utils.startBrowerUri at tap time.
        ClickableSpan clickUserAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Utils.startBrowerUri(getContext(), "https://app.example/policy/嗨哌猫用户服务协议.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#EC6324"));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickablePrivatePolice = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Utils.startBrowerUri(getContext(), "https://app.example/policy/嗨哌猫隐私政策.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#EC6324"));
                ds.setUnderlineText(false);
            }
        };

        // Same target as the plain privacy link, but underlined, for the sixth segment that asks
        // the user to read the policy carefully.
        ClickableSpan clickablePrivatePoliceUnderLine = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Utils.startBrowerUri(getContext(), "https://app.example/policy/嗨哌猫隐私政策.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#EC6324"));
                ds.setUnderlineText(true);
            }
        };

        ClickableSpan clickableManagementSpecification = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Utils.startBrowerUri(getContext(), "https://app.example/policy/嗨哌猫管理规范.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#EC6324"));
                ds.setUnderlineText(false);
            }
        };


        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at a segment's edges from inheriting
        // its colour or link.
        spannableStringBuilderOne.setSpan(foregroundColorSpanGrey, 0, oneText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilderTwo.setSpan(clickUserAgreementSpan, 0, twoText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A new colour span per segment is required: appending places each span object into
        // contentBuilder, and setting the same object twice in one Spannable moves it instead of
        // copying it, which would leave only the last range coloured.
        spannableStringBuilderThree.setSpan(new ForegroundColorSpan(Color.parseColor("#616161")), 0, threeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilderFour.setSpan(clickablePrivatePolice, 0, fourText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilderFive.setSpan(new ForegroundColorSpan(Color.parseColor("#616161")), 0, fiveText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilderSix.setSpan(clickablePrivatePoliceUnderLine, 0, sixText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilderSeven.setSpan(new ForegroundColorSpan(Color.parseColor("#616161")), 0, sevecText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilderEight.setSpan(clickableManagementSpecification, 0, aightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentBuilder.append(spannableStringBuilderOne);
        contentBuilder.append(spannableStringBuilderTwo);
        contentBuilder.append(spannableStringBuilderThree);
        contentBuilder.append(spannableStringBuilderFour);
        contentBuilder.append(spannableStringBuilderFive);
        contentBuilder.append(spannableStringBuilderSix);
        contentBuilder.append(spannableStringBuilderSeven);
        contentBuilder.append(spannableStringBuilderEight);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans; without it the
        // links are drawn but do nothing.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContent.setText(contentBuilder);



        // Second text, for the title view: a bold black lead-in and ending around the same
        // tappable privacy link.
        String str1 = new String("我们将通过");
        String str2 = new String("《隐私政策》");
        String str3 = new String("向您说明：");

        SpannableStringBuilder stringBuilder1 = new SpannableStringBuilder(str1);
        SpannableStringBuilder stringBuilder2 = new SpannableStringBuilder(str2);
        SpannableStringBuilder stringBuilder3 = new SpannableStringBuilder(str3);
        SpannableStringBuilder contentBuilder2 = new SpannableStringBuilder();

        StyleSpan styleBold1 = new StyleSpan(Typeface.BOLD);
        // Separate bold spans are used for the same reason as the grey ones above, since both end
        // up in contentBuilder2.
        StyleSpan styleBold2 = new StyleSpan(Typeface.BOLD);
        stringBuilder1.setSpan(foregroundColorSpanBlack, 0, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder1.setSpan(styleBold1, 0, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Reusing clickablePrivatePolice here works because contentBuilder2 is a different
        // Spannable from contentBuilder.
        stringBuilder2.setSpan(clickablePrivatePolice, 0, str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        stringBuilder3.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, str3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder3.setSpan(styleBold2, 0, str3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentBuilder2.append(stringBuilder1);
        contentBuilder2.append(stringBuilder2);
        contentBuilder2.append(stringBuilder3);

        mTvPrivacyPolicyStatemenTitle.setMovementMethod(LinkMovementMethod.getInstance());
        mTvPrivacyPolicyStatemenTitle.setText(contentBuilder2);
    }
}
