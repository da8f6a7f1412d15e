/*
 * Shows an invoice form in one of two modes, picked by the static INDEX that onCreate reads. With
 * INDEX 1 the fields are filled from intent extras and made non-focusable, and the submit button
 * is hidden, so the screen is read-only. Any other value reads the order id extra and lets the
 * user choose province, city and district from a picker. On submit it posts the form fields plus
 * the logged-in user name to the server, and it closes the screen only when the JSON reply carries
 * rescode 200.
 */
package com.tordafen.customer.ui.dingdanfapiao.kaifapiao;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lljjcoder.citypickerview.widget.CityPicker;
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

public class KaiFaPaioActivity extends BaseActivity {

    @Override
    protected void initView() {

    }

    @BindView(R.id.kaifapiao_title)
    TitleBar kaifapiaoTitle;
    @BindView(R.id.fapiao_user)
    EditText fapiaoUser;
    @BindView(R.id.fapiao_tel)
    EditText fapiaoTel;
    @BindView(R.id.fapiao_city)
    TextView fapiaoCity;
    @BindView(R.id.fapiao_address)
    EditText fapiaoAddress;
    @BindView(R.id.fapiao_fapiaotaitou)
    EditText fapiaoFapiaotaitou;
    @BindView(R.id.fapiao_btn)
    Button fapiaoBtn;
    /**
     * These hold the picker's last selection and stay empty until the user picks.
     */
    String province = "";
    String city = "";
    String county = "";
    /**
     * The order id is taken from the intent only in the editable mode and is sent as order_id; it
     * stays empty in read-only mode.
     */
    String id="";
    /**
     * Because INDEX is static, one value is shared by every instance and lasts until it is
     * reassigned, so it must already hold the wanted mode when onCreate runs; 1 selects read-only.
     */
    public static int INDEX;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kaifapiao_layout);
        // ButterKnife.bind must run after setContentView, because the generated
        // KaiFaPaioActivity_ViewBinding looks the annotated views up in the inflated layout.
        ButterKnife.bind(this);
        // Gets the default OkHttpUtil for this context; the submit handler requests it again when
        // posting.
        OkHttpUtil.getDefault(this);
        if (INDEX == 1) {
            kaifapiaoTitle.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            kaifapiaoTitle.setTitle("发票详情");
            kaifapiaoTitle.setTitleColor(Color.WHITE);
            kaifapiaoTitle.setLeftImageResource(R.mipmap.fanhuitubian);
            fapiaoUser.setText(getIntent().getStringExtra("username"));
            // setFocusable(false) keeps each filled field from taking focus, so its value cannot
            // be edited.
            fapiaoUser.setFocusable(false);
            fapiaoTel.setText(getIntent().getStringExtra("tel"));
            fapiaoTel.setFocusable(false);
            fapiaoCity.setText(getIntent().getStringExtra("city"));
            fapiaoCity.setFocusable(false);
            fapiaoAddress.setText(getIntent().getStringExtra("address"));
            fapiaoAddress.setFocusable(false);
            fapiaoFapiaotaitou.setText(getIntent().getStringExtra("title"));
            fapiaoFapiaotaitou.setFocusable(false);
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            fapiaoBtn.setVisibility(View.INVISIBLE);
        } else {
            id=getIntent().getStringExtra("id");
            kaifapiaoTitle.setLeft(R.mipmap.fanhuitubian);
            kaifapiaoTitle.setLeftImageResource(R.mipmap.fanhuitubian);
            kaifapiaoTitle.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            kaifapiaoTitle.setTitle("开发票");
            kaifapiaoTitle.setTitleColor(Color.WHITE);
            fapiaoCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The picker opens on a preset province, city and district, shows seven items
                    // per wheel, and only the province wheel wraps around.
                    CityPicker cityPicker = new CityPicker.Builder(KaiFaPaioActivity.this)
                            .textSize(17)
                            .titleTextColor("#000000")
                            .backgroundPop(0xa0000000)
                            .province("山西省")
                            .city("太原市")
                            .district("杏花岭区")
                            .textColor(Color.parseColor("#000000"))
                            .provinceCyclic(true)
                            .cityCyclic(false)
                            .districtCyclic(false)
                            .visibleItemsCount(7)
                            .itemPadding(10)
                            .build();
                    cityPicker.show();
                    //监听方法，获取选择结果
                    cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
                        @Override
                        public void onSelected(String... citySelected) {
                            // Expects three parts (province, city, district) and joins them with
                            // no separator, so a pick of A, B, C shows ABC.
                            fapiaoCity.setText(citySelected[0] + citySelected[1] + citySelected[2]);
                            province = citySelected[0];
                            city = citySelected[1];
                            county = citySelected[2];

                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            });
            fapiaoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The city parameter is the text shown in fapiaoCity, which holds the joined
                    // picker result or whatever was there before any pick.
                    HttpInfo info = HttpInfo.Builder()
                     .addParam("title", fapiaoFapiaotaitou.getText().toString())
                            .addParam("city",fapiaoCity.getText().toString() )
                            .addParam("address", fapiaoAddress.getText().toString())
                            .addParam("username", UserManage.getInstance().getUserInfo(KaiFaPaioActivity.this).getUserName())
                            .addParam("order_id",id)
                            .addParam("name", fapiaoUser.getText().toString())
                            .addParam("tel", fapiaoTel.getText().toString())
                            .setUrl("https://www.app.example/wx/index.php?a=app_fporder_post")
                            .build();
                    // Posts asynchronously, and the result arrives in onSuccess or onFailure.
                    OkHttpUtil.getDefault(KaiFaPaioActivity.this).doPostAsync(info, new Callback() {
                        @Override
                        public void onSuccess(HttpInfo info) throws IOException {
                            try {
                                // A reply whose rescode is not 200 shows resmsg, or a generic
                                // retry message if that key is absent, and keeps the form open.
                                // Unparsable JSON or a missing rescode throws JSONException and
                                // lands in the catch.
                                JSONObject jsonObject = new JSONObject(info.getRetDetail());
                                if (jsonObject.getInt("rescode") != 200) {
                                    ToastUtil.show(KaiFaPaioActivity.this, jsonObject.optString("resmsg", "请求失败，请重试"));
                                    return;
                                }
                            } catch (JSONException e) {
                                ToastUtil.show(KaiFaPaioActivity.this, "请求失败，请重试");
                                return;
                            }
                            // Reached only with rescode 200: confirms the request and closes the
                            // form.
                            ToastUtil.show(KaiFaPaioActivity.this, "请求成功");
                            finish();
                        }

                        @Override
                        public void onFailure(HttpInfo info) throws IOException {
                            // The request itself failed, so the form stays open and the user can
                            // submit again.
                            ToastUtil.show(KaiFaPaioActivity.this, "请求失败，请重试");
                        }
                    });
                }
            });
        }
    }
}
