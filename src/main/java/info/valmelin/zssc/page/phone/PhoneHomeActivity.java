/*
 * Switches one content frame between three phone fragments; onCreate opens the dial pad and
 * onClick maps a tapped view's id to a tab. Each fragment is created on first use and kept in its
 * field, so switching back reuses it, and the three tab labels are recoloured after every switch.
 */
package info.valmelin.zssc.page.phone;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.phone.ContactsFragment;
import info.valmelin.zssc.fragment.phone.HistoryFragment;
import info.valmelin.zssc.fragment.phone.PhoneNumberFragment;
import info.valmelin.zssc.page.BaseActivity;

/** The phone home: three tabs, the dial pad (PhoneNumberFragment), call history and contacts. */
public class PhoneHomeActivity extends BaseActivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView tv_number, tv_history, tv_people;
    ImageView iv_phone_key, iv_history, iv_contacts;

    private Fragment numberFragment, historyFragment, contactsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_home);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        showTab(R.id.ll_number);
    }

    @Override
    public void onClick(View v) {
        showTab(v.getId());
    }

    /**
     * Any id other than ll_history or ll_people, including the one from onCreate, selects the dial
     * pad.
     */
    private void showTab(int id) {
        Fragment to;
        if (id == R.id.ll_history) {
            to = historyFragment != null ? historyFragment : (historyFragment = new HistoryFragment());
        } else if (id == R.id.ll_people) {
            to = contactsFragment != null ? contactsFragment : (contactsFragment = new ContactsFragment());
        } else {
            to = numberFragment != null ? numberFragment : (numberFragment = new PhoneNumberFragment());
        }
        // On the first call no fragment is in fl_content yet, so it is added; later calls switch
        // through showCurrentFragment, and tapping the open tab changes nothing.
        if (showingFragment == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, to).commit();
            showingFragment = to;
        } else if (showingFragment != to) {
            showCurrentFragment(to, R.id.fl_content);
        }
        // Example: after ll_history only tv_history turns #EC6324, and the other two labels turn
        // #757575.
        int on = Color.parseColor("#EC6324"), off = Color.parseColor("#757575");
        tv_number.setTextColor(to == numberFragment ? on : off);
        tv_history.setTextColor(to == historyFragment ? on : off);
        tv_people.setTextColor(to == contactsFragment ? on : off);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
