/*
 * Binds HpmChatGroupChooseFriendActivity's view fields by ID and routes clicks on the confirm view
 * to its onViewClicked. Construction looks up each view and fails if one is absent. unbind
 * reverses this, clearing the fields and the click listener.
 */
package info.valmelin.zssc.hpm.ui.chat.group;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmChatGroupChooseFriendActivity_ViewBinding implements Unbinder {
    private HpmChatGroupChooseFriendActivity target;

    private View tvCreateView;

    public HpmChatGroupChooseFriendActivity_ViewBinding(HpmChatGroupChooseFriendActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public HpmChatGroupChooseFriendActivity_ViewBinding(final HpmChatGroupChooseFriendActivity target,
                                              View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or the view has the wrong type; the quoted text
        // names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerViewSelect = Utils.findRequiredViewAsType(source, R.id.recyclerView_select, "field 'recyclerViewSelect'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_Search, "field 'etSearch'", EditText.class);
        target.recyclerViewAll = Utils.findRequiredViewAsType(source, R.id.recyclerView_All, "field 'recyclerViewAll'", RecyclerView.class);

        View view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvCreate' and method 'onViewClicked'");
        target.tvCreate = Utils.castView(view, R.id.tv_determine, "field 'tvCreate'", TextView.class);
        // Kept so unbind can remove the listener from the same view.
        tvCreateView = view;
        // A debouncing listener, so rapid repeated taps are collapsed before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HpmChatGroupChooseFriendActivity target = this.target;
        // A second unbind throws instead of running twice; target is cleared before the fields, so
        // this check catches the repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerViewSelect = null;
        target.etSearch = null;
        target.recyclerViewAll = null;
        target.tvCreate = null;

        tvCreateView.setOnClickListener(null);
        tvCreateView = null;
    }
}
