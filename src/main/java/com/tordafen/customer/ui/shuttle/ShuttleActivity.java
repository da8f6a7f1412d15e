/*
 * Collects a trip request and forwards it to BuyOrderActivity. It takes departure and destination
 * from a route screen, a bus choice from a bus screen, a car type from two radio buttons, and
 * start and return dates from two date pickers. Sub-screens are launched with
 * startActivityForResult, and their answers arrive in onActivityResult keyed by request code 0
 * (route) or 2 (bus), where they fill the views and the startcity, endcity and buscount fields.
 * The next button copies these into a Bundle, but only once five checked values are non-empty.
 */
package com.tordafen.customer.ui.shuttle;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.ui.amap.route.DriveRouteActivity;
import com.tordafen.customer.ui.buyorder.BuyOrderActivity;
import com.tordafen.customer.ui.tripactivity.BusCountActivity3;
import com.tordafen.customer.ui.tripactivity.TripShowActivity;
import com.tordafen.customer.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ShuttleActivity extends BaseActivity{

    /**
     * Views bound by ButterKnife from the layout ids below. They stay null until ButterKnife.bind
     * runs in onCreate.
     */
    @BindView(R.id.chufadi_jiesong)
    TextView chufadi;
    @BindView(R.id.mudidi1_jiesong)
    TextView mudidi;
    @BindView(R.id.gendergroup1_jiesong)
    RadioGroup radioGroup;
    @BindView(R.id.dancheng1_jiesong)
    RadioButton dancheng;
    @BindView(R.id.wangfan1_jiesong)
    RadioButton wangfan;
    @BindView(R.id.chufariqi1_jiesong)
    TextView chufariqi;
    @BindView(R.id.fanhuirqi1_jiesong)
    TextView fanhuiriqi;
    @BindView(R.id.bus_tye_jiesong)
    TextView bus_tye_jiesong;
    /**
     * Start-date and return-date pickers, built in initTimePicker and shown from the two date
     * views' click listeners.
     */
    private TimePickerView pvTime;
    private TimePickerView pvTime1;
    @BindView(R.id.next_btn1_jiesong)
    Button button;
    @BindView(R.id.bustype_jiesong)
    Button bustype;
    String startcity = "";
    String endcity = "";
    /**
     * Starts with the same value the dancheng branch sets, so the bundle carries a car type even
     * if the radio group never fires.
     */
    String car_type="接送火车";
    String car_id="";
    String userid="";
    /**
     * Filled only from the bus screen's result (request code 2). While it is empty, the next
     * button stops at the bus check.
     */
    String buscount="";

    String startLatitude = "";
    String startLongitude = "";
    String endLatitude = "";
    String endLongitude = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bargainpriceactibity_layout);
        initTitle(R.string.shuttle);
        // Binding must follow setContentView so the ids resolve, and must come before initView,
        // whose listeners use the bound views.
        ButterKnife.bind(this);
        initBack();
        initView();
        initTimePicker();
    }

    @Override
    protected void initView() {
        bustype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择巴士
                Intent intent = new Intent(ShuttleActivity.this, BusCountActivity3.class);
                // Request code 2 marks the bus screen, and onActivityResult stores that screen's
                // result extra in buscount.
                startActivityForResult(intent, 2);

            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Checks run in the order departure, destination, bus, start date, return date.
                // The first empty one shows its toast and returns, so each press gives at most one
                // message.
                if (chufadi.getText().toString().trim().equals("")) {
                    ToastUtil.show(ShuttleActivity.this, "出发地不能为空");
                    return;
                } else if (mudidi.getText().toString().trim().equals("")) {
                    ToastUtil.show(ShuttleActivity.this, "目的地不能为空");
                    return;
                } else if (buscount.trim().equals("")) {
                    ToastUtil.show(ShuttleActivity.this, "巴士不能为空");
                    return;
                } else if (chufariqi.getText().toString().trim().equals("")) {
                    ToastUtil.show(ShuttleActivity.this, "出发日期不能为空");
                    return;
                } else if (fanhuiriqi.getText().toString().trim().equals("")) {
                    ToastUtil.show(ShuttleActivity.this, "返回日期不能为空");
                    return;
                }  else {
                    // PRICE_TYPE is a static field on TripShowActivity, so this value stays set
                    // for the process after this screen finishes.
                    TripShowActivity.PRICE_TYPE=6;
                    Intent intent = new Intent(ShuttleActivity.this, BuyOrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("startadrees", chufadi.getText().toString());
                    bundle.putString("endadrees", mudidi.getText().toString());
                    bundle.putString("line", car_type);
                    // All spaces are removed from the bus text, so "a b c" becomes "abc". The
                    // other values are copied unchanged.
                    bundle.putString("bus", buscount.replaceAll(" ", ""));
                    bundle.putString("startcity", startcity);
                    bundle.putString("endcity", endcity);
                    bundle.putString("starttime", chufariqi.getText().toString());
                    bundle.putString("endtime", fanhuiriqi.getText().toString());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // finish() removes this screen from the back stack, so going back from the
                    // order screen skips it.
                    finish();
                }
            }
        });
        //出发地
        chufadi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShuttleActivity.this, DriveRouteActivity.class);
                // Both location views start the same route screen with request code 0, and one
                // result fills departure and destination together.
                startActivityForResult(intent, 0);
            }
        });
        //目的地
        mudidi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShuttleActivity.this, DriveRouteActivity.class);
                startActivityForResult(intent, 0);
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // The checked button decides car_type, and each change overwrites the previous
                // value, so the last selection wins.
                if (dancheng.isChecked()) {
                    car_type = "接送火车";
                }
                if (wangfan.isChecked()) {
                    //接送飞机
                    car_type = "接送飞机";
                }
            }
        });
        chufariqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                pvTime.show(v);
            }
        });
        fanhuiriqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                pvTime1.show(v);
            }
        });
    }

    private void initTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));//系统当前时间
        Calendar endDate = Calendar.getInstance();
        // Sets the latest selectable day for both pickers. Calendar's month argument is
        // zero-based.
        endDate.set(2059, 2, 28);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // v is the view given to pvTime.show, which is the start-date view itself, so this
                // cast keeps chufariqi on the same TextView.
                chufariqi = (TextView) v;
                chufariqi.setText(getTime(date));
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)//起始终止年月日设定
                .build();
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                fanhuiriqi = (TextView) v;
                fanhuiriqi.setText(getTime(date));
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)//起始终止年月日设定
                .build();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // The pattern yields a four-digit year, a two-digit month and day, and a trailing space.
        // The validation trim ignores the space, but the bundle keeps it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd ");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(date);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked, so only the presence of an Intent decides whether fields
        // update. A screen that returns with no Intent leaves everything unchanged.
        if (data == null) {
            return;
        }
        // Read for every request but used only in the request-code-2 branch.
        String result = data.getStringExtra("result");
        // A request-code-0 result carries both ends of the route, so this branch and the next both
        // run on it. A missing extra yields null for that field.
        if (requestCode == 0) {
            chufadi.setText(data.getStringExtra("start_address"));
            chufadi.setTextColor(Color.BLACK);
            startcity = data.getStringExtra("start_city");
            startLatitude = data.getStringExtra("startLatitude");
            startLongitude = data.getStringExtra("startLongitude");
            endLatitude = data.getStringExtra("endLatitude");
            endLongitude = data.getStringExtra("endLongitude");
        }
        if (requestCode == 0) {
            mudidi.setText(data.getStringExtra("end_address"));
            mudidi.setTextColor(Color.BLACK);
            endcity = data.getStringExtra("end_city");
        }
        // The bus screen's result string is shown and stored in buscount, which lets the next
        // button pass its bus check.
        if (requestCode == 2) {
            bus_tye_jiesong.setText(result);
            bus_tye_jiesong.setVisibility(View.VISIBLE);
            bus_tye_jiesong.setTextColor(Color.BLACK);
            buscount = result;
        }

    }

}
