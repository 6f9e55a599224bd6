/*
 * Connects the activity's annotated fields and click handler to the views under a given root. Each
 * required view is found by id, cast to the field's type and stored on the target. The image, time
 * and save views get debounced listeners that all forward to onViewClicked. Those three views are
 * also kept here so unbind can detach their listeners.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessDiscountCard.acitivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmBusinessDiscountCardEditActivity_ViewBinding implements Unbinder {
    private HpmBusinessDiscountCardEditActivity target;

    private View view2131297419;
    private View view2131299816;
    private View view2131296545;

    public HpmBusinessDiscountCardEditActivity_ViewBinding(HpmBusinessDiscountCardEditActivity target) {
        // Uses the window's decor view as the root, so it must be called after setContentView has
        // installed the layout.
        this(target, target.getWindow().getDecorView());
    }

    public HpmBusinessDiscountCardEditActivity_ViewBinding(final HpmBusinessDiscountCardEditActivity target, View source) {
        this.target = target;

        // The findRequired helpers throw if a view is missing or has the wrong type, and the
        // quoted text names the field or method in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.image_Bg, "field 'imageCardBg' and method 'onViewClicked'");
        target.imageCardBg = Utils.castView(view, R.id.image_Bg, "field 'imageCardBg'", ImageView.class);
        view2131297419 = view;
        // The debouncing listener ignores rapid repeat clicks, so one fast double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_ShopName, "field 'etShopName'", EditText.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_Title, "field 'etTitle'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_Time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_Time, "field 'tvTime'", TextView.class);
        view2131299816 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPayMoney1 = Utils.findRequiredViewAsType(source, R.id.et_PayMoney1, "field 'etPayMoney1'", EditText.class);
        target.etMoney1 = Utils.findRequiredViewAsType(source, R.id.et_Money1, "field 'etMoney1'", EditText.class);
        target.etPayMoney2 = Utils.findRequiredViewAsType(source, R.id.et_PayMoney2, "field 'etPayMoney2'", EditText.class);
        target.etMoney2 = Utils.findRequiredViewAsType(source, R.id.et_Money2, "field 'etMoney2'", EditText.class);
        target.etPayMoney3 = Utils.findRequiredViewAsType(source, R.id.et_PayMoney3, "field 'etPayMoney3'", EditText.class);
        target.etMoney3 = Utils.findRequiredViewAsType(source, R.id.et_Money3, "field 'etMoney3'", EditText.class);
        // The save button has no field in the activity; it is held only here, for its listener.
        view = Utils.findRequiredView(source, R.id.btn_Save, "method 'onViewClicked'");
        view2131296545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HpmBusinessDiscountCardEditActivity target = this.target;
        // Calling unbind a second time fails at once instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field on the activity is cleared, so any later use of those fields after
        // unbinding meets null.
        target.toolbar = null;
        target.title = null;
        target.imageCardBg = null;
        target.etShopName = null;
        target.etTitle = null;
        target.tvTime = null;
        target.etPayMoney1 = null;
        target.etMoney1 = null;
        target.etPayMoney2 = null;
        target.etMoney2 = null;
        target.etPayMoney3 = null;
        target.etMoney3 = null;

        // Removing the listeners means the held views no longer point back to the activity through
        // their click handlers.
        view2131297419.setOnClickListener(null);
        view2131297419 = null;
        view2131299816.setOnClickListener(null);
        view2131299816 = null;
        view2131296545.setOnClickListener(null);
        view2131296545 = null;
    }
}
