/*
 * Shows one car: a photo banner, driver and vehicle details, five certificate images and a
 * read-only safety checklist. onCreate binds the views, reads car_id and userid, and hands itself
 * to DelCarPData as the display callback. DelCarShowData then fills the screen and only then wires
 * the delete and contact buttons. The banner auto-plays only between onStart and onStop.
 */
package com.tordafen.customer.ui.plannedbus.carxiangqing;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.carxiangqingentity.DelCarEntity;
import com.tordafen.customer.ui.plannedbus.TJKongCarSActivity;
import com.tordafen.customer.ui.plannedbus.carxiangqing.presenter.DelCarPData;
import com.tordafen.customer.ui.plannedbus.carxiangqing.view.DelCarShowData;
import com.tordafen.customer.utils.xUtilsImageUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import io.rong.imkit.RongIM;

import java.util.ArrayList;

/**
 * Car detail screen. It reads car_id and userid from the intent, loads the car, and fills the
 * views in DelCarShowData.
 */
public class DeleteCarActivity extends BaseActivity implements DelCarShowData{
    @BindView(R.id.img_back)
    ImageView back;
    @BindView(R.id.cph_tittle1)
    TextView tittle;
    @BindView(R.id.viewpager1)
    Banner viewpager1;
    @BindView(R.id.cph_car1)
    TextView cph;
    @BindView(R.id.cph_name1)
    TextView name;
    @BindView(R.id.cph_tel1)
    TextView tel;
    @BindView(R.id.cph_color1)
    TextView color;
    @BindView(R.id.cph_seat1)
    TextView seat;
    @BindView(R.id.type_car1)
    TextView type;
    @BindView(R.id.cl_car1)
    TextView cl;
    @BindView(R.id.yqm_car1)
    TextView yqm;
    @BindView(R.id.yysj_car1)
    TextView yysj;
    @BindView(R.id.dqsj_car1)
    TextView dqsj;
    @BindView(R.id.bx_car1)
    TextView bx;
    @BindView(R.id.aj_car1)
    TextView aj;
    @BindView(R.id.checkbox_car1)
    LinearLayout linearLayout;
    /**
     * Toggle state for the safety panel: true means the next tap on aj makes the panel visible.
     */
    Boolean show = true;
    /**
     * Path segment between host and photo name, "wx/" or empty, chosen from the car's source
     * field.
     */
    String wx;
    //证件照图片
    @BindView(R.id.jsz_del)
    ImageView jsz_del;
    @BindView(R.id.xsz_del)
    ImageView xsz_del;
    @BindView(R.id.yyz_del)
    ImageView yyz_del;
    @BindView(R.id.bx_del)
    ImageView bx_del;
    @BindView(R.id.zgz_del)
    ImageView zgz_del;
    //安全保障
    @BindView(R.id.mhq1)
    CheckBox mhq;
    @BindView(R.id.scgj1)
    CheckBox scgj;
    @BindView(R.id.ltqy1)
    CheckBox ltqy;
    @BindView(R.id.lthw1)
    CheckBox lthw;
    @BindView(R.id.lrhy1)
    CheckBox lrhy;
    @BindView(R.id.fxplm1)
    CheckBox fxplm;
    @BindView(R.id.byjl1)
    CheckBox byjl;
    @BindView(R.id.dgml1)
    CheckBox dgml;
    @BindView(R.id.xdczs1)
    CheckBox xdczs;
    @BindView(R.id.sc1)
    CheckBox sc;
    @BindView(R.id.lqs1)
    CheckBox lqs;
    @BindView(R.id.ry1)
    CheckBox ry;
    @BindView(R.id.lianxi_car)
    TextView lianxiCar;
    @BindView(R.id.delete_car)
    TextView delete;

    /**
     * Certificate image URLs, filled in by DelCarShowData.
     */
    String jsz_delimg="";
    String xsz_delimg="";
    String yyz_delimg="";
    String bx_delimg="";
    String zgz_delimg="";


    /**
     * getStringExtra returns null when an extra is absent, so these defaults are replaced by null
     * if the caller omits them.
     */
    String carid="";
    String userid="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_car_delet);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        carid = intent.getStringExtra("car_id");
        userid = intent.getStringExtra("userid");

        // The checkboxes only display the server's checklist, so taps are disabled; only
        // DelCarShowData changes their state.
        mhq.setClickable(false);
        scgj.setClickable(false);
        ltqy.setClickable(false);
        lthw.setClickable(false);
        lrhy.setClickable(false);
        fxplm.setClickable(false);
        byjl.setClickable(false);
        dgml.setClickable(false);
        xdczs.setClickable(false);
        sc.setClickable(false);
        lqs.setClickable(false);
        ry.setClickable(false);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fetch starts after ButterKnife.bind, because the display callback writes into the
        // bound views.
        new DelCarPData(DeleteCarActivity.this,carid).fetchData();

