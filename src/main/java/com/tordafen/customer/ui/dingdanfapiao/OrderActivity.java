/*
 * Shows a screen with three swipeable tabs, each backed by its own fragment. The tab titles and
 * the fragments sit in two parallel lists that the inner pager adapter reads by the same index.
 * onCreate inflates the layout, sets the title and back button and finds the pager and tab strip,
 * then initDatas fills both lists and links the pager to the tabs.
 */
package com.tordafen.customer.ui.dingdanfapiao;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity  extends BaseActivity {
    private SimpleFragmentPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    private List<String> labList;//标题集合
    private List<Fragment> fragments=new ArrayList<>();
    private ViewPager viewPager;
    public static double price;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_layout);
        initTitle(R.string.order1);
        initBack();
        viewPager = (ViewPager) findViewById(R.id.pager_coupon);
        tabLayout = (TabLayout) findViewById(R.id.sliding_tabs_coupon);
        initDatas();
    }
    /**
     * Titles and fragments are added in matching order, so position 0 pairs the first title with
     * Order1fragment. setupWithViewPager builds the tabs from the adapter's page titles, so the
     * adapter is attached first.
     */
    private void initDatas() {
        labList=new ArrayList<>();
        labList.add("可开发票");
        labList.add("等待处理");
        labList.add("已开发票");
        fragments.add(new Order1fragment());
        fragments.add(new Order2fragment());
        fragments.add(new Order3fragment());
        viewPager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // In MODE_FIXED all three tabs share the strip width instead of scrolling.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

    }

    @Override
    protected void initView() {

    }


    /**
     * Serves pages straight from the fragments list and titles from labList. getCount uses the
     * fragment list, so labList needs at least as many entries.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        public SimpleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem (int position){
            return fragments.get(position);
        }

        @Override
        public int getCount () {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle ( int position){
            return labList.get(position);
        }
    }
}
