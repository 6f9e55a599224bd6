/*
 * A dialog that lists the given strings. A tap passes the chosen string to the host activity when
 * it implements ListAdpater.OnItemClick, then dismisses. The strings travel in the arguments
 * Bundle, so a recreated dialog shows the same list.
 */
package info.valmelin.zssc.view.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.adapter.ListAdpater;

/** A list of choices; the picked text goes to the host activity's ListAdpater.OnItemClick. */
public class ListFragmentDialog extends DialogFragment {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    public static ListFragmentDialog newInstance(String[] list) {
        ListFragmentDialog d = new ListFragmentDialog();
        Bundle args = new Bundle();
        args.putStringArray("list", list);
        d.setArguments(args);
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_list, container, false);
        // Must run before rv_list is used below, because the field stays null until it is bound.
        ButterKnife.bind(this, view);
        ListAdpater adapter = new ListAdpater(getContext());
        adapter.setData(requireArguments().getStringArray("list"));
        adapter.setOnItemClick(item -> {
            // A host that does not implement the interface gets no callback, but the dialog still
            // closes.
            if (getActivity() instanceof ListAdpater.OnItemClick) {
                ((ListAdpater.OnItemClick) getActivity()).onItemClick(item);
            }
            dismiss();
        });
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(adapter);
        return view;
    }
}
