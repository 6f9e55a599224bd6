/*
 * Wires HpmSendMethodActivity to its layout. The constructor finds the toolbar, the three option
 * images, their three check marks and the confirm button under a root view, and stores the views
 * the activity declares as fields. It also routes clicks on the three images and on the button to
 * onViewClicked, and unbind reverses all of this. The one-argument form uses the window's decor
 * view as the root. Every lookup is required, so a missing id fails here at construction.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSendOrder.HpmSendOrder;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmSendMethodActivity_ViewBinding implements Unbinder {
    private HpmSendMethodActivity target;

    /**
     * Kept so unbind can remove the listeners; image_btn has no field on the activity, so
     * viewImageBtn is its only reference.
     */
    private View viewImage1;
    private View viewImage2;
    private View viewImage3;
    private View viewImageBtn;

    public HpmSendMethodActivity_ViewBinding(HpmSendMethodActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HpmSendMethodActivity_ViewBinding(final HpmSendMethodActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Each image is found once as a plain View and then cast, so the same object is both the
        // activity's field and the click source; the description string names both uses for error
        // messages.
        viewImage1 = Utils.findRequiredView(source, R.id.image_1, "field 'image1' and method 'onViewClicked'");
        target.image1 = Utils.castView(viewImage1, R.id.image_1, "field 'image1'", ImageView.class);
        viewImage1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewImage2 = Utils.findRequiredView(source, R.id.image_2, "field 'image2' and method 'onViewClicked'");
        target.image2 = Utils.castView(viewImage2, R.id.image_2, "field 'image2'", ImageView.class);
        viewImage2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewImage3 = Utils.findRequiredView(source, R.id.image_3, "field 'image3' and method 'onViewClicked'");
        target.image3 = Utils.castView(viewImage3, R.id.image_3, "field 'image3'", ImageView.class);
        viewImage3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The check marks take no clicks, so they are only looked up with their type and get no
        // listener.
        target.imageCheck1 = Utils.findRequiredViewAsType(source, R.id.image_check1, "field 'imageCheck1'", ImageView.class);
        target.imageCheck2 = Utils.findRequiredViewAsType(source, R.id.image_check2, "field 'imageCheck2'", ImageView.class);
        target.imageCheck3 = Utils.findRequiredViewAsType(source, R.id.image_check3, "field 'imageCheck3'", ImageView.class);

        viewImageBtn = Utils.findRequiredView(source, R.id.image_btn, "method 'onViewClicked'");
        viewImageBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HpmSendMethodActivity target = this.target;
        // Clearing is one-shot: a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are nulled, a call to onViewClicked would hit null on the check
        // marks, which is why the listeners below are removed as well.
        target.toolbar = null;
        target.image1 = null;
        target.image2 = null;
        target.image3 = null;
        target.imageCheck1 = null;
        target.imageCheck2 = null;
        target.imageCheck3 = null;

        viewImage1.setOnClickListener(null);
        viewImage1 = null;
        viewImage2.setOnClickListener(null);
        viewImage2 = null;
        viewImage3.setOnClickListener(null);
        viewImage3 = null;
        viewImageBtn.setOnClickListener(null);
        viewImageBtn = null;
    }
}
