/*
 * Hosts four pages in a ViewPager and keeps them in step with a bottom RadioGroup. Checking a
 * button moves the pager to the page at that button's index in tabs, and swiping the pager checks
 * the matching button. The tab ids and the fragment list must stay in the same order, because
 * position i of one is taken to match position i of the other.
 */
package com.tordafen.customer;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.ui.fleet.AllFleetFragment;
import com.tordafen.customer.ui.home.HomeFragment;
import com.tordafen.customer.ui.my.MyFragment;
import com.tordafen.customer.ui.trip.TripFragment;
import com.tordafen.customer.ui.viewpager.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面: 首页、车队大厅、我的行程、我的 四个页面, 由底部的单选按钮切换
 */
public class MainActivity extends BaseActivity {

    private ViewPager viewPager;
    private RadioGroup radioGroup;
    /**
     * Button ids in page order; tabs[i] pairs with the i-th fragment added in initView.
     */
    private final int[] tabs = {R.id.main_tab_home, R.id.main_tab_fleet, R.id.main_tab_trip, R.id.main_tab_my};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainactivity_layout);
        // BaseActivity declares initView but does not call it, so this activity calls it here,
        // after setting its layout.
        initView();
    }

    @Override
    protected void initView() {
        viewPager = (ViewPager) findViewById(R.id.main_viewpager);
        radioGroup = (RadioGroup) findViewById(R.id.main_tabs);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance(new Bundle()));
        fragments.add(new AllFleetFragment());
        fragments.add(TripFragment.newInstance(new Bundle()));
        fragments.add(new MyFragment());
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // 四页都保留, 页面视图不重建
        viewPager.setOffscreenPageLimit(fragments.size() - 1);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                for (int i = 0; i < tabs.length; i++) {
                    if (tabs[i] == checkedId) {
                        // Passing false switches the page without the scroll animation.
                        viewPager.setCurrentItem(i, false);
                    }
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes arrive here as well, so the bottom buttons follow the page.
                radioGroup.check(tabs[position]);
            }
        });
        // Checking the first button at start runs the listener above, which shows page 0.
        radioGroup.check(tabs[0]);
    }
}
