/*
 * Attached drop-down with three rows whose selection is held as a string filter: empty for
 * dialogAll, "false" for dialogGrounding and "true" for undercarriage. The caller passes the
 * current filter to the constructor; tapping a row stores its value, repaints the highlight, calls
 * the matching groundingInterface method and dismisses.
 */
package info.valmelin.zssc.dialog;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.DialogHpmGoodsManageGroundingBinding;

public class HpmGoodsManageGroundingDialog extends AttachPopupView {
    /**
     * Compared only with equals, so any value other than the three strings leaves no row
     * highlighted.
     */
    private String isSoldOut = "";
    private DialogHpmGoodsManageGroundingBinding mBing;

    public HpmGoodsManageGroundingDialog(Context context, String soldOut) {
        super(context);
        isSoldOut = soldOut;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_hpm_goods_manage_grounding;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBing = DialogHpmGoodsManageGroundingBinding.bind(getPopupImplView());
        // Paints the highlight before any click; isSoldOut starts as the value passed in, so the
        // matching row shows as selected when first opened.
        initColor();
        mBing.dialogAll.setOnClickListener(view -> {
            isSoldOut = "";
            initColor();
            anInterface.typeAll();
            dismiss();
        });
        mBing.dialogGrounding.setOnClickListener(view -> {
            isSoldOut = "false";
            initColor();
            anInterface.typeGrounding();
            dismiss();
        });
        mBing.undercarriage.setOnClickListener(view -> {
            isSoldOut = "true";
            initColor();
            anInterface.typeUndercarriage();
            dismiss();
        });
    }

    /**
     * Paints the row whose value equals isSoldOut in colorPrimary and the others white; passing
     * "true" to the constructor highlights only undercarriage.
     */
    private void initColor() {
        mBing.dialogAll.setBackgroundColor("".equals(isSoldOut) ? getContext().getColor(R.color.colorPrimary) : getContext().getColor(R.color.white));
        mBing.dialogGrounding.setBackgroundColor("false".equals(isSoldOut) ? getContext().getColor(R.color.colorPrimary) : getContext().getColor(R.color.white));
        mBing.undercarriage.setBackgroundColor("true".equals(isSoldOut) ? getContext().getColor(R.color.colorPrimary) : getContext().getColor(R.color.white));
    }

    private groundingInterface anInterface;

    /**
     * Must be set before any row is tapped, as the click handlers call anInterface without a null
     * check.
     */
    public void setClickInterface(groundingInterface clickInterface) {
        this.anInterface = clickInterface;
    }

    public interface groundingInterface {
        void typeAll();

        void typeGrounding();

        void typeUndercarriage();
    }
}
