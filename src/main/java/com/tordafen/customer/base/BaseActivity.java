/*
 * Serves as the base for the app's activities. It creates a LoadingDialog in onCreate. It also
 * offers helpers that wire a title bar's back view, title text and right-hand view when the
 * current layout has them, and an 11-digit phone number check.
 */
package com.tordafen.customer.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.tordafen.customer.R;

import java.util.regex.Pattern;

public abstract class BaseActivity extends AppCompatActivity {

    //加载中的提示框
    public LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is built after super.onCreate, so a subclass can use it once its own
        // super.onCreate call returns.
        dialog = new LoadingDialog(this);
    }

    protected abstract void initView();

    //标题栏返回键
    public void initBack() {
        View back = findViewById(R.id.title_back);
        // A layout without title_back gets no listener instead of failing; initTitle and initSet
        // handle a missing view the same way.
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    //标题栏文字
    public void initTitle(int resId) {
        TextView title = (TextView) findViewById(R.id.title_text);
        if (title != null) {
            title.setText(resId);
        }
    }

    //标题栏右边的按钮
    public void initSet(int resId) {
        // Takes the view's own id, unlike initTitle, and only makes the view visible; click
        // handling is left to the caller.
        View set = findViewById(resId);
        if (set != null) {
            set.setVisibility(View.VISIBLE);
        }
    }

    public static boolean isChinaPhoneLegal(String str) {
        // Accepts exactly 11 digits starting with 13x, 15x except 154, 18x, 170 to 178, 145 or
        // 147. For example, "13812345678" matches and "15412345678" does not.
        return Pattern.matches("^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(14[57]))\\d{8}$", str);
    }

    /**
     * 加载中的提示框: setMessage 返回自身, 可接着 show()
     */
    public static class LoadingDialog extends Dialog {
        private final TextView message;

        public LoadingDialog(Context context) {
            super(context);
            message = new TextView(context);
            // Puts 40 pixels of padding on every side of the message.
            message.setPadding(40, 40, 40, 40);
            setContentView(message);
        }

        public LoadingDialog setMessage(String text) {
            message.setText(text);
            return this;
        }
    }
}