        // Each tap flips the safety panel between VISIBLE and GONE and flips show to match.
        aj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (show) {
                    show = false;
                    linearLayout.setVisibility(View.VISIBLE);

                } else {

                    linearLayout.setVisibility(View.GONE);
                    show = true;
                }
            }
        });
    }

    @Override
    protected void initView() {

    }

    /**
     * Auto-play runs only while the activity is visible and is stopped again in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        viewpager1.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewpager1.stopAutoPlay();
    }

    @Override
    public void DelCarShowData(final DelCarEntity delCarEntity) {
        Log.d("删除car",""+delCarEntity.getResmsg());

        if (delCarEntity.getList().getSource().equals("1")){
            wx="wx/";
        }else {
            wx="";
        }
        //图片
        ArrayList<String> list = new ArrayList<>();
        // At most the first three photos go into the banner; extra entries are ignored, and an
        // empty list leaves the banner with no images.
        if (delCarEntity.getList().getTpzs().size() >= 1) {
            String s = delCarEntity.getList().getTpzs().get(0).toString();
            list.add("http://www.tordafen.com/" + wx + s);
        }
        if (delCarEntity.getList().getTpzs().size() >= 2) {
            String s = delCarEntity.getList().getTpzs().get(1).toString();
            list.add("http://www.tordafen.com/" + wx + s);
        }

        if (delCarEntity.getList().getTpzs().size() >= 3) {
            String s = delCarEntity.getList().getTpzs().get(2).toString();
            list.add("http://www.tordafen.com/" + wx + s);
        }

        // The banner turns pages every 1500 ms with a depth-page transition.
        viewpager1.setImageLoader(new GlideImageLoader());
        viewpager1.setImages(list);
        viewpager1.setBannerAnimation(Transformer.DepthPage);
        viewpager1.setDelayTime(1500);
        viewpager1.setIndicatorGravity(6);
        viewpager1.start();
        cph.setText(delCarEntity.getList().getCph());
        name.setText(delCarEntity.getList().getSjname());
        // The phone number is always masked, as in the list adapter.
        tel.setText("****");
        tittle.setText(delCarEntity.getList().getClbt());
        color.setText(delCarEntity.getList().getFeature());
        seat.setText(delCarEntity.getList().getSeating());
        type.setText(delCarEntity.getList().getType());
        cl.setText(delCarEntity.getList().getSycl());
        yqm.setText(delCarEntity.getList().getDriver_id());
        yysj.setText(delCarEntity.getList().getCardate());
        dqsj.setText(delCarEntity.getList().getInsurancedate());
        // The insurance amount is wrapped in a fixed sentence, e.g. 50 becomes "每个座位已有50万保险".
        bx.setText("每个座位已有"+delCarEntity.getList().getBaoxian()+"万保险");
        //checkBox
        String j = delCarEntity.getList().getJ();
         // Certificate images always use the wx/ path, whatever the source value.
         jsz_delimg="http://www.tordafen.com/wx/"+delCarEntity.getList().getCard_driver();
        xsz_delimg="http://www.tordafen.com/wx/"+delCarEntity.getList().getCard_travel();
        yyz_delimg="http://www.tordafen.com/wx/"+delCarEntity.getList().getCard_operate();
        bx_delimg="http://www.tordafen.com/wx/"+delCarEntity.getList().getCard_policy();
        zgz_delimg="http://www.tordafen.com/wx/"+delCarEntity.getList().getCard_qualification();

        xUtilsImageUtils.display(jsz_del,jsz_delimg);
        xUtilsImageUtils.display(xsz_del,xsz_delimg);
        xUtilsImageUtils.display(yyz_del,yyz_delimg);
        xUtilsImageUtils.display(bx_del,bx_delimg);
        xUtilsImageUtils.display(zgz_del,zgz_delimg);
        // Each box is checked when its label appears anywhere in j, e.g. j = "随车工具,刹车" checks only
        // scgj and sc. Boxes are never unchecked here, so a repeated callback can only add checks.
        if (j.toString().indexOf("M灭火器") != -1) {//选中
            mhq.setChecked(true);

        }
        if (j.toString().indexOf("随车工具") != -1) {//选中
            scgj.setChecked(true);

        }
        if (j.toString().indexOf("轮胎气压") != -1) {//选中
            ltqy.setChecked(true);

        }
        if (j.toString().indexOf("轮胎花纹") != -1) {//选中
            lthw.setChecked(true);

        }
        if (j.toString().indexOf("轮润滑油") != -1) {//选中
            lrhy.setChecked(true);

        }
        if (j.toString().indexOf("方向盘灵敏度") != -1) {//选中
            fxplm.setChecked(true);

        }
        if (j.toString().indexOf("保养记录") != -1) {//选中
            byjl.setChecked(true);

        }
        if (j.toString().indexOf("灯光明亮") != -1) {//选中
            dgml.setChecked(true);

        }
        if (j.toString().indexOf("蓄电池蒸水") != -1) {//选中
            xdczs.setChecked(true);

        }
        if (j.toString().indexOf("刹车") != -1) {//选中
            sc.setChecked(true);

        }
        if (j.toString().indexOf("冷却水") != -1) {//选中
            lqs.setChecked(true);

        }
        if (j.toString().indexOf("燃油") != -1) {//选中
            ry.setChecked(true);

        }
        // This listener is set only after data arrives, so until then a tap on delete does
        // nothing.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same car_id and userid on to TJKongCarSActivity.
                Intent intent = new Intent(DeleteCarActivity.this, TJKongCarSActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("car_id",carid);
                bundle.putString("userid",userid);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        lianxiCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a private chat with the userid from the intent, titled with the driver
                // name from the loaded car.
                RongIM.getInstance().startPrivateChat(DeleteCarActivity.this, userid, delCarEntity.getList().getSjname());
            }
        });
    }
}
