/*
 * Connects the two view fields of OrdersPagerFragment to the views with matching ids in an
 * inflated layout, and disconnects them later. The constructor looks up each id and casts the view
 * to the field's type. unbind nulls both fields and the stored target, so calling it a second time
 * throws IllegalStateException.
 */
package info.valmelin.zssc.fragment.member;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.recyclerview.OrderRecyclerView;

public class OrdersPagerFragment_ViewBinding implements Unbinder {
    private OrdersPagerFragment target;

    @UiThread
    public OrdersPagerFragment_ViewBinding(OrdersPagerFragment target, View source) {
        this.target = target;

        target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'orderRecyclerView'", OrderRecyclerView.class);
        target.swipeToLoadLayout = Utils.<SwipeToLoadLayout>findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    }

    @Override
    public void unbind() {
        OrdersPagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderRecyclerView = null;
        target.swipeToLoadLayout = null;
    }
}
