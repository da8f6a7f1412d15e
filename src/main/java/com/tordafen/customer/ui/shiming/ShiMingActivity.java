/*
 * Collects a mobile number, a name and an ID number and submits them for the logged-in user.
 * Pressing the button opens the progress dialog and hands the inputs to a ShiMingterData
 * presenter. The presenter sends them through Retrofit and later calls ShiMingShow with either the
 * server reply or a locally built failure result. ShiMingShow closes the dialog, shows the message
 * and leaves the screen only on code 200. post and post1 call the same endpoint directly through
 * xUtils and only show the server message.
 */
package com.tordafen.customer.ui.shiming;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.yzm.Phoneyzm;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.shiming.presenter.ShiMingterData;
import com.tordafen.customer.ui.shiming.view.ShiMingShow;
import com.tordafen.customer.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ShiMingActivity extends BaseActivity implements ShiMingShow {


    String usertype = "2";
    String legalName = "";
    String legalIdNo = "";
    String regType = "0";
    String agentName = "";
    String agentIdNo = "";

    @BindView(R.id.name_shiming)
    EditText name;
    @BindView(R.id.phone_shiming)
    EditText phone;
    @BindView(R.id.shenfen_shiming)
    EditText shenfen;
    @BindView(R.id.tijiao_shiing)
    Button button;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shiming_layout);
        // Binding must follow setContentView so the four annotated views exist in the layout; a
        // missing id makes binding throw.
        ButterKnife.bind(this);
        initTitle(R.string.shiming);
        initBack();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog comes from BaseActivity and stays open until ShiMingShow dismisses it,
                // which the presenter calls for both its success and error callbacks.
                dialog.setMessage("提交中...").show();
                // Argument order is mobile, name, ID number, username, then type and perArea, both
                // "0". The fields are read at click time, so empty inputs are sent as empty
                // strings.
                new ShiMingterData(ShiMingActivity.this, phone.getText().toString(),name.getText().toString(),shenfen.getText().toString(), UserManage.getInstance().getUserInfo(ShiMingActivity.this).getUserName(), "0", "0").fetchRegister();
            }
        });
    }

    public void post() {
        RequestParams params = new RequestParams("http://www.busapp.example/wx/index.php?a=app_e_account");
        // Only the username is sent, and xUtils parses the reply into a Phoneyzm.
        params.addBodyParameter("username", UserManage.getInstance().getUserInfo(this).getUserName() );
        Log.d("我的params", "" + params);
        x.http().request(HttpMethod.POST, params, new Callback.CommonCallback<Phoneyzm>() {
            @Override
            public void onSuccess(Phoneyzm result) {
                Log.d("栏数据", "" + result);
                // A null result is ignored, and the error, cancel and finish callbacks are empty,
                // so those outcomes show no toast.
                if (result != null) {
                    result.getRescode();
                    ToastUtil.show(ShiMingActivity.this, "" + result.getResmsg());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {

            }
        });

    }
    public void post1() {
        RequestParams params = new RequestParams("http://www.busapp.example/wx/index.php?a=app_e_account");
        // Sends the same three inputs plus the username but no type or perArea, and reads the
        // reply as a raw JSONObject.
        params.addBodyParameter("permobile", "" + phone.getText().toString());
        params.addBodyParameter("pername", "" + name.getText().toString());
        params.addBodyParameter("peridNo", "" + shenfen.getText().toString());
        params.addBodyParameter("username", UserManage.getInstance().getUserInfo(this).getUserName() );
        Log.d("我的params1", "" + params);
        x.http().request(HttpMethod.POST, params, new Callback.CommonCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                Log.d("栏数据", "" + result);
                if (result != null) {
                    // getInt and getString throw JSONException when rescode or resmsg is missing
                    // or has the wrong type. The exception is only printed, so no toast appears.
                    try {
                        result.getInt("rescode");
                        ToastUtil.show(ShiMingActivity.this, "" + result.getString("resmsg"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {

            }
        });

    }

    @Override
    protected void initView() {

    }

    @Override
    public void ShiMingShow(Phoneyzm result) {
        dialog.dismiss();
        // Requires a non-null resmsg, which the presenter's failure object always sets.
        ToastUtil.show(ShiMingActivity.this, result.getResmsg().toString());
        // Only code 200 closes the screen. Any other code keeps the form open so the user can
        // correct it and resubmit.
        if (result.getRescode()==200){
            finish();
        }


    }
}
