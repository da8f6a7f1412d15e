/*
 * Shows the full comment list for one item whose id arrives in the launching intent's "id" extra.
 * onCreate builds a PPinglun presenter with this activity as its PinglunShow view, the id and the
 * user name taken from UserManage, and starts the request with fetchRegister. When the presenter
 * reports data through OnMessageShow, the activity wraps the returned entity in a PinglunAdapter1
 * and attaches it to the RecyclerView.
 */
package com.tordafen.customer.ui.pinglun;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.base.titlebar.TitleBar;
import com.tordafen.customer.entity.pinglun.PinglunEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.pinglun.adapter.PinglunAdapter1;
import com.tordafen.customer.ui.pinglun.presenter.PPinglun;
import com.tordafen.customer.ui.pinglun.view.PinglunShow;
import com.tordafen.customer.utils.ToastUtil;

public class PinglunActivity extends BaseActivity implements PinglunShow {


    /**
     * Null until the first result arrives, then replaced with a fresh adapter on every
     * OnMessageShow call.
     */
    PinglunAdapter1 pinglunAdapter;
    @BindView(R.id.allpinglun_rec)
    RecyclerView recyclerView;
   String id ="";
    @BindView(R.id.pinglun_titlebar)
    TitleBar titleBar;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pinlun_list_layout);
        // Must follow setContentView, because binding looks the annotated views up in the inflated
        // layout; titleBar and recyclerView are null before this call.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        PPinglun pPinglun = new PPinglun(this,id, UserManage.getInstance().getUserInfo(PinglunActivity.this).getUserName());
        pPinglun.fetchRegister();
        titleBar.setLeftImageResource(R.mipmap.fanhuitubian);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setTitle("全部评论");

    }
    @Override
    protected void initView() {

    }

    @Override
    public void OnMessageShow(PinglunEntity pinglunEntity) {
        ToastUtil.show(PinglunActivity.this,"1111111");
            // Each result builds a new adapter over the whole entity instead of updating the old
            // one, so a repeated delivery replaces the list in full.
            pinglunAdapter = new PinglunAdapter1(PinglunActivity.this,pinglunEntity);
            // Fixed size tells the RecyclerView that adapter changes don't resize it, so item
            // changes don't force a full layout pass.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(pinglunAdapter);

    }
}
