/*
 * Seeds the shared DarenManager with a daren and two goods classes and scripts the server's
 * answers for the remove and the reload. It then taps the delete button, confirms in the dialog,
 * and checks that only the remaining class is drawn.
 */
package com.elbezo.daren;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbezo.daren.activity.DarenClassManagerActivity;
import com.elbezo.daren.bean.DaRenBean;
import com.elbezo.daren.bean.goods.GoodClass;

import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Deleting a goods class in the class manager redraws the list from the classes the server
 * answers after the removal.
 */
@RunWith(RobolectricTestRunner.class)
public class DarenClassManagerActivityTest {

    @Before
    public void setUp() {
        // The scripted server and the DarenManager singleton both outlive a test, so both are
        // cleared before each one.
        TestServer.reset();
        DarenManager.getInstance().reset();
    }

    @Test
    public void deletingAClassRedrawsTheList() {
        DarenManager manager = DarenManager.getInstance();
        // The daren's Id 7 is what the reload request carries, which is why its answer is keyed to
        // GetClasses/7.
        manager.daRenBean = GsonUtils.fromJson("{\"Id\":7}", DaRenBean.class);
        manager.goodClasses.add(GsonUtils.fromJson("{\"id\":1,\"name\":\"Tea\"}", GoodClass.class));
        manager.goodClasses.add(GsonUtils.fromJson("{\"id\":2,\"name\":\"Snacks\"}", GoodClass.class));
        // The first row is class 1, so deleting it hits Remove/1; the reload then answers with
        // Snacks alone.
        TestServer.answer("Distribution/DaRenGoodsClass/Remove/1", "{\"status\":\"OK\"}");
        TestServer.answer("Distribution/DaRenGoodsClass/GetClasses/7",
                "{\"status\":\"OK\",\"total\":1,\"data\":[{\"id\":2,\"name\":\"Snacks\"}]}");
        ActivityController<DarenClassManagerActivity> controller = Robolectric.buildActivity(DarenClassManagerActivity.class);
        // The theme is set before setup() inflates the activity's Material widgets.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar);
        DarenClassManagerActivity activity = controller.setup().get();
        RecyclerView list = activity.findViewById(R.id.classList);
        // The two seeded classes give two rows before anything is deleted.
        assertEquals(2, list.getChildCount());

        Tap.tap(list.getChildAt(0).findViewById(R.id.del));
        // Deleting asks first, and the positive button of the latest AlertDialog confirms it.
        Tap.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        TestServer.await("Distribution/DaRenGoodsClass/GetClasses/7");
        // The request can be seen before its answer is drawn, so the row count is polled as well.
        MainMoneyFragmentTest.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Snacks", ((TextView) list.getChildAt(0).findViewById(R.id.classBtn)).getText().toString());
    }
}
