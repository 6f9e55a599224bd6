package info.valmelin.zssc.hpm.ui.chat.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

/**
 * Binds the create-group screen's views into the activity's fields. Clicks on the portrait, the
 * type view and the complete button all go to the single onViewClicked handler, which must tell
 * them apart by view id.
 */
public class HpmChatGroupCreateActivity_ViewBinding implements Unbinder {
    private HpmChatGroupCreateActivity target;

    private View imagePortraitView;
    private View tvTypeView;
    private View btnCompleteView;

    public HpmChatGroupCreateActivity_ViewBinding(HpmChatGroupCreateActivity target) {
        // Uses the window's decor view as the root, so every id bound below must be in the
        // activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    public HpmChatGroupCreateActivity_ViewBinding(final HpmChatGroupCreateActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // findRequiredView throws if the id is absent. The quoted text names the field and method
        // for that error message.
        view = Utils.findRequiredView(source, R.id.image_Portrait, "field 'imagePortrait' and method 'onViewClicked'");
        target.imagePortrait = Utils.castView(view, R.id.image_Portrait, "field 'imagePortrait'", ImageView.class);
        imagePortraitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_Type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_Type, "field 'tvType'", TextView.class);
        tvTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInGroupDesc = Utils.findRequiredViewAsType(source, R.id.tvInGroupDesc, "field 'tvInGroupDesc'", TextView.class);
        // The complete button has no field on the activity. Its view is kept here only so unbind
        // can remove its listener.
        view = Utils.findRequiredView(source, R.id.btn_Complete, "method 'onViewClicked'");
        btnCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HpmChatGroupCreateActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.imagePortrait = null;
        target.etName = null;
        target.tvType = null;
        target.tvInGroupDesc = null;

        // Clears the listeners so the views stop holding the anonymous listeners, which reference
        // the activity.
        imagePortraitView.setOnClickListener(null);
        imagePortraitView = null;
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        btnCompleteView.setOnClickListener(null);
        btnCompleteView = null;
    }
}
