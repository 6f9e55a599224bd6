/*
 * Shows a list of strings in a titleless dialog with a transparent window background and reports
 * the tapped row to its host. The list and an optional type code travel in the arguments bundle.
 * They are read in onCreate and handed to the adapter in onCreateView. A tap goes to the first
 * matching listener among the activity and the parent fragment, with the type-carrying interface
 * tried before the position-only one. The dialog always dismisses afterwards.
 */
package info.valmelin.zssc.view;

import android.graphics.drawable.ColorDrawable;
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
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.common.CornerEdgeSingleChooseAdapter;

import java.util.ArrayList;

/**
 * 带有圆角的列表选择Dialog
 */
public class CornerEdgeSingleChooseDialogFragment extends DialogFragment {

    public static final String DATA = "data";
    public static final String TYPE = "type";
    /**
     * Type reported when newInstance was called without a type. A fragment with no arguments at
     * all keeps the int default of 0 instead.
     */
    private static final int DEFAULT_TYPE = -1;

    private ArrayList<String> data;
    private int type;


    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private CornerEdgeSingleChooseAdapter adapter;

    /**
     * Passing data through arguments rather than fields lets the framework restore it if the
     * fragment is recreated.
     */
    public static CornerEdgeSingleChooseDialogFragment newInstance(ArrayList<String> data) {

        CornerEdgeSingleChooseDialogFragment fragment = new CornerEdgeSingleChooseDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    public static CornerEdgeSingleChooseDialogFragment newInstance(ArrayList<String> data, int type) {

        CornerEdgeSingleChooseDialogFragment fragment = new CornerEdgeSingleChooseDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(DATA, data);
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public CornerEdgeSingleChooseDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        Bundle arguments = getArguments();
        if(arguments!=null){
            data = arguments.getStringArrayList(DATA);
            type = arguments.getInt(TYPE,DEFAULT_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent background lets the inflated layout's own shape define the visible edges.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_corner_edge_single_choose, container, false);
        ButterKnife.bind(this, view);
        adapter = new CornerEdgeSingleChooseAdapter(getContext());
        adapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int viewType) {
                // The order is: activity with type, parent fragment with type, activity without
                // type, parent fragment without type, and only the first match is called. A
                // finishing activity is skipped, so a parent fragment can still receive the tap.
                // Example: if the activity implements only the no-type interface and the parent
                // fragment implements the type interface, the fragment gets onItemClick(position,
                // type) and the activity gets nothing.
                if (getActivity() != null && !getActivity().isFinishing()
                        && getActivity() instanceof OnCornerEdgeItemClickListener) {
                    ((OnCornerEdgeItemClickListener)getActivity()).onItemClick(position,type);
                }else if (getParentFragment() != null
                        && getParentFragment() instanceof OnCornerEdgeItemClickListener) {
                    ((OnCornerEdgeItemClickListener) getParentFragment()).onItemClick(position, type);
                }else if (getActivity() != null && !getActivity().isFinishing()
                        && getActivity() instanceof OnCornerEdgeItemNoTypeClickListener) {
                    ((OnCornerEdgeItemNoTypeClickListener)getActivity()).onItemClick(position);
                }else if (getParentFragment() != null
                        && getParentFragment() instanceof OnCornerEdgeItemNoTypeClickListener) {
                    ((OnCornerEdgeItemNoTypeClickListener)getParentFragment()).onItemClick(position);
                }
                // Runs even when no listener matched, so every tap closes the dialog.
                dismiss();
            }
        });
        adapter.setData(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnCornerEdgeItemClickListener{
        void onItemClick(int position,int type);
    }

    public interface OnCornerEdgeItemNoTypeClickListener{
        void onItemClick(int position);
    }
}
