/*
 * Screen where the user fills in an empty-car trip before ordering. Start and destination come
 * back from DriveRouteActivity, one-way or round trip comes from a radio group, and departure and
 * return times come from two time pickers. Choices live in plain fields and TextView text until
 * the next button packs them into a Bundle for BuyOrderActivity. onCreate must bind views before
 * initView attaches listeners, and car_id and userid come from the launching Intent.
 */
package com.tordafen.customer.ui.plannedbus;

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
import com.tordafen.customer.ui.tripactivity.TripShowActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TJKongCarSActivity extends BaseActivity {

    @BindView(R.id.chufadi_kongche)
    TextView chufadi;
    @BindView(R.id.mudidi_kongche)
    TextView mudidi;
    @BindView(R.id.gendergroup_kongche)
    RadioGroup radioGroup;
    @BindView(R.id.dancheng_kongche)
    RadioButton dancheng;
    @BindView(R.id.wangfan_kongche)
    RadioButton wangfan;
    @BindView(R.id.next_btn_kongche)
    Button button;
    @BindView(R.id.chufariqi_kongche)
    TextView chufariqi;
    @BindView(R.id.fanhuirqi_kongche)
    TextView fanhuiriqi;
    /**
     * Filled only by onActivityResult, so until a route comes back both cities are sent as empty
     * strings.
     */
    String startcity = "";
    String endcity = "";
    /**
     * Starts as the one-way label; the radio listener overwrites it with the label of whichever
     * button is checked.
     */
    String car_type = "单程";
    /**
     * Replaced in onCreate by the launching Intent's extras; getStringExtra yields null for an
     * absent extra, and that null is then put into the bundle.
     */
    String car_id = "";
    String userid = "";

    String startLatitude="";
    String startLongitude="";

    String endLatitude="";
    String endLongitude="";

    //时间
    private TimePickerView pvTime;
    /**
     * Two pickers so each date field gets its own selection callback; both share the same range
     * and starting date.
     */
    private TimePickerView pvTime1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emtycar_layout);
        initTitle(R.string.xingcheng);
        initBack();
        // bind must follow setContentView so the views exist, and must precede initView, which
        // dereferences every bound field.
        ButterKnife.bind(this);
        initView();
        initTimePicker();
        // Reading the extras after the listeners are attached is fine because the click handler
        // reads car_id and userid only when pressed.
        Intent intent =getIntent();
        car_id =intent.getStringExtra("car_id");
        userid =intent.getStringExtra("userid");
    }

    @Override
    protected void initView() {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A static field on TripShowActivity, so the value is visible to other screens; it
                // is set just before BuyOrderActivity starts.
                TripShowActivity.PRICE_TYPE =3;
                Intent intent = new Intent(TJKongCarSActivity.this,BuyOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("startadrees",chufadi.getText().toString());
                bundle.putString("endadrees",mudidi.getText().toString());
                bundle.putString("line",car_type);
                bundle.putString("bus","");
                bundle.putString("startcity",startcity);
                bundle.putString("endcity",endcity);
                //传一个这个
                bundle.putString("car_id",car_id);
                bundle.putString("userid",userid);
                // Sends whatever text the date fields show: the layout's initial text if nothing
                // was picked, otherwise the yyyy-MM-dd HH:mm:ss string from getTime.
                bundle.putString("starttime",chufariqi.getText().toString());
                bundle.putString("endtime",fanhuiriqi.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        chufadi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                intent = new Intent(TJKongCarSActivity.this, DriveRouteActivity.class);
                // Both address fields open the same route screen with request code 0, so one
                // returned result fills start and destination together.
                startActivityForResult(intent,0);
            }
        });
        mudidi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                intent = new Intent(TJKongCarSActivity.this, DriveRouteActivity.class);
                startActivityForResult(intent,0);
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Tests the buttons rather than checkedId; if neither button is checked, car_type
                // keeps its previous value.
                if(dancheng.isChecked()){
                    car_type ="单程";
                }
                if(wangfan.isChecked()){
                    car_type ="往返";
                }
            }
        });


        //选择时间
        chufariqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 时间选择器 （时间范围）
                pvTime.show(v);

            }
        });
        fanhuiriqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 时间选择器 （时间范围）
                pvTime1.show(v);

            }
        });

    }

    //时间选择器
    private void initTimePicker(){
        //起止日期
        Calendar startDate = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));

        // startDate is the current moment in Asia/Shanghai and serves as both the initial
        // selection and the lower bound, so earlier times cannot be picked; this upper bound uses
        // the device's default zone.
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from zero, so the 2 here selects the third month.
        endDate.set(2059, 2, 28);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // v is the view handed to pvTime.show, the clicked departure TextView, so this
                // cast leaves the field on the same view.
                chufariqi =(TextView) v;
                chufariqi.setText(getTime(date));

            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(startDate)
                .setRangDate(startDate,endDate)
                .build();

        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // Same as the departure picker: v is the return-date TextView passed to
                // pvTime1.show.
                fanhuiriqi =(TextView) v;
                fanhuiriqi.setText(getTime(date));

            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(startDate)
                .setRangDate(startDate,endDate)
                .build();

    }
    /**
     * The zone is set explicitly so the printed clock time is Shanghai time whatever the device
     * zone is; a new formatter is built on every call.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(date);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // A null Intent, such as the route screen finishing without result data, returns early and
        // leaves all earlier values untouched.
        if (result == null)
            return;

            // Both blocks test request code 0, so every result sets start and end alike, each with
            // its own city.
            if (requestCode == 0){
                chufadi.setText(result.getStringExtra("start_address"));
                chufadi.setTextColor(Color.BLACK);
                // getStringExtra returns null for a missing key, so startcity can become null here
                // and is passed on unchanged.
                startcity = result.getStringExtra("start_city");
                startLatitude =result.getStringExtra("startLatitude");
                startLongitude =result.getStringExtra("startLongitude");
                endLatitude =result.getStringExtra("endLatitude");
                endLongitude =result.getStringExtra("endLongitude");

            }
            if (requestCode == 0){
                mudidi.setText(result.getStringExtra("end_address"));
                mudidi.setTextColor(Color.BLACK);
                // endcity is set here with the destination text from the same result, keeping
                // start and end in step.
                endcity = result.getStringExtra("end_city");
            }

    }
}
