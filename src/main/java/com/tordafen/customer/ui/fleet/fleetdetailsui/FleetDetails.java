/*
 * Shows one fleet's details. onCreate reads the "id" extra and hands it to AllFleetDetailsPData,
 * which calls back AllFleetDetaiShowData with the loaded entity. That callback fills three text
 * views and loads two images, storing their full URLs in imgurl1 and imgurl2. Only then does it
 * install click handlers: each image opens ImageActivity with its URL under "imgurl", and the
 * comment button opens PinglunActivity. The booking button, wired up by ButterKnife, passes the
 * incoming "id" to TripActivity and closes this screen. BaoJiaxiangqingShowData is implemented
 * with an empty body.
 */
package com.tordafen.customer.ui.fleet.fleetdetailsui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.baojiaxiangqing.BaojiaxiangqingEntity;
import com.tordafen.customer.entity.fleet.details.AllFLeetDetailsEntity;
import com.tordafen.customer.ui.baojiaxiangqing.view.BaoJiaxiangqingShowData;
import com.tordafen.customer.ui.fleet.fleetdetailsui.presenter.AllFleetDetailsPData;
import com.tordafen.customer.ui.fleet.fleetdetailsui.view.AllFleetDetaiShowData;
import com.tordafen.customer.ui.image.ImageActivity;
import com.tordafen.customer.ui.image.Info;
import com.tordafen.customer.ui.image.PhotoView;
import com.tordafen.customer.ui.pinglun.PinglunActivity;
import com.tordafen.customer.ui.tripactivity.TripActivity;

/**
 * 功能：车队详情页
 */

public class FleetDetails extends BaseActivity implements AllFleetDetaiShowData,BaoJiaxiangqingShowData {

    PhotoView one, two;
    Info mInfo;
    /**
     * These stay empty until the details load; the image click listeners read them when tapped.
     */
    String imgurl1 = "", imgurl2 = "";

    @BindView(R.id.xiangqing_groupname)
    TextView xiangqing_groupname;
    @BindView(R.id.xiangqing_groupxxdz)
    TextView xiangqing_groupxxdz;
    @BindView(R.id.xiangqing_groupcx)
    TextView xiangqing_groupcx;
    @BindView(R.id.xiangqing_groupyyzz)
    ImageView xiangqing_groupyyzz;
    @BindView(R.id.xiangqing_groupdljyxkz)
    ImageView xiangqing_groupdljyxkz;

    @BindView(R.id.xiangqing_groupjiejian)
    TextView xiangqing_groupjiejian1;
    @BindView(R.id.xiangqing_pinglun)
    Button xiangqingPinglun;
    @BindView(R.id.xiangqing_yuding)
    Button xiangqing_yuding;

    /**
     * ButterKnife wires this to the button: a trip booked from this fleet (its id, as TripActivity reads it).
     */
    @OnClick(R.id.xiangqing_yuding)
    public void xiangqing_yuding(){
        // This forwards the id received in the intent, not the id inside the loaded entity.
        startActivity(new Intent(FleetDetails.this, TripActivity.class).putExtra("id", getIntent().getStringExtra("id")));
        // Finishing removes this screen from the back stack, so backing out of TripActivity does
        // not return here.
        finish();
    }





    Dialog dialog1;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.fleetdetails_layout);
        // bind must follow setContentView, because the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        initTitle(R.string.teamxiangqing);
        initBack();


        //获取传过来的id
        String id = getIntent().getStringExtra("id");

        // Concatenating turns a missing extra into the text "null", so the log call always gets a
        // non-null message.
        Log.d("ID111",id+"");
        //请求详情页后台数据
        AllFleetDetailsPData allFleetDetailsPData = new AllFleetDetailsPData(this,id);
        allFleetDetailsPData.fetchData();
    }


    private void showDialog() {
        one.enable();
        two.enable();


        dialog1 = new Dialog(this, R.style.Dialog_FullScreen);
        dialog1.setContentView(R.layout.imgage_layout);
        dialog1.getWindow().setGravity(Gravity.CENTER);
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.setCancelable(true);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialog1.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog1.getWindow().setAttributes(lp);


        one = (PhotoView) dialog1.findViewById(R.id.one_img);


        dialog1.show();
    }



    @Override
    public void AllFleetDetaiShowData(final AllFLeetDetailsEntity allFLeetDetailsEntity) {
        // Here getList returns a single record rather than a list; all fields come from that one
        // object.
        xiangqing_groupname.setText(allFLeetDetailsEntity.getList().getGroupname());
        xiangqing_groupxxdz.setText(allFLeetDetailsEntity.getList().getGroupxxdz());
        xiangqing_groupcx.setText(allFLeetDetailsEntity.getList().getGroupcx());

        // Each displayed image URL is the site host prefix plus the relative path the entity
        // returns.
        ImageLoader.getInstance().displayImage("http://www.coachhire.example/" + allFLeetDetailsEntity.getList().getGroupyyzz(), xiangqing_groupyyzz);
        ImageLoader.getInstance().displayImage("http://www.coachhire.example/" + allFLeetDetailsEntity.getList().getGroupdljyxkz(), xiangqing_groupdljyxkz);

        // The URLs stored for the full-size viewer are built the same way as the displayed ones,
        // so both show the same image.
        imgurl1 =  "http://www.coachhire.example/" +allFLeetDetailsEntity.getList().getGroupyyzz();
        imgurl2 =  "http://www.coachhire.example/" +allFLeetDetailsEntity.getList().getGroupdljyxkz();

        xiangqing_groupyyzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInfo = PhotoView.getImageViewInfo(xiangqing_groupyyzz);
                Intent intent = new Intent(FleetDetails.this, ImageActivity.class);
                // ImageActivity receives only the URL string, under the key "imgurl".
                Bundle bundle=new Bundle();
                bundle.putString("imgurl", imgurl1);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        xiangqing_groupdljyxkz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInfo = PhotoView.getImageViewInfo(xiangqing_groupdljyxkz);

                Intent intent = new Intent(FleetDetails.this, ImageActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("imgurl", imgurl2);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // After load, a click opens PinglunActivity with this record's id and the activity stays open.
        xiangqingPinglun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(FleetDetails.this, PinglunActivity.class);
                    // The comment screen gets the id from the loaded record; booking uses the
                    // intent extra instead.
                    intent.putExtra("id", allFLeetDetailsEntity.getList().getId());

                    startActivity(intent);
                }
        });
    }

    /**
     * Required by the interface but does nothing on this screen.
     */
    @Override
    public void BaoJiaxiangqingShowData(BaojiaxiangqingEntity baojiaxiangqingEntity) {
    }
}
