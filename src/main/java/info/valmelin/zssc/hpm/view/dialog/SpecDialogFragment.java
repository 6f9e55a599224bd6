/*
 * Bottom-anchored dialog that lets the user pick one value for each specification dimension of a
 * goods item, shows the matching variant's price, stock and picture, and returns the chosen
 * variant with a quantity. onCreate reads the factory arguments, onCreateView binds the views, and
 * InitView turns every variant's space string into grouped dimensions for selectView. Each
 * selection from selectView arrives in onSelected, which records it in chooseSpace and looks up
 * the matching variant. Confirm repeats that lookup and hands the variant to a host implementing
 * OnChooseGoodsSpec. onStart then places the window at the bottom at full width.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.view.OnSelectedListener;
import info.valmelin.zssc.hpm.view.ShoppingSelectView;
import info.valmelin.zssc.model.SpecificationItems;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择菜品的规格弹框
 */
public class SpecDialogFragment extends DialogFragment implements OnSelectedListener {

    @BindView(R.id.image_Goods)
    RoundedImageView imageGoods;
    @BindView(R.id.tv_GoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_GoodsStock)
    TextView tvGoodsStock;
    @BindView(R.id.selectView)
    ShoppingSelectView selectView;
    @BindView(R.id.numberPicker)
    NumberPicker numberPicker;

    /**
     * Created in InitView only when getActivity() is non-null, and reused by onSelected to swap
     * the picture.
     */
    private ImageLoader imageLoader;

    private Context context;
    private Activity mActivity;

    /**
     * Added to the picker value on confirm; stays 0 when the first factory is used, because getInt
     * returns 0 for a missing key.
     */
    private int num = 0; //数量
    private List<HpmGoodsSpecs> hpmGoodsSpecsList;
    private List<SpecificationItems> specsItemList;
    /**
     * One slot per dimension, at the same index as in specsItemList; slot i holds "name-value"
     * once chosen and null before that.
     */
    private String[] chooseSpace; //选择的规格

    /**
     * Fallback picture path, used when a variant has no picture of its own.
     */
    private String pictures;

    /**
     * Leaves out "Num", so the reported quantity is just the picker value.
     */
    public static SpecDialogFragment newInstance(String pictures, ArrayList<HpmGoodsSpecs> hpmGoodsSpecs) {
        SpecDialogFragment specDialogFragment = new SpecDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Pictures", pictures);
        bundle.putParcelableArrayList("HpmGoodsSpecsList", hpmGoodsSpecs);
        specDialogFragment.setArguments(bundle);
        return specDialogFragment;
    }

