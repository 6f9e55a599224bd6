package info.valmelin.zssc.hpm.ui.palceOrder.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Spinner of plain text choices (payment way, invitee count).
 */
public class SpinnerAdapter extends ArrayAdapter<String> {

    public SpinnerAdapter(Context context, String[] items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
