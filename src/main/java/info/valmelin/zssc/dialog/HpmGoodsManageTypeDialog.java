/*
 * Attached drop-down with three rows that selects a goods type held as an int: 0 for dialogAll, 2
 * for dialogPurchase and 1 for dialogTake. The caller passes the current type in, the matching row
 * is highlighted on open, and a tap stores the new code, repaints, calls the clickInterface method
 * for that row and dismisses.
 */
package info.valmelin.zssc.dialog;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.DialogHpmGoodsManageTypeBinding;

public class HpmGoodsManageTypeDialog extends AttachPopupView {
    private int goodsType = 0;
    private DialogHpmGoodsManageTypeBinding mBing;

    public HpmGoodsManageTypeDialog(Context context, int goods) {
        super(context);
        goodsType = goods;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_hpm_goods_manage_type;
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
        mBing = DialogHpmGoodsManageTypeBinding.bind(getPopupImplView());
        initColor();
        mBing.dialogAll.setOnClickListener(view -> {
            goodsType = 0;
            initColor();
            clickInterface.typeAll();
            dismiss();
        });
        mBing.dialogPurchase.setOnClickListener(view -> {
            // Purchase maps to 2 and take to 1, not in row order; initColor uses the same codes,
            // so both places must change together.
            goodsType = 2;
            initColor();
            clickInterface.typePurchase();
            dismiss();

        });
        mBing.dialogTake.setOnClickListener(view -> {
            goodsType = 1;
            initColor();
            clickInterface.typeTake();
            dismiss();
        });
    }

    /**
     * Highlights only the row whose code equals goodsType; a value outside 0, 1 and 2 leaves every
     * row white.
     */
    private void initColor() {
        mBing.dialogAll.setBackgroundColor(goodsType == 0 ? getContext().getColor(R.color.colorPrimary) : getContext().getColor(R.color.white));
        mBing.dialogPurchase.setBackgroundColor(goodsType == 2 ? getContext().getColor(R.color.colorPrimary) : getContext().getColor(R.color.white));
        mBing.dialogTake.setBackgroundColor(goodsType == 1 ? getContext().getColor(R.color.colorPrimary) : getContext().getColor(R.color.white));
    }

    private clickInterface clickInterface;

    public void setClickInterface(clickInterface anInterface) {
        this.clickInterface = anInterface;
    }

    public interface clickInterface {
        void typeAll();

        void typePurchase();

        void typeTake();
    }
}
