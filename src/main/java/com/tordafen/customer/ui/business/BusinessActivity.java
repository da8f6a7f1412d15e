/*
 * Form screen that collects five EditText values and posts them through BusinessPData. ButterKnife
 * binds the views after setContentView. Each button press builds a fresh presenter from the
 * current text and starts the request, so repeated presses send repeated submissions.
 * BusinessShowData parses the reply text as JSON and shows a toast only when rescode is 200.
 */
package com.tordafen.customer.ui.business;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.ui.business.presenter.BusinessPData;
import com.tordafen.customer.ui.business.view.BusinessShowData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业定制
 */

public class BusinessActivity extends BaseActivity implements BusinessShowData {
    @BindView(R.id.gongsiname_et)
    EditText gongsiname_et;

    @BindView(R.id.name_et)
    EditText name_et;

    @BindView(R.id.phone_et)
    EditText phone_et;

    @BindView(R.id.gudingphone_et)
    EditText gudingphone_et;
    @BindView(R.id.address_et)
    EditText address_et;
    @BindView(R.id.tijiao_btn)
    Button button;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.businessactivity_layout);
        initBack();
        initTitle(R.string.qiyedingzhi);
        // This must follow setContentView so the bound ids exist in the inflated layout. The click
        // listener below needs button to be bound already.
        ButterKnife.bind(this);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arguments map in order onto the API fields: name_et to linkman,
                // gudingphone_et to telphone, phone_et to phone, address_et to address, and
                // gongsiname_et to company_name.
                new BusinessPData(BusinessActivity.this,name_et.getText().toString(),gudingphone_et.getText().toString(),phone_et.getText().toString(),address_et.getText().toString(),gongsiname_et.getText().toString()).fetchData();
            }
        });


    }

    @Override
    public void BusinessShowData(Object data) {
        try {
            // This parses data.toString(), so the response object's string form must be valid
            // JSON. Otherwise a JSONException is caught and printed.
            JSONObject jsonObject = new JSONObject(data.toString());
            Log.d("烂数据",""+jsonObject.toString());
            // getInt throws JSONException when rescode is missing or not numeric, which also ends
            // in the catch below.
            int code = jsonObject.getInt("rescode");
            Log.d("烂数据",""+code);
            // Only 200 gets user feedback. Any other code passes through with no message.
            switch (code){
                case 200:
                    Toast.makeText(BusinessActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }



    }

    @Override
    protected void initView() {

    }
}
