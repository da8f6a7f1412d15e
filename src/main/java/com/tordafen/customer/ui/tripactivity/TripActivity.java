/*
 * Collects a charter trip request (departure, destination, bus type, one-way or round trip, and
 * dates), then opens BuyOrderActivity with it. On opening, it covers the form with a full-screen
 * transparent dialog. One of the dialog's handlers dismisses it to use the form; the other
 * switches to TripThreeShowActivity, and cancelling the dialog closes the screen. Addresses and
 * bus type are picked in other activities, started for results with request codes 0, 1 and 2;
 * onActivityResult writes each answer into its TextView. The field line and the city strings are
 * filled by listeners and callbacks, and are sent along with the texts when the next button is
 * tapped.
 */
package com.tordafen.customer.ui.tripactivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 行程订制
 */

public class TripActivity extends BaseActivity {


    @BindView(R.id.next_btn1)
    Button button;
    @BindView(R.id.bustype)
    Button bustype;
    @BindView(R.id.chufadi)
    TextView chufadi;
    @BindView(R.id.mudidi1)
    TextView mudidi;
    @BindView(R.id.bus_tye)
    TextView bus_type;
    @BindView(R.id.wangfan1)
    RadioButton wangfan;
    @BindView(R.id.dancheng1)
    RadioButton dancheng;
    @BindView(R.id.chufariqi1)
    TextView chufariqi;
    @BindView(R.id.fanhuirqi1)
    TextView fanhuiriqi;
    @BindView(R.id.gendergroup1)
    RadioGroup radioGroup;
    private TimePickerView pvTime;
    private TimePickerView pvTime1;


    private long exitTime = 0;

