/*
 * Presents a dialog with a debit-card and a credit-card choice and forwards each tap to its own
 * listener. The caller supplies the theme, and both listeners must be set through the setters
 * before the user taps, since onClick calls them without a null check.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import info.valmelin.zssc.R;

public class BankCardDialog extends Dialog implements View.OnClickListener{
    /**
     * Kept so InitView can read the display metrics.
     */
    private Context context;
    private onDebitCardOnclickListener debitCardOnclickListener;
    private onCreditCardOnclickListener creditCardOnclickListener;

    public void setCreditCardOnclickListener(onCreditCardOnclickListener creditCardOnclickListener) {
        this.creditCardOnclickListener = creditCardOnclickListener;
    }

    public void setDebitCardOnclickListener(onDebitCardOnclickListener debitCardOnclickListener) {
        this.debitCardOnclickListener = debitCardOnclickListener;
    }

    public BankCardDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before InitView so that its findViewById calls resolve.
        setContentView(R.layout.hpm_bank_card_dialog);
        setCanceledOnTouchOutside(true);
        InitView();
    }

    private void InitView() {
        Window window = getWindow();
        // Edits the window's current attributes, so theme settings remain, and sets the width to
        // 80% of the display: 1080 px gives 864.
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        layoutParams.width = (int) (dm.widthPixels * 0.80);
        window.setAttributes(layoutParams);

        findViewById(R.id.tv_DebitCard).setOnClickListener(this);
        findViewById(R.id.tv_CreditCard).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            // Each id routes to its own listener, and any other view id is ignored.
            case R.id.tv_DebitCard:
                debitCardOnclickListener.onDebitCardOnclick();
                break;
            case R.id.tv_CreditCard:
                creditCardOnclickListener.onCreditCardClick();
                break;
        }
    }

    public interface onCreditCardOnclickListener
    {
        void onCreditCardClick();
    }

    public interface onDebitCardOnclickListener
    {
        void onDebitCardOnclick();
    }
}
