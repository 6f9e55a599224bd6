/*
 * Repeats a finite set of fragments across Integer.MAX_VALUE pages. getItem maps each page to
 * getUniqueItem(position % count), so page 10 of 4 items is item 2. Zero items give an empty
 * pager.
 */
package info.valmelin.zssc.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Loop viewpager
 */
public abstract class ViewPagerAdapter extends FragmentStatePagerAdapter {


    public ViewPagerAdapter(FragmentManager fm) {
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
