/*
 * Collects a trip order's contact name, phone, two remarks, up to three photos and quote-content
 * ticks, and merges them with trip data passed in the launching intent. Which extras are read
 * depends on the static TripShowActivity.PRICE_TYPE, checked once in onCreate. The order button
 * compresses the first three selected photos into Base64 strings kept in fields and opens a
 * full-screen confirmation dialog. The dialog's submit button passes every collected field to
 * BuyOrderPData2 when PRICE_TYPE is 7, and to BuyOrderPData otherwise. The BuyOrderShowData
 * callback closes both dialogs, shows the server message and returns to MainActivity on code 200.
 */
package com.tordafen.customer.ui.buyorder;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nanchen.compresshelper.CompressHelper;
import com.nanchen.compresshelper.FileUtil;
import com.tordafen.customer.MainActivity;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.buyorder.BuyOrderEntity;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.buyorder.buyorder2.presenter.BuyOrderPData2;
import com.tordafen.customer.ui.buyorder.buyorder2.view.BuyOrderShowData2;
import com.tordafen.customer.ui.buyorder.imageupdload.photopickup.presenter.PhotoPresenter;
import com.tordafen.customer.ui.buyorder.imageupdload.photopickup.view.PhotoPickupActivity;
import com.tordafen.customer.ui.buyorder.imageupdload.photopickup.widget.SimpleGrid;
import com.tordafen.customer.ui.buyorder.presenter.BuyOrderPData;
import com.tordafen.customer.ui.buyorder.view.BuyOrderShowData;
import com.tordafen.customer.ui.home.HomeFragment;
import com.tordafen.customer.ui.tripactivity.TripShowActivity;
import com.tordafen.customer.utils.BitmapandBase64;
import com.tordafen.customer.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both order presenters. State lives in package-private fields that are
 * filled in onCreate, onActivityResult and showDialog, and read when the order is submitted.
 */
public class BuyOrderActivity extends BaseActivity implements BuyOrderShowData, BuyOrderShowData2 {
    @BindView(R.id.order_name)
    EditText order_name;//订单名字

    @BindView(R.id.order_phone)
    EditText order_phone;//订单电话
    @BindView(R.id.beizhu1)
    EditText beizhu1;//备注1
    @BindView(R.id.beizhu2)
    EditText beizhu2;//备注2

    @BindView(R.id.fapiao)
    CheckBox fapiao;//报价1
    @BindView(R.id.guoting)
    CheckBox guoting;//报价2
    @BindView(R.id.youpiao)
    CheckBox youpiao;//报价3
    @BindView(R.id.sijizhusu)
    CheckBox sijizhusu;//报价4
    @BindView(R.id.youfei)
    CheckBox youfei;//报价5


    @BindView(R.id.order_btn)
    Button order_btn;

    String startadrees = "";//出发地址

    String endadrees = "";//到达地址

    int num = 1;
    String starttime = "";
    String endtime = "";
    String bus = "";

    String name = "";
    String phone = "";
    /**
     * Set only in the PRICE_TYPE 7 branch, from the "baojia" extra. It is the last argument passed
     * to either presenter.
     */
    String baojia1 = "";//报价金额

    String line = "";//经过路线

    /**
     * Filled in onCreate in the order fapiao, youpiao, guoting, sijizhusu, youfei. checkbox()
     * walks it in that order, so the labels in baojia follow it rather than the field order above.
     */
    List<CheckBox> checkBoxList = new ArrayList<>();

    private View parentView;
    private PopupWindow pop = null;
    private List<Bitmap> lists = new ArrayList<>();


    /**
     * Launches with no extras. Each getStringExtra in onCreate then returns null and overwrites
     * the "" defaults of the fields its PRICE_TYPE branch reads.
     */
    public static void startBuyOrderActivity(Context context) {

        context.startActivity(new Intent(context, BuyOrderActivity.class));
    }

    private LinearLayout ll_popup;

