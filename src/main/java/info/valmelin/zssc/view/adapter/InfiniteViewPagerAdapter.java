/*
 * Makes a fragment pager loop. getCount reports Integer.MAX_VALUE whenever the subclass has unique
 * items, and getItem wraps positions with modulo, so page 7 of 3 items is unique item 1. Zero
 * items give zero pages.
 */
package info.valmelin.zssc.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Loop viewpager
 */
public abstract class InfiniteViewPagerAdapter extends FragmentStatePagerAdapter {


    public InfiniteViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    public abstract int getUniqueItemCount();

    @Override
    public Fragment getItem(int position) {
        return getUniqueItem(position % getUniqueItemCount());
    }

    public abstract Fragment getUniqueItem(int position);

    @Override
    public int getCount() {
        return getUniqueItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

}
