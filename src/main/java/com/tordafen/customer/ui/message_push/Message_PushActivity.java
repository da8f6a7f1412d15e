/*
 * Shows the pushed messages for the signed-in user in a pull-to-refresh RecyclerView. onCreate
 * sets up the title bar, whose back icon finishes the activity, and then calls swip to configure
 * the refresh layout. Each refresh builds a PMessage presenter with the stored username. Its
 * result comes back to OnMessageShow, which replaces the list's adapter when the code is 200.
 */
package com.tordafen.customer.ui.message_push;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.base.titlebar.TitleBar;
import com.tordafen.customer.entity.message_push.MessageEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.message_push.adapter.Message_pushAdapter;
import com.tordafen.customer.ui.message_push.presenter.PMessage;
import com.tordafen.customer.ui.message_push.view.MessageShow;
import com.tordafen.customer.utils.refreshdata.LoadMoreFooterView;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class Message_PushActivity extends BaseActivity implements MessageShow{
    @BindView(R.id.message_titlebar)
    TitleBar messageTitlebar;
    Message_pushAdapter message_pushAdapter;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_push_layout);
        ButterKnife.bind(this);
        messageTitlebar.setTitle("消息列表");
        messageTitlebar.setTitleColor(Color.WHITE);
        messageTitlebar.setLeftImageResource(R.mipmap.fanhuitubian);
        messageTitlebar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        swip();

    }

    @Override
    protected void initView() {

    }
    public  void swip(){
        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        // Waits 100 ms after a refresh completes before the header resets.
        swipeToLoadLayout.setRefreshCompleteDelayDuration(100);
        // Asks for a refresh as soon as the screen opens, so the first load does not need a pull
        // from the user.
        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The username is read from UserManage again on every refresh, so it reflects
                // whatever user is currently stored.
                new PMessage(Message_PushActivity.this, UserManage.getInstance().getUserInfo(Message_PushActivity.this).getUserName()).fetchRegister();
            }
        });
    }

    @Override
    public void OnMessageShow(MessageEntity entity) {
        // The spinner stops and the list is replaced only on code 200. With any other code, both
        // stay as they were.
        if (entity.getRescode()==200){
        swipeToLoadLayout.setRefreshing(false);
            // A new adapter wrapping the whole entity is created each time, so a refresh rebuilds
            // the list rather than appending to it.
            message_pushAdapter =new Message_pushAdapter(Message_PushActivity.this,entity);
            swipeTarget.setHasFixedSize(true);
            swipeTarget.setLayoutManager(new LinearLayoutManager(Message_PushActivity.this));
            swipeTarget.setAdapter(message_pushAdapter);
        }

    }

}
