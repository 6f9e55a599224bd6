/*
 * Exercises the shop's ordering-settings screen under Robolectric, with TestServer giving canned
 * replies and recording every request as text. Each test resets the server, registers answers and
 * launches the activity with business_id 7. It then waits for the goods request for class 0 of
 * that shop. The label list starts with three fixed entries (全部, 已上架, 已下架) before the shop's own
 * labels, so the tests reach a shop label at adapter position 3 and beyond. Requests are cleared
 * before an action whenever the await that follows must match only a new request.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.ordering.orderingSetting.hotProduct.HpmHotProductFragment;
import info.valmelin.zssc.hpm.ui.ordering.orderingSetting.mandatoryProducts.HpmMandatoryProductsFragment;
import info.valmelin.zssc.view.LoadingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The menu labels and the dine-in goods are shown, and a new label is saved with HaiPaiMao/GoodsClass/Save. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessOrderingSettingActivityTest {

    /**
     * Tea is offline and Cake is not, so a goods list holding one row shows that only dine-in
     * goods are listed; the new label is typed with spaces around it and must be sent trimmed.
     */
    @Test
    public void labelsAndDineInGoodsAreShownAndALabelIsAdded() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/GoodsClass/GetClasses", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"12\",\"Name\":\"Drinks\"}]}");
        TestServer.answer("HaiPaiMao/GoodsManage/GetGoods/", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":3,\"Name\":\"Tea\",\"PreferentialPrice\":1500,\"Offline\":true},"
                + "{\"Id\":4,\"Name\":\"Cake\",\"PreferentialPrice\":900,\"Offline\":false}]}");
        TestServer.answer("HaiPaiMao/GoodsClass/Save", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessOrderingSettingActivity.class)
                .putExtra("business_id", "7");
        HpmBusinessOrderingSettingActivity activity =
                Robolectric.buildActivity(HpmBusinessOrderingSettingActivity.class, intent).setup().get();
        // The first load asks for class 0 of the shop named by the business_id extra.
        assertNotNull(TestServer.await("GoodsManage/GetGoods/?classId=0&businessId=7"));
        // 全部, 已上架, 已下架 and the shop's label; only the dine-in (offline) goods
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.rv_leftProductLable)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_rightRvProtect)).getAdapter().getItemCount());

        Tap.tap(activity.findViewById(R.id.btn_addGoodsLable));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's EditText is found by searching its view tree, since the test has no id for
        // it.
        editText(dialog.getWindow().getDecorView()).setText(" Snacks ");
        Tap.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Settling lets the save request from the positive button go out before it is awaited.
        TestServer.settle();
        String request = TestServer.await("GoodsClass/Save");
        // The recorded text begins with the HTTP method and holds the form body, so Name=Snacks
        // shows the spaces were trimmed; the request itself is the failure message.
        assertTrue(request, request.startsWith("POST ") && request.contains("Name=Snacks"));
    }

    /** The label tab, rebuilt after a rotation, asks again for the goods of the same shop. */
    @Test
    public void theLabelTabAsksForTheShopsGoodsAgainAfterARecreation() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/GoodsClass/GetClasses", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessOrderingSettingActivity.class)
                .putExtra("business_id", "7");
        ActivityController<HpmBusinessOrderingSettingActivity> controller =
                Robolectric.buildActivity(HpmBusinessOrderingSettingActivity.class, intent).setup();
        assertNotNull(TestServer.await("GoodsManage/GetGoods/?classId=0&businessId=7"));
        // Clearing the record makes the next await match only a request sent by the recreated
        // activity.
        TestServer.requests().clear();
        // recreate runs the full teardown and rebuild that a rotation causes.
        controller.recreate();
        assertNotNull(TestServer.await("GoodsManage/GetGoods/?classId=0&businessId=7"));
    }

    /** The chosen label, the last one, is deleted, and 全部 is then chosen without a crash. */
    @Test
    public void theChosenLastLabelIsDeletedAndAnotherIsChosen() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/GoodsClass/GetClasses", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"12\",\"Name\":\"Drinks\"}]}");
        TestServer.answer("HaiPaiMao/GoodsClass/Remove/12", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessOrderingSettingActivity.class)
                .putExtra("business_id", "7");
        HpmBusinessOrderingSettingActivity activity =
                Robolectric.buildActivity(HpmBusinessOrderingSettingActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("GoodsManage/GetGoods/?classId=0&businessId=7"));
        RecyclerView labels = activity.findViewById(R.id.rv_leftProductLable);
        // Position 3 is Drinks, the shop's only and last label; choosing it loads class 12.
        Tap.tap(labels.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_Content));
        assertNotNull(TestServer.await("GoodsManage/GetGoods/?classId=12"));
        // Deleting the chosen label brings the count back to the three fixed entries.
        Tap.tap(labels.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_Delete));
        assertNotNull(TestServer.await("GoodsClass/Remove/12"));
        assertEquals(3, labels.getAdapter().getItemCount());
        TestServer.requests().clear();
        // Tapping 全部 after the delete must still work and reload class 0 for the shop.
        Tap.tap(labels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_Content));
        assertNotNull(TestServer.await("GoodsManage/GetGoods/?classId=0&businessId=7"));
    }

    /** The chosen last label is deleted, and adding goods then reloads a label still in the list. */
    @Test
    public void goodsAreAddedAfterTheChosenLastLabelIsDeleted() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/GoodsClass/GetClasses", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"12\",\"Name\":\"Drinks\"}]}");
        TestServer.answer("HaiPaiMao/GoodsClass/Remove/12", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessOrderingSettingActivity.class)
                .putExtra("business_id", "7");
        HpmBusinessOrderingSettingActivity activity =
                Robolectric.buildActivity(HpmBusinessOrderingSettingActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("GoodsManage/GetGoods/?classId=0&businessId=7"));
        RecyclerView labels = activity.findViewById(R.id.rv_leftProductLable);
        Tap.tap(labels.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_Content));
        assertNotNull(TestServer.await("GoodsManage/GetGoods/?classId=12"));
        Tap.tap(labels.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_Delete));
        assertNotNull(TestServer.await("GoodsClass/Remove/12"));
        TestServer.requests().clear();
        // With the chosen label gone, adding goods reloads class 0, an entry that is still in the
        // list.
        Tap.tap(activity.findViewById(R.id.btn_addGoods));
        assertNotNull(TestServer.await("GoodsManage/GetGoods/?classId=0&businessId=7"));
    }

    /** Adding goods while 已上架 is chosen reloads only the goods on the shelf. */
    @Test
    public void addingGoodsUnderOnShelfKeepsTheShelfGoods() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/GoodsClass/GetClasses", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        // Both goods are offline and differ only in IsSoldOut, so a count of one after choosing
        // 已上架 shows that the filter keeps just one of them.
        TestServer.answer("HaiPaiMao/GoodsManage/GetGoods/", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":3,\"Name\":\"Tea\",\"PreferentialPrice\":1500,\"Offline\":true,\"IsSoldOut\":false},"
                + "{\"Id\":4,\"Name\":\"Cake\",\"PreferentialPrice\":900,\"Offline\":true,\"IsSoldOut\":true}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessOrderingSettingActivity.class)
                .putExtra("business_id", "7");
        HpmBusinessOrderingSettingActivity activity =
                Robolectric.buildActivity(HpmBusinessOrderingSettingActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("GoodsManage/GetGoods/?classId=0&businessId=7"));
        RecyclerView labels = activity.findViewById(R.id.rv_leftProductLable);
        RecyclerView goods = activity.findViewById(R.id.rv_rightRvProtect);
        TestServer.requests().clear();
        // Position 1 is the 已上架 entry.
        Tap.tap(labels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_Content));
        // The prefix matches a goods request whatever its query.
        assertNotNull(TestServer.await("GoodsManage/GetGoods/"));
        assertEquals(1, goods.getAdapter().getItemCount());
        TestServer.requests().clear();
        // Adding goods while 已上架 is chosen must reload with the same filter, so the count stays at
        // one.
        Tap.tap(activity.findViewById(R.id.btn_addGoods));
        assertNotNull(TestServer.await("GoodsManage/GetGoods/"));
        assertEquals(1, goods.getAdapter().getItemCount());
    }

    /** After a label is added, choosing another label leaves only that one marked. */
    @Test
    public void afterALabelIsAddedOnlyTheNextChosenLabelIsMarked() {
        TestServer.reset();
        // Two shop labels put Drinks at position 3 and Cakes at position 4.
        TestServer.answer("HaiPaiMao/GoodsClass/GetClasses", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"12\",\"Name\":\"Drinks\"},{\"Id\":\"13\",\"Name\":\"Cakes\"}]}");
        TestServer.answer("HaiPaiMao/GoodsClass/Save", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessOrderingSettingActivity.class)
                .putExtra("business_id", "7");
        HpmBusinessOrderingSettingActivity activity =
                Robolectric.buildActivity(HpmBusinessOrderingSettingActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("GoodsManage/GetGoods/?classId=0&businessId=7"));
        RecyclerView labels = activity.findViewById(R.id.rv_leftProductLable);
        Tap.tap(labels.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_Content));
        assertNotNull(TestServer.await("GoodsManage/GetGoods/?classId=12"));

        Tap.tap(activity.findViewById(R.id.btn_addGoodsLable));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("Snacks");
        // Cleared before the save, so the awaits below match the reload the save triggers: the
        // labels again, then class 0.
        TestServer.requests().clear();
        Tap.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotNull(TestServer.await("GoodsClass/GetClasses"));
        assertNotNull(TestServer.await("GoodsManage/GetGoods/?classId=0&businessId=7"));

        // Position 4 is tapped and class 13 is awaited, so Cakes is still at that position after
        // the reload.
        Tap.tap(labels.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_Content));
        assertNotNull(TestServer.await("GoodsManage/GetGoods/?classId=13"));
        // The reload asked for class 0, the 全部 entry, and that entry's mark must be gone while
        // Cakes is marked.
        assertEquals(View.GONE, labels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_Select).getVisibility());
        assertEquals(View.VISIBLE, labels.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.v_Select).getVisibility());
    }

    /** A label request the server refuses closes the loading view and says so. */
    @Test
    public void aRefusedLabelRequestClosesTheLoadingView() {
        // No answer is registered here, and the test expects the GetClasses request to count as
        // refused.
        TestServer.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessOrderingSettingActivity.class)
                .putExtra("business_id", "7");
        Robolectric.buildActivity(HpmBusinessOrderingSettingActivity.class, intent).setup();
        assertNotNull(TestServer.await("GoodsClass/GetClasses"));
        // The refusal is reported with a toast.
        assertEquals("获取失败", ShadowToast.getTextOfLatestToast());
        // Every dialog shown during the test is checked, so a LoadingView left open fails the
        // test.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof LoadingView && dialog.isShowing());
        }
    }

    /** The 热门推荐 tab lists the shop's hot dine-in dishes, each with its picture and name. */
    @Test
    public void theHotTabListsTheHotDineInDishes() {
        TestServer.reset();
        // The key has no trailing slash, matching the hot tab's request, which is awaited as
        // GetGoods? followed by a query.
        TestServer.answer("HaiPaiMao/GoodsManage/GetGoods", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":3,\"Name\":\"Tea\",\"PreferentialPrice\":1500,\"Offline\":true,\"IsHot\":true},"
                + "{\"Id\":4,\"Name\":\"Cake\",\"PreferentialPrice\":900,\"Offline\":true,\"IsHot\":false}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessOrderingSettingActivity.class)
                .putExtra("business_id", "7").putExtra("fragment_index", 1);
        HpmBusinessOrderingSettingActivity activity =
                Robolectric.buildActivity(HpmBusinessOrderingSettingActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("GoodsManage/GetGoods?"));
        RecyclerView hot = null;
        // The pager's fragments are searched for the hot tab to reach its list.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HpmHotProductFragment) hot = f.requireView().findViewById(R.id.recyclerView);
        }
        // Of the two offline dishes only Tea has IsHot true, so one row is listed.
        assertEquals(1, hot.getAdapter().getItemCount());
        // Settling lets the row be bound before its name is read.
        TestServer.settle();
        assertEquals("Tea", ((TextView) hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name))
                .getText().toString());
    }

    /** The 必选菜 tab, left for the label tab and opened again, lists its dishes once. */
    @Test
    public void theMandatoryTabOpenedAgainListsItsDishesOnce() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/GoodsManage/GetGoods", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":3,\"Name\":\"Rice\",\"PreferentialPrice\":200,\"Offline\":true,\"IsMandatory\":true}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessOrderingSettingActivity.class)
                .putExtra("business_id", "7").putExtra("fragment_index", 2);
        HpmBusinessOrderingSettingActivity activity =
                Robolectric.buildActivity(HpmBusinessOrderingSettingActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("GoodsManage/GetGoods?"));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Switching to the label tab and back without animation makes the mandatory tab load
        // again; requests are cleared in between, so the await proves a second request went out.
        pager.setCurrentItem(0, false);
        TestServer.settle();
        TestServer.requests().clear();
        pager.setCurrentItem(2, false);
        assertNotNull(TestServer.await("GoodsManage/GetGoods?"));

        // Exactly one mandatory fragment must exist and list one dish, so the reload neither
        // appends the dish again nor adds a second fragment.
        int shown = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HpmMandatoryProductsFragment) {
                RecyclerView list = f.requireView().findViewById(R.id.recyclerView);
                assertEquals(1, list.getAdapter().getItemCount());
                shown++;
            }
        }
        assertEquals(1, shown);
    }

    /**
     * Depth-first search for the first EditText under the given view; returns null when there is
     * none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
