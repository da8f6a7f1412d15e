/*
 * Hosts five order tabs: a ViewPager paged by SimpleFragmentPagerAdapter and a TabLayout bound to
 * it. onCreateView finds both views, reads the user name and calls initDatas. initDatas fills
 * labList and fragments in matching order, so title i labels fragment i. The adapter reads both
 * lists directly, so they must keep the same length.
 */
package com.tordafen.customer.ui.trip;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseFragment;
import com.tordafen.customer.manage.UserManage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TripFragment extends BaseFragment {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private SimpleFragmentPagerAdapter pagerAdapter;
    private List<String> labList;
    /**
     * Cleared in initDatas before refilling, so a recreated view yields five fresh pages rather
     * than ten.
     */
    private List<Fragment> fragments = new ArrayList<>();
    String user = "";

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.trip_fragment, null);
        viewPager = (ViewPager) view.findViewById(R.id.pager1);
        tabLayout = (TabLayout) view.findViewById(R.id.sliding_tabs);
        user = UserManage.getInstance().getUserInfo(getActivity()).getUserName();
        initDatas();

        return view;
    }

    public static TripFragment newInstance(Bundle arguments) {
        TripFragment fragment = new TripFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void initDatas() {
        labList = new ArrayList<>();

        // Titles are paired by index with the fragments added below, so reordering one list
        // without the other mislabels the tabs.
        labList.add("待报价");
        labList.add("已报价");
        labList.add("已付款");
        labList.add("已完成");
        labList.add("已取消");

        fragments.clear();
        fragments.add(new TriFragmentone());
        fragments.add(new TriFragmenttwo());
        fragments.add(new TriFragmentthree());
        fragments.add(new TriFragmentfour());
        fragments.add(new TriFragmentfive());

        // The child fragment manager keeps the pages nested under this fragment instead of under
        // the activity.
        pagerAdapter = new SimpleFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the tabs can be built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    protected void initView() {

    }

    /**
     * Reflection sets ViewConfiguration's sHasPermanentMenuKey field to false. Any exception,
     * including a null parent fragment or a missing field, is printed and ignored.
     */
    private void setOverflowShowingAlways() {
        try {
            ViewConfiguration config = ViewConfiguration.get(getParentFragment().getContext());
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            menuKeyField.setAccessible(true);
            menuKeyField.setBoolean(config, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        public SimpleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {

            // Returns the instance already held in the list rather than creating a new one.
            return fragments.get(position);
        }

        @Override
        public int getCount() {

            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Indexes labList with the same positions as fragments, so a shorter labList throws
            // IndexOutOfBoundsException.
            return labList.get(position);
        }

    }

}
