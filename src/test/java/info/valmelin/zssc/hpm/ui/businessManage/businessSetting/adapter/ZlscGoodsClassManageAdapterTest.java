/*
 * Checks, with the adapter placed in a bare activity, that text typed into the add row's name
 * field is stored on the add row's item even after the list grows and is rebound. The saved row
 * that moves in front of it must keep its own name. The listener given to the adapter writes each
 * typed name into the list at whatever position the adapter reports.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.ProductBusinessCategory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A name typed in the add row goes to the add row only, also after the list has been reloaded. */
@RunWith(RobolectricTestRunner.class)
public class ZlscGoodsClassManageAdapterTest {

    private static ProductBusinessCategory category(String name) {
        ProductBusinessCategory c = new ProductBusinessCategory();
        c.setName(name);
        return c;
    }

    @Test
    public void typingInTheAddRowLeavesTheSavedRowsAlone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(rows);
        List<ProductBusinessCategory> list = new ArrayList<>();
        // Positions 0 and 2 start with no name; the blank last row acts as the add row.
        list.add(new ProductBusinessCategory());
        list.add(category("Pots"));
        list.add(new ProductBusinessCategory());
        ZlscGoodsClassManageAdapter adapter = new ZlscGoodsClassManageAdapter(activity);
        adapter.setList(list);
        adapter.setAfterTextChangedListener((position, name) -> list.get(position).setName(name));
        rows.setAdapter(adapter);
        // Idling the main looper lets the RecyclerView lay out and bind its rows before the list
        // changes.
        shadowOf(Looper.getMainLooper()).idle();

        // the shop saves a new category and the list is read again, as the screen does after 添加
        list.add(2, category("Fruit"));
        adapter.notifyDataSetChanged();
        // An explicit measure and a layout of fixed size make the rebind after
        // notifyDataSetChanged happen, so position 3 has a view holder.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1600);
        shadowOf(Looper.getMainLooper()).idle();

        // After Fruit is inserted at 2, the add row sits at position 3; a text listener still tied
        // to the old position 2 would overwrite Fruit, which the first assertion catches.
        EditText addName = rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.et_Name);
        addName.setText("Gifts");

        assertEquals("Fruit", list.get(2).getName());
        assertEquals("Gifts", list.get(3).getName());
    }
}
