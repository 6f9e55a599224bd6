/*
 * Shows a bottom-anchored dialog where the user picks a goods spec, optional option values and a
 * quantity, then hands the choice to an OnViewClickListener. The arguments bundle carries the
 * single-buy flag, the spec list and the options list. onCreate reads them and builds a
 * two-section adapter, and onCreateView binds views, fills data and wires listeners in that order.
 * Spec clicks move mCurPosition, and setCurSelectSpecData rebuilds both unit lists. The number
 * picker grows and shrinks those lists together with mDTotalPrice, so each list holds one entry
 * per unit of quantity. Confirm passes either the current spec or the cart list, and onDestroyView
 * empties both lists.
 */
package info.valmelin.zssc.hpm.ui.goods.spec;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsDetailBean;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.hpm.ui.goods.spec.option.OptionLaypoutBean;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.NumberPickerView;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.List;

public class HpmSpecDialogFragment extends DialogFragment {

    /**
     * Bundle keys under which the constructors store the arguments and onCreate reads them back.
     */
    public static final String GOODS_SPECS_LIST = "GoodsSpecsList";
    public static final String IS_SINGLE_BUY = "isSingleBuy";
    public static final String OPTIONS_LIST = "OptionsList";
    /**
     * 商品规格
     */
    private List<HpmGoodsSpecs> mGoodsSpecsList;
    /**
     * Set only when the attached context is an Activity; otherwise it stays null.
     */
    private Activity mActivity;

    private HpmGoodsSpecOptionAdapter mGoodsSpecOptionAdapter;
    /**
     * Holds the spec section first and the option section second, so adapter positions 0 and 1
     * follow this order and view types 0 and 1.
     */
    private List<MultiLayoutBean> mMultiLayoutBeans;
    private SpecLaypoutBean mSpecLaypoutBean;
    private OptionLaypoutBean mOptionLaypoutBean;
    /**
     * While this is null the confirm button does nothing at all, not even dismiss the dialog.
     */
    private OnViewClickListener mOnViewClickListener;
    private RoundedImageView mRivImg;
    private TextView mTvPreferentialPrice;
    private TextView mTvGoodsName;
    private LinearLayout mLlGoodsOption;
    private TextView mTvGoodsOption;
    private TextView mTvStock;
    private RecyclerView mRvSpecOption;
    private TextView mTvTotal;
    private NumberPickerView mNumberpickerWmSpec;
    private Button mBtnDetermine;
    private ImageView mIvClose;
    private NumberPickerView mNumberPickerWmSpec;

    /**
     * Running sum of the preferential prices of the units in mCurChooseGoodsList, shown in the
     * total text.
     */
    private double mDTotalPrice = 0;
    /**
     * Index into mGoodsSpecsList of the selected spec; it starts at the first spec and is later
     * set from the adapter's spec click position.
     */
    private int mCurPosition = 0;

    /**
     * One entry per unit to be added to the cart; this is the list handed to onSubmit.
     */
    private List<HpmGoodsSpecs> mGoodsToJoinShopCartsList = new ArrayList<>();
    /**
     * Units counted for the price total; once initData has run it has the same length as
     * mGoodsToJoinShopCartsList, because every change touches both lists.
     */
    private List<HpmGoodsSpecs> mCurChooseGoodsList = new ArrayList<>();

    private boolean mIsSingleBuy = false;

    public HpmSpecDialogFragment() {
    }

    /**
     * Stores only the spec list, so onCreate reads the single-buy flag as false and the options
     * list as null, which hides the option row.
     */
    public HpmSpecDialogFragment(List<HpmGoodsSpecs> goodsSpecsList) {

        Bundle bundle = new Bundle();
        // The list passed in must actually be an ArrayList, or this cast throws
        // ClassCastException.
        bundle.putParcelableArrayList(GOODS_SPECS_LIST, (ArrayList<HpmGoodsSpecs>) goodsSpecsList);
        setArguments(bundle);
    }

