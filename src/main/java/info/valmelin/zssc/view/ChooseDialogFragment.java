/*
 * Shows a dialog with two calling options, each listed as a row in a RecyclerView. Tapping row 0
 * or row 1 dismisses the dialog and forwards the choice in two independent ways. It calls
 * callToSingle or callToMain on the parent fragment when that parent is a HistoryFragment,
 * ContactsFragment or BusinessCardBaseInfoFragment. It also calls onSingleCall or onMainCall on
 * the host activity when the activity implements OnChoosePhoneTypeClickListener and is not
 * finishing. When both a matching parent and a listening activity exist, both are notified.
 */
package info.valmelin.zssc.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.member.BusinessCardBaseInfoFragment;
import info.valmelin.zssc.fragment.phone.ContactsFragment;
import info.valmelin.zssc.fragment.phone.HistoryFragment;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.phone.ChooseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 选择拨打什么电话 单机 还是 主机
 */
public class ChooseDialogFragment extends DialogFragment {
    @BindView(R.id.rv_choose)
    RecyclerView rv_choose;
    private ChooseAdapter adapter;

    public static ChooseDialogFragment newInstance() {
        return new ChooseDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog title bar and uses the Holo light minimum-width dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose, container, false);
        // Binding has to happen before initViews, which uses rv_choose.
        ButterKnife.bind(this, view);

        initViews();
        return view;
    }


    private void initViews() {
        // The label order fixes the meaning of the click positions: index 0 leads to callToSingle
        // or onSingleCall, and index 1 leads to callToMain or onMainCall.
        String[] texts = {"专线拨打", "手机拨打"};
        List<String> choose = new ArrayList<>();
        // Exactly two labels are copied. Adding an option means changing this bound and adding a
        // matching branch to the click handler.
        for (int i = 0; i < 2; i++) {
            choose.add(texts[i]);
        }
        adapter = new ChooseAdapter(getContext());
        adapter.setData(choose);
        adapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int viewType) {
                if (position == 0) {
                    //单机
                    if (getParentFragment() != null) {
                        dismiss();
                        if (getParentFragment() instanceof HistoryFragment) {
                            ((HistoryFragment) getParentFragment()).callToSingle();
                        }
                        if (getParentFragment() instanceof ContactsFragment) {
                            ((ContactsFragment) getParentFragment()).callToSingle();
                        }
                        if (getParentFragment() instanceof BusinessCardBaseInfoFragment) {
                            ((BusinessCardBaseInfoFragment) getParentFragment()).callToSingle();
                        }
                    }
                    // A finishing activity is skipped, so no call is started while the host is
                    // closing.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (getActivity() instanceof OnChoosePhoneTypeClickListener) {
                            dismiss();
                            ((OnChoosePhoneTypeClickListener) getActivity()).onSingleCall();
                        }
                    }
                } else if (position == 1) {
                    //主机
                    if (getParentFragment() != null) {
                        dismiss();
                        if (getParentFragment() instanceof HistoryFragment) {
                            ((HistoryFragment) getParentFragment()).callToMain();
                        }
                        if (getParentFragment() instanceof ContactsFragment) {
                            ((ContactsFragment) getParentFragment()).callToMain();
                        }
                        if (getParentFragment() instanceof BusinessCardBaseInfoFragment) {
                            ((BusinessCardBaseInfoFragment) getParentFragment()).callToMain();
                        }
                    }
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (getActivity() instanceof OnChoosePhoneTypeClickListener) {
                            dismiss();
                            ((OnChoosePhoneTypeClickListener) getActivity()).onMainCall();
                        }
                    }
                }
            }
        });
        rv_choose.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_choose.setAdapter(adapter);
    }

    /**
     * Host activities implement this interface to receive the choice when the dialog is not shown
     * from one of the three known parent fragments.
     */
    public interface OnChoosePhoneTypeClickListener {
        /**
         * 单机
         */
        void onSingleCall();

        /**
         * 主机
         */
        void onMainCall();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
