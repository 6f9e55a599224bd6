/*
 * Drives the daren store screen against scripted answers from the test server. The first test
 * checks the query sent for the shop list, the row drawn from the one-shop SHOPS answer, the
 * intent from the video button and the search request. The second checks that the load-all control
 * fetches and shows a shop's whole goods list and is then hidden.
 */
package com.elbezo.daren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elbezo.daren.activity.DarenStoreActivity;
import com.elbezo.daren.activity.DarenVideoActivity;

import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The daren store lists the goods-pool shops from the server, before any location is saved,
 * shows each shop's goods, opens a shop's videos and searches the shops by name.
 */
@RunWith(RobolectricTestRunner.class)
public class DarenStoreActivityTest {
    /**
     * One shop, id 5, with goodsTotal 1 and one goods entry; its distance of 1.234 is expected on
     * screen as 1.23km, and the second test raises goodsTotal to 3.
     */
    private static final String SHOPS = "{\"status\":\"OK\",\"total\":1,\"data\":[{\"goodsTotal\":1,"
            + "\"business\":{\"id\":5,\"name\":\"Tea House\",\"score\":4.7,\"orderCount\":12,\"distance\":1.234},"
            + "\"goods\":[{\"id\":9,\"commission\":150,\"goods\":{\"id\":3,\"name\":\"Green tea\",\"price\":1250,\"stock\":7}}]}]}";

    @Before
    public void setUp() {
        // Clears the answers and recorded requests left by the previous test.
        TestServer.reset();
    }

    @Test
    public void listsPoolShopsAndSearchesByName() {
        TestServer.answer("Distribution/GoodsPool/GetBusinesses", SHOPS);
        ActivityController<DarenStoreActivity> controller = Robolectric.buildActivity(DarenStoreActivity.class);
        // The theme has to be set on the activity before setup() creates its views, hence get()
        // comes first.
        DarenStoreActivity activity = controller.get();
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar);
        controller.setup();

        String request = TestServer.await("Distribution/GoodsPool/GetBusinesses");
        assertNotNull(request);
        // With no search text the name parameter is sent empty, either in the middle of the query
        // ("name=&") or at its end.
        assertTrue(request, request.contains("name=&") || request.endsWith("name="));
        assertTrue(request, request.contains("pageSize=999"));
        // No location has been saved, so no latitude is sent.
        assertFalse(request, request.contains("latitude"));
        // The fragment at R.id.recycler has a RecyclerView as its root view.
        RecyclerView list = (RecyclerView) ((Fragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.recycler)).getView();
        MainMoneyFragmentTest.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Tea House", ((TextView) list.getChildAt(0).findViewById(R.id.shopName)).getText().toString());
        assertEquals("1.23km", ((TextView) list.getChildAt(0).findViewById(R.id.dis)).getText().toString());

        Tap.tap(list.getChildAt(0).findViewById(R.id.video));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DarenVideoActivity.class.getName(), next.getComponent().getClassName());
        // The shop's business id 5 goes to the video screen as the int extra businessId.
        assertEquals(5, next.getIntExtra("businessId", 0));

        // Clearing and re-answering makes the next await see the search request rather than the
        // first load.
        TestServer.reset();
        TestServer.answer("Distribution/GoodsPool/GetBusinesses", SHOPS);
        ((EditText) activity.findViewById(R.id.edit_query)).setText("tea");
        Tap.tap(activity.findViewById(R.id.searchTxt));
        request = TestServer.await("Distribution/GoodsPool/GetBusinesses");
        assertTrue(request, request.contains("name=tea"));
    }

    @Test
    public void loadAllShowsTheShopsWholeGoodsList() {
        // A goodsTotal of 3 against the one goods shown in the row is what brings up the load-all
        // control.
        TestServer.answer("Distribution/GoodsPool/GetBusinesses", SHOPS.replace("\"goodsTotal\":1", "\"goodsTotal\":3"));
        TestServer.answer("Distribution/GoodsPool/GetAllForDaRen", "{\"status\":\"OK\",\"total\":3,\"data\":["
                + "{\"id\":9,\"goods\":{\"id\":3,\"name\":\"Green tea\"}},{\"id\":10,\"goods\":{\"id\":4,\"name\":\"Black tea\"}},"
                + "{\"id\":11,\"goods\":{\"id\":5,\"name\":\"Milk tea\"}}]}");
        ActivityController<DarenStoreActivity> controller = Robolectric.buildActivity(DarenStoreActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar);
        DarenStoreActivity activity = controller.setup().get();
        RecyclerView list = (RecyclerView) ((Fragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.recycler)).getView();
        MainMoneyFragmentTest.waitFor(() -> list.getChildCount() == 1);
        // The row is the list item's first child; the row's second child holds the goods list and
        // its third is the load-all control.
        ViewGroup row = (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        RecyclerView goods = row.getChildAt(1).findViewById(R.id.list);
        MainMoneyFragmentTest.waitFor(() -> goods.getChildCount() == 1);

        Tap.tap(row.getChildAt(2));
        TestServer.await("Distribution/GoodsPool/GetAllForDaRen");
        // All three goods from GetAllForDaRen are drawn, and the control is gone afterwards.
        MainMoneyFragmentTest.waitFor(() -> goods.getChildCount() == 3);
        assertEquals(View.GONE, row.getChildAt(2).getVisibility());
    }
}
