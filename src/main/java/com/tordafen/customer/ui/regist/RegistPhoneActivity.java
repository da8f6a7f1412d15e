/*
 * Second registration step: it takes the verified phone and account type from the previous screen,
 * checks the username and both password fields, and sends them in a PRegister request. The
 * IRegisterShow callback dismisses the progress dialog and shows the server message. Only on
 * result code 200 does it open LoginActivity and close this screen.
 */
package com.tordafen.customer.ui.regist;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xselector.XSelector;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.cityentity.RegisterEntity;
import com.tordafen.customer.ui.login.LoginActivity;
import com.tordafen.customer.ui.regist.presenter.PRegister;
import com.tordafen.customer.ui.regist.view.IRegisterShow;
import com.tordafen.customer.utils.ToastUtil;
import com.zenvolio.operation.OperationEditText;

public class RegistPhoneActivity extends BaseActivity implements IRegisterShow {
    @BindView(R.id.regist_input_phone_et)
    OperationEditText regist_et;
    @BindView(R.id.regist_input_pwd_et)
    EditText regist_pwd_et;
    @BindView(R.id.regist_input_pwd2_et)
    EditText regist_pwd2_et;
    @BindView(R.id.regist_username_btn)
    Button button;
    String username = "";
    String pwd = "";
    String pwd2 = "";
    /**
     * Phone number verified in the previous step, read from the "phone" extra.
     */
    String phone = "";
    String result = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registactivity_layout);
        ButterKnife.bind(this);
        initBack();
        initTitle(R.string.title_regist);
        // Null if the activity was started without a "phone" extra; it is then passed on as null.
        phone=getIntent().getStringExtra("phone");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: blank username after
                // trimming, empty password (not trimmed, so spaces count), then a confirmation
                // that differs.
                if (regist_et.getText().toString().trim().equals("")) {
                    ToastUtil.show(RegistPhoneActivity.this,"用户名不能为空");
                } else if (regist_pwd_et.getText().toString().equals("")) {
                    ToastUtil.show(RegistPhoneActivity.this,"密码不能为空");
                } else if (!regist_pwd_et.getText().toString().equals(regist_pwd2_et.getText().toString())) {
                    ToastUtil.show(RegistPhoneActivity.this,"两次密码不一致，请重新输入");
                    } else {
                    // The dialog stays up until OnRegisterShow dismisses it.
                    dialog.setMessage("请求中...").show();
                    // app_type is read from the intent at click time, and the username and
                    // password are sent untrimmed, unlike the blank check above.
                    new PRegister(RegistPhoneActivity.this,RegistPhoneActivity.this,getIntent().getStringExtra("app_type"),regist_et.getText().toString(),phone,regist_pwd_et.getText().toString()).fetchRegister();
                }

            }
        });
        XSelector.shapeSelector().setShape(GradientDrawable.RECTANGLE).defaultBgColor(R.color.white)
                .defaultStrokeColor(R.color.white).focusedStrokeColor(R.color.white).radius(20)
                .into(regist_et);
        XSelector.shapeSelector().setShape(GradientDrawable.RECTANGLE).defaultBgColor(R.color.white)
                .defaultStrokeColor(R.color.white).focusedStrokeColor(R.color.white).radius(20)
                .into(regist_pwd_et);
        XSelector.shapeSelector().setShape(GradientDrawable.RECTANGLE).defaultBgColor(R.color.white)
                .defaultStrokeColor(R.color.white).focusedStrokeColor(R.color.white).radius(20)
                .into(regist_pwd2_et);

    }

    @Override
    protected void initView() {

    }

    @Override
    public void OnRegisterShow(RegisterEntity entity) {
        dialog.dismiss();
        // The server message is shown whether or not registration succeeded.
        ToastUtil.show(this, entity.getResmsg().toString());
        // Any other code keeps the user here to correct the input and try again.
        if (entity.getRescode()==200){
            startActivity(new Intent(this,LoginActivity.class));
            finish();
        }
    }
}
