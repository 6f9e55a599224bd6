/*
 * Binds QuickTransferActivity's bank logo, card label and selected-card marker fields to views in
 * a source tree. It also sends choose-card button clicks to chooseCard through a debouncing
 * listener. Given only the activity, the binding searches the window decor view. unbind nulls the
 * fields and removes the button listener. It may be called once, and a repeat call throws.
 */
package info.valmelin.zssc.page.convenience;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class QuickTransferActivity_ViewBinding implements Unbinder {
    private QuickTransferActivity target;

    private View btnChooseCardView;

    public QuickTransferActivity_ViewBinding(QuickTransferActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuickTransferActivity_ViewBinding(final QuickTransferActivity target, View source) {
        this.target = target;

        // The lookup fails with this field's name if the view is missing or is not an ImageView.
        target.img_bank_logo = Utils.findRequiredViewAsType(source, R.id.img_bank_logo, "field 'img_bank_logo'",
                ImageView.class);

        target.txt_card_label = Utils.findRequiredViewAsType(source, R.id.txt_card_label, "field 'txt_card_label'",
                TextView.class);

        // Only presence is checked here, because the field is a plain View.
        target.ic_card_selected = Utils.findRequiredView(source, R.id.ic_card_selected, "field 'ic_card_selected'");

        // Holding the button lets unbind remove its listener.
        btnChooseCardView = Utils.findRequiredView(source, R.id.btn_choose_card, "method 'chooseCard'");
        // Debouncing keeps a burst of taps from starting the chooser more than once.
        btnChooseCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseCard();
            }
        });
    }

    @Override
    public void unbind() {
        QuickTransferActivity target = this.target;
        // Throws when the bindings have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_bank_logo = null;

        target.txt_card_label = null;

        target.ic_card_selected = null;

        btnChooseCardView.setOnClickListener(null);
        btnChooseCardView = null;
    }
}
