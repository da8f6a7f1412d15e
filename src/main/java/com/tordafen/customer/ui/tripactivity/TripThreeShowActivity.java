/*
 * Collects a trip order form and hands it to the order screen. Tapping the start or end field
 * opens a route screen for a result that fills both addresses, both cities and the coordinate
 * strings. Tapping either date field opens its own time picker. The bus button opens a bus count
 * screen whose result fills the bus text. A radio pair switches between one fixed-price box and
 * two non-fixed boxes. The send button reads the fields as shown and passes them, with the
 * incoming id, to the order screen in a bundle.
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
import com.tordafen.customer.ui.amap.route.DriveRouteActivity;
import com.tordafen.customer.ui.buyorder.BuyOrderActivity;
import com.tordafen.customer.utils.MyScrollView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TripThreeShowActivity extends BaseActivity implements MyScrollView.OnScrollListener {
    @BindView(R.id.chufadiziyou)
    TextView chufadi;
    @BindView(R.id.mudidi1ziyou)
    TextView mudidi;
    @BindView(R.id.scrollView2ziyou)
    ScrollView scrollView;
    @BindView(R.id.chufariqi2ziyou)
    TextView chufariqi;
    @BindView(R.id.fanhuirqi2ziyou)
    TextView fanhuiriqi;
    @BindView(R.id.gendergroupziyou)
    RadioGroup radioGroup;
    @BindView(R.id.gudingjiaziyou)
    RadioButton gudingjia;
    @BindView(R.id.feigudingjiaziyou)
    RadioButton feiguding;
    @BindView(R.id.guding_etziyou)
    EditText guding;
    @BindView(R.id.feiguding_lnziyou)
    LinearLayout feiguding_ln;
    @BindView(R.id.gudingjiachufaziyou)
    EditText feiguding1;
    @BindView(R.id.gudingjiachufa2ziyou)
    EditText feiguding2;
    @BindView(R.id.bustypeziyou)
    Button bustype;
    @BindView(R.id.bus_sumziyou)
    TextView bussum;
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
     * Keeps this starting value until the checked radio button changes; the change listener then
     * sets it to fixed or notfixed.
     */
    String hj_bid_type="fixed";
    String hj_bid_price="";
    String minprice="";
    String maxprice="";
    /**
     * Taken from the launching intent's id extra and passed on unchanged to the order screen; it
     * is null when the launcher put no such extra.
     */
    String id="";
    String startLatitude="";
    String startLongitude="";
    String endLatitude="";
    String endLongitude="";
    /**
     * Start-time picker, with pvTime1 for the return time. The click listeners are set before
     * initTimePicker runs, but they only read these fields when tapped, which is after onCreate
     * has built both pickers.
     */
    private TimePickerView pvTime;
    private TimePickerView pvTime1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tripactivity_layout2);

        initBack();
        initTitle(R.string.triptitle);
        // Binding must come before initListeners and the view reads below, because the annotated
        // fields stay null until this call fills them.
        ButterKnife.bind(this);
        initListeners();
        if(gudingjia.isChecked()){

        }
        Intent intent=getIntent();
        id=intent.getStringExtra("id");

        initTimePicker();
        // Only drag moves are examined, and they only log whether the scroll is at its top or its
        // bottom. Returning false lets the ScrollView still handle the touch.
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
                        // Bottom test: the child's measured height is at most the scroll offset
                        // plus the visible height. For example, 1500 ≤ 1000 + 600 means the last
                        // pixels are on screen.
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
     * Builds both pickers with the same range. The range runs from the current moment in the
     * Shanghai zone up to a fixed day on a default-zone calendar, and the wheels start at now.
     */
    private void initTimePicker() {
        //控制时间范围
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        Calendar endDate = Calendar.getInstance();
        // Calendar.set with year, month and day keeps the current hour and minute fields, and its
        // month argument counts from zero.
        endDate.set(2027,2,28);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // v is the view passed to show, which the click listener gives as this same date
                // field, so the cast reassigns the field to itself before its text is set.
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

                // As with the start picker, the returned view is the return-date field that was
                // passed to show.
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
     * Formats the moment with a 24-hour clock and seconds in the Shanghai zone, so the text
     * follows that zone whatever the device zone is.
     */
    private String getTime(Date date) {
        //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(date);
    }
    /**
     * Reads the bound view fields, so it must run after ButterKnife.bind.
     */
    private void initListeners() {

        // This runs only when the checked button changes. Any price text is read at that moment;
        // the send button reads the price fields again, so later edits are sent too.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Both checks run, but a radio group keeps at most one of its buttons checked, so
                // at most one branch applies.
                if(gudingjia.isChecked()){

                    hj_bid_type="fixed";
                    guding.setVisibility(View.VISIBLE);
                    feiguding_ln.setVisibility(View.GONE);
                    hj_bid_price=guding.getText().toString();
                }
                if(feiguding.isChecked()){

                    hj_bid_type="notfixed";
                    guding.setVisibility(View.GONE);
                    feiguding_ln.setVisibility(View.VISIBLE);
                    // For example, 300 and 500 typed give 300,500. An empty box still leaves its
                    // comma, so two empty boxes give a lone comma.
                    hj_bid_price=feiguding1.getText().toString()+","+feiguding2.getText().toString();
                }
            }
        });


        // Both the start and end fields launch the same route screen under request code 0. As a
        // result, onActivityResult fills start and end together whichever field was tapped.
        chufadi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(TripThreeShowActivity.this,DriveRouteActivity.class);

                startActivityForResult(intent,0);

            }

        });


        mudidi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(TripThreeShowActivity.this,DriveRouteActivity.class);

                startActivityForResult(intent,0);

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
        // onActivityResult uses request code 2 to put the returned count into the bus text.
        bustype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(TripThreeShowActivity.this,BusCountActivity2.class);

                startActivityForResult(intent,2);

            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets a shared static on TripShowActivity to 5 before the order screen opens; any
                // later reader of that field sees this value.
                TripShowActivity.PRICE_TYPE = 5;
                // The price as typed now; the two non-fixed prices are joined with a comma.
                if(gudingjia.isChecked()){
                    hj_bid_price=guding.getText().toString();
                }
                if(feiguding.isChecked()){
                    hj_bid_price=feiguding1.getText().toString()+","+feiguding2.getText().toString();
                }
                Intent intent = new Intent(TripThreeShowActivity.this, BuyOrderActivity.class);
                Bundle bundle = new Bundle();
                // The addresses, times and bus are taken from the view text, so an unset field
                // sends whatever text the layout shows there.
                bundle.putString("startadrees",chufadi.getText().toString());
                bundle.putString("endadrees",mudidi.getText().toString());
                bundle.putString("starttime",chufariqi.getText().toString());
                bundle.putString("endtime",fanhuiriqi.getText().toString());
                bundle.putString("bus",bussum.getText().toString());
                bundle.putString("id",id);
                bundle.putString("startcity",startcity);
                bundle.putString("endcity",endcity);
                bundle.putString("hj_bid_type",hj_bid_type);
                bundle.putString("hj_bid_price",hj_bid_price);
                intent.putExtras(bundle);
                // The form stays open, so going back from the order screen returns here with its
                // entries.
                startActivity(intent);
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
     * The first back press (repeat count 0) finishes the activity, and held-key repeats skip that
     * branch. Either way, the event still goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Fills the form from the route and bus screens. The result code is not checked, so any
     * returned intent is applied.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen that ends without setting a result intent delivers null here, and then nothing
        // on the form changes.
        if (data == null){
            return;
        }

        String result = data.getStringExtra("result");
        // Route result: this block sets the start text, the start city and all four coordinate
        // strings. The next block takes the end text and end city from the same intent.
        if (requestCode==0){
            chufadi.setText(data.getStringExtra("start_address"));
            chufadi.setTextColor(Color.BLACK);
            startcity=data.getStringExtra("start_city");
            startLatitude=data.getStringExtra("startLatitude");
            startLongitude=data.getStringExtra("startLongitude");
            endLatitude=data.getStringExtra("endLatitude");
            endLongitude=data.getStringExtra("endLongitude");
        }
        if (requestCode==0){
            mudidi.setText(data.getStringExtra("end_address"));
            mudidi.setTextColor(Color.BLACK);
            endcity=data.getStringExtra("end_city");
        }
        // Bus result: the result extra read above becomes the bus text, which is also made
        // visible.
        if (requestCode==2){
            bussum.setText(result);
            bussum.setVisibility(View.VISIBLE);
            bussum.setTextColor(Color.BLACK);
        }
    }
}
