/*
 * Collects a recipient name, phone, region and detailed address for a purchase, and submits them
 * with the product id and nrb value taken from the launching intent. Tapping the region field
 * opens a three-level city picker, and its choice fills that field. The submit button checks that
 * all four fields are non-blank, shows the progress dialog and hands the values to BuyPData. The
 * result comes back through BuyShowData, which dismisses the dialog and closes the screen only on
 * a 200 result code.
 */
package com.tordafen.customer.ui.shop;

import android.content.Intent;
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
import com.tordafen.customer.entity.yzm.Phoneyzm;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.shop.buyaddress.presenter.BuyPData;
import com.tordafen.customer.ui.shop.buyaddress.view.BuyShowData;
import com.tordafen.customer.utils.ToastUtil;

//填写地址
public class BuyaddresActivity extends BaseActivity implements BuyShowData {
    @BindView(R.id.xingming)
    EditText xingming;
    @BindView(R.id.dianhua)
    EditText dianhua;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.xiangxidizhi)
    EditText xiangxidizhi;
    @BindView(R.id.address_shop)
    Button button;
    /**
     * Product id read from the "shangpin_id" extra in onCreate; getStringExtra yields null if that
     * extra is absent, which replaces this empty default.
     */
    String id = "";
    /**
     * Read from the "nrb" extra and passed unchanged to BuyPData with the order.
     */
    String nrb = "";
    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bugaddres_layout);
        initBack();
        initTitle(R.string.buyaddress);
        ButterKnife.bind(this);
        Intent i = getIntent();
       id = i.getStringExtra("shangpin_id");
        nrb = i.getStringExtra("nrb");
        dizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new picker is built on every tap, preset to a default province, city and
                // district, and only the province wheel wraps around.
                CityPicker cityPicker = new CityPicker.Builder(BuyaddresActivity.this)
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
                //利用接口回调监听点击的内容

                cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
                    @Override
                    public void onSelected(String... citySelected) {
                     // The three chosen levels are joined with no separator, so picking A, B and C
                     // shows "ABC".
                     dizhi.setText(citySelected[0]  + citySelected[1] + citySelected[2]);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in field order, and the first blank one shows its toast and stops, so
                // only one message appears per tap; a field holding only spaces counts as blank.
                if (xingming.getText().toString().trim().equals("")){
                    ToastUtil.show(BuyaddresActivity.this,"收货人不能为空");
                    return;
                }
                if (dianhua.getText().toString().trim().equals("")){
                    ToastUtil.show(BuyaddresActivity.this,"收货人电话不能为空");
                    return;
                }
                if (dizhi.getText().toString().trim().equals("")){
                    ToastUtil.show(BuyaddresActivity.this,"收货地址不能为空");
                    return;
                }
                if (xiangxidizhi.getText().toString().trim().equals("")){
                    ToastUtil.show(BuyaddresActivity.this,"详细地址不能为空");
                    return;
                }
                dialog.setMessage("提交中...").show();
                // Arguments go in the order user name, address, recipient, nrb, product id, phone.
                // The address is the region text followed directly by the detailed text, so "ABC"
                // and "Room 5" give "ABCRoom 5". The values sent are untrimmed, unlike the ones
                // checked above.
                BuyPData buyPData = new BuyPData(BuyaddresActivity.this, UserManage.getInstance().getUserInfo(BuyaddresActivity.this).getUserName(),
                        dizhi.getText().toString()+xiangxidizhi.getText().toString(),
                        xingming.getText().toString(),nrb,id,dianhua.getText().toString());
                buyPData.fetchData();
            }
        });

    }

    @Override
    public void BuyShowData(Phoneyzm phoneyzm) {
        // The server message is shown whatever the code, and the screen stays open on any code
        // other than 200 so the user can edit and resubmit.
        ToastUtil.show(BuyaddresActivity.this,phoneyzm.getResmsg());
        dialog.dismiss();
        if (phoneyzm.getRescode()==200){
            finish();
        }
    }
}
