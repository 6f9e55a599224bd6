/*
 * Shows a narrow pop-up list of strings near the top-right of the screen, below a given vertical
 * offset, and reports the tapped string to the host activity. newInstance packs the two heights
 * and the string array into arguments, and onCreate reads them back. onCreateView builds one row
 * per string with dividers between rows, and onStart positions and dims the window. A tap is
 * passed on only when the activity implements OnChooseProductType, and after it is passed on the
 * dialog closes.
 */
package info.valmelin.zssc.fragment.member;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;

public class MySendProductDialogFragment extends DialogFragment {

    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    private int tbHeight, tlHeight;
    /**
     * The labels shown as rows, in array order. The array must be non-null when the view is built,
     * because its length drives the row loop.
     */
    private String[] datas;

    /**
     * Build the dialog through this factory, because onCreate reads all three values from the
     * arguments bundle stored here.
     */
    public static MySendProductDialogFragment newInstance(int tbHeight, int tlHeight, String[] datas) {

        MySendProductDialogFragment fragment = new MySendProductDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tbHeight", tbHeight);
        bundle.putInt("tlHeight", tlHeight);
        bundle.putStringArray("datas", datas);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set in onCreate, before the dialog is created, so the window has no frame. A
        // theme of 0 keeps the default theme for that style.
        setStyle(STYLE_NO_FRAME, 0);
        this.tbHeight = getArguments().getInt("tbHeight");
        this.tlHeight = getArguments().getInt("tlHeight");
        this.datas = getArguments().getStringArray("datas");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied here because the dialog's window exists by onStart.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();

            //外部范围宽高
            windowParams.horizontalMargin = 0f;//水平边距
            windowParams.verticalMargin = 0f;//垂直边距
            windowParams.dimAmount = 0.5f;

            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;//对话框可见的时候，背景灰色灰暗

            windowParams.width = getResources().getDimensionPixelSize(R.dimen.dp_80);//窗口宽度
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//窗口高度
            // Pushes the dialog down by the sum of both heights so it sits below them. For
            // example, 56 + 48 gives a top offset of 104 px.
            windowParams.y = tbHeight + tlHeight;
            windowParams.x = 0;//在x轴的偏移量
            windowParams.gravity = Gravity.TOP | Gravity.RIGHT;//对话框位置（右上）

            window.setAttributes(windowParams);

            //更新dialog
            getDialog().onWindowAttributesChanged(windowParams);
        }
        getDialog().setCancelable(true);// dialog是否可以取消
        getDialog().setCanceledOnTouchOutside(true);// 触摸dialog外的地方是否可以取消
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_my_send_product, container, false);
        ButterKnife.bind(this, view);

        // Each string becomes a fixed-height, centred row. A divider follows every row except the
        // last, so three strings give three rows and two dividers.
        for (int i = 0; i < datas.length; i++) {
            TextView tx = new TextView(getContext());
            tx.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_800));
            tx.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_40)));
            tx.setGravity(Gravity.CENTER);
            tx.setText(datas[i]);
            tx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The choice is forwarded only when the host activity is still running and
                    // implements the callback. Otherwise the tap does nothing and the dialog stays
                    // open.
                    if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnChooseProductType) {
                        ((OnChooseProductType) getActivity()).onChooseType(((TextView) view).getText().toString());
                        dismiss();
                    }
                }
            });
            ll_container.addView(tx);
            View v = new View(getContext());
            if (i != datas.length - 1) {
                v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_1)));
                v.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Dark_Divider));
                ll_container.addView(v);
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Host activities implement this to receive the text of the tapped row.
     */
    public interface OnChooseProductType {
        void onChooseType(String productType);
    }
}
