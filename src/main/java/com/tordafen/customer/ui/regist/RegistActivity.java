/*
 * First registration step: the user enters a phone number, asks for a verification code, and may
 * go on only when the typed code matches the one returned for that same number. The code button
 * sends a YzmPRegister request and starts a 60-second countdown that keeps the button disabled.
 * The OnRegisterShow callback stores the returned code in sentYzm. The radio group sets type, and
 * the next button passes phone and type to RegistPhoneActivity.
 */
package com.tordafen.customer.ui.regist;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xselector.XSelector;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.yzm.Phoneyzm;
import com.tordafen.customer.ui.regist.registyzm.presenter.YzmPRegister;
import com.tordafen.customer.ui.regist.registyzm.view.YzmRegisterShow;
import com.tordafen.customer.utils.ShowEdText;
import com.tordafen.customer.utils.ToastUtil;
import com.zenvolio.operation.OperationEditText;

public class RegistActivity extends BaseActivity implements YzmRegisterShow {
    @BindView(R.id.yzm_input_phone_et)
    OperationEditText phone;
    @BindView(R.id.btn_reister_getphone_yzm1)
    TextView yzmbutton;
    @BindView(R.id.yzm_input_password_et)
    ShowEdText yzmedtext;
    @BindView(R.id.next_btn1)
    TextView button;
    @BindView(R.id.regist_type_radio_bt)
    RadioGroup radioGroup;
    @BindView(R.id.geren)
    RadioButton geren;
    @BindView(R.id.qiye)
    RadioButton qiye;
    /**
     * Number the last code was requested for; the next button requires the phone field to still
     * equal it, so editing the number after a request forces a new code.
     */
    String yzmPhone = "";
    /**
     * Cleared on every new request so an older code cannot be accepted, then set from the server
     * reply.
     */
    String sentYzm = "";
    /**
     * Account type sent onward: "1" when geren is checked, "2" when qiye is checked, "1" by
     * default.
     */
    String type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regist2ctivity_layout);
        ButterKnife.bind(this);
        initBack();
        initTitle(R.string.title_regist);
        // 60000 ms in total with a tick every 1000 ms, so the button shows the remaining seconds,
        // e.g. 45000 ms left gives "45s".
        time = new TimeCount(60000, 1000);
        XSelector.shapeSelector().setShape(GradientDrawable.RECTANGLE).defaultBgColor(R.color.white)
                .defaultStrokeColor(R.color.white).focusedStrokeColor(R.color.white).radius(20)
                .into(phone);
        XSelector.shapeSelector().setShape(GradientDrawable.RECTANGLE).defaultBgColor(R.color.white)
                .defaultStrokeColor(R.color.white).focusedStrokeColor(R.color.white).radius(20)
                .into(yzmbutton);
        XSelector.shapeSelector().setShape(GradientDrawable.RECTANGLE).defaultBgColor(R.color.white)
                .defaultStrokeColor(R.color.white).focusedStrokeColor(R.color.white).radius(20)
                .into(yzmedtext);
        yzmbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.setMessage("正在发送").show();
                // Posted with no delay, so the phone check runs on a later pass of the main loop
                // after the dialog is shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only a number that passes isChinaPhoneLegal is recorded and sent;
                        // otherwise a toast asks the user to check it.
                        if (isChinaPhoneLegal(phone.getText().toString())) {
                            yzmPhone = phone.getText().toString();
                            sentYzm = "";
                            new YzmPRegister(RegistActivity.this, phone.getText().toString()).fetchRegister();
                            // The countdown starts as soon as the request is sent, not when the
                            // reply arrives.
                            time.start();
                        } else {
                            Toast.makeText(RegistActivity.this, "请检查手机号是否输入正确", Toast.LENGTH_SHORT).show();
                        }


                    }
                }, 0);

            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Reads both buttons' checked state instead of checkedId; if neither is checked,
                // type keeps its last value.
                if (geren.isChecked()) {
                    type = "1";
                }
                if (qiye.isChecked()) {
                    type = "2";
                }
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three must hold: the typed code equals sentYzm, it is not blank (so an empty
                // sentYzm before any reply never matches), and the phone is unchanged. Example:
                // request for number A, reply stored, user types number B, and the code is
                // rejected.
                if (yzmedtext.getText().toString().equals(sentYzm) && !yzmedtext.getText().toString().trim().equals("")
                        && phone.getText().toString().equals(yzmPhone)) {
                    Intent intent = new Intent();
                    intent.putExtra("phone", phone.getText().toString());
                    intent.putExtra("app_type", type);
                    intent.setClass(RegistActivity.this, RegistPhoneActivity.class);
                    startActivity(intent);
                    // Finishing keeps Back from returning to this step once the code is verified.
                    finish();
                } else {
                    ToastUtil.show(RegistActivity.this, "验证码输入不正确，请重新输入");
                }
            }
        });

    }

    @Override
    protected void initView() {

    }

    @Override
    public void initBack() {
        super.initBack();
    }

    @Override

    public void initTitle(int titleId) {
        super.initTitle(titleId);
    }

    private TimeCount time;

    /**
     * Countdown that locks the code button between requests and restores its label when time runs
     * out.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            yzmbutton.setText("获取验证码");
            yzmbutton.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Disabled again on every tick, so the button stays locked for the whole countdown.
            yzmbutton.setClickable(false);//防止重复点击
            yzmbutton.setText(millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    public void OnRegisterShow(Phoneyzm phoneyzm) {
        dialog.dismiss();
        // The reply's list rendered with toString becomes the expected code, and the next button
        // compares it by exact string equality.
        sentYzm = phoneyzm.getList().toString();
        Toast.makeText(this, phoneyzm.getResmsg(), Toast.LENGTH_LONG).show();
    }
}
