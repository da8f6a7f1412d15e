/*
 * Lists the quotes for one order in two RecyclerViews, one for fleets and one for drivers,
 * switched by two tab labels. onCreate reads the order id and order number from the intent, shows
 * the progress dialog and starts a ChaKanBaojiaPData fetch. The response arrives in
 * ChaKanBaoJiaShowData, which closes the dialog, shows the server message, and builds both
 * adapters only when rescode is 200. formatData turns a time in seconds into a formatted date
 * string.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.baojia.chakanbaojiaentity.ChaKanBaoJiaEntity;
import com.tordafen.customer.ui.baojiaxiangqing.BaojiaxiangqingActivity;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.chakanbaojiaAdapter.ChaKanBaoJiaAdapter;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.chakanbaojiaAdapter.ChaKanBaoJiaAdapter2;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.presenter.ChaKanBaojiaPData;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.view.ChaKanBaoJiaShowData;
import com.tordafen.customer.utils.reclefengexian.RecyclerViewDivider;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChaKanBaoJiaActivity extends BaseActivity implements ChaKanBaoJiaShowData{
    /**
     * Static, so the last tab choice, 3 for fleets and 4 for drivers, carries over to new
     * instances until a tab is tapped again.
     */
    public static int type=3;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_target1)
    RecyclerView recyclerView1;
    @BindView(R.id.pinglun_rec)
    RecyclerView pinglun;
    ChaKanBaoJiaAdapter baoJiaAdapter;
    private Handler mHandler;
    Runnable runnable;
    String id="";
    @BindView(R.id.chedui_type)
    TextView chedui;
    @BindView(R.id.siji_type)
    TextView siji;
    ChaKanBaoJiaAdapter2 baoJiaAdapter2;
    String ordernumber="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chakanbaojia_actyvity_layout);
        initBack();
        initTitle(R.string.chakanbaojia);
        ButterKnife.bind(this);
        // The dialog comes from BaseActivity and is dismissed when ChaKanBaoJiaShowData runs.
        dialog.setMessage("请求中...").show();
        Intent it=getIntent();
        // getStringExtra returns null when an extra is absent; BaoJiaAdapter5 sends only "id", so
        // ordernumber is null on that path.
        id=it.getStringExtra("id");
        ordernumber=it.getStringExtra("ordernumber");

        // The order id goes out as order_id through ChaKanBaoJiaApiServer, and the result comes
        // back through ChaKanBaoJiaShowData.
        new ChaKanBaojiaPData(this,id).fetchData();
        chedui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only one list is visible at a time: this shows the fleet list and hides the
                // driver list with GONE.
                type=3;
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView1.setVisibility(View.GONE);
            }
        });
        siji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type=4;
                recyclerView.setVisibility(View.GONE);
                recyclerView1.setVisibility(View.VISIBLE);
            }
        });
        // Guards the log line, because id can be null when the intent had no "id" extra.
        if(id!=null){
            Log.d("我的的2222", ""+id.toString());
        }
    }
    /**
     * Empty because ButterKnife.bind in onCreate sets up the views.
     */
    @Override
    protected void initView() {

    }

    @Override
    public void ChaKanBaoJiaShowData(ChaKanBaoJiaEntity chaKanBaoJiaEntity) {
        // Dismissed before the result code is checked, so a failed response also closes the
        // dialog.
        dialog.dismiss();
        Toast.makeText(this, chaKanBaoJiaEntity.getResmsg().toString(),Toast.LENGTH_LONG).show();
        // Both adapters are built only for rescode 200; any other code leaves the fields as they
        // were.
        if(chaKanBaoJiaEntity.getRescode()==200){
            baoJiaAdapter2=new ChaKanBaoJiaAdapter2(this,chaKanBaoJiaEntity);
        }
        if(chaKanBaoJiaEntity.getRescode()==200){
            baoJiaAdapter=new ChaKanBaoJiaAdapter(this,chaKanBaoJiaEntity);
        }
        // nothing to show until a successful response has created the adapters
        if(baoJiaAdapter==null||baoJiaAdapter2==null){
            return;
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.fengexian));
        recyclerView.setAdapter(baoJiaAdapter);
        // Each tapped quote opens BaojiaxiangqingActivity with its bj_id and this screen's
        // ordernumber.
        baoJiaAdapter.setOnDataClickListener(new ChaKanBaoJiaAdapter.OnDataClickListener() {
            @Override
            public void OnDataClick(int position, View view, String bj_id) {
                Intent it=new Intent();
                it.setClass(ChaKanBaoJiaActivity.this,BaojiaxiangqingActivity.class);
                Bundle bundle=new Bundle();
                // ""+bj_id turns a null bj_id into the string "null".
                bundle.putString("bj_id",""+bj_id);
                bundle.putString("ordernumber",ordernumber);
                it.putExtras(bundle);
                startActivity(it);
            }
        });
        recyclerView1.setHasFixedSize(true);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView1.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.fengexian));
        recyclerView1.setAdapter(baoJiaAdapter2);
    }
    /**
     * Returns "" for a time of 0, otherwise the time formatted with the given pattern.
     */
    public static String formatData(String data_format, long time) {
        if(time==0){
            return "";
        }
        else{
            SimpleDateFormat formatter = new SimpleDateFormat(data_format);
            // time is in seconds
            Date date = new Date(time*1000L);
            return formatter.format(date);
        }
    }
}
