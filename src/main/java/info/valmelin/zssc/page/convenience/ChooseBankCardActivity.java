/*
 * Shows a list of bank cards with a divider between items. When the screen was started for a
 * result, tapping a card returns RESULT_OK and closes it; otherwise a tap does nothing. The add
 * button opens AddBankCardActivity.
 */
package info.valmelin.zssc.page.convenience;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.adapter.ClickableRecyclerAdapter;
import com.jalvato.common.util.StatusBarUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.adapter.finance.BankCardListAdapter;

import org.solovyev.android.views.llm.LinearLayoutManager;

public class ChooseBankCardActivity extends AppCompatActivity {
    public static final String TAG_RESULT_CARD = "result";

    @BindView(R.id.cardList)
    RecyclerView cardList;

    private BankCardListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finance_page_choose_card);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);

        adapter = new BankCardListAdapter(this);
        adapter.setOnItemClickListener(new ClickableRecyclerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Taps only act when a caller is waiting for a result; the result is RESULT_OK
                // with an Intent that has no extras.
                if (isCalledForResult()) {
                    Intent data = new Intent();
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
        cardList.setAdapter(adapter);
        cardList.setLayoutManager(new LinearLayoutManager(this));
        // Dividers are inset 60dp on the left, converted to pixels for the screen density (60dp is
        // 120px at density 2.0), and by BlockRightMargin on the right.
        cardList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()), getResources().getDimensionPixelSize(R.dimen.BlockRightMargin))
                .build());
    }

    @OnClick(R.id.btn_add_bank_card)
    void addNewBandCard() {
        startActivity(new Intent(this, AddBankCardActivity.class));
    }

    /**
     * getCallingActivity is non-null only when this activity was started with
     * startActivityForResult.
     */
    private boolean isCalledForResult() {
        return getCallingActivity() != null;
    }
}
