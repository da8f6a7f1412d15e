/*
 * Shows a one-to-one chat header. onCreate sets the layout and binds the back button and title
 * with ButterKnife, then calls initView. initView makes the back button close the screen and fills
 * the title and the target line from the starting intent's extras through param.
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
 * 单聊页面: 标题为对方的名称(extra "title"), 会话对象为 extra "targetId"; 聊天本身由聊天服务提供
 */
public class ConversationActivity extends BaseActivity {
    @BindView(R.id.img_back_dan)
    ImageView imageView_dan;
    @BindView(R.id.tv_title_dan)
    TextView title_dan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversationactivity_layout);
        // Binding must follow setContentView and come before initView, or the bound fields are
        // still null when initView uses them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        imageView_dan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_dan.setText(param("title"));
        ((TextView) findViewById(R.id.conversation_target)).setText("会话对象：" + param("targetId"));
    }

    /**
     * Returns the named string extra, or an empty string when it is missing, so a missing targetId
     * shows as 会话对象： with nothing after it rather than with the word null from the concatenation.
     */
    private String param(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }
}
