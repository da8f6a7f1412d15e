/*
 * Shows a calendar of sign-in records handed over by the launching Intent, and lets the user step
 * through it month by month. onCreate reads the QidadaojiluEntity extra, removes the slashes from
 * each sign_time entry, collects the results in list and passes list to the CalendarView as its
 * optional dates. The two month buttons move the calendar and then copy its getDate() into the
 * title text. ButterKnife.bind runs after setContentView, so the bound views exist before anything
 * uses them.
 */
package com.tordafen.customer.ui.qiandao.jilu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.qiandao.QidadaojiluEntity;
import com.tordafen.customer.ui.qiandao.widget.CalendarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 牛人币签到记录
 */

public class QiandaoJilu extends BaseActivity {
    @BindView(R.id.txt_select_month)
    TextView mTextSelectMonth;
    @BindView(R.id.img_select_last_month)
    ImageButton mLastMonthView;
    @BindView(R.id.img_select_next_month)
    ImageButton mNextMonthView;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    /**
     * Entity read from the Intent. It and its list are dereferenced with no null check, so both
     * must be present.
     */
    QidadaojiluEntity qiandao;
    /**
     * Sign times with their slashes removed. This list is shared with the CalendarView through
     * setOptionalDate.
     */
    List<String> list=new ArrayList<>();

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qiandaojilu_layout);
        ButterKnife.bind(this);
        initBack();
        initTitle(R.string.jilu);
        Intent intent = getIntent();
        qiandao=new QidadaojiluEntity();
        // The key must match the one the sender used. A missing extra leaves qiandao null, and the
        // next line then throws.
        qiandao= (QidadaojiluEntity) intent.getSerializableExtra("qiandaojilu");
        Log.d("11111", ""+qiandao.getList().getSign_time().size());
        for (int i = 0; i < qiandao.getList().getSign_time().size(); i++) {
            // replace removes every slash, so an entry with two slashes comes out two characters
            // shorter.
            list.add(qiandao.getList().getSign_time().get(i).toString().replace("/",""));
            mCalendarView.setOptionalDate(list);


        }
        //初始化日历的title
        mTextSelectMonth.setText(mCalendarView.getDate());
        //上个月的按钮
        mLastMonthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用上个月的方法
                mCalendarView.setLastMonth();
                //重新设置title
                mTextSelectMonth.setText(mCalendarView.getDate());
            }
        });
        //下一个月的按钮
        mNextMonthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用下个月的方法
                mCalendarView.setNextMonth();
                //重新设置title
                mTextSelectMonth.setText(mCalendarView.getDate());
            }
        });

    }

}
