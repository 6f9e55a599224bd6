/*
 * Connects IndustrySearchActivity's view fields and click handling to its layout. The constructor
 * finds the toolbar and recycler view and assigns them to the activity. It then finds the eight
 * ent views and gives each a debouncing listener that forwards to the activity's onClick. Those
 * eight views are kept in fields, so unbind can remove their listeners and drop every reference,
 * after which the binding cannot be used again.
 */
package info.valmelin.zssc.page.company;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class IndustrySearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private IndustrySearchActivity target;

    /**
     * Held only so unbind can detach the click listener set on it.
     */
    private View ent1View;
    private View ent2View;
    private View ent3View;
    private View ent4View;
    private View ent5View;
    private View ent6View;
    private View ent7View;
    private View ent8View;

    /**
     * Uses the window's decor view as the root to search, so the activity's content view must
     * already be set when this runs.
     */
    public IndustrySearchActivity_ViewBinding(IndustrySearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IndustrySearchActivity_ViewBinding(final IndustrySearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout, putting the quoted
        // description in its message, and casts the found view to the given class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rv_link_detail = Utils.findRequiredViewAsType(source, R.id.rv_link_detail, "field 'rv_link_detail'", RecyclerView.class);
        View view;

        view = Utils.findRequiredView(source, R.id.ent_1, "method 'onClick'");
        ent1View = view;
        // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, so a
        // quick double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view, which onClick switches on by id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ent_2, "method 'onClick'");
        ent2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ent_3, "method 'onClick'");
        ent3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ent_4, "method 'onClick'");
        ent4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ent_5, "method 'onClick'");
        ent5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ent_6, "method 'onClick'");
        ent6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ent_7, "method 'onClick'");
        ent7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ent_8, "method 'onClick'");
        ent8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IndustrySearchActivity target = this.target;
        // A second call fails here instead of dereferencing fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rv_link_detail =null;
        // Each listener is removed before its reference is dropped, so the view no longer points
        // back to the activity.
        ent1View.setOnClickListener(null);
        ent1View = null;
        ent2View.setOnClickListener(null);
        ent2View = null;
        ent3View.setOnClickListener(null);
        ent3View = null;
        ent4View.setOnClickListener(null);
        ent4View = null;
        ent5View.setOnClickListener(null);
        ent5View = null;
        ent6View.setOnClickListener(null);
        ent6View = null;
        ent7View.setOnClickListener(null);
        ent7View = null;
        ent8View.setOnClickListener(null);
        ent8View = null;
    }
}
