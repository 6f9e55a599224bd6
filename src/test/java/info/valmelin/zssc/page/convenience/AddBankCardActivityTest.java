/*
 * Walks through adding a bank card in steps held as fragments: the card number, the holder
 * details, and the pay password, typed twice. The final POST to User.AddBankCard must carry the
 * pay password and the ID number as body fields, never in the request address. The activity
 * finishes once the answer is OK. The steps run in order, and the test settles before looking for
 * each step's fragment.
 */
package info.valmelin.zssc.page.convenience;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.fragment.member.AddBankCardFragment;
import info.valmelin.zssc.fragment.member.SetPayPasswordFragment;
import info.valmelin.zssc.util.PersistenceUtil;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Adding a bank card: number, holder details, pay password. */
@RunWith(RobolectricTestRunner.class)
public class AddBankCardActivityTest {
    private AddBankCardActivity activity;

    @Before
    public void setUp() {
        TestServer.reset();
        activity = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        // The stored user detail has an empty bankCardList, so the flow starts from a user with no
        // cards.
        PersistenceUtil.saveUserDetailInfo(activity, "{\"bankCardList\":[]}");
    }

    /**
     * Settles first so pending fragment changes are applied. Then it returns the view of the first
     * current fragment of the given type, or null if none is present.
     */
    private View step(Class<? extends Fragment> type) {
        TestServer.settle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        return null;
    }

    @Test
    public void thePayPasswordAndIdentityTravelInTheBodyNotTheAddress() {
        TestServer.answer("User.AddBankCard", "{\"status\":\"OK\",\"data\":\"5\"}");
        View number = step(AddBankCardFragment.class);
        ((EditText) number.findViewById(R.id.et_card_number)).setText("6222020200112233");
        Tap.tap(number.findViewById(R.id.btn_next));
        // the holder step hands its fields on as its next button does
        activity.onEnterPayPassword("1", "工商银行", "Li Lei", "身份证", "110101199001011234", "Beijing", "13800000004", "img/1.png");
        View password = step(SetPayPasswordFragment.class);
        ((EditText) password.findViewById(R.id.et_password)).setText("135790");
        ((EditText) password.findViewById(R.id.et_repeat_password)).setText("135790");
        Tap.tap(password.findViewById(R.id.btn_next));
        String request = TestServer.await("User.AddBankCard");
        assertNotNull(request);
        // The recorded request begins "POST " and then the address, so the second space-separated
        // token is the address. The password and the ID number must be missing from it and present
        // in the request as form fields.
        String address = request.split(" ")[1];
        assertTrue(request, request.startsWith("POST ") && !address.contains("135790")
                && !address.contains("110101199001011234") && request.contains("password=135790")
                && request.contains("IDNumber=110101199001011234"));
        // The screen finishes after the OK answer, whose data is the new card's id.
        assertTrue(activity.isFinishing());
    }
}
