/*
 * Shows the conversation list screen. onCreate sets the layout and binds the back button and title
 * with ButterKnife. initView then makes the back button close the screen, sets the title to 会话列表
 * and puts the fixed text 暂无会话 in the conversation_list_hint view.
 */
package com.tordafen.customer.ui.rongim;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;

/**
 * 会话列表页面; 列表本身由聊天服务提供
 */
public class ConversationListActivity extends BaseActivity {
    @BindView(R.id.img_back_rongim)
    ImageView imageView;
    @BindView(R.id.tv_title_rongim)
    TextView title_rong;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversationlistactivity_layout);
        // Bind after setContentView and before initView, since initView uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_rong.setText("会话列表");
        ((TextView) findViewById(R.id.conversation_list_hint)).setText("暂无会话");
    }
}
