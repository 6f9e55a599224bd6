/*
 * Shows a quick-transfer screen and opens ChooseBankCardActivity for a card choice. This happens
 * on a fresh creation of the screen and each time the choose-card button is tapped.
 */
package info.valmelin.zssc.page.convenience;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;

public class QuickTransferActivity extends AppCompatActivity {
    /**
     * This code marks the card-chooser launch so that its result can be told apart from others.
     */
    private static final int REQUEST_CHOOSE_CARD = 6000;
    @BindView(R.id.img_bank_logo)
    ImageView img_bank_logo;

    @BindView(R.id.txt_card_label)
    TextView txt_card_label;

    @BindView(R.id.ic_card_selected)
    View ic_card_selected;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finance_page_quick_transfer);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        // A saved state means the screen is being re-created, so the chooser is skipped to avoid
        // opening it again.
        if (savedInstanceState == null) {
            chooseCard();
        }
    }

    /**
     * Bound to the choose-card button and also called directly from onCreate.
     */
    @OnClick(R.id.btn_choose_card)
    void chooseCard() {
        startActivityForResult(new Intent(this, ChooseBankCardActivity.class), REQUEST_CHOOSE_CARD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