    /**
     * Hold the Base64 strings for selected photos 0, 1 and 2. They are rebuilt on each
     * order-button tap and read only when the dialog's submit button is pressed.
     */
    String img = "";
    String img1 = "";
    String img2 = "";
    String startcity = "";
    String endcity = "";

    /**
     * Source and compressed files for photo slots 0 to 2, reassigned on each order-button tap.
     */
    private File oldFile, oldFile1, oldFile2, oldFile3;
    private File newFile, newFile1, newFile2, newFile3;
    /**
     * Must exist before initView runs, because initView hands the photo grid to this presenter.
     */
    private PhotoPresenter mPhotoPresenter;
    private SimpleGrid mSimpleGrid;

    /**
     * Order matters here: ButterKnife.bind comes after the last setContentView so the bound views
     * belong to the displayed layout. initView needs mPhotoPresenter. The PRICE_TYPE 7 branch
     * touches the checkboxes, so it must run after binding.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buyorder_layout);
        mPhotoPresenter = new PhotoPresenter(this, "feedback");
        parentView = getLayoutInflater().inflate(R.layout.buyorder_layout, null);
        setContentView(parentView);
        ButterKnife.bind(this);//butterknife初始化
        initBack();
        mPhotoPresenter = new PhotoPresenter(this, "feedback");
        initView();


        initTitle(R.string.buyorder);

        checkBoxList.add(fapiao);
        checkBoxList.add(youpiao);
        checkBoxList.add(guoting);
        checkBoxList.add(sijizhusu);
        checkBoxList.add(youfei);

        // PRICE_TYPE is static, so it has to be set before this activity starts. Every branch
        // reads the address, time, bus and city extras. Type 1 alone also reads the four
        // coordinates, so in every other type they stay "".
        if (TripShowActivity.PRICE_TYPE == 1) {

            Intent intent = getIntent();
            startadrees = intent.getStringExtra("startadrees");//获取startactivity数据
            endadrees = intent.getStringExtra("endadrees");//获取startactivity数据
            starttime = intent.getStringExtra("starttime");//获取startactivity数据
            endtime = intent.getStringExtra("endtime");//获取startactivity数据
            bus = intent.getStringExtra("bus");//获取startactivity数据
            line = intent.getStringExtra("line");//经过路线
            startcity = intent.getStringExtra("startcity");//出发城市
            endcity = intent.getStringExtra("endcity");//结束城市
            startLatitude = intent.getStringExtra("startLatitude");//获纬度
            startLongitude = intent.getStringExtra("startLongitude");//获经度
            endLatitude = intent.getStringExtra("endLatitude");//获纬度
            endLongitude = intent.getStringExtra("endLongitude");//获经度
        }
        // Type 2 also reads the bid type and price. Car and user ids stay "".
        if (TripShowActivity.PRICE_TYPE == 2) {

            Intent intent = getIntent();
            startadrees = intent.getStringExtra("startadrees");//获取startactivity数据
            endadrees = intent.getStringExtra("endadrees");//获取startactivity数据
            starttime = intent.getStringExtra("starttime");//获取startactivity数据
            endtime = intent.getStringExtra("endtime");//获取startactivity数据
            bus = intent.getStringExtra("bus");//获取startactivity数据
            line = intent.getStringExtra("line");//经过路线
            startcity = intent.getStringExtra("startcity");//出发城市
            endcity = intent.getStringExtra("endcity");//结束城市
            hj_bid_type = intent.getStringExtra("hj_bid_type");//包车的类型
            hj_bid_price = intent.getStringExtra("hj_bid_price");//包车的价格

        }
        // Type 3 is the only branch that reads "car_id". It takes the user id from "userid", while
        // types 4 and 5 read it from "id".
        if (TripShowActivity.PRICE_TYPE == 3) {

            Intent intent = getIntent();
//            地址和时间
            startadrees = intent.getStringExtra("startadrees");//获取startactivity数据
            endadrees = intent.getStringExtra("endadrees");//获取startactivity数据
            starttime = intent.getStringExtra("starttime");//获取startactivity数据
            endtime = intent.getStringExtra("endtime");//获取startactivity数据
//            路线
            bus = intent.getStringExtra("bus");//获取startactivity数据
            line = intent.getStringExtra("line");//经过路线
//            城市
            startcity = intent.getStringExtra("startcity");//出发城市
            endcity = intent.getStringExtra("endcity");//结束城市
//            车辆id
            carid = intent.getStringExtra("car_id");
//            用户id
            userid = intent.getStringExtra("userid");
        }
        // Same as type 3, except that the user id comes from "id" and no car id is read.
        if (TripShowActivity.PRICE_TYPE == 4) {

            Intent intent = getIntent();
//            地址和时间
            startadrees = intent.getStringExtra("startadrees");//获取startactivity数据
            endadrees = intent.getStringExtra("endadrees");//获取startactivity数据
            starttime = intent.getStringExtra("starttime");//获取startactivity数据
            endtime = intent.getStringExtra("endtime");//获取startactivity数据
//            路线
            bus = intent.getStringExtra("bus");//获取startactivity数据
            line = intent.getStringExtra("line");//经过路线
//            城市
            startcity = intent.getStringExtra("startcity");//出发城市
            endcity = intent.getStringExtra("endcity");//结束城市
//            用户id
            userid = intent.getStringExtra("id");
        }
        // Unlike the other types, type 5 does not read "line", so line is submitted as "".
        if (TripShowActivity.PRICE_TYPE == 5) {

            Intent intent = getIntent();
//            地址和时间
            startadrees = intent.getStringExtra("startadrees");//获取startactivity数据
            endadrees = intent.getStringExtra("endadrees");//获取startactivity数据
            starttime = intent.getStringExtra("starttime");//获取startactivity数据
            endtime = intent.getStringExtra("endtime");//获取startactivity数据
//            路线
            bus = intent.getStringExtra("bus");//获取startactivity数据
//            城市
            startcity = intent.getStringExtra("startcity");//出发城市
            endcity = intent.getStringExtra("endcity");//结束城市
//            用户id
            userid = intent.getStringExtra("id");
            hj_bid_type = intent.getStringExtra("hj_bid_type");//包车的类型
            hj_bid_price = intent.getStringExtra("hj_bid_price");//包车的价格

        }
        // Type 6 reads only the shared extras, so the bid, car, user, coordinate and fleet fields
        // keep their "" defaults.
        if (TripShowActivity.PRICE_TYPE == 6) {

            Intent intent = getIntent();
//            地址和时间
            startadrees = intent.getStringExtra("startadrees");//获取startactivity数据
            endadrees = intent.getStringExtra("endadrees");//获取startactivity数据
            starttime = intent.getStringExtra("starttime");//获取startactivity数据
            endtime = intent.getStringExtra("endtime");//获取startactivity数据
//            路线
            bus = intent.getStringExtra("bus");//获取startactivity数据
            line = intent.getStringExtra("line");//经过路线
//            城市
            startcity = intent.getStringExtra("startcity");//出发城市
            endcity = intent.getStringExtra("endcity");//结束城市
        }

        // Type 7 adds the fleet user name, a ready quote and its included items. It is also the
        // only type submitted through BuyOrderPData2.
        if (TripShowActivity.PRICE_TYPE == 7) {

            Intent intent = getIntent();
//            地址和时间
            startadrees = intent.getStringExtra("startadrees");//获取startactivity数据
            endadrees = intent.getStringExtra("endadrees");//获取startactivity数据
            starttime = intent.getStringExtra("starttime");//获取startactivity数据
            endtime = intent.getStringExtra("endtime");//获取startactivity数据
            //路线
            bus = intent.getStringExtra("bus");//获取startactivity数据
            line = intent.getStringExtra("line");//经过路线
            //城市
            startcity = intent.getStringExtra("startcity");//出发城市
            endcity = intent.getStringExtra("endcity");//结束城市

            chedui_username = intent.getStringExtra("chedui_username");
            baojia1 = intent.getStringExtra("baojia");//报价

            // With clicks disabled the user cannot toggle these boxes, so the ticks set below from
            // baojiabaohan are what checkbox() later turns into baojia.
            fapiao.setClickable(false);
            youpiao.setClickable(false);
            youfei.setClickable(false);
            sijizhusu.setClickable(false);
            guoting.setClickable(false);


            // 按报价包含的内容勾选对应选项
            baojiabaohan = intent.getStringExtra("baojiabaohan");
            // Each box is ticked only when its keyword appears anywhere in baojiabaohan as a
            // substring. For example, "发票 油费" ticks fapiao and youfei and clears the other three.
            if (baojiabaohan.contains("发票")) {
                fapiao.setChecked(true);
            } else {
                fapiao.setChecked(false);
            }
            if (baojiabaohan.contains("油票")) {
                youpiao.setChecked(true);
            } else {
                youpiao.setChecked(false);
            }
            if (baojiabaohan.contains("油费")) {
                youfei.setChecked(true);
            } else {
                youfei.setChecked(false);
            }
            if (baojiabaohan.contains("司机")) {
                sijizhusu.setChecked(true);
            } else {
                sijizhusu.setChecked(false);
            }
            if (baojiabaohan.contains("过停")) {
                guoting.setChecked(true);
            } else {
                guoting.setChecked(false);
            }
        }
        Log.d("我我我我", starttime + endtime + bus);


        // Tapping this can happen many times. Each tap recompresses the current selection and
        // builds a new confirmation dialog.
        order_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The body runs once per selected photo, but each pass recomputes all three slots
                // from indexes 0 to 2. Only the first three selections are ever sent. With no
                // photos selected the body never runs, so img, img1 and img2 are cleared first:
                // photos removed since an earlier confirmation are not sent.
                img = img1 = img2 = "";
                for (int i = 0; i < mPhotoPresenter.getSelectedList().size(); i++) {
                    if (mPhotoPresenter.getSelectedList().size() >= 1) {
                        Log.d("22222", mPhotoPresenter.getSelectedList().get(0).fullPath);
                        // Concatenating with "" turns a null fullPath into the text "null" before
                        // the lookup.
                        oldFile = FileUtil.getFileByPath(mPhotoPresenter.getSelectedList().get(0).fullPath + "");
                        newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(oldFile);
                        // The builder scales the image within 720 by 960, writes a quality-80 JPEG
                        // into the public Pictures directory, and its result replaces the file
                        // from the line above.
                        newFile = new CompressHelper.Builder(BuyOrderActivity.this).setMaxWidth(720).setMaxHeight(960).setQuality(80).setCompressFormat(Bitmap.CompressFormat.JPEG).setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()).build().compressToFile(oldFile);
                        // String.valueOf on a File gives its path. That compressed file is decoded
                        // to a Bitmap and encoded into the string sent as the first image.
                        img = BitmapandBase64.getcomImageBase64(BitmapandBase64.getBitmap(String.valueOf(newFile) + ""));
                    } else {
                        img = "";
                    }
                    // Same pipeline for the second selected photo; img1 stays "" when fewer than
                    // two are selected.
                    if (mPhotoPresenter.getSelectedList().size() >= 2) {
                        oldFile1 = FileUtil.getFileByPath(mPhotoPresenter.getSelectedList().get(1).fullPath + "");
                        newFile1 = CompressHelper.getDefault(getApplicationContext()).compressToFile(oldFile1);
                        newFile1 = new CompressHelper.Builder(BuyOrderActivity.this).setMaxWidth(720).setMaxHeight(960).setQuality(80).setCompressFormat(Bitmap.CompressFormat.JPEG).setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()).build().compressToFile(oldFile1);
                        img1 = BitmapandBase64.getcomImageBase64(BitmapandBase64.getBitmap(String.valueOf(newFile1) + ""));
                    } else {
                        img1 = "";
                    }
                    // Same pipeline for the third selected photo. Any fourth or later selection is
                    // never read.
                    if (mPhotoPresenter.getSelectedList().size() >= 3) {
                        oldFile2 = FileUtil.getFileByPath(mPhotoPresenter.getSelectedList().get(2).fullPath + "");
                        newFile2 = CompressHelper.getDefault(getApplicationContext()).compressToFile(oldFile2);
                        newFile2 = new CompressHelper.Builder(BuyOrderActivity.this).setMaxWidth(720).setMaxHeight(960).setQuality(80).setCompressFormat(Bitmap.CompressFormat.JPEG).setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()).build().compressToFile(oldFile2);
                        img2 = BitmapandBase64.getcomImageBase64(BitmapandBase64.getBitmap(String.valueOf(newFile2) + ""));
                    } else {
                        img2 = "";
                    }
                }

                Log.d("imgBASE64", img + "我是1");

                Log.d("imgBASE64", img1 + "我是2");
                Log.d("imgBASE64", img2 + "我是3");
                // The dialog's previews come from bmap fields set in onActivityResult, not from
                // the compressed files made above.
                showDialog();
            }
        });

    }

    /**
     * Builds baojia from the checked boxes. Each label is followed by 7 tabs, and the whole string
     * gets 11 more. For example, with two boxes checked labelled A and B, baojia is "A", 7 tabs,
     * "B", 7 tabs, then 11 tabs. When nothing is checked, baojia is empty.
     */
    public void checkbox() {

        StringBuffer buffer = new StringBuffer();
        // Only the text of each ticked box is used. Unticked boxes add nothing, so no ticks give
        // an empty buffer.
        for (CheckBox checkBox : checkBoxList) {
            if (checkBox.isChecked()) {
                buffer.append(checkBox.getText().toString() + "\t\t\t\t\t\t\t");
            }

        }

        if (buffer != null && !"".equals(buffer.toString())) {
            baojia = buffer.toString() + "\t\t\t\t\t\t\t\t\t\t\t";
        } else {
            baojia = "";
        }
    }

