/*
 * Shows a centered popup with one text field and hands the typed text to a caller-supplied
 * callback when tvSure is tapped; tvCancel just closes it.
 */
package info.valmelin.zssc.dialog;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.DialogDistributionNumberBinding;

public class DistributionNumberDialog extends CenterPopupView {
    private DialogDistributionNumberBinding bind;
    private DistributionNumberInterface anInterface;

    public DistributionNumberDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_distribution_number;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        bind = DialogDistributionNumberBinding.bind(getPopupImplView());
        bind.tvCancel.setOnClickListener(view -> dialog.dismiss());
        // Passes the raw text, possibly empty, and leaves the dialog open; clickDistributionNumber
        // must have been called before this tap, since anInterface is used without a null check.
        bind.tvSure.setOnClickListener(view -> anInterface.onClick(bind.editMarketPrice.getText().toString()));
    }

    //定义一个提供外部处理的 方法
    public void clickDistributionNumber(DistributionNumberInterface distributionNumberInterface) {
        this.anInterface = distributionNumberInterface;
    }

    //定义一个提供外部处理的 方法接口
    public interface DistributionNumberInterface {
        void onClick(String str);
    }
}
