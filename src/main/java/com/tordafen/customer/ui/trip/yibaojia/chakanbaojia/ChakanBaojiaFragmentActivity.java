/*
 * A two-tab screen: a ViewPager holds a CarTeamFrament page labelled 车队 and a DriverFrament page
 * labelled 司机, and a TabLayout draws the tabs from the pager. The static id and ordernumber are
 * state shared with the pages, since CarTeamFrament reads them when it creates its view, so they
 * must be set before a page is built. The static rongim is written by CarTeamFrament: 0 when its
 * view is created and 1 when a response has no quotes. The back image and the home menu item both
 * finish the activity.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.baojia.chakanbaojiaentity.ChaKanBaoJiaEntity;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.view.ChaKanBaoJiaShowData;

import java.util.ArrayList;
import java.util.List;

public class ChakanBaojiaFragmentActivity extends BaseActivity implements ChaKanBaoJiaShowData {
    @BindView(R.id.img_back_driver)
    ImageView imageView;
    @BindView(R.id.tv_title_driver)
    TextView title;
    @BindView(R.id.im_rong)
    TextView imrong;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private SimpleFragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> labList;
    /**
     * Static and shared with CarTeamFrament, which sets it to 0 when its view is created and to 1
     * when a response is empty.
     */
    public static int rongim;
    public static String id="";
    String lc_type = "";
    public static String  ordernumber="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trip_activity_layout);
        ButterKnife.bind(this);
        // Has to run before initDatas1, which uses viewPager and tabLayout found here.
        initView();
        imrong.setVisibility(View.GONE);
        title.setText("查看报价");
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Created before initDatas1 fills it; getPageTitle reads labels from it by position.
        labList = new ArrayList<>();
        initDatas1();
    }

    /**
     * Empty; this screen gets no data itself, and its pages handle their own responses.
     */
    @Override
    public void ChaKanBaoJiaShowData(ChaKanBaoJiaEntity chaKanBaoJiaEntity) {
    }
    /**
     * Serves pages and titles by index from fragments and labList, so the two lists must stay the
     * same length and in the same order.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        public SimpleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            return fragments.get(pos);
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


    @Override
    protected void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewpager_driver);
        tabLayout = (TabLayout) findViewById(R.id.sliding_tabs_driver);
    }

    private void initDatas1() {
        labList.add("车队");
        labList.add("司机");
        // Fragment order matches the labels: position 0 is the fleet page and position 1 is the
        // driver page.
        fragments.add(new CarTeamFrament());
        fragments.add(new DriverFrament());
        pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The tab titles come from getPageTitle, so each tab shows the label at the same index in
        // labList.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen, just like the back image.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