    /**
     * PhotoPresenter.REQUEST_PICK returns from the photo picker and REQUEST_LOOK from the image
     * preview. A result is passed to the presenter only with RESULT_OK and data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes belong to PhotoPresenter, which started the picker or preview. The
        // bitmap refresh below runs for any request code, including cancelled results.
        if (requestCode == PhotoPresenter.REQUEST_PICK) {
            if (resultCode == RESULT_OK && PhotoPickupActivity.getSelectedImgPros(data) != null) {
                mPhotoPresenter.pickPhotoResult(data);
            }
        } else if (requestCode == PhotoPresenter.REQUEST_LOOK) {
            if (resultCode == RESULT_OK && data != null) {
                mPhotoPresenter.lookImageResult(data);
            }
        }

        // The preview bitmaps are refreshed after every result, decoded from the original paths
        // rather than the compressed files. A slot beyond the current selection size is emptied.
        Log.d("我的图片", mPhotoPresenter.getSelectedList().size() + "");
        bmap = bmap1 = bmap2 = null;
        if (mPhotoPresenter.getSelectedList().size() >= 1) {
            bmap = BitmapandBase64.getBitmap(mPhotoPresenter.getSelectedList().get(0).fullPath);
        }
        if (mPhotoPresenter.getSelectedList().size() >= 2) {
            bmap1 = BitmapandBase64.getBitmap(mPhotoPresenter.getSelectedList().get(1).fullPath);
        }
        if (mPhotoPresenter.getSelectedList().size() >= 3) {
            bmap2 = BitmapandBase64.getBitmap(mPhotoPresenter.getSelectedList().get(2).fullPath);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 0x01 matches the code used in initView. Only the first result is checked, and it belongs
        // to WRITE_EXTERNAL_STORAGE, the first entry in that request. A denied camera with granted
        // storage therefore shows no toast.
        if (requestCode == 0x01 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "请在设置中开启存储和拍照权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Written by checkbox() on each showDialog call. It is shown in the dialog and submitted as
     * the quote-content argument.
     */
    String baojia = "";


