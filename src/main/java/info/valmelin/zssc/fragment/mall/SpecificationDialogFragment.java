package info.valmelin.zssc.fragment.mall;

import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.GlobalConfigDetail;
import androidx.fragment.app.DialogFragment;

/** SKELETON */
public class SpecificationDialogFragment extends DialogFragment {
    public interface OnChooseSpecification {
    }

    public static void newInstance(MyProduct a0, GlobalConfigDetail a1) {
    }

    public static void newInstance(MyProduct a0, GlobalConfigDetail a1, int a2) {
    }

    public static void newInstanceOnEdit(int a0, MyProduct a1, GlobalConfigDetail a2, String a3) {
    }
}
