/*
 * Inflates the empty-cart layout through its view binding, then runs ButterKnife.bind on the root;
 * onClick finishes the hosting activity, revealing whatever screen lies beneath it.
 */
package info.valmelin.zssc.fragment.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import info.valmelin.zssc.databinding.FragmentMallHomeCartEmptyBinding;

/** The empty shopping cart; its buttons lead back to the mall. */
public class MallHomeCartEmptyFragment extends Fragment {
    LinearLayout ll_sy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = FragmentMallHomeCartEmptyBinding.inflate(inflater, container, false).getRoot();
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Any view routed here ends the activity, whatever its id.
     */
    public void onClick(View v) {
        requireActivity().finish();
    }
}
