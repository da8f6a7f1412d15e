/*
 * Booking form screen that collects departure and destination, travel type, dates and vehicle
 * count, then forwards them to BuyOrderActivity. onCreate picks one of two modes from the static
 * fleetMode flag. In fleet mode it reads offer details from the intent; otherwise it posts an
 * existing order id to the server and uses the response to pre-fill the form. diaoyong wires the
 * address, vehicle, radio and date views to sub-screens and pickers. Their results come back
 * through onActivityResult into the fields that the next button validates. Several static flags on
 * this and other screens are set here and read elsewhere.
 */
package com.tordafen.customer.ui.diaoyong;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.ui.amap.route.DriveRouteActivity1;
import com.tordafen.customer.ui.buyorder.BuyOrderActivity;
import com.tordafen.customer.ui.home.HomeFragment;
import com.tordafen.customer.ui.tripactivity.BusCountActivity;
import com.tordafen.customer.ui.tripactivity.TripShowActivity;
import com.tordafen.customer.utils.MyScrollView;
import com.tordafen.customer.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DiaoyongActivity extends BaseActivity {
        @BindView(R.id.img_back)
        ImageView imgBack;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_set)
        TextView imgSet;
        @BindView(R.id.backgroid1)
        RelativeLayout backgroid1;
        @BindView(R.id.trip_cheliangleixing_tv)
        TextView tripCheliangleixingTv;
        @BindView(R.id.bus_tye)
        TextView busTye;
        @BindView(R.id.bustype)
        Button bus;
        @BindView(R.id.chufariqi1)
        TextView chufariqi1;
        @BindView(R.id.wangfan_img)
        ImageView wangfanImg;
        @BindView(R.id.fanhuirqi1)
        TextView fanhuirqi1;
        @BindView(R.id.chufadi)
        TextView chufadi;
        @BindView(R.id.mudidi1)
        TextView mudidi;
        @BindView(R.id.dancheng1)
        RadioButton dancheng;
        @BindView(R.id.wangfan1)
        RadioButton wangfan;
        @BindView(R.id.gendergroup1)
        RadioGroup radioGroup;
        @BindView(R.id.scrollView)
        MyScrollView scrollView;
        @BindView(R.id.yudingseat)
        TextView yudingseat;
        @BindView(R.id.next_btn1)
        Button nextBtn1;
        private TimePickerView pvTime;
        private TimePickerView pvTime1;
        /**
         * Order id from the launching intent, sent as order_id in post(); it stays empty in fleet
         * mode.
         */
        String id ="";
        String order_id="";
        String username="";
        String danfan="";
        String yw="";
        /**
         * Static flags shared with other screens: PRICE is set to 1 before the route screen opens,
         * bustype1 is read in post(), and fleetMode chooses the onCreate branch.
         */
        public static int PRICE;
        public   static int bustype1;
        public   static int fleetMode;
        String pricr="";
        String startcity="";
        String endcity="";
        String startLatitude="";
        String startLongitude="";
        String endLatitude="";
        String endLongitude="";

        /**
         * line and buscount start null and are filled only by the radio group listener and by
         * vehicle results in onActivityResult; the next button will not proceed while either is
         * null or empty.
         */
        String line;
        String buscount;
        /**
         * Fleet-mode values read from the intent; in the other mode they stay empty but are still
         * forwarded to BuyOrderActivity.
         */
        String seating="";
        String user="";
        String price1="";
        String baojiabaohan="";

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
        setContentView(R.layout.tripactivity_layout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // fleetMode is a static value set before launch; resetting it to 0 after use means a later
        // launch without it takes the order branch.
        if (fleetMode==1){
                user = intent.getStringExtra("chedui_username");
                price1 = intent.getStringExtra("baojia");
                baojiabaohan = intent.getStringExtra("baojiabaohan");
                Log.d("111111111", baojiabaohan);
                seating = getIntent().getStringExtra("bustype");
                // BUSTYPE must be set before diaoyong(), which reads it to choose the vehicle
                // button's behaviour: 2 here leads to request code 3 with the seating extra, and 0
                // leads to request code 2.
                BusCountActivity.BUSTYPE=2;
                fleetMode=0;
        }else {
                BusCountActivity.BUSTYPE=0;
                id = intent.getStringExtra("id");
                // post() only starts the request; the form is filled later, when the response
                // arrives.
                post();
        }
        initTimePicker();
        diaoyong();
        nextBtn1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        // Checks run in this order and stop at the first empty input, showing a toast for that
        // field.
        if (chufadi.getText().toString().equals("") | chufadi.getText().toString()==null){
        ToastUtil.show(DiaoyongActivity.this ,"出发地不能为空");
        return;
        }else if (mudidi.getText().toString().equals("") | mudidi.getText().toString()==null){
        ToastUtil.show(DiaoyongActivity.this ,"目的地不能为空");
        return;
        }else if (line==null || line.equals("")){
        ToastUtil.show(DiaoyongActivity.this ,"出行类型不能为空");
        return;
        }else if (buscount==null || buscount.equals("")){
        ToastUtil.show(DiaoyongActivity.this ,"车辆不能为空");
        return;
        }

        Intent intent = new Intent(DiaoyongActivity.this , BuyOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("startadrees" ,chufadi.getText().toString());
        bundle.putString("endadrees" ,mudidi.getText().toString());
        bundle.putString("starttime" ,chufariqi1.getText().toString());
        bundle.putString("endtime" ,fanhuirqi1.getText().toString());
        bundle.putString("line" ,line );
        // All spaces are stripped from the vehicle text, so "a b" is sent as "ab".
        bundle.putString("bus" ,buscount.replaceAll(" ","") );

        bundle.putString("startcity",startcity );
        bundle.putString("endcity" ,endcity);
        bundle.putString("chedui_username" ,user);
        bundle.putString("baojia" ,price1);
        bundle.putString("baojiabaohan" ,baojiabaohan);
        // Static flag read by another screen, set just before BuyOrderActivity starts.
        TripShowActivity.PRICE_TYPE = 7;
        Log.d("line",line);
        intent.putExtras(bundle);
        startActivity(intent);

        }
        });
        }
        /**
         * Posts the order id and, when the JSON reply has rescode 200, fills the form from its
         * list object; any other code leaves the form unchanged.
         */
        public void post(){
                RequestParams params = new RequestParams("http://www.busapp.example/wx/index.php?a=app_lcmx_order_show");
                params.addBodyParameter("order_id", id);

                x.http().request(HttpMethod.POST, params, new Callback.CommonCallback<JSONObject>() {
                        @Override

                        public void onSuccess(JSONObject result) {
                                Log.d("1111111",""+result);
                                try {
                                        if (result.getInt("rescode")==200){
                                                JSONObject jsonObject = result.getJSONObject("list");
                                                danfan = jsonObject.getString("zclx");
                                                // The radio buttons follow the order's zclx text; if
                                                // the group listener is already registered, checking
                                                // a button also sets line through it.
                                                if (danfan.equals("单程")){
                                                        dancheng.setChecked(true);
                                                        wangfan.setChecked(false);
                                                }else {
                                                        dancheng.setChecked(true);
                                                        wangfan.setChecked(true);
                                                }
                                                order_id = jsonObject.getString("order_id");
                                                username = jsonObject.getString("username");
                                                // The displayed addresses are the city name followed
                                                // by the street address, while startcity and endcity
                                                // keep the city alone for the order bundle.
                                                startcity =  jsonObject.getString("wxcfd");
                                                endcity = jsonObject.getString("wxmdd");
                                                chufadi.setText(startcity+ jsonObject.getString("caddress"));
                                                mudidi.setText(endcity+ jsonObject.getString("maddress"));
                                                yudingseat.setText(jsonObject.getString("ycsl"));
                                                chufariqi1.setText(jsonObject.getString("yctime"));
                                                fanhuirqi1.setText(jsonObject.getString("endtime"));
                                                // When bustype1 is 1, the vehicle button gets a
                                                // listener that does nothing, replacing any earlier
                                                // one, so the vehicle picker can no longer be opened
                                                // from it.
                                                if (bustype1==1){
                                                        bus.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {

                                                                }
                                                        });
                                                }

                                        }

                                } catch (JSONException e) {
                                        e.printStackTrace();
                                }
                        }

                        // Errors, cancellation and completion are ignored, so a failed request
                        // leaves the form as it was.
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {

                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                });

        }
        /**
         * Installs the click and change listeners; each sub-screen is launched with a request code
         * that onActivityResult uses to route its result.
         */
        private void diaoyong() {
        chufadi.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        // HOMEINDEX is reset to 0 first because it also serves as the request code, and
        // onActivityResult treats code 0 as the address result.
        HomeFragment.HOMEINDEX=0;
        PRICE=1;
        Intent intent = new Intent(DiaoyongActivity.this, DriveRouteActivity1.class);
        intent.putExtra("price",price1);
        startActivityForResult(intent,HomeFragment.HOMEINDEX);
        }
        });
        // Destination opens the same route screen as departure, because that screen's result
        // carries both ends of the trip.
        mudidi.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        HomeFragment.HOMEINDEX=0;
        PRICE = 1;
        Intent intent = new Intent(DiaoyongActivity.this, DriveRouteActivity1.class);
        intent.putExtra("price",price1);
        startActivityForResult(intent,HomeFragment.HOMEINDEX);
        }
        });
        // BUSTYPE 2 means fleet mode: the picker receives the seating value and answers on request
        // code 3. Otherwise it answers on code 2, and onActivityResult handles both codes the same
        // way.
        if (BusCountActivity.BUSTYPE == 2) {
        bus.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        Intent intent = new Intent(DiaoyongActivity.this, BusCountActivity.class);
        intent.putExtra("bus1",seating);
        Log.d("1111111",seating);
        startActivityForResult(intent, 3);
        }
        });
        } else {
        bus.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        Intent intent = new Intent(DiaoyongActivity.this, BusCountActivity.class);
        startActivityForResult(intent, 2);
        }
        });
        }
        // line takes the label of whichever radio button is checked and stays null until a check
        // happens.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
        case R.id.dancheng1:
        line="单程";
        break;
        case R.id.wangfan1:
        line = "往返";
        break;
        }
        }
        });
        chufariqi1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        // The tapped view is passed to show so the picker can hand it back in onTimeSelect.
        pvTime.show(v);
        }
        });
        fanhuirqi1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        pvTime1.show(v);
        }
        });
        }

        /**
         * 时间选择器
         */
        private void initTimePicker() {
        //控制时间范围
        Calendar startCalendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        // The selectable range runs from now to a fixed end; Calendar months are zero-based, so
        // the month argument 2 means the third month.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(2057, 2, 28);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
        // v is the view given to show(), which is chufariqi1 itself, so the field is reassigned to
        // the same TextView before its text is set.
        chufariqi1 = (TextView)v;
        chufariqi1.setText(getTime(date));
        }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
        .setLabel("","", "", "", "","")
        .setDividerColor(Color.DKGRAY)
        .setContentSize(20)
        .setDate(startCalendar)
        .setRangDate(startCalendar,endCalendar)
        .build();
        // Second picker, for the return date, built like the first but writing to fanhuirqi1.
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
        fanhuirqi1 = (TextView)v;
        fanhuirqi1.setText(getTime(date));
        }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
        .setLabel("","", "", "", "","")
        .setDividerColor(Color.DKGRAY)
        .setContentSize(20)
        .setDate(startCalendar)
        .setRangDate(startCalendar,endCalendar)
        .build();

        }
        /**
         * Formats as year-month-day hour:minute in Shanghai time whatever the device zone; an
         * instant at 01:30 UTC is shown with the time 09:30.
         */
        private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(date);
        }


        /**
         * Left empty; the view setup runs in onCreate.
         */
        @Override
        protected void initView() {

        }
        @Override

        protected  void onActivityResult( int requestCode, int resultCode, Intent data){
        // A cancelled sub-screen may return no data, and such results are ignored.
        if (data==null){
        return;
        }
        // Code 0 is the route screen's result, which carries both addresses, both cities and the
        // start and end coordinates.
        if (requestCode==0){
        chufadi.setText(data.getExtras().getString("start_address"));
        mudidi.setText(data.getExtras().getString("end_address"));
        startcity=data.getStringExtra("start_city");
        startLatitude=data.getStringExtra("startLatitude");
        startLongitude=data.getStringExtra("startLongitude");
        endLatitude=data.getStringExtra("endLatitude");
        endLongitude=data.getStringExtra("endLongitude");
        endcity=data.getStringExtra("end_city");

        }if (requestCode==2){
        yudingseat.setText(data.getExtras().getString("result"));
        buscount=data.getExtras().getString("result");
        }
        if (requestCode==3){
        yudingseat.setText(data.getExtras().getString("result"));
        buscount=data.getExtras().getString("result");
        }
        }
        }
