/*
 * Screen that resets a password through a phone verification code. Tapping the code button checks
 * the phone number one second later, requests a code through YzmPRegister and starts a 60-second
 * countdown that blocks the button. The presenter reports back through OnRegisterShow, which
 * stores the code that was sent. Tapping next compares the typed code and phone number with the
 * stored ones and, if they agree and a new password is given, starts the Pupdata request, then
 * shows a progress dialog and posts the same phone and password itself with xUtils. Both paths
 * show their results as toasts.
 */
package com.tordafen.customer.ui.updatapwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.loginentity.LoginEntity;
import com.tordafen.customer.entity.yzm.Phoneyzm;
import com.tordafen.customer.ui.regist.registyzm.presenter.YzmPRegister;
import com.tordafen.customer.ui.regist.registyzm.view.YzmRegisterShow;
import com.tordafen.customer.ui.updatapwd.presenter.Pupdata;
import com.tordafen.customer.ui.updatapwd.view.UpdataShow;
import com.tordafen.customer.utils.DeleteEdtext;
import com.tordafen.customer.utils.ShowEdText;
import com.tordafen.customer.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class UpdataPwd extends BaseActivity implements YzmRegisterShow, UpdataShow {
    @BindView(R.id.yzm_input_phone_et)
    DeleteEdtext phone;

    @BindView(R.id.pwd2)
    DeleteEdtext pwd2;
    @BindView(R.id.yzm_input_password_et)
    ShowEdText yzm;
    @BindView(R.id.btn_reister_getphone_yzm1)
    TextView yzmtextview;
    @BindView(R.id.next_btn1)
    TextView next;

    /**
     * Holds the code last delivered by the server and the phone number it was requested for; next
     * accepts input only while both still match.
     */
    String sentYzm = "";
    String yzmPhone = "";
    private TimeCount time;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updatapwd_layout);
        ButterKnife.bind(this);
        initBack();

        initTitle(R.string.updata);
        // Sixty seconds in total with one tick per second; this drives the label on the code
        // button.
        time = new TimeCount(60000, 1000);

        yzmtextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The number is read when the delayed task runs, one second after the tap,
                        // not at the moment of the tap.
                        if (isChinaPhoneLegal(phone.getText().toString())) {
                            yzmPhone = phone.getText().toString();
                            // Clearing the stored code first means a code from an earlier request
                            // cannot pass the check while the new one is pending.
                            sentYzm = "";
                            new YzmPRegister(UpdataPwd.this, phone.getText().toString()).fetchRegister();
                            time.start();
                        } else {
                            Toast.makeText(UpdataPwd.this, "请检查手机号是否输入正确", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, 1000);

            }
        });


        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The blank test matters because sentYzm starts empty: without it, an empty input
                // would match before any code arrives. Comparing the phone with yzmPhone rejects a
                // number that was edited after the code was sent.
                if (yzm.getText().toString().equals(sentYzm) && !(yzm.getText().toString().trim().equals(""))
                        && phone.getText().toString().equals(yzmPhone)) {
                    if (!(pwd2.getText().toString().equals(""))) {
                        Pupdata pupdata = new Pupdata(UpdataPwd.this, "" + phone.getText().toString(), "" + pwd2.getText().toString());
                        pupdata.fetchRegister();
                    } else {
                        Toast.makeText(UpdataPwd.this, "输入的验证码不正确",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(UpdataPwd.this, "输入的验证码不正确",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.setMessage("提交中...").show();
                post();
            }
        });
    }


    public void post() {

        RequestParams requestParams = new RequestParams("https://www.app-backend.example/wx/index.php?a=app_user_resetpwd");
        requestParams.addBodyParameter("phone", "" + phone.getText().toString());
        requestParams.addBodyParameter("lc_password", "" + pwd2.getText().toString());
        // Each callback dismisses the dialog, and onFinished does so as well, so the dialog closes
        // on success, error and cancel alike.
        x.http().request(HttpMethod.POST, requestParams, new Callback.CommonCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                dialog.dismiss();
                Log.d("栏数据", "" + result);
                if (result!=null) {
                    try {
                        // A response without resmsg throws JSONException, which is only printed,
                        // so the user sees no toast in that case.
                        String resmsg = result.getString("resmsg");
                        ToastUtil.show(UpdataPwd.this,resmsg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                dialog.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                dialog.dismiss();
            }

            @Override
            public void onFinished() {
                dialog.dismiss();
            }
        });
    }


    @Override
    protected void initView() {

    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            yzmtextview.setText("获取验证码");
            yzmtextview.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            yzmtextview.setClickable(false);
            // Integer division drops the fraction, so 42500 ms left shows as 42秒.
            yzmtextview.setText(millisUntilFinished / 1000 + "秒");

        }
    }

    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        // Matches eleven digits: a three-digit prefix from the listed ranges followed by exactly
        // eight digits. For example, 13812345678 matches through 138. 15412345678 fails because 15
        // excludes 4 as its third digit, and 1701234567 fails because it has only seven trailing
        // digits.
        String regExp = "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(14[57]))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    @Override
    public void OnRegisterShow(Phoneyzm phoneyzm) {//验证数据
        ToastUtil.show(this, "" + phoneyzm.getResmsg().toString());
        // The response's list field, converted with toString, becomes the code that next compares
        // the typed input against.
        sentYzm = phoneyzm.getList().toString();
    }


    @Override
    public void UpdataShow(LoginEntity loginEntity) {
        // Presenter callback for the Pupdata request; it shows the server's message.
        ToastUtil.show(this, loginEntity.getResmsg());
    }
}
