/*
 * Shows a trip form whose route, bus, line and city data arrive in the launching intent, leaving
 * the user to pick the two times and a price. Each date field opens its own picker, which writes a
 * formatted time back into it. A radio pair records the price type and switches between one
 * fixed-price box and two non-fixed boxes. The send button reads the price boxes and bundles them
 * with the intent values and shown times. It then opens the order screen and closes this one.
 */
package com.tordafen.customer.ui.tripactivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.ui.buyorder.BuyOrderActivity;
import com.tordafen.customer.utils.MyScrollView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TripTwoShowActivity extends BaseActivity implements MyScrollView.OnScrollListener {
    @BindView(R.id.scrollView2)
    ScrollView scrollView;
    @BindView(R.id.chufariqi2)
    TextView chufariqi;
    @BindView(R.id.fanhuirqi2)
    TextView fanhuiriqi;
    @BindView(R.id.gendergroup)
    RadioGroup radioGroup;
    @BindView(R.id.gudingjia)
    RadioButton gudingjia;
    @BindView(R.id.feigudingjia)
    RadioButton feiguding;
    @BindView(R.id.guding_et)
    EditText guding;
    @BindView(R.id.feiguding_ln)
    LinearLayout feiguding_ln;
    @BindView(R.id.gudingjiachufa)
    EditText feiguding1;
    @BindView(R.id.gudingjiachufa2)
    EditText feiguding2;
    @BindView(R.id.trip2_btn)
    Button button;
    private long exitTime = 0;
    String startadrees="";
    String endadrees="";
    String busandnum="";
    String line="";
    String startcity="";
    String endcity="";
    /**
     * Stays empty until the checked radio button changes, so a form sent before then carries an
     * empty type.
     */
    String hj_bid_type="";
    String hj_bid_price="";
    String minprice="";
    String maxprice="";
    String startLatitude="";
    String startLongitude="";
    String endLatitude="";
    String endLongitude="";
    private TimePickerView pvTime;
    private TimePickerView pvTime1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tripactivity_layou2t);

        initBack();
        initTitle(R.string.triptitle);
        // The annotated fields are null until this call, so it must precede initListeners.
        ButterKnife.bind(this);
        initListeners();
        if(gudingjia.isChecked()){

        }
        Intent intent=getIntent();
        // Each extra is null when the launcher did not put it; the values pass on unchanged to the
        // order screen.
        startadrees=intent.getStringExtra("startadrees");
        endadrees=intent.getStringExtra("endadrees");
        busandnum=intent.getStringExtra("bus");
        line=intent.getStringExtra("line");
        startcity=intent.getStringExtra("startcity");
        endcity=intent.getStringExtra("endcity");
        startLatitude=intent.getStringExtra("startLatitude");
        startLongitude=intent.getStringExtra("startLongitude");
        endLatitude=intent.getStringExtra("endLatitude");
        endLongitude=intent.getStringExtra("endLongitude");
        initTimePicker();
        // Drag moves only log whether the top or the bottom has been reached. Returning false
        // leaves scrolling to the ScrollView.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){

                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if(scrollView.getScrollY()<=0){
                            Log.e(">>>>>>>>>>>>>>","顶部");
                        }
                        if(scrollView.getChildAt(0).getMeasuredHeight()<=scrollView.getScrollY()+scrollView.getHeight()){
                            Log.e(">>>>>>>>>>>>>>","底部");
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return false;
            }
        });
    }
    /**
     * Both pickers share one range, from the current Shanghai-zone moment up to a fixed day set on
     * a default-zone calendar, and both open at now.
     */
    private void initTimePicker() {
        //控制时间范围
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027,2,28);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The view handed back is the one given to show, which here is this same field, so
                // the field is reassigned to itself.
                chufariqi=(TextView)v;
                chufariqi.setText(getTime(date));

            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(calendar)
                .setRangDate(calendar,endDate)
                .build();
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                fanhuiriqi=(TextView)v;
                fanhuiriqi.setText(getTime(date));

            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(calendar)
                .setRangDate(calendar,endDate)
                .build();
    }
    /**
     * Renders the chosen moment as year-month-day with a 24-hour clock and seconds, in the
     * Shanghai zone whatever the device zone is.
     */
    private String getTime(Date date) {
        //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(date);
    }
    private void initListeners() {

        // Only records the price type and swaps which price boxes are visible; the price itself is
        // read when the form is sent.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(gudingjia.isChecked()){

                    hj_bid_type="fixed";

                    guding.setVisibility(View.VISIBLE);
                    feiguding_ln.setVisibility(View.GONE);

                }
                if(feiguding.isChecked()){

                    hj_bid_type="notfixed";

                    guding.setVisibility(View.GONE);
                    feiguding_ln.setVisibility(View.VISIBLE);

                }
            }
        });

        chufariqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show(v);
            }
        });
        fanhuiriqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime1.show(v);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price is read as typed when the form is sent. The two non-fixed prices are
                // joined with a comma: "300" and "500" give "300,500".
                if(gudingjia.isChecked()){
                    hj_bid_price=guding.getText().toString();
                }
                if(feiguding.isChecked()){
                    hj_bid_price=feiguding1.getText().toString()+","+feiguding2.getText().toString();
                }
                Intent intent = new Intent(TripTwoShowActivity.this, BuyOrderActivity.class);
                Bundle bundle = new Bundle();
                // Route, bus, line and cities come from the launching intent rather than from
                // views, so they go on exactly as received.
                bundle.putString("startadrees",startadrees);
                bundle.putString("endadrees",endadrees);
                bundle.putString("starttime",chufariqi.getText().toString());
                bundle.putString("endtime",fanhuiriqi.getText().toString());
                bundle.putString("bus",busandnum);
                bundle.putString("line",line);
                bundle.putString("startcity",startcity);
                bundle.putString("endcity",endcity);
                bundle.putString("hj_bid_type",hj_bid_type);
                bundle.putString("hj_bid_price",hj_bid_price);
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing takes this form off the back stack, so going back from the order
                // screen skips it.
                finish();
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onScroll(int y) {

    }
    /**
     * A fresh back press finishes the activity, and the event is also passed on to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
