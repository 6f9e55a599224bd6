package info.valmelin.zssc.view.wheelView;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel adapter interface
 */
public interface WheelViewAdapter {
    /**
     * Returns view for specified item
     *
     * @param index       the item index
     * @param convertView the old view to reuse if possible
     * @param parent      the parent that this view will eventually be attached to
     * @return the wheel item view
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * Returns count of items in wheel
     *
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Returns view with wheel empty item
     *
     * @param convertView the old view to reuse if possible
     * @param parent      the parent that this view will eventually be attached to
     * @return the empty item view
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * Registers an adapter for internal using.
     * Needs for refresh one value instead updating full view.
     *
     * @param observer the data set observer that is registered
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregisters an adapter for internal using.
     *
     * @param observer the data set observer to remove from the list
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
