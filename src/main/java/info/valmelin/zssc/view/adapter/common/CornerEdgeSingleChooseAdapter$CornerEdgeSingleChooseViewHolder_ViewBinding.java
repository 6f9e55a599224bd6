/*
 * Binds the single TextView of a choice row, found under the text id, into the holder's field and
 * clears it again on unbind; unbind may run only once.
 */
package info.valmelin.zssc.view.adapter.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class CornerEdgeSingleChooseAdapter$CornerEdgeSingleChooseViewHolder_ViewBinding implements Unbinder {
    private CornerEdgeSingleChooseAdapter.CornerEdgeSingleChooseViewHolder target;

    public CornerEdgeSingleChooseAdapter$CornerEdgeSingleChooseViewHolder_ViewBinding(CornerEdgeSingleChooseAdapter.CornerEdgeSingleChooseViewHolder target, View source) {
        this.target = target;

        target.tv = Utils.findRequiredViewAsType(source, R.id.text, "field 'tv'", TextView.class);
    }

    @Override
    public void unbind() {
        CornerEdgeSingleChooseAdapter.CornerEdgeSingleChooseViewHolder target = this.target;
        // The first unbind nulls target, so any later call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;

    }
}
