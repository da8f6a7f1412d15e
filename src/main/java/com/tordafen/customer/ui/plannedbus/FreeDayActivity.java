/*
 * Lets the user pick days on a calendar view for booking. onCreate reads the busy days from the
 * "times" intent extra, labels each of them "忙碌" in a map, and passes both the list and the map to
 * the calendar before init. Each tap then adds or removes the tapped day, as year-month-day text,
 * in list1. The submit button closes the screen only when list1 holds at least one day, and a
 * pager listener keeps the header text in step with the month shown.
 */
package com.tordafen.customer.ui.plannedbus;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.joybar.librarycalendar.data.CalendarDate;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.base.titlebar.TitleBar;
import com.tordafen.customer.utils.ToastUtil;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.weiget.CalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class FreeDayActivity extends BaseActivity {
    @BindView(R.id.calendar)
    CalendarView calendarView;
    @BindView(R.id.kongcheday_btn)
    Button kongchedayBtn;
    @BindView(R.id.title_kongche)
    TitleBar titleBar;
    @BindView(R.id.title)
    TextView textView;
    private List<CalendarDate> mListDate = new ArrayList<>();
    List<String> list = new ArrayList<>();
    List<String> listdate = new ArrayList<>();
    List<String> list1 = new ArrayList<>();
    String s = "";
    String times = "";

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freeday_activity_layout);
        ButterKnife.bind(this);
        titleBar.setLeftImageResource(R.mipmap.fanhuitubian);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setTitle("空车预定");
        titleBar.setTitleColor(Color.WHITE);
        // Read as a raw List through the Integer getter, though PlanneBusActivty puts the busy
        // days there as date strings. Without the "times" extra this is null, and the log call
        // below throws.
        List busyDays = getIntent().getIntegerArrayListExtra("times");
        Log.d("1111111111", busyDays.toString());
        // Keys are the busy days' text, all mapped to the same label.
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < busyDays.size(); i++) {
            map.put(busyDays.get(i).toString(), "忙碌");
        }
        // Calendar.MONTH counts from 0, hence the +1: January is 0 and becomes 1, for both the
        // header text and the year.month string that setInitDate takes.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        textView.setText(year + "年" + month + "月");
        calendarView
                .setInitDate(year + "." + month)
                .setStartEndDate("2016.1", "2028.12")
                .setMultiDate(busyDays)
                .setSpecifyMap(map)
                .init();
        //多选回调
        calendarView.setOnMultiChooseListener(new OnMultiChooseListener() {
            @Override
            public void onMultiChoose(View view, DateBean dateBean, boolean isClick) {
                // Joins unpadded parts with dashes, so solar values {y, 3, 7} give "y-3-7"; the
                // remove below finds the entry only when this text matches exactly what the add
                // stored.
                String date = dateBean.getSolar()[0] + "-" + dateBean.getSolar()[1] + "-" + dateBean.getSolar()[2];
                if (isClick) {
                    // list1 is a List, so selecting a day twice without deselecting it in between
                    // stores it twice.
                    list1.add(date);
                } else {
                    // Removes only the first equal entry, and does nothing if the day was never
                    // added.
                    list1.remove(date);
                }
                //得到多选的日期
                if (isClick) {
                    // Only logs the calendar's own selection; the submit check reads list1, not
                    // this list.
                    List<DateBean> listDate = calendarView.getMultiDate();
                    for (DateBean bean : listDate) {
                        Log.e("date:", "" + bean.getSolar()[0] + bean.getSolar()[1] + bean.getSolar()[2]);
                    }
                }
                Log.d("1111111", list1.toString());
            }
        });

        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                textView.setText(date[0] + "年" + date[1] + "月");
            }
        });

    }

    //点击上个月
    public void lastMonth(View view) {
        // The public (View) signature is the form that an android:onClick attribute in a layout
        // needs.
        calendarView.lastMonth();
    }

    //点击下个月
    public void nextMonth(View view) {
        calendarView.nextMonth();
    }

    public static String DateToStr(Date date) {

        // Pattern yyyy.M.d writes month and day without padding, matching the year.month style
        // used by setInitDate; a new formatter per call avoids sharing a SimpleDateFormat, which
        // is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.M.d");
        return format.format(date);
    }

    public static Date StrToDate(String str) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.d");
        Date date = null;
        try {
            // When parsing, SimpleDateFormat accepts a one- or two-digit month and day despite the
            // MM, so "y.3.7" and "y.03.07" both parse; on a ParseException the trace is printed
            // and null is returned.
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    @OnClick(R.id.kongcheday_btn)
    public void onViewClicked() {
        // Only list1's size is checked; with no day selected the screen stays open and shows a
        // prompt.
        if (list1.size() == 0) {
            ToastUtil.show(this, "请您选择预定时间");
        } else {
            ToastUtil.show(this, "提交成功");
            finish();
        }
    }
}
