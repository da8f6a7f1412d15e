/*
 * Shows a title bar and one button, binds both with ButterKnife in onCreate, and wires their
 * clicks. The back image in the title bar closes the screen. The button shows a short success
 * toast and closes the screen too, without reading any input or sending anything.
 */
package com.tordafen.customer.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.base.titlebar.TitleBar;

public class FankuiActivity extends BaseActivity {

    @BindView(R.id.titile_fankui)
    TitleBar titleBar;
    @BindView(R.id.tijiaofankui)
    Button button;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fakui_layout);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // layout that call inflates.
        ButterKnife.bind(this);
        titleBar.setTitle("意见反馈");
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setLeftImageResource(R.mipmap.fanhuitubian);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(FankuiActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }
}
