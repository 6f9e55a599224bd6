/*
 * A RecyclerView divider for either orientation that draws the drawable resource given in place of
 * DividerItemDecoration's own.
 */
package info.valmelin.zssc.util;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A list divider drawn with the given drawable.
 */
public class CustomerItemDecoration extends DividerItemDecoration {

    public CustomerItemDecoration(Context context, int orientation, int drawableId) {
        super(context, orientation);
        setDrawable(ContextCompat.getDrawable(context, drawableId));
    }
}