    /**
     * Runtime permissions exist only from API 23, so the check is skipped below that. The request
     * does not block: the grid is set up at once, whatever the user later answers.
     */
    @Override
    protected void initView() {

        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(BuyOrderActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(BuyOrderActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        BuyOrderActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        0x01);
            }
        }
        // The grid is passed to the presenter, which owns the selection it shows. The presenter is
        // the source for both the previews and the uploaded photos.
        mSimpleGrid = (SimpleGrid) findViewById(R.id.img_grid);
        mPhotoPresenter.initView(mSimpleGrid);
        mSimpleGrid.setMaxItemPerRow(3);
        mSimpleGrid.setItemMarginHor(7);
        mSimpleGrid.setItemMarginVer(7);
        mPhotoPresenter.updateImgGrid();

    }

    TextView lianxiren_dia;
    TextView busnum;
    /**
     * Preview bitmaps for slots 0 to 2. They are null until a picker or preview result arrives,
     * and null leaves the dialog's ImageView empty.
     */
    Bitmap bmap;
    Bitmap bmap1;
    Bitmap bmap2;

    public ImageView image;

    private ImageView img_order;//放置图片的ImageView
    private ImageView img1_order;//放置图片的ImageView
    private ImageView img2_order;//放置图片的ImageView
    TextView phone_dia;
    TextView startaddress_dia;
    TextView endaddress_dia;

    TextView beizhu_dia;
    Button backhome_dia;

    Button tijiaoorder;//提交订单按钮
    TextView starttime_dia;//出发时间
    TextView endtime_dia;//结束时间
    TextView fapiao_dia;//发票

    /**
     * Holds the most recently shown confirmation dialog, so the presenter callback can dismiss it.
     */
    Dialog dialog1;

    /**
     * Each call builds a new full-screen Dialog with a transparent background. It can be closed by
     * a tap outside or by back, and all its view fields are rebound to the new instance.
     */
    private void showDialog() {
        dialog1 = new Dialog(this, R.style.Dialog_FullScreen);
        dialog1.setContentView(R.layout.activity_order);
        dialog1.getWindow().setGravity(Gravity.CENTER);
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.setCancelable(true);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialog1.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog1.getWindow().setAttributes(lp);

        lianxiren_dia = (TextView) dialog1.findViewById(R.id.lianxiren_dia);//订单名字

        phone_dia = (TextView) dialog1.findViewById(R.id.phone_dia);//订单电话
        starttime_dia = (TextView) dialog1.findViewById(R.id.starttime_dia);
        endtime_dia = (TextView) dialog1.findViewById(R.id.endttime_dia);
        startaddress_dia = (TextView) dialog1.findViewById(R.id.startaddress_dia);
        endaddress_dia = (TextView) dialog1.findViewById(R.id.endaddress_dia);

        busnum = (TextView) dialog1.findViewById(R.id.busnum);//车辆

        fapiao_dia = (TextView) dialog1.findViewById(R.id.fapiao_dia);//发票

        beizhu_dia = (TextView) dialog1.findViewById(R.id.beizhu_dia);

        backhome_dia = (Button) dialog1.findViewById(R.id.fanhuishouye);
        tijiaoorder = (Button) dialog1.findViewById(R.id.tijiaodingdan);
        img_order = (ImageView) dialog1.findViewById(R.id.img_order);
        img1_order = (ImageView) dialog1.findViewById(R.id.img1_order);
        img2_order = (ImageView) dialog1.findViewById(R.id.img2_order);

        // Name and phone are captured here. On submit, the name is read again from order_name, but
        // the phone sent is the value stored at this moment.
        name = order_name.getText().toString();


        Toast.makeText(BuyOrderActivity.this, name + "", Toast.LENGTH_SHORT);
        phone = order_phone.getText().toString();
        lianxiren_dia.setText(name + "");
        phone_dia.setText(phone);
        startaddress_dia.setText(startadrees);
        endaddress_dia.setText(endadrees);
        starttime_dia.setText(starttime);
        endtime_dia.setText(endtime);
        busnum.setText(bus + "");
        // These show the original-path bitmaps decoded in onActivityResult, not the compressed
        // uploads.
        img_order.setImageBitmap(bmap);
        img1_order.setImageBitmap(bmap1);
        img2_order.setImageBitmap(bmap2);

        // Must run before baojia is displayed and before submit, so both reflect the boxes ticked
        // at this moment.
        checkbox();

        fapiao_dia.setText(baojia);

        // Leaves without submitting: it opens MainActivity and finishes this activity, discarding
        // the form.
        backhome_dia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(BuyOrderActivity.this, MainActivity.class);
                startActivity(intent1);
                finish();
            }
        });

        tijiaoorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog comes from BaseActivity. It stays up until the
                // BuyOrderShowData callback dismisses it.
                dialog.setMessage("提交中...").show();
                // Both presenters get the same argument list in the same order. Fields that the
                // current PRICE_TYPE branch did not read are sent as "". HomeFragment.zuowei is
                // read from static state at submit time.
                if (TripShowActivity.PRICE_TYPE == 7) {
                    new BuyOrderPData2(BuyOrderActivity.this, UserManage.getInstance().getUserInfo(BuyOrderActivity.this).getUserName(), bus, order_name.getText().toString(), endadrees, endcity, line, img, img1, img2, startadrees, startcity, phone, beizhu1.getText().toString(), beizhu2.getText().toString(), baojia, starttime, endtime, hj_bid_type, hj_bid_price, carid, userid, HomeFragment.zuowei, startLongitude, startLatitude, endLongitude, endLatitude, chedui_username, baojia1).fetchData();
                } else {
                    new BuyOrderPData(BuyOrderActivity.this, UserManage.getInstance().getUserInfo(BuyOrderActivity.this).getUserName(), bus, order_name.getText().toString(), endadrees, endcity, line, img, img1, img2, startadrees, startcity, phone, beizhu1.getText().toString(), beizhu2.getText().toString(), baojia, starttime, endtime, hj_bid_type, hj_bid_price, carid, userid, HomeFragment.zuowei, startLongitude, startLatitude, endLongitude, endLatitude, chedui_username, baojia1).fetchData();

                }

            }
        });

        // Shown only after all views are filled and both listeners are set.
        dialog1.show();

    }

    /**
     * Coordinates are set only by the PRICE_TYPE 1 branch. These and the fields below are declared
     * after their first use, which Java allows for fields.
     */
    String startLatitude = "";
    String startLongitude = "";
    String endLatitude = "";
    String endLongitude = "";


    /**
     * chedui_username and baojiabaohan are set only for type 7. hj_bid_type and hj_bid_price for
     * types 2 and 5, carid for type 3, and userid for types 3 to 5.
     */
    String chedui_username = "";
    String hj_bid_type = "";
    String hj_bid_price = "";
    String carid = "";
    String userid = "";
    String baojiabaohan = "";


    /**
     * Always dismisses the progress and confirmation dialogs and toasts resmsg. Only rescode 200
     * opens MainActivity and finishes. Any other code leaves the user on the form with inputs
     * kept, so they can tap the order button again.
     */
    @Override
    public void BuyOrderShowData(BuyOrderEntity entity) {
        dialog.dismiss();
        dialog1.dismiss();
        Log.d("我的结果", entity.getResmsg().toString());
        ToastUtil.show(this, entity.getResmsg().toString());
        if (entity.getRescode() == 200) {
            startActivity(new Intent(BuyOrderActivity.this, MainActivity.class));
            finish();
        }
    }
}
