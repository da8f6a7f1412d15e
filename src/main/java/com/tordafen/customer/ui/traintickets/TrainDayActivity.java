/*
 * Shows a calendar where the user picks a day and sends that day back to the screen that opened
 * this one. onCreate inflates the layout, binds the views, sets up the title bar, applies a colour
 * and title-format config to the calendar, and registers a click listener. A tap formats the date,
 * shows it in a toast, stores it under the "day" extra with result code 2, and finishes the
 * activity. Long presses do nothing.
 */
package com.tordafen.customer.ui.traintickets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.maning.calendarlibrary.MNCalendar;
import com.maning.calendarlibrary.listeners.OnCalendarItemClickListener;
import com.maning.calendarlibrary.model.MNCalendarConfig;
import com.maning.calendarlibrary.model.MNCalendarEventModel;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.base.titlebar.TitleBar;
import com.tordafen.customer.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TrainDayActivity extends BaseActivity {
    @BindView(R.id.mnCalendar)
    MNCalendar mnCalendar;
    private ArrayList<MNCalendarEventModel> mEventDatas = new ArrayList<>();
    private Context context;
    @BindView(R.id.day_title)
    TitleBar dayTitle;
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
    /**
     * Gives a four-digit year, then a two-digit month and a two-digit day, joined by hyphens.
     * Single-digit months and days are zero-padded.
     */
    private static final SimpleDateFormat sdf_yyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.train1_layout);
        // Must follow setContentView, because the bound fields are looked up in the inflated
        // layout. The dayTitle and mnCalendar calls below would fail with null fields without it.
        ButterKnife.bind(this);

        dayTitle.setTitle("日期选择");
        dayTitle.setTitleColor(Color.WHITE);
        dayTitle.setLeftImageResource(R.mipmap.fanhuitubian);

        dayTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Kept so the anonymous click listener can pass the activity to ToastUtil.
        context = this;

        /*一些配置，不需要都行*/
        MNCalendarConfig config = new MNCalendarConfig.Builder()
                .setMnCalendar_colorWeek("#00ff00")//星期颜色
                .setMnCalendar_colorLunar("#FF0000")//农历文本颜色
                .setMnCalendar_colorSolar("#9BCCAF")//阳历文本颜色
                .setMnCalendar_colorTodayBg("#00FFFF")//今天日期背景色
                .setMnCalendar_colorTodayText("#000000")//今天日期颜色
                .setMnCalendar_colorOtherMonth("#F1EDBD")//其它月份文本颜色
                .setMnCalendar_colorTitle("#FF0000")//Title颜色
                .setMnCalendar_colorSelected("#FFFF00")//选中颜色
                .setMnCalendar_showLunar(true)//是否显示农历（默认显示）
                .setMnCalendar_showWeek(true)//是否显示星期 （默认显示）
                .setMnCalendar_TitleDateFormat("yyyy年MM月")//月份格式
                .build();
        mnCalendar.setConfig(config);

        /*监听*/
        mnCalendar.setOnCalendarItemClickListener(new OnCalendarItemClickListener() {
            @Override
            public void onClick(Date date) {
                ToastUtil.show(context, "" + sdf_yyy_MM_dd.format(date));
                Intent intent = new Intent();
                intent.putExtra("day", "" + sdf_yyy_MM_dd.format(date));
                // setResult must come before finish for the caller to receive it. Callers have to
                // match code 2 and then read the "day" string.
                TrainDayActivity.this.setResult(2, intent);
                TrainDayActivity.this.finish();

            }

            @Override
            public void onLongClick(Date date) {

            }



        });


    }


}