    Dialog dialog1;
    /**
     * Stays one-way until the radio group reports a change.
     */
    String line="单程";
    /**
     * Set from the departure picker's start_city extra; stays empty if no departure was picked.
     */
    String startcity="";
    /**
     * Set the same way from end_city when a destination is picked.
     */
    String endcity="";
    /**
     * Taken from the launching intent's "id" extra and sent on as "id". It is null if that
     * extra is absent.
     */
    String id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tripactivity_layout);
        ButterKnife.bind(this);
        initBack();
        initTitle(R.string.triptitle);
        initTimePicker();
        // showDialog creates dialog1, so it must run before the cancel listener is attached below.
        showDialog();
        onclic();

        dialog1.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Back or a touch outside cancels the dialog, and that closes the whole screen
                // instead of revealing the form.
                finish();
            }
        });

        Intent intent =getIntent();
        // The bus type label starts hidden when empty and is only shown again when a bus type
        // result arrives.
        if(bus_type.getText().toString().trim().equals("")){
            bus_type.setVisibility(View.GONE);
        }else {
            bus_type.setVisibility(View.VISIBLE);
        }
        id=intent.getStringExtra("id");
    }

    @Override
    protected void initView() {

    }

    private void onclic(){
          /*跳转到地图选择地址*/
        chufadi.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                Intent intent = new Intent(TripActivity.this, DriveRouteActivity.class);
                // Request code 0 tells onActivityResult the answer is the departure; the
                // destination below uses 1.
                startActivityForResult(intent,0);
            }

        });
        mudidi.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                Intent intent = new Intent(TripActivity.this,DriveRouteActivity.class);
                startActivityForResult(intent,1);
            }

        });
            /*跳转到巴士类型选择页面*/
        bustype.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                Intent intent = new Intent(TripActivity.this, BusCountActivity1.class);
                // Request code 2 routes the returned text into bus_type.
                startActivityForResult(intent,2);

            }

        });
        /*选择行程类型*/
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId){
                // Reads the two buttons rather than checkedId; if neither is checked, line keeps
                // its last value.
                if(dancheng.isChecked()){
                    line="单程";
                }
                if(wangfan.isChecked()){
                    line="往返";
                }

            }

        });
        /*显示出发日期的时间选择器*/
        chufariqi.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                pvTime.show(view);
            }

        });
            /*显示返回日期的时间选择器*/
        fanhuiriqi.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                pvTime1.show(view);

            }

        });

        /*跳转到下一个页面*/
        button.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                //为计算价格提供标识
                 TripShowActivity.PRICE_TYPE=4;
                // PRICE_TYPE, set just above, is static, so the value 4 stays after this screen is
                // gone, until other code changes it.
                Intent intent = new Intent(TripActivity.this, BuyOrderActivity.class);
                //字符串，把要传输的信息封装到bundle里边，在intent里调用
                Bundle bundle = new Bundle();
                bundle.putString("startadrees",chufadi.getText().toString());
                bundle.putString("endadrees",mudidi.getText().toString());
                bundle.putString("starttime",chufariqi.getText().toString());
                // endtime is the return date text as shown, and it is sent whatever value line
                // holds.
                bundle.putString("endtime",fanhuiriqi.getText().toString());
                // bus carries the text exactly as the bus type screen returned it.
                bundle.putString("bus",bus_type.getText().toString());
                bundle.putString("line",line);
                bundle.putString("startcity",startcity);
                bundle.putString("endcity",endcity);
                // id may be null here, as noted on the field.
                bundle.putString("id",id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initTimePicker() {

        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11.
        Calendar startDate = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        // endDate uses the device zone, while startDate uses Asia/Shanghai; both pickers are
        // limited to the range between them.
        Calendar endDate = Calendar.getInstance();
        endDate.set(2057, 2, 28);

        //选出发时间
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                chufariqi=(TextView) v;//v为被点击的TextView控件
                // The departure text is the picked day only, as formatted by getTime.
                chufariqi.setText(getTime(date));

            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .build();

        //选回程时间
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Date nowTime = new Date(System.currentTimeMillis());
                // No zone is set on this formatter, so the appended time is the device clock at
                // the moment of picking, in the default zone. The date part, by contrast, uses
                // Asia/Shanghai.
                SimpleDateFormat sdFormatter = new SimpleDateFormat("HH:mm:ss");
                String retStrFormatNowDate = sdFormatter.format(nowTime);
                fanhuiriqi=(TextView) v;//v为被点击的TextView控件
                // The return date is yyyy-MM-dd, a space, then the current HH:mm:ss. The departure
                // date carries only yyyy-MM-dd.
                fanhuiriqi.setText(getTime(date)+" "+retStrFormatNowDate);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .build();
    }

    /**
     * Formats in Asia/Shanghai, so the day shown follows that zone even on a device set elsewhere.
     * A new formatter is made on each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone( TimeZone.getTimeZone("Asia/Shanghai" ));
        return  format.format(date);
    }
    private void showDialog(){
        dialog1 = new Dialog(this, R.style.Dialog_FullScreen);
        dialog1.setContentView(R.layout.activity_transparency);
        dialog1.getWindow().setGravity(Gravity.CENTER);
        // These two settings let back or an outside touch cancel the dialog, which fires the
        // finish set up in onCreate.
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.setCancelable(true);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialog1.getWindow().getAttributes();
        // Full width and height over a transparent background, so the dialog layout is drawn
        // across the whole screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog1.getWindow().setAttributes(lp);
        // Shown at once; it stays up until it is dismissed or cancelled.
        dialog1.show();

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
        // Only the first event of a held key acts. The dialog is dismissed before finishing, and
        // the event still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            dialog1.dismiss();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void cheduibaojia(View view) {
        // Dismissing does not fire the cancel listener, so the form stays open underneath.
        dialog1.dismiss();
    }

    /**
     * Replaces this screen with TripThreeShowActivity, handing on the fleet's id.
     */
    public void younibaojia(View view) {
        startActivity(new Intent(TripActivity.this, TripThreeShowActivity.class).putExtra("id", id));
        finish();
    }


    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data){
        //判断回调过来的信息作出相应的处理
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that closes without result data leaves the fields unchanged. resultCode is not
        // checked, so any data arriving with a known request code is applied.
        if(data==null){
            return;
        }
        // Every picker returns its text under the same "result" key; the request code decides
        // which field gets it.
        String s=data.getStringExtra("result");

        if(requestCode==0) {
            chufadi.setText(s);
            chufadi.setTextColor(Color.BLACK);
            // start_city is read only for request 0, and end_city only for request 1.
            startcity=data.getStringExtra("start_city");

        }
        if (requestCode==1){
            mudidi.setText(s);
            mudidi.setTextColor(Color.BLACK);
            endcity=data.getStringExtra("end_city");
        }
        if(requestCode==2){
            bus_type.setText(s);
            // Shows the label that onCreate hid while it was empty.
            bus_type.setVisibility(View.VISIBLE);
            bus_type.setTextColor(Color.BLACK);
        }
    }

}
