/*
 * Lets a user sign in either with a phone number and password or through WEIXIN authorization,
 * then opens MainActivity. The password path builds a PLogin presenter, which reports back through
 * OnLoginShow. The WEIXIN path asks UMShareAPI for platform info; authListener stores the returned
 * profile in fields and starts a PWeixin presenter, which reports back through OnWeixinShow. Both
 * success paths save the user through UserManage and then finish this activity. The register and
 * password-change links also finish it after starting their screens.
 */
package com.tordafen.customer.ui.login;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xselector.XSelector;
import com.tordafen.customer.MainActivity;
import com.tordafen.customer.R;
import com.tordafen.customer.application.TordafenApplication;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.loginentity.LoginOKEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.login.presenter.PLogin;
import com.tordafen.customer.ui.login.view.ILoginShow;
import com.tordafen.customer.ui.regist.RegistActivity;
import com.tordafen.customer.ui.updatapwd.UpdataPwd;
import com.tordafen.customer.ui.wenxin.presenter.PWeixin;
import com.tordafen.customer.ui.wenxin.view.WeixinShow;
import com.zenvolio.operation.OperationEditText;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends BaseActivity implements ILoginShow,WeixinShow {
    @BindView(R.id.login_input_phone)
    OperationEditText login_input_phone_et;
    @BindView(R.id.login_input_password)
    EditText login_input_password_et;
    @BindView(R.id.login_btn)
    Button button;
    @BindView(R.id.regist)
    TextView regist;
    @BindView(R.id.repaw)
    TextView repaw;
    @BindView(R.id.logoimg)
    ImageView logoimg;
    @BindView(R.id.relat_id)
    RelativeLayout relatId;
    @BindView(R.id.Wchart)
    ImageView Wchart;
    /**
     * Profile values that authListener.onComplete writes and OnWeixinShow later reads as the saved
     * name and avatar. They start as empty strings, and a key missing from the returned map leaves
     * the matching field null.
     */
    String username ="";
    TordafenApplication tordafenApplication;
    String id = "";
    String name = "";
    String sex = "";
    String url = "";

    /**
     * Left empty because all setup happens in onCreate.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginactivity_layout);
        // Must run after setContentView so the generated binding can find the ids in the inflated
        // layout. Every bound field is null until it runs.
        ButterKnife.bind(this);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public  void onClick(View v) {
                // Shows the inherited progress dialog. OnLoginShow dismisses it on both success
                // and network error, because PLogin sends errors through that same callback.
                dialog.setMessage("登录中...").show();
                // Each click builds a new presenter, and the literal "1" goes out as the app_type
                // form field. The phone and password text are read at click time and sent as
                // typed, even when empty.
                new PLogin(LoginActivity.this,"1",login_input_phone_et.getText().toString(),login_input_password_et.getText().toString()).fetchRegister();
            }
        });
        regist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(LoginActivity.this,RegistActivity.class);
                startActivity(intent);
                // Finishing removes the login screen from the back stack, so leaving the
                // registration screen does not return here.
                finish();
            }
        });
        repaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(LoginActivity.this,UpdataPwd.class);
                startActivity(intent);
                finish();
            }
        });
        Wchart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back asynchronously through authListener. That callback depends
                // on onActivityResult forwarding the activity result to UMShareAPI.
                UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
            }
        });
        // Both inputs get a white rounded rectangle background with radius 20. The focused stroke
        // is the same white, so focus does not change how they look.
        XSelector.shapeSelector().setShape(GradientDrawable.RECTANGLE).defaultBgColor(R.color.white).
                defaultStrokeColor(R.color.white).focusedStrokeColor(R.color.white).
                radius(20).into(login_input_phone_et);
        XSelector.shapeSelector().setShape(GradientDrawable.RECTANGLE).defaultBgColor(R.color.white).
                defaultStrokeColor(R.color.white).focusedStrokeColor(R.color.white).
                radius(20).into(login_input_password_et);
    }

    @Override
    public void OnLoginShow(LoginOKEntity entity) {
        // The dialog is dismissed before the result code is checked, so it also closes on failure.
        dialog.dismiss();
        Toast.makeText(this,entity.getResmsg().toString(),Toast.LENGTH_SHORT).show();
        // Only a result code of 200 signs the user in. With any other code the user only sees the
        // toast and stays on this screen.
        if (entity.getRescode()==200){
            username =login_input_phone_et.getText().toString();
            tordafenApplication=(TordafenApplication) getApplicationContext();
            // Saves the typed phone number and password, an avatar URL built by appending the text
            // of getList() to a fixed base address, and the server token; the remaining slots are
            // left empty.
            UserManage.getInstance().saveUserInfo(LoginActivity.this,username,login_input_password_et.getText().toString(),"http://www.coachline.example/wx/"+entity.getList().toString(),"","",entity.getToken().toString(),"","");
            // The same avatar URL is also kept on the application object, which the WEIXIN path
            // does not do.
            tordafenApplication.setTouxiang("http://www.coachline.example/wx/"+entity.getList().toString());
            Log.d("13221213",entity.getList().toString());
            Intent intent =new Intent(LoginActivity.this,MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only WEIXIN data triggers the server login, while the success toast below is shown
            // for any platform.
            if(platform==SHARE_MEDIA.WEIXIN){
                    // Values are read from the map under the keys uid, name, gender and iconurl.
                    id=data.get("uid");
                    name= data.get("name");
                    sex=data.get("gender");
                    url=data.get("iconurl");
                // only the keys are logged, the returned data may hold access tokens
                Log.d("weixin1",data.keySet().toString());
                Log.d("weixin",id+name+url);
                // Sends the profile to the server; the reply arrives in OnWeixinShow through the
                // second constructor argument.
                new PWeixin(LoginActivity.this,LoginActivity.this,id,name,sex,url).fetchRegister();

            }
            Toast.makeText(LoginActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(LoginActivity.this, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(LoginActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the SDK. Without this call, authListener would not receive the
        // WEIXIN authorization result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void OnWeixinShow(LoginOKEntity entity) {
        // On code 200, saves the WEIXIN name as the username with an empty password, the icon URL
        // as the avatar and the returned token. Any other code does nothing, not even a toast.
        if (entity.getRescode()==200){
            UserManage.getInstance().saveUserInfo(LoginActivity.this,name,"",url,
                   "","",
                    entity.getToken().toString(),"","");
            Intent intent =new Intent(LoginActivity.this,MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
