/*
 * Shows the logged-in user's profile and lets them replace their avatar. onCreate binds the views,
 * and initView starts the profile request, whose answer fills the fields in
 * MyDataShowData(MyData). Tapping the avatar opens a photo picker. onActivityResult sends the
 * first picked image as Base64, and MyDataShowData(TouxiangEntity) stores the new avatar address
 * in the application and requests the profile again so the screen shows it.
 */
package com.tordafen.customer.ui.mydata;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tordafen.customer.R;
import com.tordafen.customer.application.TordafenApplication;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.mydata.MyData;
import com.tordafen.customer.entity.touxiang.TouxiangEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.buyorder.imageupdload.photopickup.util.MediaUtils;
import com.tordafen.customer.ui.buyorder.imageupdload.photopickup.view.PhotoPickupActivity;
import com.tordafen.customer.ui.mydata.presenter.MyDataPData;
import com.tordafen.customer.ui.mydata.touxiang.presenter.MyDataTouxiangPData;
import com.tordafen.customer.ui.mydata.touxiang.view.MyDataTouxiangShowData;
import com.tordafen.customer.ui.mydata.view.MyDataShowData;
import com.tordafen.customer.utils.BitmapandBase64;
import com.tordafen.customer.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 我的资料: 显示用户名、手机号、性别、公司、邀请码、牛人币和头像; 点头像选一张照片上传为新头像
 */
public class MyDataActivity extends BaseActivity implements MyDataShowData, MyDataTouxiangShowData {
    //头像地址前缀(同登录时保存的头像地址)
    private static final String TOUXIANG_URL = "http://www.coachline.example/wx/";
    /**
     * The request code handed to the picker; onActivityResult acts only on results carrying it.
     */
    private static final int PICK_TOUXIANG = 1;

    @BindView(R.id.touxiang_data)
    ImageView imageView;
    @BindView(R.id.username_data)
    TextView usernamedata;
    @BindView(R.id.phone_data)
    TextView phone_data;
    @BindView(R.id.sex_data)
    TextView sex;
    @BindView(R.id.gongsi_data)
    TextView gongsi_data;
    @BindView(R.id.yaoqing_data)
    TextView yaoqingma;
    @BindView(R.id.nrmoney_data)
    TextView nrmoney;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mydataactivity_layout);
        // Binding must come before initView, which sets a listener on imageView; without it that
        // field would still be null.
        ButterKnife.bind(this);
        initBack();
        ((TextView) findViewById(R.id.title_text)).setText("我的资料");
        initView();
    }

    @Override
    protected void initView() {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker with PICK_TOUXIANG so its result can be told apart in
                // onActivityResult.
                PhotoPickupActivity.startForResult(MyDataActivity.this, 1, null, PICK_TOUXIANG);
            }
        });
        new MyDataPData(this, userName()).fetchData();
    }

    private String userName() {
        return UserManage.getInstance().getUserInfo(this).getUserName();
    }

    @Override
    public void MyDataShowData(MyData s) {
        // An error code or a missing list leaves the fields as they were, with no message to the
        // user.
        if (s.getRescode() != 200 || s.getList() == null) {
            return;
        }
        MyData.ListBean data = s.getList();
        usernamedata.setText(data.getUsername());
        phone_data.setText(data.getPhone());
        sex.setText(data.getSex());
        gongsi_data.setText(data.getGongsi());
        yaoqingma.setText(data.getYaoqingma());
        nrmoney.setText(data.getCowbi());
        // A value starting with http is loaded as it stands, while a bare path gets TOUXIANG_URL
        // put in front of it.
        if (data.getTouxiang() != null && !data.getTouxiang().equals("")) {
            //微信用户的头像是完整地址
            String touxiang = data.getTouxiang().startsWith("http") ? data.getTouxiang() : TOUXIANG_URL + data.getTouxiang();
            Glide.with(this).load(touxiang).into(imageView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked list is read for every result, but only a matching code, RESULT_OK and at
        // least one image lead to an upload, and only the first image is used.
        ArrayList<MediaUtils.ImageProperty> picked = PhotoPickupActivity.getSelectedImgPros(data);
        if (requestCode == PICK_TOUXIANG && resultCode == RESULT_OK && picked != null && !picked.isEmpty()) {
            Bitmap bitmap = BitmapandBase64.getBitmap(picked.get(0).fullPath);
            // If the path cannot be decoded, the method shows a message and sends nothing.
            if (bitmap == null) {
                ToastUtil.show(this, "无法读取这张照片");
                return;
            }
            // The bitmap goes to the server as a Base64 string together with the username.
            new MyDataTouxiangPData(this, userName(), BitmapandBase64.getcomImageBase64(bitmap)).fetchData();
        }
    }

    @Override
    public void MyDataShowData(TouxiangEntity s) {
        // The server's message is shown whatever the result code.
        ToastUtil.show(this, s.getResmsg());
        // For a 200 answer, getList holds the new avatar's path, which the application stores
        // behind the same prefix. Fetching the profile again makes MyDataShowData(MyData) load the
        // new picture into imageView.
        if (s.getRescode() == 200) {
            ((TordafenApplication) getApplicationContext()).setTouxiang(TOUXIANG_URL + s.getList());
            new MyDataPData(this, userName()).fetchData();
        }
    }
}
