/*
 * Shows a bottom popup that lists the Express entries passed to newInstance and allows a single
 * selection. The chosen index is kept in choosePosition and mirrored in each entry's checked flag,
 * and the adapter refreshes only the rows that changed. Confirm hands the index to a host activity
 * that implements ChooseExpressCallBack and to any callback set through setChooseExpressCallBack.
 * Confirm does nothing while no row is chosen, and the back icon dismisses the dialog.
 */
package info.valmelin.zssc.view;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.widget.BottomPopupDialog;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Express;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.member.ChooseExpressAdapter;

import java.util.ArrayList;

/**
 * @description 选择快递公司弹窗
 */
public class ChooseExpressDialog extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.rv_choose_express)
    RecyclerView rv_choose_express;
    private static final String EXPRESSES = "expresses";
    /**
     * Read from the arguments in onCreate. Row clicks change the entries' checked flags in place.
     */
    private ArrayList<Express> expresses;
    private ChooseExpressAdapter adapter;
    /**
     * -1 means nothing has been chosen yet.
     */
    private int choosePosition = -1;
    private ChooseExpressCallBack mChooseExpressCallBack;

    public static ChooseExpressDialog newInstance(ArrayList<Express> expresses) {
        ChooseExpressDialog fragment = new ChooseExpressDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXPRESSES, expresses);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param chooseExpressCallBack 选择快递公司的回调
     * @description 设置后可不必由 Activity 实现该接口
     */
    public void setChooseExpressCallBack(ChooseExpressCallBack chooseExpressCallBack) {
        // Kept only in this field and not in the arguments bundle.
        mChooseExpressCallBack = chooseExpressCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments from newInstance. A dialog built with the bare constructor has none,
        // and this line throws.
        expresses = getArguments().getParcelableArrayList(EXPRESSES);
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.dialog_choose_express, null);
        // Binding has to happen before the adapter and listeners are attached to the bound views.
        ButterKnife.bind(this, view);
        adapter = new ChooseExpressAdapter(getContext());
        adapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int viewType) {
                if (expresses != null) {
                    expresses.get(position).setChecked(true);
                    // If row 2 is chosen and row 4 is tapped, row 4 is checked, row 2 is
                    // unchecked, and both rows are redrawn. Tapping the chosen row again leaves it
                    // checked.
                    if (choosePosition != -1 && choosePosition != position) {
                        expresses.get(choosePosition).setChecked(false);
                    }
                    adapter.notifyItemChanged(choosePosition);
                    adapter.notifyItemChanged(position);
                }
                // The chosen position is updated even when the list is null.
                choosePosition = position;
            }
        });
        adapter.setData(expresses);
        rv_choose_express.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_choose_express.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Leaves a 3-pixel gap below every row.
                outRect.bottom = 3;
            }
        });
        rv_choose_express.setAdapter(adapter);
        btn_confirm.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        // The popup's content is the view inflated and bound above.
        return new BottomPopupDialog(getContext()).setView(view).create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Both an activity implementing ChooseExpressCallBack and the callback set through
                // setChooseExpressCallBack are only called once an item was chosen.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (getActivity() instanceof ChooseExpressCallBack && choosePosition != -1) {
                        ((ChooseExpressCallBack) getActivity()).chooseExpress(choosePosition);
                        dismiss();
                    }
                }
                //回调方式，与上方实现接口方式二选一
                if (mChooseExpressCallBack != null && choosePosition != -1 && !getActivity().isFinishing()) {
                    mChooseExpressCallBack.chooseExpress(choosePosition);
                    dismiss();
                }
                break;
            case R.id.iv_back:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The index refers to the position in the list passed to newInstance.
     */
    public interface ChooseExpressCallBack {
        /**
         * 选择快递公司
         *
         * @param chooseExpressPosition 选择的快递公司的位置
         */
        void chooseExpress(int chooseExpressPosition);
    }
}
