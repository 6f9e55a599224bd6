/*
 * Drives the address list screen and its edit screen against canned TestServer answers. Each test
 * builds the activity, uses start() to wait for the first paged list request and for rows to be
 * laid out, then taps a row or one of its buttons. It then checks the request that was sent, the
 * rows shown, the result handed back, or the picker's rows. setUp registers a two-address list in
 * which A1 is the default and A2 is not. Most tests rely on row 0 being the default and row 1 not.
 */
package info.valmelin.zssc.hpm.ui.address.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.bean.address.HpmAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My addresses from Address.GetAddressList: delete one, or hand one back to the order that asked. */
@RunWith(RobolectricTestRunner.class)
public class HpmAddressActivityTest {

    @Before
    public void setUp() {
        // The reset clears answers and recorded requests left by an earlier test. The list answer
        // is registered before any activity is built, so it is in place when the list is first
        // asked for.
        TestServer.reset();
        TestServer.answer("Address.GetAddressList", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"ID\":\"A1\",\"Name\":\"Li\",\"Phone\":\"13800000000\",\"Province\":\"P\",\"City\":\"C\",\"Area\":\"D\",\"Address\":\"Road 1\",\"IsDefault\":true},"
                + "{\"ID\":\"A2\",\"Name\":\"Wang\",\"Phone\":\"13900000000\",\"Province\":\"P\",\"City\":\"C\",\"Area\":\"D\",\"Address\":\"Road 2\",\"IsDefault\":false}]}");
    }

    /**
     * Waits for the first page request and checks that it asks for page 1 with 15 per page. It
     * then settles up to 50 rounds, until the adapter has items and the RecyclerView has laid-out
     * children, so callers can use getChildAt. If 50 rounds pass without both, it returns anyway
     * and the caller's asserts fail.
     */
    private static RecyclerView start(HpmAddressActivity activity) {
        String request = TestServer.await("Address.GetAddressList");
        assertTrue(request, request.contains("pageIndex=1") && request.contains("count=15"));
        RecyclerView rows = activity.findViewById(R.id.recyclerview);
        for (int i = 0; i < 50 && (rows.getAdapter().getItemCount() == 0 || rows.getChildCount() == 0); i++) TestServer.settle();
        return rows;
    }

