/*
 * Shows a trip-options screen: route, vehicle, user and coordinate data arrive as intent extras
 * and are copied into string fields in onCreate. A full-screen dialog is shown on top at once.
 * cheduibaojia dismisses it so the user can choose one-way or return with the radio group and pick
 * departure and return times. younibaojia instead forwards the route to TripTwoShowActivity. The
 * next button packs the stored fields and the displayed times into extras for BuyOrderActivity.
 * PRICE_TYPE records which dialog path was taken.
 */
package com.tordafen.customer.ui.tripactivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.ui.buyorder.BuyOrderActivity;
import com.tordafen.customer.utils.timeselect.TimeSelector;
import com.tordafen.customer.utils.xUtilsImageUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TripShowActivity extends BaseActivity {


    /**
     * Static, so it is shared by every instance and readable without one. It starts at 1,
     * cheduibaojia sets it to 1 and younibaojia sets it to 2.
     */
    public static int PRICE_TYPE=1;
    /**
     * These fields are package-private because the generated binder in the same package assigns
     * them directly. They stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.chufariqi_new)


    TextView chufaday_tv;

    @BindView(R.id.fanhuirqi_new)
    TextView fahuiriday;
    @BindView(R.id.group_home)
    RadioGroup radioGroup;
    @BindView(R.id.dancheng_home)
    RadioButton dancheng;
    @BindView(R.id.id_tab_line)
    TextView radtext;
    @BindView(R.id.id_tab_line2)
    TextView radtext2;
    @BindView(R.id.wangfan_home)
    RadioButton wangfan;
    @BindView(R.id.next_btn)
    Button next;

    /**
     * Departure-time picker, shown from chufaday_tv; pvTime1 serves the return field fahuiriday.
     * Both are built in initTimePicker.
     */
    private TimePickerView pvTime;

    private TimePickerView pvTime1;
    private TimeSelector timeSelector;
    private TimeSelector timeSelector2;

    private long exitTime = 0;
    Dialog dialog;
    /**
     * The empty defaults are overwritten in onCreate by getStringExtra, which returns null for a
     * missing extra. After onCreate any of these can therefore be null, and that null is passed on
     * unchanged.
     */
    String startcity="";
    String endcity="";
    String carid="";
    String userid="";
    String startadrees="";
    String endadrees="";
    String busandnum="";
    String time="";
    /**
     * Matches the initially selected trip type. The radio group listener rewrites it, and next and
     * younibaojia forward it under the key "line".
     */
    String line="单程";
    String line1="";
    String  startLatitude = "";
    String  startLongitude = "";
    String  endLatitude = "";
    String  endLongitude = "";

    @Override
    protected void initView() {

    }

    /**
     * The times are read from the text views at click time, so whatever they show is sent,
     * including the layout's initial text if no time was picked. The key names must match what the
     * receiving activity reads.
     */
    @OnClick(R.id.next_btn)
    public void next(){

        Intent intent = new Intent(TripShowActivity.this, BuyOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("startadrees",startadrees);
        bundle.putString("endadrees",endadrees);
        bundle.putString("starttime",chufaday_tv.getText().toString());
        bundle.putString("endtime",fahuiriday.getText().toString());
        bundle.putString( "bus",busandnum);
        bundle.putString( "line",line);
        bundle.putString( "startcity",startcity);
        bundle.putString( "endcity",endcity);
        bundle.putString( "car_id",carid);
        bundle.putString("userid",userid);
        bundle.putString("startLatitude", startLatitude);
        bundle.putString("startLongitude", startLongitude);
        bundle.putString( "endLatitude",endLatitude);
        bundle.putString( "endLongitude",endLongitude);
        intent.putExtras(bundle);
        startActivity(intent);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks views up in it.
        setContentView(R.layout.tripactivity_newlayout);
        Intent intent = getIntent();
        // Building the pickers early is harmless: their callbacks touch the text views only after
        // a selection.
        initTimePicker();
        this.startadrees = intent.getStringExtra("startadrees");
        this.endadrees = intent.getStringExtra("endadrees");
        this.busandnum = intent.getStringExtra("bus");
        this.line1=intent.getStringExtra("line1");
        this.startcity=intent.getStringExtra("startcity");
        this.endcity=intent.getStringExtra("endcity");
        this.carid =intent.getStringExtra("car_id");
        this.userid =intent.getStringExtra("userid");
        this.startLatitude =intent.getStringExtra("startLatitude");
        this.startLongitude =intent.getStringExtra("startLongitude");
        this.endLatitude =intent.getStringExtra("endLatitude");
        this.endLongitude =intent.getStringExtra("endLongitude");
        initBack();
        initTitle(R.string.triptitle);
        // Binding must happen before the listener registrations below, which dereference
        // radioGroup, chufaday_tv and fahuiriday.
        ButterKnife.bind(this);
        // showDialog creates the dialog field, so it has to run before the cancel listener is
        // attached to it.
        showDialog();
        // Cancelling, by back key or by a touch outside since the dialog is cancelable, closes the
        // whole screen. dismiss() in cheduibaojia does not trigger this listener, so that path
        // keeps the activity open.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The listener checks each button's state instead of checkedId. The checked one
                // sets line and turns its text and its tab line red, while the other is set to
                // black text and a dark gray line.
                if (TripShowActivity.this.dancheng.isChecked()) {

                    line="单程";
                    Log.d("aaaaa", "111");
                    radtext.setBackgroundColor(Color.RED);
                    radtext2.setBackgroundColor(Color.DKGRAY);
                     dancheng.setTextColor(Color.RED);
                     wangfan.setTextColor(Color.BLACK);
                }
                if (TripShowActivity.this.wangfan.isChecked()) {
                    Log.d("aaaaa", "222");
                    line="往返";
                     radtext2.setBackgroundColor(Color.RED);
                     radtext.setBackgroundColor(Color.DKGRAY);
                    dancheng.setTextColor(Color.BLACK);
                    wangfan.setTextColor(Color.RED);

                }
            }
        });
        chufaday_tv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // The tapped view is passed to show so that the selection callback receives it
                // back as v.
                pvTime.show(view);
            }

        });

        fahuiriday.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                pvTime1.show(view);

            }
        });
    }

    private void initTimePicker() {

        // startDate is both the initial value and the earliest selectable time, so past times
        // cannot be picked.
        Calendar startDate = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        // This uses the device's default zone, unlike startDate. Calendar months are zero-based,
        // so the middle argument of set is one less than the calendar month.
        Calendar endDate = Calendar.getInstance();
        endDate.set(2057, 2, 28);


        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // v is the view given to show, here chufaday_tv itself, so the reassignment keeps
                // the same object. time holds the latest selection from either picker.
                chufaday_tv =(TextView)v;

                chufaday_tv.setText(getTime(date));
                time = getTime(date);
            }
                })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(startDate)
                .setRangDate(startDate,endDate)
                .build();
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Same pattern as the departure picker: the field is replaced by the tapped view
                // and then shows the formatted time.
                fahuiriday =(TextView)v;
                fahuiriday.setText(getTime(date));
                time = getTime(date);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(startDate)
                .setRangDate(startDate,endDate)
                .build();

    }

    /**
     * A new formatter is created on each call. The fixed zone makes the text independent of the
     * device zone, and seconds are dropped at minute resolution.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format =new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(date);
    }


    /**
     * Builds a transparent full-screen dialog whose layout shows a remotely loaded image. The
     * width and height are set to MATCH_PARENT through the window attributes after the content
     * view is set, and the dialog is shown immediately.
     */
    private void showDialog() {
        dialog = new Dialog(this, R.style.Dialog_FullScreen);
        dialog.setContentView(R.layout.activity_transparency);
        xUtilsImageUtils.display2(
                (ImageView) dialog.findViewById(R.id.background_pic),
                "http://www.bus-app.example/appimg/zaixiandingzhi@3x.png");
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    @Override
    public void initBack() {
        super.initBack();
    }

    @Override
    public void initTitle(int resid) {
        super.initTitle(resid);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back press, with repeat count 0, finishes the screen; the event is still
        // passed to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent ends handling early; otherwise nothing further is done here.
        if (data == null) {
            return;
        }

    }



    /*
    * 车队市场线路报价
    * */
    public void cheduibaojia(View view){
            // Only dismisses, without cancel, so the onCancel finish() is skipped and the trip
            // form stays usable.
            dialog.dismiss();

          PRICE_TYPE=1;



    }

    /*
* 平台定制报价
* */
    public void younibaojia(View view){
        // Unlike next, this sends no times, car_id or userid. finish() removes this screen, so
        // back from the next screen skips it.
        PRICE_TYPE=2;
        Intent intent = new Intent(TripShowActivity.this, TripTwoShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("startadrees",startadrees);
        bundle.putString("endadrees",endadrees);
        bundle.putString( "line",line);
        bundle.putString( "bus",busandnum);
        bundle.putString( "startcity",startcity);
        bundle.putString( "endcity",endcity);
        bundle.putString("startLatitude", startLatitude);
        bundle.putString("startLongitude", startLongitude);
        bundle.putString( "endLatitude",endLatitude);
        bundle.putString( "endLongitude",endLongitude);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();

    }

}
