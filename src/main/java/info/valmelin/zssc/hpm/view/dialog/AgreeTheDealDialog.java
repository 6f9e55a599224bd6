/*
 * Shows a centred consent dialog whose body text joins a grey lead-in sentence with two tappable
 * titles, each of which opens StatementActivity with its own code. onCreate sizes the window and
 * inflates the layout before it builds the text, because the text goes into a view that initWindow
 * looks up. Refuse only dismisses, while Agree reports to the listener registered through
 * setOnClickLisetner and then dismisses.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.user.StatementActivity;
import info.valmelin.zssc.util.ScreenUtil;

public class AgreeTheDealDialog extends Dialog {

    /**
     * Assigned by initWindow from the inflated layout, so they stay null until onCreate has run.
     */
    private TextView mTvContent, mTvRefuse, mTvAgree;

    /**
     * Single callback for the Agree button, and it may be null.
     */
    private OnClickLisetner mOnClickLisetner;

    public AgreeTheDealDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * initWindow must run first because it assigns the three TextViews that initText and the click
     * wiring below use.
     */
    private void initView(){
        initWindow();
        initText();
        mTvRefuse.setOnClickListener(v -> dismiss());
        mTvAgree.setOnClickListener(v -> {
            // The dismiss call sits inside the null check, so Agree closes the dialog only after a
            // registered listener has handled it.
            if (mOnClickLisetner != null){
                mOnClickLisetner.onAgree();
                dismiss();
            }
        });
    }


    private void initWindow(){
        Window window = getWindow();
        // An empty BitmapDrawable replaces the theme's window background, so the layout's own
        // background is what shows.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setContentView(R.layout.dialog_agree_the_deal);
        int w = ScreenUtil.getScreenWidth(getContext());
        // Fresh LayoutParams are built instead of reading getAttributes, and the width is 80% of
        // the screen, truncated: 1081 px gives 864.8, which becomes 864.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = (int) (w * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // Views are looked up on the window after setContentView, since before that these lookups
        // have nothing to find.
        mTvContent = window.findViewById(R.id.tv_content);
        mTvRefuse = window.findViewById(R.id.tv_refuse);
        mTvAgree = window.findViewById(R.id.tv_agree);

    }

    /**
     * Each of the three pieces is styled over its full length in its own builder, and they are
     * then appended in order; appending a SpannableStringBuilder carries its spans along.
     */
    private void initText(){
        String ContentStr0 = new String("为了更好的保障你的合法权益，请您阅读并同意一下协议");
        String ContentStr1 = new String("《嗨哌猫用户协议》 ");
        String ContentStr2 = new String("《嗨哌猫隐私声明》");

        SpannableStringBuilder spannableString0 = new SpannableStringBuilder(ContentStr0);
        SpannableStringBuilder spannableString1 = new SpannableStringBuilder(ContentStr1);
        SpannableStringBuilder spannableString2 = new SpannableStringBuilder(ContentStr2);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        // EXCLUSIVE_EXCLUSIVE stops text inserted at either edge from taking this colour.
        spannableString0.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.light_grey)),0,ContentStr0.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The first title passes 11 to StatementActivity.startIntent and the second passes 10, so
        // the two titles open different statements.
        spannableString1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                StatementActivity.startIntent(getContext(),11);
            }
            @Override
            public void updateDrawState(TextPaint textpaint){
                textpaint.setColor(getContext().getColor(R.color.colorPrimary));
                textpaint.setUnderlineText(false);
            }

        },0, ContentStr1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                StatementActivity.startIntent(getContext(),10);
            }
            @Override
            public void updateDrawState(TextPaint textpaint){
                textpaint.setColor(getContext().getColor(R.color.colorPrimary));
                textpaint.setUnderlineText(false);
            }

        },0, ContentStr2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.append(spannableString0);
        spannableString.append(spannableString1);
        spannableString.append(spannableString2);
        // Without LinkMovementMethod the spans are drawn but taps never reach
        // ClickableSpan.onClick.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContent.setText(spannableString);
    }

    /**
     * Must be called before the user taps Agree for that tap to do anything.
     */
    public void setOnClickLisetner(OnClickLisetner onClickLisetner) {
        mOnClickLisetner = onClickLisetner;
    }

    public interface OnClickLisetner{

        void onAgree();
    }
}