    @Test
    public void deletingAnAddressAsksTheServerAndDropsTheRow() {
        HpmAddressActivity activity = Robolectric.buildActivity(HpmAddressActivity.class).setup().get();
        RecyclerView rows = start(activity);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 1 is A2. Its address line joins province, city, area and street with single spaces:
        // P, C, D and Road 2 give "P C D Road 2".
        assertEquals("P C D Road 2", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_Address)).getText().toString());

        TestServer.answer("Address.DeleteAddress", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        // Delete goes through a confirmation dialog. Only the tap on tv_Yes in the latest dialog
        // sends the request.
        Tap.tap(rows.getChildAt(1).findViewById(R.id.ll_Delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Tap.tap(confirm.findViewById(R.id.tv_Yes));
        String request = TestServer.await("Address.DeleteAddress");
        // The delete must be a POST naming A2. After its OK answer the adapter holds one item and
        // a toast is shown.
        assertTrue(request, request.startsWith("POST") && request.contains("addressId=A2"));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inChooseModeTheTappedAddressGoesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmAddressActivity.class)
                .putExtra("IsChooseAddress", true);
        HpmAddressActivity activity = Robolectric.buildActivity(HpmAddressActivity.class, intent).setup().get();
        RecyclerView rows = start(activity);
        // In choose mode a tap on the whole row, not on one of its buttons, picks the address.
        Tap.tap(rows.getChildAt(1));
        // The test expects result code 1010, the chosen address as a parcelable under the key
        // HpmAddress, and the activity finishing.
        assertEquals(1010, shadowOf(activity).getResultCode());
        HpmAddress chosen = shadowOf(activity).getResultIntent().getParcelableExtra("HpmAddress");
        assertEquals("A2", chosen.getID());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void makingAnotherAddressTheDefaultLeavesOnlyOneDefault() {
        HpmAddressActivity activity = Robolectric.buildActivity(HpmAddressActivity.class).setup().get();
        RecyclerView rows = start(activity);
        TestServer.answer("Address.SetDefaultAddress", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        // Tapping row 1's select view asks the server to make A2 the default. The later settle
        // lets the OK answer update both rows.
        Tap.tap(rows.getChildAt(1).findViewById(R.id.myAddressSelectView));
        String request = TestServer.await("Address.SetDefaultAddress");
        assertTrue(request, request.contains("addressId=A2"));
        TestServer.settle();
        // Afterwards only one row may carry the mark: A1 loses it when A2 gains it.
        assertFalse(shownAsDefault(rows.getChildAt(0)));
        assertTrue(shownAsDefault(rows.getChildAt(1)));
    }

    @Test
    public void anAddressEditedIntoTheDefaultIsSentAsTheDefault() {
        HpmAddressActivity activity = Robolectric.buildActivity(HpmAddressActivity.class).setup().get();
        RecyclerView rows = start(activity);
        Tap.tap(rows.getChildAt(1).findViewById(R.id.ll_Edit));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The edit screen is built from the intent the list started, so it shows A2, whose switch
        // starts unchecked.
        HpmEditAddressActivity edit = Robolectric.buildActivity(HpmEditAddressActivity.class, next).setup().get();
        Switch isDefault = edit.findViewById(R.id.sw_is_default_address);
        assertFalse(isDefault.isChecked());
        isDefault.setChecked(true);
        // This answer is keyed by a slash path, unlike the dotted names of the list calls. The
        // body is checked as JSON text, with IsDefault sent as the string "true".
        TestServer.answer("Address/UpdateAddress", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Tap.tap(edit.findViewById(R.id.btn_save));
        String request = TestServer.await("Address/UpdateAddress");
        assertTrue(request, request.contains("\"Id\":\"A2\"") && request.contains("\"IsDefault\":\"true\""));
    }

    @Test
    public void aCommonCityTakesAwayTheProvinceRowsBeforeItsDistrictsCome() {
        HpmAddressActivity activity = Robolectric.buildActivity(HpmAddressActivity.class).setup().get();
        start(activity);
        Tap.tap(activity.findViewById(R.id.btn_add_address));
        Intent next = shadowOf(activity).getNextStartedActivity();
        HpmEditAddressActivity edit = Robolectric.buildActivity(HpmEditAddressActivity.class, next).setup().get();
        // Two provinces, so the picker list has two rows that the city tap must clear.
        TestServer.answer("Area/GetProvinces", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Code\":370000,\"Name\":\"山东省\"},{\"Code\":110000,\"Name\":\"北京市\"}]}");
        Tap.tap(edit.findViewById(R.id.ll_address));
        TestServer.await("Area/GetProvinces");
        View picker = ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("AddressPickerDialogFragment")).getView();
        RecyclerView rows = picker.findViewById(R.id.rv_select_all);
        assertEquals(2, rows.getChildCount());
        // No answer for the districts yet: a province row left on screen would be tapped on an empty list.
        ViewGroup cities = picker.findViewById(R.id.gv_commonly_used_city);
        // The first commonly used city is tapped with no district answer registered. The list must
        // be empty at once, not only after the districts arrive.
        Tap.tap(cities.getChildAt(0).findViewById(R.id.city_list_grid_item_name_tv));
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void afterAnEditTheReloadedListChecksOnlyTheNewDefault() {
        HpmAddressActivity activity = Robolectric.buildActivity(HpmAddressActivity.class).setup().get();
        RecyclerView rows = start(activity);
        Tap.tap(rows.getChildAt(1).findViewById(R.id.ll_Edit));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        // The reload answer moves the default from A1 to A2.
        TestServer.answer("Address.GetAddressList", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"ID\":\"A1\",\"Name\":\"Li\",\"Phone\":\"13800000000\",\"Province\":\"P\",\"City\":\"C\",\"Area\":\"D\",\"Address\":\"Road 1\",\"IsDefault\":false},"
                + "{\"ID\":\"A2\",\"Name\":\"Wang\",\"Phone\":\"13900000000\",\"Province\":\"P\",\"City\":\"C\",\"Area\":\"D\",\"Address\":\"Road 2\",\"IsDefault\":true}]}");
        // Handing the edit intent back with result 706 makes the list ask again. start() then
        // waits for that second request and for its rows.
        shadowOf(activity).receiveResult(edit, 706, null);
        start(activity);
        for (int i = 0; i < 2; i++) {
            ViewGroup mark = rows.getChildAt(i).findViewById(R.id.myAddressSelectView);
            // Here the mark is read from the select view's first child, an ImageView. Its drawable
            // is expected only on row 1 (i == 1) and must be null on row 0.
            assertEquals(i == 1, ((ImageView) mark.getChildAt(0)).getDrawable() != null);
        }
    }

    /** The default mark: the "默认地址" label of the row's select view is in the primary colour. */
    private static boolean shownAsDefault(View row) {
        ViewGroup mark = row.findViewById(R.id.myAddressSelectView);
        // The cast assumes the select view's third child is a TextView. Its text colour equals
        // colorPrimary only on the default row.
        return ((TextView) mark.getChildAt(2)).getCurrentTextColor()
                == ContextCompat.getColor(row.getContext(), R.color.colorPrimary);
    }
}
