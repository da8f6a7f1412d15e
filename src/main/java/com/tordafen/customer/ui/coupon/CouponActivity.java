/*
 * Coupon screen with three tabs, each a fragment that loads the coupon list itself. Tab labels are
 * built from three static counts. When a fragment receives the list it calls counts, which updates
 * the counts, rebuilds the labels and notifies the pager adapter so the titles can be redrawn.
 */
package com.tordafen.customer.ui.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.coupon.CouponEntity;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private SimpleFragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> labList;

    /**
     * Counts shown in the unused, expired and used tab labels. Because they are static they
     * survive between visits, so a new screen first shows the last counts, or 0 before any load.
     */
    public static  int COUPONSIZE1;
    public static  int COUPONSIZE2;
    public static  int COUPONSIZE3;
    public static double price;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_layout);
        initTitle(R.string.coupon);
        initBack();

        viewPager = (ViewPager) findViewById(R.id.pager_coupon);
        tabLayout = (TabLayout) findViewById(R.id.sliding_tabs_coupon);
        initDatas();
    }


    private void initDatas() {

        titles();


        // Fragment order must match the labList order: index 0 is unused, 1 is expired and 2 is
        // used.
        fragments.add(new Coupononefragment());
        fragments.add(new Coupontwofragment());
        fragments.add(new Couponthreefragment());

        viewPager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }


    /**
     * Replaces labList instead of editing it. For example, counts of 3, 1 and 0 give 未使用(3),
     * 已过期(1) and 已使用(0).
     */
    private void titles() {
        labList = new ArrayList<>();
        labList.add("未使用("+COUPONSIZE1+")");
        labList.add("已过期("+COUPONSIZE2+")");
        labList.add("已使用("+COUPONSIZE3+")");
    }

    /**
     * 优惠券列表到了: 标签标题跟着显示各类的张数
     */
    public void counts(CouponEntity entity) {
        COUPONSIZE1 = entity.getList().getWeishiyong().size();
        COUPONSIZE2 = entity.getList().getYiguoqi().size();
        COUPONSIZE3 = entity.getList().getYishiyong().size();
        titles();
        // getPageTitle reads labList, so this notify is what lets TabLayout pick up the new
        // labels.
        viewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void initView() {


    }


    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        public SimpleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return labList.get(position);
        }
    }


}
