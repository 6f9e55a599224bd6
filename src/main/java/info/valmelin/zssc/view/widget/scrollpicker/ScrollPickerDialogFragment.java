/*
 * A dialog that inflates a layout holding a ScrollPicker and binds it to scrollPicker. It supplies
 * no data itself, so items must be set through that field after the view exists.
 */
package info.valmelin.zssc.view.widget.scrollpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;

/** A dialog around a ScrollPicker. */
public class ScrollPickerDialogFragment extends DialogFragment {
    @BindView(R.id.scrollPicker)
    ScrollPicker scrollPicker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_scroll_picker_box, container, false);
        // scrollPicker stays null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }
}
