/*
 * Renders a row of four selectable tabs and reports each choice to the host activity through
 * OnProductTypeSelectListener. A click on a tab row goes to onClick, which calls resetTab to grey
 * out every tab, highlights the clicked one, updates selectType and then calls callBack. The
 * ll_jiage and ll_xiaoliang rows flip between two codes on repeated clicks. The ll_leixing row
 * instead opens a lazily built PopupWindow whose five items are wired back into the same onClick,
 * so that method also handles their ids and reports them directly. ButterKnife must bind the views
 * in onCreateView before any click arrives, since every branch touches bound fields.
 */
package info.valmelin.zssc.fragment.member;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;

public class ProductTypeTablayoutFragment extends LoadingViewBaseFragment implements View.OnClickListener {

    /**
     * Codes handed to onProductTypeSelect: 1 to 5 come from the tab rows, where 2 and 3, and 4 and
     * 5, are the two states each toggling row alternates between; 11 is stored in selectType when
     * the ll_leixing row opens, and 12 to 15 come from popup items.
     */
    public static final int SelectTypeZongHe = 1;
    public static final int SelectTypeJiaGeDown = 2;
    public static final int SelectTypeJiageUp = 3;
    public static final int SelectTypeXiaoLiangDown = 4;
    public static final int SelectTypeXiaoLiangUp = 5;
    public static final int SelectTypeAll = 6;
    public static final int SelectTypeJingXuan = 7;
    public static final int SelectTypeHaiLiang = 8;
    public static final int SelectTypeHuanHuo = 9;
    public static final int SelectTypeTeJia = 10;
    public static final int SelectTypeLeiXing = 11;
    public static final int SelectTypeJX = 12;
    public static final int SelectTypeHL = 13;
    public static final int SelectTypeHH = 14;
    public static final int SelectTypeTJ = 15;

    public ProductTypeTablayoutFragment() {
        // Required empty public constructor
    }

    /**
     * Implemented by the host activity to receive codes; if the activity does not implement it,
     * selections are dropped without error.
     */
    public interface OnProductTypeSelectListener {
        void onProductTypeSelect(int selectType);
    }

    /**
     * Current tab state, read on the next click to decide whether an ll_zonghe click does anything
     * and which way a toggling row flips; it starts at SelectTypeZongHe, so the first ll_zonghe
     * click does nothing.
     */
    private int selectType = SelectTypeZongHe;

