/*
 * ButterKnife view binding for ListFragmentDialog. The constructor finds the required RecyclerView
 * rv_list in the source view and assigns it to the dialog. unbind clears it once, and a second
 * call throws IllegalStateException.
 */
package info.valmelin.zssc.view.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class ListFragmentDialog_ViewBinding implements Unbinder {
    private ListFragmentDialog target;

    public ListFragmentDialog_ViewBinding(ListFragmentDialog target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ListFragmentDialog target = this.target;
        // Clearing target first makes a repeat call fail here instead of silently nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
    }
}
