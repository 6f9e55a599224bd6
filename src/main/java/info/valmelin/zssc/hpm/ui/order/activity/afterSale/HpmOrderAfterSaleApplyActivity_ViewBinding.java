package info.valmelin.zssc.hpm.ui.order.activity.afterSale;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

/** Binds the refund-request screen's views into its fields; the submit button goes to onViewClicked. */
public class HpmOrderAfterSaleApplyActivity_ViewBinding implements Unbinder {
    private HpmOrderAfterSaleApplyActivity target;

    private View btnSubmitView;

    public HpmOrderAfterSaleApplyActivity_ViewBinding(HpmOrderAfterSaleApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HpmOrderAfterSaleApplyActivity_ViewBinding(final HpmOrderAfterSaleApplyActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_Pwd, "field 'tvPwd'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_Money, "field 'tvMoney'", TextView.class);
        target.etText = Utils.findRequiredViewAsType(source, R.id.et_Text, "field 'etText'", EditText.class);
        btnSubmitView = Utils.findRequiredView(source, R.id.btn_Submit, "method 'onViewClicked'");
        btnSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HpmOrderAfterSaleApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvPwd = null;
        target.tvMoney = null;
        target.etText = null;

        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