    @OnClick({R.id.ll_zonghe, R.id.ll_jiage, R.id.ll_xiaoliang, R.id.ll_leixing})
    @Override
    public void onClick(View v) {
        // Serves both the four tab rows bound by ButterKnife and the five popup items, which
        // register this fragment as their listener in the ll_leixing branch.
        switch (v.getId()) {
            case R.id.ll_zonghe:
                // Repeated clicks on an already selected ll_zonghe row are silent: no restyle and
                // no callback.
                if (selectType != SelectTypeZongHe) {
                    resetTab();
                    tv_zhonghe.setTextColor(ContextCompat.getColor(getContext(), R.color.red_500));
                    line_zhonghe.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red_500));
                    selectType = SelectTypeZongHe;
                    callBack(SelectTypeZongHe);
                }
                break;
            case R.id.ll_jiage:
                // resetTab runs first so the previously highlighted tab loses its red text and
                // line before this one gains them; it also sets this row's arrow to down, which
                // the branch below may override.
                resetTab();
                tv_jiage.setTextColor(ContextCompat.getColor(getContext(), R.color.red_500));
                line_jiage.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red_500));
                // Only a current Down state becomes Up; any other state, including arriving from
                // another tab, starts at Down. Starting from SelectTypeZongHe, three clicks report
                // 2, then 3, then 2 again.
                if (selectType == SelectTypeJiaGeDown) {
                    selectType = SelectTypeJiageUp;
                    v_jiage.setImageResource(R.drawable.ic_arrow_up_dark_24dp);
                } else {
                    selectType = SelectTypeJiaGeDown;
                    v_jiage.setImageResource(R.drawable.ic_arrow_down_dark_24dp);
                }
                callBack(selectType);
                break;
            case R.id.ll_xiaoliang:
                resetTab();
                tv_xiaoliang.setTextColor(ContextCompat.getColor(getContext(), R.color.red_500));
                line_xiaoliang.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red_500));
                // Same toggle as the ll_jiage row with codes 4 and 5; switching to another tab and
                // back restarts at 4.
                if (selectType == SelectTypeXiaoLiangDown) {
                    selectType = SelectTypeXiaoLiangUp;
                    v_xiaoliang.setImageResource(R.drawable.ic_arrow_up_dark_24dp);
                } else {
                    selectType = SelectTypeXiaoLiangDown;
                    v_xiaoliang.setImageResource(R.drawable.ic_arrow_down_dark_24dp);
                }
                callBack(selectType);
                break;
            case R.id.ll_leixing:
                resetTab();
                tv_leixing.setTextColor(ContextCompat.getColor(getContext(), R.color.red_500));
                line_leixing.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red_500));
                // No callback is made here; a code is reported only once a popup item is picked,
                // and those branches leave selectType at this value.
                selectType = SelectTypeLeiXing;
                // The popup's x offset is the screen width minus the R.dimen.dp_80 size, pushing
                // it toward the right edge: a 1080 px screen and a 240 px dimension give an offset
                // of 840 px from the anchor's left.
                int metersWidth = getResources().getDisplayMetrics().widthPixels;
                int width = getResources().getDimensionPixelSize(R.dimen.dp_80);
                // Built once and reused on later opens, so the item listeners are attached only
                // the first time.
                if (popupWindow == null) {
                    popupWindow = new PopupWindow(getContext());
                    View view = View.inflate(getContext(), R.layout.product_type_list, null);
                    TextView tv_jx = view.findViewById(R.id.tv_jx);
                    TextView tv_hl = view.findViewById(R.id.tv_hl);
                    TextView tv_hh = view.findViewById(R.id.tv_hh);
                    TextView tv_tj = view.findViewById(R.id.tv_tj);
                    TextView tv_all = view.findViewById(R.id.tv_all);
                    tv_all.setOnClickListener(this);
                    tv_jx.setOnClickListener(this);
                    tv_hl.setOnClickListener(this);
                    tv_hh.setOnClickListener(this);
                    tv_tj.setOnClickListener(this);
                    popupWindow.setContentView(view);
                    popupWindow.setBackgroundDrawable(null);
                    popupWindow.setOutsideTouchable(true);
                }
                popupWindow.showAsDropDown(ll_type_layout, metersWidth - width, 0);
                break;
            case R.id.tv_all:
                // Popup items report and then dismiss; the dismiss sits inside the guard, so if
                // the host check fails the popup stays open.
                if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnProductTypeSelectListener) {
                    ((OnProductTypeSelectListener) getActivity()).onProductTypeSelect(SelectTypeZongHe);
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_jx:
                if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnProductTypeSelectListener) {
                    ((OnProductTypeSelectListener) getActivity()).onProductTypeSelect(SelectTypeJX);
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_hl:
                if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnProductTypeSelectListener) {
                    ((OnProductTypeSelectListener) getActivity()).onProductTypeSelect(SelectTypeHL);
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_hh:
                if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnProductTypeSelectListener) {
                    ((OnProductTypeSelectListener) getActivity()).onProductTypeSelect(SelectTypeHH);
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_tj:
                if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnProductTypeSelectListener) {
                    ((OnProductTypeSelectListener) getActivity()).onProductTypeSelect(SelectTypeTJ);
                    popupWindow.dismiss();
                }
                break;
        }
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * Bound in onCreateView; the onClick and resetTab paths dereference every one of these views.
     */
    @BindView(R.id.tv_zhonghe)
    TextView tv_zhonghe;
    @BindView(R.id.line_zhonghe)
    View line_zhonghe;
    @BindView(R.id.tv_jiage)
    TextView tv_jiage;
    @BindView(R.id.v_jiage)
    ImageView v_jiage;
    @BindView(R.id.line_jiage)
    View line_jiage;
    @BindView(R.id.tv_xiaoliang)
    TextView tv_xiaoliang;
    @BindView(R.id.v_xiaoliang)
    ImageView v_xiaoliang;
    @BindView(R.id.line_xiaoliang)
    View line_xiaoliang;
    @BindView(R.id.tv_leixing)
    TextView tv_leixing;
    @BindView(R.id.v_leixing)
    ImageView v_leixing;
    @BindView(R.id.line_leixing)
    View line_leixing;
    @BindView(R.id.ll_type_layout)
    LinearLayout ll_type_layout;

    /**
     * Drawable id resetTab uses to put each arrow back in its down state.
     */
    private final int downImage = R.drawable.ic_arrow_down_dark_24dp;
    private final int upImage = R.drawable.ic_arrow_up_dark_24dp;

    public static ProductTypeTablayoutFragment newInstance() {
        return new ProductTypeTablayoutFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product_type_tablayout, container, false);
        // Binding must happen before any click, because onClick and resetTab use the bound views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses a popup that is still open so it does not outlive the view it was anchored to.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private PopupWindow popupWindow;

    /**
     * Returns all four tabs to the idle look: every arrow down, text grey_800, underline
     * white_fff. Callers then restyle only the clicked tab.
     */
    private void resetTab() {
        v_jiage.setImageResource(downImage);
        v_leixing.setImageResource(downImage);
        v_xiaoliang.setImageResource(downImage);
        tv_zhonghe.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_800));
        tv_jiage.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_800));
        tv_xiaoliang.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_800));
        tv_leixing.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_800));
        line_zhonghe.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_fff));
        line_jiage.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_fff));
        line_leixing.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_fff));
        line_xiaoliang.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_fff));
    }


    /**
     * Delivers a code only while the host activity exists, is not finishing and implements the
     * listener; otherwise the call is skipped, though the caller has already changed selectType.
     */
    private void callBack(int selectType) {
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnProductTypeSelectListener) {
            ((OnProductTypeSelectListener) getActivity()).onProductTypeSelect(selectType);
        }
    }
}