    public HpmSpecDialogFragment(boolean singleBuy, List<HpmGoodsSpecs> goodsSpecsList, List<HpmGoodsDetailBean.OptionsBean> optionsList) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_SINGLE_BUY, singleBuy);
        bundle.putParcelableArrayList(GOODS_SPECS_LIST, (ArrayList<HpmGoodsSpecs>) goodsSpecsList);
        bundle.putParcelableArrayList(OPTIONS_LIST, (ArrayList<HpmGoodsDetailBean.OptionsBean>) optionsList);
        setArguments(bundle);
    }


    /**
     * Factory that forwards to the three-argument constructor, so all three arguments are in the
     * bundle before onCreate.
     */
    public static HpmSpecDialogFragment newInstance(boolean isSingleBuy, List<HpmGoodsSpecs> hpmGoodsSpecsList,
                                                    List<HpmGoodsDetailBean.OptionsBean> optionsList) {
        return new HpmSpecDialogFragment(isSingleBuy, hpmGoodsSpecsList, optionsList);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be set before this runs, since each value is read straight from them.
        mIsSingleBuy = getArguments().getBoolean(IS_SINGLE_BUY);
        mGoodsSpecsList = getArguments().getParcelableArrayList(GOODS_SPECS_LIST);
        // Replaces the field's empty-list default with null when the key is absent; initData
        // checks for null before using it.
        mOptionsList = getArguments().getParcelableArrayList(OPTIONS_LIST);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_fragment_show);
        mMultiLayoutBeans = new ArrayList<>();
        // Layout ids are listed in the same order as the view types 0 and 1 given to the two
        // section beans below.
        List<Integer> layoutIdList = new ArrayList<>();
        layoutIdList.add(R.layout.recycle_view_spec);
        layoutIdList.add(R.layout.recycle_view_option);
        mSpecLaypoutBean = new SpecLaypoutBean();
        mSpecLaypoutBean.setViewType(0);
        mOptionLaypoutBean = new OptionLaypoutBean();
        mOptionLaypoutBean.setViewType(1);
        mMultiLayoutBeans.add(mSpecLaypoutBean);
        mMultiLayoutBeans.add(mOptionLaypoutBean);
        // The adapter is built here, before any view exists, so initView can attach it to the
        // list.
        mGoodsSpecOptionAdapter = new HpmGoodsSpecOptionAdapter(getContext(), layoutIdList, mMultiLayoutBeans);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: initView binds the views that initData writes to, and initListner needs
        // those views and the adapter in place.
        View inflate = inflater.inflate(R.layout.fragment_hpm_spec_option, container, false);
        getDialog().setCanceledOnTouchOutside(true);
        // 初始化View
        initView(inflate);
        // 初始化数据
        initData();
        // 初始化监听
        initListner();
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Sizes the window once the view exists; onStart sizes it again each time the dialog
        // starts.
        super.onActivityCreated(savedInstanceState);
        // 设置窗口位置和大小
        Window window = getDialog().getWindow();
        setWindowsLayoutParam(window);
    }

    /**
     * 初始化View
     */
    public void initView(View view) {
        getDialog().setCanceledOnTouchOutside(true);

        mRivImg = view.findViewById(R.id.riv_img);
        mTvPreferentialPrice = view.findViewById(R.id.tv_preferential_price);
        mTvGoodsName = view.findViewById(R.id.tv_goods_name);
        mLlGoodsOption = view.findViewById(R.id.ll_goods_option);
        mTvGoodsOption = view.findViewById(R.id.tv_goods_option);
        mTvStock = view.findViewById(R.id.tv_stock);
        mRvSpecOption = view.findViewById(R.id.rv_spec_option);
        mTvTotal = view.findViewById(R.id.tv_total);
        mNumberpickerWmSpec = view.findViewById(R.id.numberPicker_wm_spec);
        mBtnDetermine = view.findViewById(R.id.btn_determine);
        mIvClose = view.findViewById(R.id.iv_close);

        mNumberPickerWmSpec = (NumberPickerView) view.findViewById(R.id.numberPicker_wm_spec);
        ChipsLayoutManager chipsLayoutManager =
                ChipsLayoutManager.newBuilder(getActivity())
                        .setChildGravity(Gravity.TOP)
                        .setScrollingEnabled(true)
                        .setMaxViewsInRow(3)
                        .setGravityResolver(new IChildGravityResolver() {
                            @Override
                            public int getItemGravity(int i) {
                                return Gravity.CENTER;
                            }
                        })
                        .build();
        // Sections stack vertically, with an item decoration of 20 between them.
        mRvSpecOption.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSpecOption.addItemDecoration(new ItemDecorationNormalTlr(20));
        mRvSpecOption.setAdapter(mGoodsSpecOptionAdapter);

        // 如果是立即购买 隐藏数量
        if (mIsSingleBuy) {
            // In single-buy mode the quantity cannot change, and confirm passes one spec rather
            // than the cart list.
            mNumberpickerWmSpec.setVisibility(View.GONE);
        }
    }

    private List<HpmGoodsDetailBean.OptionsBean> mOptionsList = new ArrayList<>();
    /**
     * The selected value for each option group, indexed like mOptionsList; it starts with each
     * group's first value.
     */
    private List<String> mTitleStrOption = new ArrayList<>();
    /**
     * The selected option values joined with "/", shown in the option row and copied to the spec's
     * remark.
     */
    private String mTextStrOption = "";

    /**
     * 初始化数据
     */
    private void initData() {
        // With a null or empty spec list the spec setup is skipped, and the header views keep
        // their layout defaults.
        if (mGoodsSpecsList != null && mGoodsSpecsList.size() > 0) {
            // Seeds one unit of the current spec so that setCurSelectSpecData counts a quantity of
            // 1; for example, at a price of 12.5 the total shows 12.5.
            if (mGoodsToJoinShopCartsList.size() == 0) {
                mGoodsToJoinShopCartsList.add(mGoodsSpecsList.get(mCurPosition));
            }
            setCurSelectSpecData();
            mSpecLaypoutBean.setList(mGoodsSpecsList);
            // Refreshes both adapter sections, positions 0 and 1.
            mGoodsSpecOptionAdapter.notifyItemRangeChanged(0, mMultiLayoutBeans.size());
            mDTotalPrice = Double.parseDouble(String.valueOf(mGoodsSpecsList.get(mCurPosition).getPreferentialPrice()));
            mTvTotal.setText(Utils.formatShowDecimal(String.valueOf(mDTotalPrice)));
        }

        if (mOptionsList != null && mOptionsList.size() > 0) {
            mOptionLaypoutBean.setList(mOptionsList);
            mGoodsSpecOptionAdapter.notifyItemRangeChanged(0, mMultiLayoutBeans.size());
            for (int i = 0; i < mOptionsList.size(); i++) {
                // Each option group needs at least one value, because its first value is taken as
                // the default.
                mTitleStrOption.add(mOptionsList.get(i).getValues().get(0));
            }
            setTvGoodsOption();
        } else {
            // Without options the option row is hidden and no remark is written.
            mLlGoodsOption.setVisibility(View.GONE);
        }
        mGoodsSpecOptionAdapter.notifyItemRangeChanged(0, mMultiLayoutBeans.size());
    }

    /**
     * 设置当前选中规格
     */
    private void setCurSelectSpecData() {
        // The image path is the spec's picture name appended to a fixed base prefix.
        ImageLoader.with(getContext()).loadAddImage("http://upfiles.example:80/"
                + mGoodsSpecsList.get(mCurPosition).getPicture(), mRivImg);
        double preferentialPrice = Double.parseDouble(String.valueOf(mGoodsSpecsList.get(mCurPosition).getPreferentialPrice()));
        mTvPreferentialPrice.setText(Utils.formatShowDecimal(String.valueOf(preferentialPrice)));
        // A null or empty space value shows as an empty name.
        mTvGoodsName.setText(TextUtils.isEmpty(mGoodsSpecsList.get(mCurPosition).getSpace()) ? ""
                : mGoodsSpecsList.get(mCurPosition).getSpace());
        mTvStock.setText(String.valueOf(mGoodsSpecsList.get(mCurPosition).getStock()));

        // Switching spec keeps the chosen quantity: every unit becomes the newly chosen spec and
        // the total is recomputed.
        int count = Math.max(1, mGoodsToJoinShopCartsList.size());
        mCurChooseGoodsList.clear();
        mDTotalPrice = 0;
        for (int i = 0; i < count; i++) {
            mCurChooseGoodsList.add(mGoodsSpecsList.get(mCurPosition));
            mDTotalPrice = mDTotalPrice + preferentialPrice;
        }
        mTvTotal.setText(Utils.formatShowDecimal(String.valueOf(mDTotalPrice)));
        mGoodsToJoinShopCartsList.clear();
        mGoodsToJoinShopCartsList.addAll(mCurChooseGoodsList);
    }

    /**
     * 设置当前选中选项
     */
    private void setCurSelectOptionData(int parentPosition, int childePosition) {
        // Replaces the chosen value of one group. For example, defaults ["S","Red"] with child 1
        // of group 1 being "Blue" become "S/Blue".
        mTitleStrOption.set(parentPosition, mOptionsList.get(parentPosition).getValues().get(childePosition));
        setTvGoodsOption();
    }

    /**
     * 设置选中选项
     */
    private void setTvGoodsOption() {
        // Both joins give the same text; String.join needs API 26, so older devices use
        // TextUtils.join.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mTextStrOption = String.join("/", mTitleStrOption);
        } else {
            mTextStrOption = TextUtils.join("/", mTitleStrOption);
        }
        mTvGoodsOption.setText(mTextStrOption);
        // The remark goes onto the selected spec object itself, and the cart list holds references
        // to that same object, so the remark travels with each unit.
        mGoodsSpecsList.get(mCurPosition).setRemark(mTextStrOption);
    }

    /**
     * 初始化监听器
     */
    private void initListner() {
        mNumberpickerWmSpec.setOnViewClickListener(new NumberPickerView.OnViewClickListener() {
            @Override
            public void onIncrement(View view) {
                // Adds one unit of the current spec to both lists and its price to the total; for
                // example, two units at 9.9 totaling 19.8 become three units totaling 29.7.
                mCurChooseGoodsList.add(mGoodsSpecsList.get(mCurPosition));
                mDTotalPrice = mDTotalPrice + mGoodsSpecsList.get(mCurPosition).getPreferentialPrice();
                mTvTotal.setText(Utils.formatShowDecimal(String.valueOf(mDTotalPrice)));
                // 加入购物车的商品
                mGoodsToJoinShopCartsList.add(mGoodsSpecsList.get(mCurPosition));
            }

            @Override
            public void OnDecrement(View view) {
                // Quantity never drops below one unit; a decrement at one unit is ignored.
                if (mCurChooseGoodsList.size() > 1) {
                    int i = mCurChooseGoodsList.size() - 1;
                    // Subtracts the price of the last unit; after any spec switch all units are
                    // the same spec, so this equals the current price.
                    mDTotalPrice = mDTotalPrice - mCurChooseGoodsList.get(i).getPreferentialPrice();
                    mTvTotal.setText(Utils.formatShowDecimal(String.valueOf(mDTotalPrice)));
                    // 移除加入购物车的商品
                    int size = mGoodsToJoinShopCartsList.size() - 1;
                    mGoodsToJoinShopCartsList.remove(size);
                    mCurChooseGoodsList.remove(i);
                }
            }

        });
        mBtnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnViewClickListener != null) {
                    if (mIsSingleBuy) {
                        // Passes only the selected spec; no quantity is sent in this mode.
                        mOnViewClickListener.OnSingleBuy(mCurPosition, mGoodsSpecsList.get(mCurPosition));
                    } else {
                        // The listener receives the fragment's own list, which onDestroyView
                        // clears after dismiss, so a listener that keeps it must copy it first.
                        mOnViewClickListener.onSubmit(mCurPosition, mGoodsToJoinShopCartsList);
                    }
                    dismiss();
                }
            }
        });

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mGoodsSpecOptionAdapter.setOnItemSpecClickListener(new HpmGoodsSpecOptionAdapter.OnItemClickListener() {
            @Override
            public void OnItemSpecClick(View view, int position) {
                // The click position is used directly as an index into mGoodsSpecsList.
                mCurPosition = position;
                setCurSelectSpecData();
                // When options exist, re-joins the option values so the remark is also written
                // onto the newly selected spec.
                if (mTitleStrOption.size() > 0) {
                    setTvGoodsOption();
                }
            }

            @Override
            public void onItemOptionClick(int parentPosition, int childePosition) {
                setCurSelectOptionData(parentPosition, childePosition);
            }
        });
    }

    /**
     * 设置弹出窗样式
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A color of 0 is fully transparent, so only the inflated layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        setWindowsLayoutParam(window);
    }

    /**
     * 设置窗口样式
     */
    private void setWindowsLayoutParam(Window win) {
        int screenHeight = ScreenUtil.getScreenHeight(getContext());
        // The cap is 80% of the screen height; for example, a 2000 px screen gives 1600 px.
        int dialogHeight = (int) (screenHeight * 0.8);

        WindowManager.LayoutParams windowsLayoutParam = win.getAttributes();
        // 显示的位置设置在底部
        windowsLayoutParam.gravity = Gravity.BOTTOM;
        windowsLayoutParam.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The cap applies only when the content's measured height is above it; otherwise the
        // window wraps its content.
        int contentHeight = windowsLayoutParam.height;
        View content = getView();
        if (content != null) {
            // Measures at the full display width with unbounded height to get the content's
            // natural height.
            content.measure(View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            contentHeight = content.getMeasuredHeight();
        }
        if (contentHeight > dialogHeight) {
            windowsLayoutParam.height = dialogHeight;
            // The spec and option list gives up the excess and scrolls, so the confirm button stays shown.
            mRvSpecOption.getLayoutParams().height = Math.max(0, mRvSpecOption.getMeasuredHeight() - (contentHeight - dialogHeight));
        } else {
            windowsLayoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        win.setAttributes(windowsLayoutParam);
    }

    public List<HpmGoodsSpecs> getGoodsSpecsList() {
        return mGoodsSpecsList;
    }

    /**
     * onCreate overwrites this from the arguments, so a list set before onCreate is lost.
     */
    public void setGoodsSpecsList(List<HpmGoodsSpecs> goodsSpecsList) {
        mGoodsSpecsList = goodsSpecsList;
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        mOnViewClickListener = onViewClickListener;
    }

    public boolean isSingleBuy() {
        return mIsSingleBuy;
    }

    /**
     * onCreate overwrites this from the arguments, and initView reads it only when the view is
     * created.
     */
    public void setSingleBuy(boolean singleBuy) {
        mIsSingleBuy = singleBuy;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every selection and cart entry is discarded when the dialog's view is destroyed.
        if (mCurChooseGoodsList.size() > 0) {
            mCurChooseGoodsList.clear();
        }
        if (mGoodsToJoinShopCartsList.size() > 0) {
            mGoodsToJoinShopCartsList.clear();
        }
    }

    /**
     * Called only from the confirm button: onSubmit in cart mode and OnSingleBuy in single-buy
     * mode, each just before dismiss.
     */
    public interface OnViewClickListener {
        void onSubmit(int position, List<HpmGoodsSpecs> goodsSpecsList);

        void OnSingleBuy(int position, HpmGoodsSpecs goodsSpecs);
    }

}
