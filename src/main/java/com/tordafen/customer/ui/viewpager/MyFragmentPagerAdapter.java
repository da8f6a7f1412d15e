/*
 * Pager adapter that serves pages straight from a caller-supplied list, casting each element to
 * Fragment, and takes optional tab titles from a parallel list.
 */
package com.tordafen.customer.ui.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<?> mFragment;
    private List<String> mTitleList;

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<?> mFragment, List<String> mTitleList) {
        super(fm);
        this.mFragment = mFragment;
        this.mTitleList = mTitleList;
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<?> mFragment) {
        super(fm);
        this.mFragment = mFragment;
    }


    @Override
    public Fragment getItem(int arg0) {
        // Every element must be a Fragment: the wildcard list type accepts any list, so a wrong
        // element fails here with ClassCastException.
        return (Fragment) mFragment.get(arg0);
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no title list, every tab gets an empty title. A title list shorter than the page
        // list throws for the positions it lacks.
        return (mTitleList != null) ? mTitleList.get(position) : "";
    }
}
