/*
 * Binds a 12306 account to the app user. The click handler checks that both fields are filled,
 * then post sends the account, the password and the app user's name asynchronously. The callback
 * reads rescode from the JSON reply. Only 200 saves the pair through UserManage12306 and closes
 * the screen; any other code or an unparsable reply only shows a toast and keeps the screen open.
 */
package com.tordafen.customer.ui.traintickets;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.manage.UserManage12306;
import com.tordafen.customer.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * 绑定12306账号: 交后台核对, 通过后用 UserManage12306 保存, 回到订票页再选座位
 */
public class Train12306Activity extends BaseActivity {
    EditText user, password;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.train12306activity_layout);
        initBack();
        ((TextView) findViewById(R.id.title_text)).setText("绑定12306账号");
        initView();
    }

    @Override
    protected void initView() {
        user = (EditText) findViewById(R.id.train12306_user);
        password = (EditText) findViewById(R.id.train12306_password);
        findViewById(R.id.train12306_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account is trimmed before the empty check and before sending, but the
                // password is not. A password made only of spaces passes this check and is sent
                // unchanged.
                if (user.getText().toString().trim().equals("") || password.getText().toString().equals("")) {
                    ToastUtil.show(Train12306Activity.this, "请输入12306账号和密码");
                } else {
                    post(user.getText().toString().trim(), password.getText().toString());
                }
            }
        });
    }

    private void post(final String user12306, final String password12306) {
        // The app's own user name is read from UserManage's stored user info and sent next to the
        // 12306 pair as form parameters.
        HttpInfo info = HttpInfo.Builder()
                .addParam("user_Name", user12306)
                .addParam("username", UserManage.getInstance().getUserInfo(this).getUserName())
                .addParam("user_Password", password12306)
                .setUrl("https://www.booking.example/wx/index.php?a=app_tn_syncCheck12306Account")
                .build();
        OkHttpUtil.getDefault(this).doPostAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(info.getRetDetail());
                    // getInt throws JSONException when rescode is missing or not a number. That
                    // lands in the catch below and shows the generic failure toast.
                    if (jsonObject.getInt("rescode") == 200) {
                        // The pair is saved only after the server accepts it, and before finish,
                        // so it is already stored when the previous screen resumes.
                        UserManage12306.getInstance().saveUserInfo(Train12306Activity.this, user12306, password12306);
                        ToastUtil.show(Train12306Activity.this, "绑定成功");
                        finish();
                    } else {
                        // Shows the server's resmsg when present, otherwise the default failure
                        // text.
                        ToastUtil.show(Train12306Activity.this, jsonObject.optString("resmsg", "绑定失败"));
                    }
                } catch (JSONException e) {
                    ToastUtil.show(Train12306Activity.this, "绑定失败");
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // A network or HTTP failure leaves any saved binding unchanged and keeps the
                // screen open for another try.
                ToastUtil.show(Train12306Activity.this, "请求失败，请重试");
            }
        });
    }
}
