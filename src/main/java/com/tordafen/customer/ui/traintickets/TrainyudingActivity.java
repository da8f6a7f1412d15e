/*
 * Shows the seat classes, prices and remaining counts for one train picked from a route search,
 * and starts booking for a chosen seat. onCreate reads the route (start, end, time) and a list
 * index from the intent, then starts a TrainlistPData fetch with this activity as its
 * TrainlistShowData view. BaoJiaShowData takes the resulting TrainlistEntity, fills four seat rows
 * in one of two layouts, and stores the train's identifiers and seat codes in fields. It then
 * wires the four booking buttons, which read those fields when clicked.
 */
package com.tordafen.customer.ui.traintickets;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.base.titlebar.TitleBar;
import com.tordafen.customer.entity.trainlist.TrainlistEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.traintickets.trainlistmvp.presenter.TrainlistPData;
import com.tordafen.customer.ui.traintickets.trainlistmvp.view.TrainlistShowData;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainyudingActivity extends BaseActivity implements TrainlistShowData {



    @BindView(R.id.yuding_title)
    TitleBar yudingTitle;
    @BindView(R.id.yuding_wzproice)
    TextView yudingWzproice;
    @BindView(R.id.yuding_wznum)
    TextView yudingWznum;
    @BindView(R.id.yuding_wz)
    Button yudingWz;
    @BindView(R.id.yuding_yzproice)
    TextView yudingYzproice;
    @BindView(R.id.yuding_yznum)
    TextView yudingYznum;
    @BindView(R.id.yuding_yz)
    Button yudingYz;
    @BindView(R.id.yuding_ywproice)
    TextView yudingYwproice;
    @BindView(R.id.yuding_ywnum)
    TextView yudingYwnum;
    @BindView(R.id.yuding_yw)
    Button yudingYw;
    @BindView(R.id.yuding_rwproice)
    TextView yudingRwproice;
    @BindView(R.id.yuding_rwnum)
    TextView yudingRwnum;
    @BindView(R.id.yuding_rw)
    Button yudingRw;
    /**
     * Raw text of the "postion" extra; onCreate parses it into postion, the index of the chosen
     * train in the fetched list.
     */
    String positionExtra = "";
    @BindView(R.id.yuding_wz_lin)
    LinearLayout yudingWzLin;
    @BindView(R.id.yuding_yz_lin)
    LinearLayout yudingYzLin;
    @BindView(R.id.yuding_yw_lin)
    LinearLayout yudingYwLin;
    @BindView(R.id.yuding_rw_lin)
    LinearLayout yudingRwLin;
    /**
     * Route query taken from the intent and passed unchanged to TrainlistPData; time is also
     * forwarded as the booking's trainDate.
     */
    String start = "";
    String end = "";
    String time = "";
    /**
     * Filled from the selected train in BaoJiaShowData and read by the click handlers, so they
     * stay empty until data has arrived.
     */
    String checi = "";
    String fromcode = "";
    String tocode = "";
    String fromStationName = "";
    String toStationName = "";
    String trainDate = "";
    @BindView(R.id.seattype1)
    TextView seattype1;
    @BindView(R.id.seattype2)
    TextView seattype2;
    @BindView(R.id.seattype3)
    TextView seattype3;
    @BindView(R.id.seattype4)
    TextView seattype4;

    /**
     * Index into trainlistEntity.getList(); it is used on every read, so it must be within the
     * list's size or get throws.
     */
    int postion;
    String contact = "";
    String phone = "";
    String price = "";
    /**
     * Seat codes sent as "zwcode": code serves the first two rows, code3 the third row and code4
     * the fourth. They are set in BaoJiaShowData from the row labels and stay empty until then.
     */
    String code = "";
    String code3 = "";
    String code4 = "";
    public static String zwcode = "";
    public static String zwName = "";


    /**
     * setContentView must run before ButterKnife.bind so the bound views exist, and bind must run
     * before any view field is touched.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trainyuding_layout);
        ButterKnife.bind(this);
        positionExtra = getIntent().getStringExtra("postion");
        // Integer.parseInt throws NumberFormatException if the extra is missing or not a decimal
        // integer, so the launcher must always pass "postion".
        postion = Integer.parseInt(positionExtra);
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        time = getIntent().getStringExtra("time");
        // Runs only after the route fields are read, since they are passed in; the train list it
        // yields is handled by BaoJiaShowData.
        new TrainlistPData(this, start, end, time).fetchData();
        yudingTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        yudingTitle.setLeftImageResource(R.mipmap.fanhuitubian);
        yudingTitle.setTitleColor(Color.WHITE);
        yudingTitle.setTitle("车票预定");
        Log.d("pos", "" + postion);
    }

    /**
     * Takes the train at index postion and picks one of two layouts by whether its hard-seat price
     * is null or empty. The same entry is then read for the train code, station names and codes,
     * which both layouts share.
     */
    @Override
    public void BaoJiaShowData(TrainlistEntity trainlistEntity) {
        // No hard-seat price means a high-speed train with class seats
        if(trainlistEntity.getList().get(postion).getYzPrice() == null||trainlistEntity.getList().get(postion).getYzPrice().equals("")){
            // Class-seat layout: the first row is hidden and its price and count are left
            // untouched. Rows two to four get the second-class, first-class and premium prices and
            // counts.
            seattype1.setText("");
            yudingWzLin.setVisibility(View.GONE);
            seattype2.setText("二等座");
            seattype3.setText("一等座");
            seattype4.setText("特等座");
            yudingYzproice.setText(trainlistEntity.getList().get(postion).getEdzPrice());
            yudingYwproice.setText(trainlistEntity.getList().get(postion).getYdzPrice());
            yudingRwproice.setText(trainlistEntity.getList().get(postion).getTdzPrice());
            yudingYznum.setText(trainlistEntity.getList().get(postion).getEdzNum());
            yudingYwnum.setText(trainlistEntity.getList().get(postion).getYdzNum());
            yudingRwnum.setText(trainlistEntity.getList().get(postion).getTdzNum());
        }else{
            // Standard layout: the first row is made visible again in case an earlier call hid it,
            // and all four rows show no-seat, hard-seat, hard-sleeper and soft-sleeper data.
            yudingWzLin.setVisibility(View.VISIBLE);
            seattype1.setText("无座");
            seattype2.setText("硬座");
            seattype3.setText("硬卧");
            seattype4.setText("软卧");
            yudingWzproice.setText(trainlistEntity.getList().get(postion).getWzPrice());
            yudingYzproice.setText(trainlistEntity.getList().get(postion).getYzPrice());
            yudingYwproice.setText(trainlistEntity.getList().get(postion).getYwPrice());
            yudingRwproice.setText(trainlistEntity.getList().get(postion).getRwPrice());
            yudingWznum.setText(trainlistEntity.getList().get(postion).getWzNum());
            yudingYznum.setText(trainlistEntity.getList().get(postion).getYzNum());
            yudingYwnum.setText(trainlistEntity.getList().get(postion).getYwNum());
            yudingRwnum.setText(trainlistEntity.getList().get(postion).getRwNum());
        }

        checi = trainlistEntity.getList().get(postion).getTrainCode();
        fromStationName = trainlistEntity.getList().get(postion).getFromStationName();
        toStationName = trainlistEntity.getList().get(postion).getToStationName();
        fromcode = trainlistEntity.getList().get(postion).getFromStationCode();
        tocode = trainlistEntity.getList().get(postion).getToStationCode();
        // Seat type code sent with the booking: code for the first two rows, code3 and code4 for the others
        if(seattype2.getText().toString().equals("硬座")||seattype1.getText().toString().equals("无座")){
            code = "1";
        }
        if(seattype3.getText().toString().equals("硬卧")){
            code3 = "3";
        }
        if(seattype4.getText().toString().equals("软卧")){
            code4 = "4";
        }
        // In the class-seat layout only these checks match: code = "O", code3 = "M", code4 = "P".
        // Because the labels come from a single branch, each code gets one value per call.
        if(seattype2.getText().toString().equals("二等座")){
            code = "O";
        }
        if(seattype3.getText().toString().equals("一等座")){
            code3 = "M";
        }
        if(seattype4.getText().toString().equals("特等座")){
            code4 = "P";
        }

        // Listeners are replaced each time data arrives and read the fields and the row TextViews
        // at click time, so a click sends whatever the last BaoJiaShowData call set.
        yudingWz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored 12306 account the user is sent to Train12306Activity and no
                // booking data is passed.
                if (UserManage.getInstance().getUserInfo(TrainyudingActivity.this).getUser12306().equals("")) {
                    Intent intent = new Intent(TrainyudingActivity.this, Train12306Activity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(TrainyudingActivity.this, YudingContextActivity.class);
                    intent.putExtra("cheCi", checi);
                    intent.putExtra("fromStationName", fromStationName);
                    intent.putExtra("fromStationCode", fromcode);
                    intent.putExtra("toStationCode", tocode);
                    intent.putExtra("toStationName", toStationName);
                    // The date sent is the time extra this activity received, not the trainDate
                    // field.
                    intent.putExtra("trainDate", time);
                    intent.putExtra("price", yudingWzproice.getText().toString());
                    // The first and second rows both send code, since they share one code field.
                    intent.putExtra("zwcode", code);
                    intent.putExtra("zwName", seattype1.getText().toString());
                    startActivity(intent);
                }
            }
        });

        yudingYz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManage.getInstance().getUserInfo(TrainyudingActivity.this).getUser12306().equals("")) {
                    Intent intent = new Intent(TrainyudingActivity.this, Train12306Activity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(TrainyudingActivity.this, YudingContextActivity.class);
                    intent.putExtra("cheCi", checi);
                    intent.putExtra("fromStationName", fromStationName);
                    intent.putExtra("fromStationCode", fromcode);
                    intent.putExtra("toStationCode", tocode);
                    intent.putExtra("toStationName", toStationName);
                    intent.putExtra("trainDate", time);
                    intent.putExtra("price", yudingYzproice.getText().toString());
                    intent.putExtra("zwcode", code);
                    intent.putExtra("zwName", seattype2.getText().toString());
                    startActivity(intent);
                }
            }
        });

        yudingYw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManage.getInstance().getUserInfo(TrainyudingActivity.this).getUser12306().equals("")) {
                    Intent intent = new Intent(TrainyudingActivity.this, Train12306Activity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(TrainyudingActivity.this, YudingContextActivity.class);
                    intent.putExtra("cheCi", checi);
                    intent.putExtra("fromStationName", fromStationName);
                    intent.putExtra("fromStationCode", fromcode);
                    intent.putExtra("toStationCode", tocode);
                    intent.putExtra("toStationName", toStationName);
                    intent.putExtra("trainDate", time);
                    intent.putExtra("price", yudingYwproice.getText().toString());
                    // The third row sends code3, which is "3" or "M" depending on the layout.
                    intent.putExtra("zwcode", code3);
                    intent.putExtra("zwName", seattype3.getText().toString());
                    startActivity(intent);
                }

            }
        });

        yudingRw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManage.getInstance().getUserInfo(TrainyudingActivity.this).getUser12306().equals("")) {
                    Intent intent = new Intent(TrainyudingActivity.this, Train12306Activity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(TrainyudingActivity.this, YudingContextActivity.class);
                    intent.putExtra("cheCi", checi);
                    intent.putExtra("fromStationName", fromStationName);
                    intent.putExtra("fromStationCode", fromcode);
                    intent.putExtra("toStationCode", tocode);
                    intent.putExtra("toStationName", toStationName);
                    intent.putExtra("trainDate", time);
                    intent.putExtra("price", yudingRwproice.getText().toString());
                    // The fourth row sends code4, which is "4" or "P" depending on the layout.
                    intent.putExtra("zwcode", code4);
                    intent.putExtra("zwName", seattype4.getText().toString());
                    startActivity(intent);
                }

            }
        });

    }


    /**
     * Left empty; all view setup for this screen happens in onCreate and BaoJiaShowData.
     */
    @Override
    protected void initView() {

    }

    private void post() {

        HttpInfo info = HttpInfo.Builder()
                .addParam("user_Name","YOUR_12306_USERNAME")
                .addParam("username",UserManage.getInstance().getUserInfo(this).getUserName())
                .addParam("user_Password","YOUR_12306_PASSWORD")
                .setUrl("https://www.booking.example/wx/index.php?a=app_tn_syncCheck12306Account")
                .build();
        OkHttpUtil.getDefault(this).doPostAsync(info,new Callback(){
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                Log.d("1111", info.getRetDetail().toString());
                try{
                    JSONObject jsonObject = new  JSONObject(info.getRetDetail().toString());
                    jsonObject.getInt("rescode");
                }catch (JSONException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                Log.d("1111", info.getRetDetail().toString());
            }
        });

    }




}
