/*
 * Shows the 13 minibus sizes as a vertical list under a header row and reacts to taps on them.
 * adddata builds the BusTypeEntity list, plus a BustypeRecyclerViewAdapter subclass that inflates
 * bustype_layout and writes each label. A tap on a row's label shows its position in a toast. A
 * tap on the busnum_am view inside a row stores that view in amountView and calls busdata. busdata
 * gives the view a storage of 50 and records each later amount change in num.
 */
package com.tordafen.customer.ui.tripactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.bustype.BusTypeEntity;
import com.tordafen.customer.ui.tripactivity.bustypeadapter.BusTypeRecyclerViewHolder;
import com.tordafen.customer.ui.tripactivity.bustypeadapter.BustypeRecyclerViewAdapter;
import com.tordafen.customer.utils.AmountView;

import java.util.ArrayList;
import java.util.List;

public class Busleixing extends BaseActivity {
    @BindView(R.id.bustype_rec)
    RecyclerView recyclerView;
    /**
     * Null until some row's busnum_am view is tapped; after that it holds only the most recently
     * tapped row's view.
     */
    AmountView amountView;

    private BustypeRecyclerViewAdapter<BusTypeEntity> adapter = null;
    String[] type={"中巴19座", "中巴23座", "中巴26座", "中巴31座",
    "中巴33座", "中巴35座", "中巴37座", "中巴39座", "中巴49座",
    "中巴53座", "中巴54座","中巴55座","中巴57座"};
    private List<BusTypeEntity> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.busleixing_layout);
        // Binding has to come before adddata, which uses recyclerView.
        ButterKnife.bind(this);
        adddata();
    }

    @Override
    protected void initView() {

    }


    /**
     * Needs amountView to be set already, which is why it is only called from the in-item click
     * handler, after that assignment.
     */
    public void busdata(){
        //设置库存为50
        amountView.setGoods_storage(50);
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                Toast.makeText(getApplicationContext(), amount + "", Toast.LENGTH_SHORT);
                // A single num is shared by all rows, so it holds the amount from whichever
                // AmountView changed last.
                num=amount;
            }
        });
    }

    int num;
    public void adddata(){
        data.add(new BusTypeEntity("中巴19座"));
        data.add(new BusTypeEntity("中巴23座"));
        data.add(new BusTypeEntity("中巴26座"));
        data.add(new BusTypeEntity("中巴31座"));
        data.add(new BusTypeEntity("中巴33座"));
        data.add(new BusTypeEntity("中巴35座"));
        data.add(new BusTypeEntity("中巴37座"));
        data.add(new BusTypeEntity("中巴39座"));
        data.add(new BusTypeEntity("中巴49座"));
        data.add(new BusTypeEntity("中巴53座"));
        data.add(new BusTypeEntity("中巴54座"));
        data.add(new BusTypeEntity("中巴55座"));
        data.add(new BusTypeEntity("中巴57座"));
        LinearLayoutManager manager= new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new BustypeRecyclerViewAdapter<BusTypeEntity>(this, data) {
            @Override
            public int getLayoutViewId(int viewType) {
                return R.layout.bustype_layout;
            }

            @Override
            public void convert(BusTypeRecyclerViewHolder holder, BusTypeEntity item, int position) {
                getItemType(position);
                holder.setText(R.id.bustype_tv, item.getBustype());
            }
        };

        // The header is added to the adapter before the adapter is attached to recyclerView.
        View header = View.inflate(this, R.layout.header, null);
        adapter.addHeaderView(header);

        recyclerView.setAdapter(adapter);

        adapter.setOnRecyclerViewItemClickListener(new BustypeRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Toast.makeText(Busleixing.this,"你点击了第"+position+"个item",Toast.LENGTH_SHORT).show();
            }
        }, R.id.bustype_tv);

//设置item子View的点击事件
        adapter.setOnViewInItemClickListener(new BustypeRecyclerViewAdapter.OnViewInItemClickListener() {
            @Override
            public void onViewInItemClick(View view, int position) {
                BusTypeEntity model= data.get(position);
                Toast.makeText(Busleixing.this,"你点击了第"+position+"个item,name = "+model.getBustype(),Toast.LENGTH_SHORT).show();
                // The clicked view is the row's busnum_am child, used as an AmountView. busdata
                // runs again on every tap of it.
                amountView = (AmountView) view;
                busdata();
            }
        }, R.id.busnum_am);
    }


}
