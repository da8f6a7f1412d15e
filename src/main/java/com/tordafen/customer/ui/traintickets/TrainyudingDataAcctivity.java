/*
 * Shows a booking summary from intent extras: the train date with the train code, the departure
 * and arrival station names, and the seat name with its price. The extra keys are the same ones
 * TrainyudingActivity puts on its booking intent. onCreate reads the extras into fields and writes
 * them straight into the bound TextViews.
 */
package com.tordafen.customer.ui.traintickets;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.base.titlebar.TitleBar;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class TrainyudingDataAcctivity extends BaseActivity {
    @BindView(R.id.trainpeoplelist_tile)
    TitleBar trainpeoplelistTile;
    @BindView(R.id.yuding_time)
    TextView yudingTime;
    @BindView(R.id.yuding_startaddress)
    TextView yudingStartaddress;
    @BindView(R.id.yuding_toaddress)
    TextView yudingToaddress;
    @BindView(R.id.yudinglist_starttime)
    TextView yudinglistStarttime;
    @BindView(R.id.yudinglist_totime)
    TextView yudinglistTotime;
    @BindView(R.id.yudinglist_zwtype)
    TextView yudinglistZwtype;
    @BindView(R.id.yudinglist_zwtyprice)
    TextView yudinglistZwtyprice;
    @BindView(R.id.train_rec)
    SwipeMenuRecyclerView trainRec;
    @BindView(R.id.addtrainpeople)
    TextView addtrainpeople;
    @BindView(R.id.addtrainchild)
    TextView addtrainchild;
    @BindView(R.id.train_btn)
    Button trainBtn;

    /**
     * Copies of the incoming extras; only time, checi and the two station names are filled in
     * onCreate.
     */
    String time = "";
    String checi = "";
    String fromcode = "";
    String tocode = "";
    String fromStationName = "";
    String toStationName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trainpeoplelist_layout);
        ButterKnife.bind(this);
        // getStringExtra returns null for a missing key, and the field then holds null instead of
        // its empty default.
        time = getIntent().getStringExtra("trainDate");
        checi = getIntent().getStringExtra("cheCi");
        fromStationName = getIntent().getStringExtra("fromStationName");
        toStationName = getIntent().getStringExtra("toStationName");
        // String concatenation turns a null part into "null", so a missing train code on a date
        // "2024-01-01" would show as "2024-01-01 null".
        yudingTime.setText(time + " " + checi);
        yudingStartaddress.setText(fromStationName);
        yudingToaddress.setText(toStationName);
        // Seat name and price are shown exactly as the sender passed them, with no formatting.
        yudinglistZwtype.setText(getIntent().getStringExtra("zwName"));
        yudinglistZwtyprice.setText(getIntent().getStringExtra("price"));
    }

    /**
     * Left empty; setup for this screen is done in onCreate.
     */
    @Override
    protected void initView() {

    }
}
