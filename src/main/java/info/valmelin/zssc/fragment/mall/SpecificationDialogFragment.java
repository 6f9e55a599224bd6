package info.valmelin.zssc.fragment.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.databinding.FragmentSpecificationBinding;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.SpecificationDetail;

/**
 * Choosing how many of a product to buy (picture, price, amount). Confirming tells the host
 * (the parent fragment, else the activity): a new choice through onChooseSpecification with the
 * next step given by the caller, or, when editing a cart line, onChangeSpecification.
 */
public class SpecificationDialogFragment extends DialogFragment {
    public interface OnChooseSpecification {
        void onChooseSpecification(int num, String chooseSpace, String price, String stock, String chooseID, String spacePicture, int nextDoType);

        void onChangeSpecification(int num, String shopCartId, SpecificationDetail specificationDetail, int nextDoType);
    }

    private MyProduct product;
    private int nextDoType;
    private int num = 1;
    private String shopCartId;

    public static SpecificationDialogFragment newInstance(MyProduct product, GlobalConfigDetail config) {
        return newInstance(product, config, 0);
    }

    public static SpecificationDialogFragment newInstance(MyProduct product, GlobalConfigDetail config, int nextDoType) {
        SpecificationDialogFragment f = new SpecificationDialogFragment();
        f.product = product;
        f.nextDoType = nextDoType;
        return f;
    }

    public static SpecificationDialogFragment newInstanceOnEdit(int num, MyProduct product, GlobalConfigDetail config, String shopCartId) {
        SpecificationDialogFragment f = newInstance(product, config, 0);
        f.num = num;
        f.shopCartId = shopCartId;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSpecificationBinding binding = FragmentSpecificationBinding.inflate(inflater, container, false);
        if (product != null) {
            binding.tvPrice.setText("¥" + product.getPrice());
            ImageLoader.with(this).loadImage(MainConfig.ImageUrlAddress + product.getPicture(), binding.ivProduct);
        }
        binding.numberPicker.setValue(num);
        binding.tvConfirm.setOnClickListener(v -> {
            OnChooseSpecification host = getParentFragment() instanceof OnChooseSpecification ? (OnChooseSpecification) getParentFragment()
                    : getActivity() instanceof OnChooseSpecification ? (OnChooseSpecification) getActivity() : null;
            if (host != null) {
                int chosen = binding.numberPicker.getValue();
                if (shopCartId != null) {
                    host.onChangeSpecification(chosen, shopCartId, null, nextDoType);
                } else {
                    host.onChooseSpecification(chosen, "", product == null ? null : product.getPrice(), null, null,
                            product == null ? null : product.getPicture(), nextDoType);
                }
            }
            dismiss();
        });
        return binding.getRoot();
    }
}
