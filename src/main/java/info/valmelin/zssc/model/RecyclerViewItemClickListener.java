/*
 * Callback for list item clicks, given the view, the position and an int named resource.
 */
package info.valmelin.zssc.model;

import android.view.View;

public interface RecyclerViewItemClickListener {

    void onItemClickListener(View view, final int position, int resource);
}
