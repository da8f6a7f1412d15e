/*
 * Shows three shop categories as swipeable tabs. inidatas fills two lists in step, one with tab
 * titles and one with the fragment for each tab. The inner adapter serves both lists by the same
 * index, so once the TabLayout is linked to the ViewPager, page n carries title n.
 */
package com.tordafen.customer.ui.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

    public class NRShopActivity extends BaseActivity {
        @BindView(R.id.tab_layout)
         TabLayout mTablayout;
        @BindView(R.id.viewpager_nr)
         ViewPager viewPager;
        private SimpleFragmentPagerAdapter pagerAdapter;
        /**
         * Fragments by tab position; this list must keep the same length and order as labList.
         */
        List<Fragment> fragments;
        List<String> labList;
    @Override
    protected void initView() {

    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nrshop_layout);
        ButterKnife.bind(this);
        initTitle(R.string.shop);
        initBack();
        inidatas();

    }
    public void  inidatas() {

        fragments =new ArrayList<Fragment>();
        labList=new ArrayList<String>();
        // Titles are added in the same order as the fragments below, so index 0 pairs the first
        // title with NrShopShoppingFragment.
        labList.add("商品");
        labList.add("数码");
        labList.add("家电");
        fragments.add(new NrShopShoppingFragment());
        fragments.add(new NRShopDigitFragment());
        fragments.add(new NRShopHouseholdFragment());
        // The adapter is set first so that setupWithViewPager can take the tab titles from it.
        pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        mTablayout.setupWithViewPager(viewPager);
        // Fixed mode spreads the three tabs across the width instead of scrolling them.
        mTablayout.setTabMode(TabLayout.MODE_FIXED);
    }


    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter
    {

        public SimpleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position)
        {

            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list, so getPageTitle relies on labList
            // having at least as many entries.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Generate title based on item position
            return labList.get(position);
        }

    }
}
