/*
 * Shows a three-page image guide with a row of dots marking the current page, and opens
 * RegistActivity when the user flings leftward on the last page. onCreate creates the gesture
 * detector and sets the fling threshold before init builds the pages, dots, adapter and page
 * listener. previousPosition is shared state: the page listener keeps it equal to the selected
 * page, and the fling handler reads it to tell whether the last page is showing.
 * dispatchTouchEvent hands every touch to the detector before the normal dispatch.
 */
package com.tordafen.customer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.ui.regist.RegistActivity;

import java.util.ArrayList;

public class WelcomeActivity extends BaseActivity {
    private ViewPager mpager;
    /**
     * Page views in display order; its size sets the page count and the range of valid dot
     * indexes.
     */
    private ArrayList imageViewList;
    private LinearLayout llPointGroup;// 小圆点父级控件
    private int previousPosition = 0;
    private GestureDetector gestureDetector;
    /**
     * Minimum horizontal fling distance in pixels, set to a third of the screen width; on a
     * 1080-pixel-wide display it is 360.
     */
    private int flaggingWidth;
    private ViewPagerAdapter adapter;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcomeactivity_layout);
        //手势识别器
        gestureDetector = new GestureDetector(new GuideViewTouch());
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        flaggingWidth = metrics.widthPixels / 3;
        init();
    }

    private void init() {
        mpager = (ViewPager) this.findViewById(R.id.viewpager);
        llPointGroup = (LinearLayout) findViewById(R.id.ll);
        int[] intentImageId = new int[]{R.drawable.welcome1,
                R.drawable.welcome2,
                R.drawable.welcome3
        };
        imageViewList = new ArrayList();
        // One page and one dot are made per drawable, so dot i always belongs to page i.
        for (int i = 0; i < intentImageId.length; i++) {
            ImageView image = new ImageView(this);
            image.setBackgroundResource(intentImageId[i]);
            imageViewList.add(image);
            // 初始化小圆点
            View point = new View(this);
            point.setBackgroundDrawable(getResources().getDrawable(R.drawable.dot));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(20, 20);
            params.leftMargin = 20;
            point.setLayoutParams(params);
            // Dots start disabled; the enabled dot marks the current page.
            point.setEnabled(false);
            llPointGroup.addView(point);
        }
        adapter = new ViewPagerAdapter();
        mpager.setAdapter(adapter);
        mpager.setCurrentItem(previousPosition);
        llPointGroup.getChildAt(previousPosition).setEnabled(true);// 初始化时选中第一个小圆点
        mpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The modulo keeps the index inside the dot range; with three pages i runs from 0
                // to 2, so the result equals i.
                llPointGroup.getChildAt(i % imageViewList.size()).setEnabled(true);
                llPointGroup.getChildAt(previousPosition).setEnabled(false);// 上一个被选中的点设置为false
                previousPosition = i % imageViewList.size();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 注意把事件down传递给手势处理器
        if (gestureDetector.onTouchEvent(ev)) {
            // When the detector handles an event, such as the fling that opens registration, the
            // event is turned into a cancel. The pager then drops the gesture instead of also
            // acting on it.
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Describe:viewPager 适配器
     */

    private class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // This works because instantiateItem returns the page view itself as its key.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is only detached; it stays in imageViewList and is added again when its
            // page comes back.
            container.removeView((View) imageViewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView((View) imageViewList.get(position));
            return imageViewList.get(position);
        }
    }

    /**
     * Describe:手势识别处理类
     */
    private class GuideViewTouch extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            if (previousPosition == imageViewList.size() - 1
                    && Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())) {// 当前为最后一页
                if (e1.getX() - e2.getX() <= -flaggingWidth
                        || e1.getX() - e2.getX() >= flaggingWidth) { // 从左向右滑动（左移）&& 右向左滑动（右移）
                    // e1.getX() - e2.getX() is positive for a right-to-left move. With a 360-pixel
                    // threshold, a move from x 900 to 400 gives 500 and opens registration. A move
                    // from 400 to 900 gives -500 and falls through to return false.
                    if (e1.getX() - e2.getX() >= flaggingWidth) {
                        goToRegistActivity();
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * 跳转到注册界面
     */

    private void goToRegistActivity() {
        startActivity(new Intent(WelcomeActivity.this, RegistActivity.class));
        // Finishing removes the guide so Back does not return to it.
        finish();
    }
}