    public static SpecDialogFragment newInstance(int num, String pictures, ArrayList<HpmGoodsSpecs> hpmGoodsSpecs) {
        SpecDialogFragment specDialogFragment = new SpecDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Num", num);
        bundle.putString("Pictures", pictures);
        bundle.putParcelableArrayList("HpmGoodsSpecsList", hpmGoodsSpecs);
        specDialogFragment.setArguments(bundle);
        return specDialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept only when the host is an Activity; confirm tries it first as the callback target.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            num = getArguments().getInt("Num");
            pictures = getArguments().getString("Pictures");
            hpmGoodsSpecsList = getArguments().getParcelableArrayList("HpmGoodsSpecsList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the content view is attached, or the title feature cannot be removed.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_hpm_wm_goods_spec, container, false);
        // Binding has to come before InitView, which writes to the bound views.
        ButterKnife.bind(this, view);
        InitView();
        return view;
    }

    private void InitView() {
        context = getActivity();

        if (context != null) {
            selectView.setOnSelectedListener(this);
            imageLoader = ImageLoader.with(context);
        }

        // With no variants, specsItemList and chooseSpace stay null, and confirm then does
        // nothing.
        if (hpmGoodsSpecsList != null && hpmGoodsSpecsList.size() > 0) {
            // Until a full selection matches a variant, the price and picture shown are those of
            // the first variant.
            tvGoodsPrice.setText("￥" + Utils.formatClientDecimal(hpmGoodsSpecsList.get(0).getPreferentialPrice()));
            if (hpmGoodsSpecsList.get(0).getPicture() != null && !hpmGoodsSpecsList.get(0).getPicture().equals("")) {
                imageLoader.loadImage("http://files.example:80/" + hpmGoodsSpecsList.get(0).getPicture(), imageGoods);
            } else {
                imageLoader.loadImage("http://files.example:80/" + pictures, imageGoods);
            }

            //解析多规格属性显示到界面
            specsItemList = new ArrayList<>();
            // The stock shown first is the sum over all variants; onSelected later replaces it
            // with one variant's stock.
            int stock = 0;
            for (HpmGoodsSpecs spaceBean : hpmGoodsSpecsList) {
                // Each space is a comma list of "name-value" pieces, and each piece must contain a
                // "-" because values[1] is read. For example, "Color-Red,Size-L" yields name Color
                // with value Red, then name Size with value L.
                String[] split = spaceBean.getSpace().split(",");
                for (String value : split) {
                    String[] values = value.split("-");
                    // Merges by dimension name and skips duplicate values, keeping first-seen
                    // order. Variants "Color-Red,Size-L" and "Color-Blue,Size-L" give Color [Red,
                    // Blue] and Size [L].
                    if (specsItemList.size() != 0) {
                        boolean isHasSpecPos = false;
                        for (SpecificationItems specsItems : specsItemList) {
                            if (specsItems.getName().equals(values[0])) {
                                isHasSpecPos = true;
                                boolean isHasItemPos = false;
                                for (String items : specsItems.getItems()) {
                                    if (items.equals(values[1])) {
                                        isHasItemPos = true;
                                        break;
                                    }
                                }
                                if (!isHasItemPos) {
                                    specsItems.getItems().add(values[1]);
                                }
                                break;
                            }
                        }
                        if (!isHasSpecPos) {
                            SpecificationItems specsItem = new SpecificationItems();
                            specsItem.setName(values[0]);
                            specsItem.getItems().add(values[1]);
                            specsItemList.add(specsItem);
                        }
                    } else {
                        // The very first piece starts the list, since there is nothing yet to
                        // merge into.
                        SpecificationItems specsItems = new SpecificationItems();
                        specsItems.setName(values[0]);
                        specsItems.getItems().add(values[1]);
                        specsItemList.add(specsItems);
                    }
                }
                stock += spaceBean.getStock();
            }
            selectView.setData(specsItemList);

            tvGoodsStock.setText("库存" + stock + "件");

            // Sized to the dimension count, so index i lines up with specsItemList entry i as
            // onSelected expects.
            chooseSpace = new String[specsItemList.size()];
        }
    }

    /**
     * key is a dimension name and value is one of its items; choosing again in the same dimension
     * overwrites its slot.
     */
    @Override
    public void onSelected(String key, String value) {
        for (int i = 0; i < specsItemList.size(); i++) {
            if (specsItemList.get(i).getName().equals(key)) {
                chooseSpace[i] = key + "-" + value;
                break;
            }
        }
        // Joins the slots in dimension order. Red and L give "Color-Red,Size-L", so a variant
        // matches only if its space lists dimensions in that same order.
        String space = "";
        for (String str : chooseSpace) {
            if (TextUtils.isEmpty(space)) {
                space = str;
            } else {
                space = space + "," + str;
            }
        }


        // There is no break, so if several variants share the string, the last one decides what is
        // displayed.
        for (HpmGoodsSpecs spec : hpmGoodsSpecsList) {
            if (space.equals(spec.getSpace())) {
                if (spec.getPicture() != null && !spec.getPicture().equals("")) {
                    imageLoader.loadImage("http://files.example:80/" + spec.getPicture(), imageGoods);
                } else {
                    imageLoader.loadImage("http://files.example:80/" + pictures, imageGoods);
                }

                tvGoodsStock.setText("库存" + spec.getStock() + "件");
                tvGoodsPrice.setText("￥" + Utils.formatClientDecimal(spec.getPreferentialPrice()));
            }
        }
    }

    @OnClick({R.id.tv_Confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Confirm:
                //把点击选中的规格返回到实体类，进行返回参数
                if (chooseSpace != null) {
                    String space = "";
                    for (String str : chooseSpace) {
                        if (TextUtils.isEmpty(space)) {
                            space = str;
                        } else {
                            space = space + "," + str;
                        }
                    }
                    HpmGoodsSpecs choose = null;
                    // Takes the first variant whose space equals the joined string exactly.
                    for (HpmGoodsSpecs spec : hpmGoodsSpecsList) {
                        if (spec.getSpace().equals(space)) {
                            choose = spec;
                            break;
                        }
                    }

                    if (choose != null) {
                        // Only a null picture is replaced with the fallback; an empty string is
                        // kept.
                        if (choose.getPicture() == null) {
                            choose.setPicture(pictures);
                        }
                        // Quantity is num plus the picker value, e.g. 2 + 1 = 3. A live activity
                        // is preferred over the parent fragment, and if neither implements the
                        // interface the dialog closes without reporting.
                        if (mActivity != null && !mActivity.isFinishing() && mActivity instanceof OnChooseGoodsSpec) {
                            ((OnChooseGoodsSpec) mActivity).onChooseSpec(num + numberPicker.getValue(), choose);
                        } else if (getParentFragment() != null && getParentFragment() instanceof OnChooseGoodsSpec) {
                            ((OnChooseGoodsSpec) getParentFragment()).onChooseSpec(num + numberPicker.getValue(), choose);
                        }
                        dismiss();
                    } else {
                        // With no exact match the dialog stays open so the user can finish
                        // choosing.
                        ToastUtil.showToast(context, "请选择正确的商品规格");
                    }
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set here because the dialog window exists by onStart. The
        // transparent background lets the layout's own shape show.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.dialogstyle);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(params);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Implemented by the host activity or parent fragment to receive the quantity and chosen
     * variant.
     */
    public interface OnChooseGoodsSpec {
        void onChooseSpec(int num, HpmGoodsSpecs spaceBean);
    }
}
