/*
 * Search form for train tickets: the user picks a start station, an end station and a date, each
 * in its own screen opened for a result. onActivityResult stores the returned station codes in
 * code and code1 and shows the names and date in the text views. The search button checks all
 * three in turn and, when they are set, opens TrainListActivity with the start code, end code and
 * date text as extras. The title bar action opens TrainOrderActivity.
 */
package com.tordafen.customer.ui.traintickets;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.base.titlebar.TitleBar;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.utils.ToastUtil;

/**
 * 车票查询页
 */
public class TrainSeachActivity extends BaseActivity {
    @BindView(R.id.seach_title)
    TitleBar seachTitle;
    @BindView(R.id.seach_start)
    TextView seachStart;
    @BindView(R.id.seach_end)
    TextView seachEnd;
    @BindView(R.id.train_time)
    TextView trainTime;
    @BindView(R.id.seach_btn)
    Button seachBtn;
    /**
     * Start station code, taken from the "code" extra of the reply to request 0; empty until a
     * station is chosen.
     */
    String code = "";
    /**
     * End station code, taken from the "code1" extra of the reply to request 1, not "code".
     */
    String code1 = "";

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tiain_seach_layout);
        ButterKnife.bind(TrainSeachActivity.this);
        Log.d("111111", UserManage.getInstance().getUserInfo(TrainSeachActivity.this).getUser12306());
        seachTitle.setTitle("站点查询");
        seachTitle.setTitleColor(Color.WHITE);
        seachTitle.setLeftImageResource(R.mipmap.fanhuitubian);
        seachTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        seachTitle.setActionTextColor(Color.WHITE);
        seachTitle.addAction(new TitleBar.TextAction("我的订单") {
            @Override
            public void performAction(View v) {
                Intent intent = new Intent(TrainSeachActivity.this, TrainOrderActivity.class);
                startActivity(intent);
            }
        });
        seachStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The static REQUESTCODE is set to 0 and also used as the request code, so the
                // reply is handled by case 0 in onActivityResult; the end picker uses 1.
                TrainCityActivity.REQUESTCODE = 0;
                Intent intent = new Intent(TrainSeachActivity.this, TrainCityActivity.class);
                startActivityForResult(intent, TrainCityActivity.REQUESTCODE);
            }
        });
        seachEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrainCityActivity.REQUESTCODE = 1;
                Intent intent = new Intent(TrainSeachActivity.this, TrainCityActivity.class);
                startActivityForResult(intent, TrainCityActivity.REQUESTCODE);
            }
        });
        trainTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TrainSeachActivity.this, TrainDayActivity.class);
                // The literal 2 must match case 2 in onActivityResult, which writes the chosen day
                // into trainTime.
                startActivityForResult(intent, 2);
            }
        });
        seachBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order start, end, date, and only the first one that fails shows a
                // toast; for example, with a start chosen but no end, the destination toast
                // appears and nothing opens.
                if (code.trim().equals("")) {
                    ToastUtil.show(TrainSeachActivity.this, "请选择始发地");
                } else if (code1 == null || code1.trim().equals("")) {
                    ToastUtil.show(TrainSeachActivity.this, "请选择目的地");
                } else if (trainTime.getText().toString().equals("")) {
                    ToastUtil.show(TrainSeachActivity.this, "出发日期");
                } else {
                    // The date is passed as the text shown in trainTime, exactly as the day picker
                    // returned it.
                    Intent intent = new Intent(TrainSeachActivity.this, TrainListActivity.class);
                    intent.putExtra("start", code);
                    intent.putExtra("end", code1);
                    intent.putExtra("time", trainTime.getText().toString());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when a picker closes without setting a result, leaves all fields as
        // they were; resultCode is not checked, so any returned intent is applied.
        if (data != null) {
            switch (requestCode) {

                case 0:
                    seachStart.setText(data.getStringExtra("city"));
                    code = data.getStringExtra("code");
                    break;
                case 1:
                    seachEnd.setText(data.getStringExtra("city"));
                    code1 = data.getStringExtra("code1");
                    break;
                case 2:
                    trainTime.setText(data.getStringExtra("day"));
                    break;
                default:
                    break;
            }
        }
    }
}
