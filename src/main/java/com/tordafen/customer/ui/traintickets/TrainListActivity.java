/*
 * Lists trains for a start station, end station and time passed in by the caller, then opens a
 * booking screen for the chosen entry. onCreate reads the three extras and sets up the title bar.
 * It then starts TrainlistPData with this activity as its TrainlistShowData view, so results
 * arrive in BaoJiaShowData. That callback fills the RecyclerView only on rescode 200. A tap
 * through OnDataClick1 forwards the row position and the same three values to TrainyudingActivity.
 */
package com.tordafen.customer.ui.traintickets;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.base.titlebar.TitleBar;
import com.tordafen.customer.entity.trainlist.TrainlistEntity;
import com.tordafen.customer.ui.traintickets.trainlistmvp.adapter.trainlistAdapter;
import com.tordafen.customer.ui.traintickets.trainlistmvp.presenter.TrainlistPData;
import com.tordafen.customer.ui.traintickets.trainlistmvp.view.TrainlistShowData;

public class TrainListActivity extends BaseActivity implements TrainlistShowData {

    @BindView(R.id.trainlist_title)
    TitleBar trainlistTitle;
    @BindView(R.id.trainlist)
    RecyclerView trainlist;
    trainlistAdapter trainlistAdapter;
    DividerItemDecoration dividerItemDecoration;
    /**
     * These defaults are overwritten in onCreate by getStringExtra, which returns null for an
     * absent extra. A missing value therefore travels on as null.
     */
    String start = "";
    String end = "";
    String time = "";

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trainlist_layot);
        ButterKnife.bind(this);

        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        time = getIntent().getStringExtra("time");

        trainlistTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        trainlistTitle.setLeftImageResource(R.mipmap.fanhuitubian);
        trainlistTitle.setTitleColor(Color.WHITE);
        trainlistTitle.setTitle("车站列表");

        Log.d("train", start + end + time);
        // Must run after the extras are read, since their current values are handed to the
        // presenter's constructor.
        new TrainlistPData(this, start, end, time).fetchData();
    }

    @Override
    public void BaoJiaShowData(TrainlistEntity trainlistEntity) {
        // Any other code leaves the list empty and shows no message.
        if (trainlistEntity.getRescode() == 200) {
            trainlistAdapter = new trainlistAdapter(TrainListActivity.this, trainlistEntity);
            // Layout manager and adapter are set on every successful callback, so a repeated
            // callback replaces the previous adapter.
            trainlist.setHasFixedSize(true);
            trainlist.setLayoutManager(new LinearLayoutManager(this));
            trainlist.setAdapter(trainlistAdapter);
            trainlistAdapter.setOnDataClickListener(new trainlistAdapter.OnDataClickListener() {
                @Override
                public void OnDataClick(int position, View view, String id) {

                }

                @Override
                public void OnDataClick1(int position, View view) {
                    Intent i = new Intent(TrainListActivity.this, TrainyudingActivity.class);
                    // Position travels as a string under the key spelled "postion". The receiving
                    // screen must use that exact key and parse it.
                    i.putExtra("postion", "" + position);
                    i.putExtra("start", start);
                    i.putExtra("end", end);
                    i.putExtra("time", time);
                    startActivity(i);
                }
            });
        }

    }

}
