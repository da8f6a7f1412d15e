/*
 * Shows the contract list as two swipeable tabs, pending signature and signed, each backed by its
 * own fragment. onCreate sets the layout and finds the pager and tab bar. It then fills two
 * parallel lists, tab titles and fragments, whose indices must line up, and attaches an adapter
 * that reads both. The tab bar takes its titles from the pager, so the labels come only from
 * getPageTitle.
 */
package com.tordafen.customer.ui.hetonglist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.ui.hetonglist.fragment.FinishFragment;
import com.tordafen.customer.ui.hetonglist.fragment.WritingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同列表
 */
public class HeTongListActivity extends BaseActivity {

    /**
     * Fragment instances are built once in initDatas; getItem hands back these same objects rather
     * than creating new ones.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Tab titles are matched to fragments by index: entry 0 labels WritingFragment and entry 1
     * labels FinishFragment.
     */
    private List<String> labList;
    private SimpleFragmentPagerAdapter pagerAdapter;

    /**
     * 初始化布局
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hetonglist_layout);

        // initView has to run after setContentView, since findViewById needs the inflated layout,
        // and before initDatas, which uses the views it finds.
        initView();
        initBack();
        initTitle(R.string.hetonglist);
        initDatas();
    }


    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        viewPager = (ViewPager) this.findViewById(R.id.viewpager_hetong);
        tabLayout = (TabLayout) this.findViewById(R.id.sliding_tabs_hetong);
    }


    /**
     * 初始化数据
     */
    private void initDatas() {

        labList = new ArrayList<>();
        labList.add("等待签署");
        labList.add("完成签署");
        fragments.add(new WritingFragment());
        fragments.add(new FinishFragment());

        pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);//gravity属性是设置标签在tab栏的位置
        tabLayout.setTabMode(TabLayout.MODE_FIXED);// mode属性是设置标签模式：一是MODE_FIXED(固定),二是MODE_SCROLLABLE(滚动)

    }

    /**
     * 返回
     *
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up button closes this screen; any other item goes to the default handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 标签页适配器
     */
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
            // labList needs at least as many entries as fragments, because getCount follows
            // fragments and a shorter labList would throw here.
            return labList.get(position);

        }
    }
}
