/*
 * Shows one product's details from values passed in the launching Intent and lets the user start a
 * redemption. Relative image paths from the extras get a fixed host prefix. Top images feed an
 * auto-playing Banner, and detail images feed a non-scrolling RecyclerView through ShopimgAdapter.
 * Tapping nrbdh fetches the current user's data, which returns through MyDataShowData. That
 * callback compares the balance with the price in nrb, then either confirms and opens
 * BuyaddresActivity or shows a toast.
 */
package com.tordafen.customer.ui.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.entity.mydata.MyData;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.ui.mydata.presenter.MyDataPData;
import com.tordafen.customer.ui.mydata.view.MyDataShowData;
import com.tordafen.customer.utils.ImageLoader.GlideImageLoader;
import com.tordafen.customer.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class ShopXiangqing extends BaseActivity implements MyDataShowData {
    @BindView(R.id.banner_shop)
    Banner banner;
    @BindView(R.id.title_shop)
    TextView title;
    @BindView(R.id.content_shop)
    TextView content_shop;
    @BindView(R.id.nrb_shop)
    TextView nrb;
    @BindView(R.id.img_recy)
    RecyclerView recyclerView;
    @BindView(R.id.nrbdh)
    TextView nrbdh ;
    /**
     * list holds the raw top-image paths from the Intent, and lisimg holds the prefixed URLs the
     * banner shows.
     */
    List<String> list= new ArrayList<>();
    List<String> lisimg= new ArrayList<>();
    /**
     * img holds raw detail-image paths; getimg holds their prefixed URLs and is the list handed to
     * ShopimgAdapter.
     */
    List<String> img= new ArrayList<>();
    List<String> getimg = new ArrayList<>();
    /**
     * Balance and price, filled only when a successful user-data result arrives.
     */
    int nrb1=0;
    int nrb2=0;
    public static int TYPE;
    ShopimgAdapter shopimgAdapter;

    //商品id
    String id="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopxiangqing_layout);
        // Binding must follow setContentView so the annotated views exist; before it every
        // @BindView field is null.
        ButterKnife.bind(this);
        initTitle(R.string.shopname);
        initBack();
        Intent intent=getIntent();
        // Both image extras are required: a missing "topimg" or "img" array yields null, and the
        // size loops below then throw.
        list=intent.getStringArrayListExtra("topimg");
        title.setText(intent.getStringExtra("title"));
        content_shop.setText(intent.getStringExtra("cotent"));
        nrb.setText(intent.getStringExtra("nrb"));
        id=intent.getStringExtra("shangpin_id");
        img=intent.getStringArrayListExtra("img");
        // Each path gets the shop host prefix, so a path like "up/1.jpg" becomes that host
        // followed by "up/1.jpg".
        for (int i = 0; i <img.size() ; i++) {
            getimg.add("http://www.shop.example/"+img.get(i));
            Log.d("img", ""+getimg.toString());
        }
        recyclerView.setHasFixedSize(true);

        // Scrolling is switched off on the layout manager, so the image list does not scroll by
        // itself.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        shopimgAdapter=new ShopimgAdapter(ShopXiangqing.this,getimg);
        recyclerView.setAdapter(shopimgAdapter);
        for (int i = 0; i <list.size() ; i++) {
            lisimg.add("http://www.shop.example/"+list.get(i));
            Log.d("我的list", ""+lisimg.toString());
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(lisimg);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        // Each tap builds a new MyDataPData for the logged-in user's name and fetches; the reply
        // is handled in MyDataShowData below.
        nrbdh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyDataPData myDataPData =new  MyDataPData(ShopXiangqing.this,UserManage.getInstance().getUserInfo(ShopXiangqing.this).getUserName());
                myDataPData.fetchData();

            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        banner.startAutoPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //停止轮播
        banner.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //结束轮播
        banner.stopAutoPlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    protected void initView() {

    }

    /**
     * Acts only on rescode 200, and any other code leaves the screen unchanged. Both the balance
     * from getCowbi() and the nrb text must parse as integers, or parseInt throws.
     */
    @Override
    public void MyDataShowData(MyData myData) {
        if (myData.getRescode()==200){
            nrb1=Integer.parseInt(myData.getList().getCowbi());
            nrb2=Integer.parseInt(nrb.getText().toString());
            // Equal amounts pass: a balance of 100 against a price of 100 opens the dialog, while
            // 80 against 100 shows the shortage toast.
            if (nrb1>=nrb2){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("确认兑换吗？");
                builder.setTitle("您现在有"+myData.getList().getCowbi()+"牛人币");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Confirming passes the product id and the price text to
                        // BuyaddresActivity; cancelling only dismisses the dialog.
                        Intent intent = new Intent(ShopXiangqing.this,BuyaddresActivity.class);
                        intent.putExtra("shangpin_id",id);
                        intent.putExtra("nrb",nrb.getText().toString());
                        startActivity(intent);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.create().show();
            }else {
                ToastUtil.show(ShopXiangqing.this,"您的牛人币不足");
            }

        }
    }
}
