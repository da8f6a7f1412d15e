/*
 * Drives the NRB sign-in screen. onCreate requests the sign-in record and wires three clicks, and
 * the record response fills the day count and total and enables the record link. A sign-in click
 * posts the request and plays the gain animation for 800 ms. On success the server message goes
 * into the overlay and the record is requested again, so the counts refresh through
 * QiandaojiluShowData. Every request gets a new presenter, with the username read from UserManage
 * each time.
 */
package com.tordafen.customer.ui.qiandao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.qiandao.QiandaoEntity;
import com.tordafen.customer.entity.qiandao.QidadaojiluEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.qiandao.jilu.QiandaoJilu;
import com.tordafen.customer.ui.qiandao.jilu.presenter.QiandaojiluPData;
import com.tordafen.customer.ui.qiandao.jilu.view.QiandaojiluShow;
import com.tordafen.customer.ui.qiandao.mingxi.NrbMingXi;
import com.tordafen.customer.ui.qiandao.presenter.QiandaoPData;
import com.tordafen.customer.ui.qiandao.view.QiandaoShow;
import com.tordafen.customer.ui.shop.NRShopActivity;
import com.tordafen.customer.utils.ToastUtil;

/**
 * Shows the sign-in day count and NRB total, lets the user sign in with an animated gain, and
 * links to the detail and shop screens.
 */
public class MyNRBActivity extends BaseActivity implements QiandaoShow, QiandaojiluShow {

    @BindView(R.id.day_qiandao)
    TextView day_qiandao;//签到天数
    @BindView(R.id.qiandao_tv)
    TextView qiandao_tv;//签到
    @BindView(R.id.qiandao_donghua)
    RelativeLayout addnrb;//NRB加1 动画
    @BindView(R.id.nrb_num)
    TextView nrb_num;//NRB总数
    @BindView(R.id.nrbadd_tv)
    TextView nrbadd;//NRB加1 效果
    @BindView(R.id.qiandaojilu)
    TextView jilu;//签到记录
    @BindView(R.id.mingxi)
    TextView mingxi;//签到明细
    @BindView(R.id.nrshangcheng)
    TextView nrshangcheng;//NRB商城
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mynrbsystem_layout);
        // Must follow setContentView because the bound ids live in that layout; before this line
        // every bound field is null.
        ButterKnife.bind(this);
        initBack();
        initTitle(R.string.nrb);
        // The counts keep their layout text until this first record response reaches
        // QiandaojiluShowData.
        QiandaojiluPData qiandaojiluPData = new QiandaojiluPData(this, this,
                UserManage.getInstance().getUserInfo(this).getUserName());
        qiandaojiluPData.fetchData();
        qiandao_tv.setAlpha(100);
        qiandao_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click sends the sign-in; QiandaoShowData reloads the record once it is stored.
                QiandaoPData qiandaoPData = new QiandaoPData(MyNRBActivity.this,
                        UserManage.getInstance().getUserInfo(MyNRBActivity.this).getUserName());
                // Nothing disables the button, so each click starts its own request and replays
                // the animation.
                qiandaoPData.fetchData();
                // The gain overlay is shown at once. QiandaoShowData hides it again if the sign-in
                // fails.
                addnrb.setVisibility(View.VISIBLE);
                Animation set = AnimationUtils.loadAnimation(MyNRBActivity.this,R.anim.qiandao);
                addnrb.startAnimation(set);
                // 动画播放 800 毫秒后隐藏
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        // This runs on the main thread and hides the overlay whatever the
                        // response, so a success message shows only if it arrives within the 800
                        // ms.
                        addnrb.setVisibility(View.GONE);
                    }
                }, 800);
            }
        });
        mingxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyNRBActivity.this, NrbMingXi.class);
                startActivity(intent);
            }
        });
        nrshangcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyNRBActivity.this, NRShopActivity.class);
                startActivity(intent);
            }
        });

    }
    @Override
    protected void initView() {
    }
    @Override
    public void QiandaoShowData(QiandaoEntity qiandaoEntity) {
        // Only rescode 200 counts as success. Any other code clears the overlay and shows its
        // message in a toast.
        if (qiandaoEntity.getRescode()==200){
            nrbadd.setText(qiandaoEntity.getResmsg());
            // Requesting the record again is what updates day_qiandao and nrb_num after a sign-in;
            // this method sets neither.
            new QiandaojiluPData(MyNRBActivity.this, MyNRBActivity.this,
                    UserManage.getInstance().getUserInfo(MyNRBActivity.this).getUserName()).fetchData();
            }
            else {
            // Clearing the text keeps an earlier success message from showing on a later
            // animation.
            nrbadd.setText("");
            addnrb.setVisibility(View.GONE);

            ToastUtil.show(MyNRBActivity.this,qiandaoEntity.getResmsg());
        }

    }

    @Override
    public void QiandaojiluShowData(QidadaojiluEntity qidadaojiluEntity) {
        // The fields and the record link change only for rescode 200; any other code leaves the
        // earlier values and listener in place.
        if (qidadaojiluEntity.getRescode()==200){
            day_qiandao.setText(qidadaojiluEntity.getList().getSign_number());
            nrb_num.setText(qidadaojiluEntity.getList().getCowbi());
            // Set here rather than in onCreate, so the record screen cannot open before a record
            // has loaded. Each reload replaces the listener with one holding the newest entity.
            jilu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MyNRBActivity.this, QiandaoJilu.class);
                    // putExtra takes the entity only as Serializable or Parcelable, so
                    // QidadaojiluEntity must stay one of them.
                    intent.putExtra("qiandaojilu", qidadaojiluEntity);
                    startActivity(intent);
                }
            });
            }

            // Rescode 0 only hides the overlay. Codes other than 200 and 0 change nothing here.
            if (qidadaojiluEntity.getRescode()==0){
            addnrb.setVisibility(View.GONE);
        }

    }
}
