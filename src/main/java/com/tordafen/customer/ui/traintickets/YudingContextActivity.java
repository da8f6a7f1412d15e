/*
 * Collects one passenger's details for a train booking and submits them. onCreate binds the views,
 * reads the trip fields passed in the launching Intent, and wires three pick lists that each set a
 * visible label plus a numeric code field. The booking button calls postBooking, which posts the
 * trip fields, those codes and the typed text as one form. Only a reply whose rescode is 200 leads
 * on to TrainyudingDataAcctivity, which receives this screen's own launch extras; any other reply,
 * an unparsable body or a failed request shows a toast and leaves the user on this form.
 */
package com.tordafen.customer.ui.traintickets;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvilio.msdialog.ActionSheetDialog;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.base.titlebar.TitleBar;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.utils.ToastUtil;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 乘客信息
 */
public class YudingContextActivity extends BaseActivity {
    /**
     * The view fields below are injected by ButterKnife.bind in onCreate, so they stay null until
     * that call has run.
     */
    @BindView(R.id.train_context)
    TitleBar trainContext;
    @BindView(R.id.train_username)
    EditText trainUsername;
    @BindView(R.id.train_sex)
    TextView trainSex;
    @BindView(R.id.train_zhengjiantype)
    TextView trainZhengjiantype;
    @BindView(R.id.train_zhengjiannum)
    EditText trainZhengjiannum;
    @BindView(R.id.train_phone)
    EditText trainPhone;
    @BindView(R.id.train_lvketype)
    TextView trainLvketype;
    @BindView(R.id.train_yuding)
    Button trainYuding;
    /**
     * Trip fields, including zwcode and zwName, are copied from the launching Intent in onCreate;
     * getStringExtra yields null for any key the caller did not put, which replaces the empty
     * default.
     */
    String trainDate = "";
    String cheCi = "";
    String fromStationCode = "";
    String toStationCode = "";
    String fromStationName = "";
    String toStationName = "";
    String price = "";
    /**
     * Codes chosen in the pick lists: sextype is 1 or 2, passportTypeId and lvke are 1 to 4. Each
     * stays empty until the user picks an item, and is posted as it stands.
     */
    String sextype = "";
    String passportTypeId = "";
    String lvke = "";
    String zwcode = "";
    String zwName = "";
    /**
     * Left empty; all setup for this screen runs in onCreate.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yudingcontext_layout);
        // Binding has to come before the TitleBar calls below, because they use the injected
        // trainContext field.
        ButterKnife.bind(this);
        trainContext.setLeftImageResource(R.mipmap.fanhuitubian);
        trainContext.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        trainContext.setTitleColor(Color.WHITE);
        trainContext.setTitle("乘客信息");
        if (getIntent() != null){
            trainDate = getIntent().getStringExtra("trainDate");
            cheCi = getIntent().getStringExtra("cheCi");
            fromStationCode = getIntent().getStringExtra("fromStationCode");
            toStationCode = getIntent().getStringExtra("toStationCode");
            fromStationName = getIntent().getStringExtra("fromStationName");
            toStationName = getIntent().getStringExtra("toStationName");
            price = getIntent().getStringExtra("price");
            zwcode = getIntent().getStringExtra("zwcode");
            zwName = getIntent().getStringExtra("zwName");
        }
        trainSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back key and outside taps cannot dismiss this sheet. Each item writes both
                // the shown text and the code later sent as passengerSex, for example choosing 女
                // sets sextype to 2.
                new ActionSheetDialog(YudingContextActivity.this)
                        .setTitle("请选择操作")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem("男", Color.BLACK,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        trainSex.setText("男");
                                        sextype = "1";
                                    }
                                })
                       .addSheetItem("女", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                trainSex.setText("女");
                                sextype = "2";
                            }
                        }).show();
            }
        });
        trainZhengjiantype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label set here is posted as passportTypeName and the code as passportTypeId,
                // so an item's text and code must be changed together.
                new ActionSheetDialog(YudingContextActivity.this)
                        .setTitle("请选择操作")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem("二代身份证", Color.BLACK,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        trainZhengjiantype.setText("二代身份证");
                                        passportTypeId = "1";
                                    }
                                })
                        .addSheetItem("港澳通行证", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                trainZhengjiantype.setText("港澳通行证");
                                passportTypeId = "2";
                            }
                        }).addSheetItem("台湾通行证", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        trainZhengjiantype.setText("台湾通行证");
                        passportTypeId = "3";
                    }
                }).addSheetItem("护照", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        trainZhengjiantype.setText("护照");
                        passportTypeId = "4";
                    }
                }).show();
            }
        });
        trainLvketype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the document type list: the label goes out as piaoTypeName and
                // the code in lvke as piaoType, for example 学生 sends 3.
                new ActionSheetDialog(YudingContextActivity.this)
                        .setTitle("请选择操作")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem("成人", Color.BLACK,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        trainLvketype.setText("成人");
                                        lvke = "1";
                                    }
                                })
                        .addSheetItem("儿童", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                trainLvketype.setText("儿童");
                                lvke = "2";
                            }
                        }).addSheetItem("学生", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        trainLvketype.setText("学生");
                        lvke = "3";
                    }
                }).addSheetItem("伤残军人", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        trainLvketype.setText("伤残军人");
                        lvke = "4";
                    }
                }).show();
            }
        });
        trainYuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // postBooking reads the current field values at the moment of the tap.
                postBooking();
            }
        });
    }

    private void postBooking() {
        // Builds one asynchronous POST form. contact and passengerName both take the text of the
        // name box, passengerBirthday and the three child fields go out empty, and username comes
        // from the stored user info.
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder()
                .addParam("cheCi",cheCi)
                .addParam("fromStationName",fromStationName)
                .addParam("fromStationCode",fromStationCode)
                .addParam("username", UserManage.getInstance().getUserInfo(this).getUserName())
                .addParam("toStationCode",toStationCode)
                .addParam("toStationName",toStationName)
                .addParam("trainDate",trainDate)
                .addParam("contact",trainUsername.getText().toString())
                .addParam("phone",trainPhone.getText().toString())
                .addParam("passengerName",trainUsername.getText().toString())
                .addParam("passengerBirthday","")
                .addParam("passengerSex",sextype)
                .addParam("passportNo",trainZhengjiannum.getText().toString())
                .addParam("passportTypeId",passportTypeId)
                .addParam("passportTypeName",trainZhengjiantype.getText().toString())
                .addParam("piaoType",lvke)
                .addParam("piaoTypeName",trainLvketype.getText().toString())
                .addParam("zwCode",zwcode)
                .addParam("zwName",zwName)
                .addParam("price",price)
                .addParam("childName","")
                .addParam("childBirthday","")
                .addParam("childSex","")
                .setUrl("https://www.booking.example/wx/index.php?a=app_tn_book")
                .build(), new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                Log.d("1111",info.getRetDetail()+"");
                try {
                    JSONObject jsonObject = new JSONObject(info.getRetDetail());
                    if (jsonObject.getInt("rescode") != 200) {
                        ToastUtil.show(YudingContextActivity.this, jsonObject.optString("resmsg", "预定失败"));
                        return;
                    }
                } catch (JSONException e) {
                    ToastUtil.show(YudingContextActivity.this, "预定失败");
                    return;
                }
                Intent mIntent = new Intent(YudingContextActivity.this, TrainyudingDataAcctivity.class);
                // Forwards this screen's own launch extras, the trip details, not the passenger
                // data typed here.
                mIntent.putExtras(getIntent());
                startActivity(mIntent);
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                ToastUtil.show(YudingContextActivity.this, "请求失败，请重试");
            }
        });
    }
}
