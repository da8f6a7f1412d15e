/*
 * Runs the home screen for booking a charter bus trip. The start and end points, seat count and
 * city come back from picker activities through onActivityResult, keyed by request codes 0, 2 and
 * 3. They are kept in fields and text views until the next button checks them and passes them on
 * as a Bundle. In parallel, two presenters report banner, coupon and empty-car data through the
 * HomeShowData callbacks. AMap location fills in the city label. A remote version file can offer
 * an APK download, and activity ads are shown in a paging dialog. The service-type tabs write the
 * static BusCountActivity.BUSTYPE, which the seat picker reads.
 */
package com.tordafen.customer.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ad.AdManager;
import com.ad.transform.ZoomOutPageTransformer;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseFragment;
import com.tordafen.customer.entity.emptycarlist.EmptycarlistEntity;
import com.tordafen.customer.entity.home.Banner1;
import com.tordafen.customer.entity.huodong.HuodongEntity;
import com.tordafen.customer.entity.updata.UpdataInfo;
import com.tordafen.customer.manage.UserManage;
import com.tordafen.customer.receiver.updata.updater.Updater;
import com.tordafen.customer.receiver.updata.updater.UpdaterConfig;
import com.tordafen.customer.ui.addialog.AdActivity;
import com.tordafen.customer.ui.addialog.AdAdapter;
import com.tordafen.customer.ui.amap.route.DriveRouteActivity;
import com.tordafen.customer.ui.business.BusinessActivity;
import com.tordafen.customer.ui.city.CityActivity11;
import com.tordafen.customer.ui.city.utils.StringUtils;
import com.tordafen.customer.ui.coupon.dialog.MyAdvertisementView;
import com.tordafen.customer.ui.home.presenter.HomePData;
import com.tordafen.customer.ui.home.presenter.HomePData1;
import com.tordafen.customer.ui.home.view.HomeShowData;
import com.tordafen.customer.ui.login.LoginActivity;
import com.tordafen.customer.ui.message_push.Message_PushActivity;
import com.tordafen.customer.ui.nrbbusnews.TordafenNews;
import com.tordafen.customer.ui.plannedbus.PlanneBusActivty;
import com.tordafen.customer.ui.shop.NRShopActivity;
import com.tordafen.customer.ui.shuttle.ShuttleActivity;
import com.tordafen.customer.ui.traintickets.TrainSeachActivity;
import com.tordafen.customer.ui.tripactivity.BusCountActivity;
import com.tordafen.customer.ui.tripactivity.TripShowActivity;
import com.tordafen.customer.ui.yudinglist.YudingListActivity;
import com.tordafen.customer.utils.ImageLoader.GlideImageLoader;
import com.tordafen.customer.utils.MarqueeTextView;
import com.tordafen.customer.utils.Tools;
import com.tordafen.customer.utils.news.ScrollTextView;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Implements HomeShowData so that HomePData and HomePData1 can deliver their results here, and
 * AMapLocationListener so that the location client set up in initLocation calls onLocationChanged.
 */
public class HomeFragment extends BaseFragment  implements HomeShowData,AMapLocationListener {
    /**
     * Seat value from the seat picker's "result1" extra, set in onActivityResult for request code
     * 2. Being public and static, it outlives this fragment instance and can be read by other
     * classes.
     */
    public static String zuowei="";
    String startadrees="";
    String endadrees="";
    /**
     * Bus and seat summary from the seat picker. Its spaces are removed only when it is put into
     * the trip bundle.
     */
    String buscount="";
    /**
     * Label for the selected service type, sent as "line1". It starts with the same value that the
     * single-trip tab sets, so it is correct before any tab change.
     */
    String line1="牛人巴士";
    String startcity="";
    String endcity="";
    /**
     * Coordinates are kept as the strings the route picker returns and are passed on to the trip
     * screen unchanged.
     */
    String startLatitude="";
    String startLongitude="";
    String endLatitude="";
    String endLongitude="";
    private List<Integer> imgList = new ArrayList<>();
    /**
     * Image URLs of activity ads whose type is "1", collected by addialog and handed to AdAdapter.
     */
    private ArrayList<String> advList = new ArrayList<>();
    /**
     * Filled by getAppInfo with the installed versionName.
     */
    String versionName1="";
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.group_home)
    RadioGroup radioGroup;
    @BindView(R.id.dancheng_home)
    RadioButton dancheng;
    @BindView(R.id.wangfan_home)
    RadioButton wangfan;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView. Unbinding clears the bound view
     * fields, which is why later lifecycle methods check newshome for null.
     */
    Unbinder unbinder;
    @BindView(R.id.city_home)
    TextView city_home;

    @BindView(R.id.city_home1)
    TextView city_home1;

    @BindView(R.id.qidian_home)
    TextView qidian;
    @BindView(R.id.zhongddian_home)//终点
            TextView zhongdian;
    @BindView(R.id.cheliang_home)//当前可调度车辆
            android.widget.TextView cheliang_home;
    @BindView(R.id.zuoweishu_btn)//选择座位数
            Button zuoweishu_btn;
    @BindView(R.id.zuoweishu)
    TextView zuoweishu;
    @BindView(R.id.cheliangandseat)
    TextView cheliangandseat;
    @BindView(R.id.next_home)//下一步按钮
            Button next;
    @BindView(R.id.viewpager1)
    Banner viewpager;
    @BindView(R.id.new_home1)
    MarqueeTextView newhome;
    @BindView(R.id.news_home)//新闻
            ScrollTextView newshome;
    @BindView(R.id.id_tab_line)
    TextView radtext;
    @BindView(R.id.id_tab_line2)
    TextView radtext2;
    @BindView(R.id.job_icon)
    RecyclerView recyclerView;
    @BindView(R.id.message_list_img)
    ImageView messageListImg;
    @BindView(R.id.yuding_btn)
    TextView yudingBtn;

    MyAdapter myAdapter;
    /**
     * Scratch values rebuilt for each empty-car entry in HomeShowData1. Only the last entry's text
     * remains afterwards.
     */
    String emptyCarText="";
    String priceText="";
    /**
     * Request code for the route picker. It is static, is set to 0 before every launch, and
     * matches the requestCode==0 branch of onActivityResult.
     */
    public static int HOMEINDEX;
    /**
     * Lines cycled by the news ticker, which is started in onCreateView, onStart and onResume.
     */
    private String[]items={"牛人巴士上线新功能,超级好用\n一个创新时代的年轻人,牛人巴士张明远", "牛人巴士,在线旅游走好最后一公里喜报:\n牛人巴士与山西省三十多家车队签约成功"};
    //声明定位参数与AMapLocationClient类对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Created in initLocation. It is destroyed after the first successful fix and again in
     * onDestroyView.
     */
    AMapLocationClient mlocationClient=null;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Binding has to happen before onclic and grid, because both use the injected views
        // straight away.
        final View view = inflater.inflate(R.layout.home_fagment_layout, null);
        unbinder = ButterKnife.bind(this, view);
        onclic();
        grid();
        dancheng.isChecked();
        newshome.setItems(items);
        newshome.startScroll();
       // The coupon dialog must exist before dialogview looks up its price label, and before
       // HomeShowData can show it.
       advertisementView = new MyAdvertisementView(getActivity());
        dialogview();

        // Cached username. The presenters below are given the same name, so their requests are
        // made for the logged-in user, or with an empty name when no one is logged in.
        user = UserManage.getInstance().getUserInfo(getActivity()).getUserName();
        new HomePData(this,UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();
        new HomePData1(this,UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();
        // Starts location updates that fill the city labels. The update check (get) and the ad
        // dialog request (addialog) then run as independent network calls.
        initLocation();
        getAppInfo();
        get();
        addialog();
        // The reserve button is hidden or shown by HomeShowData1, depending on whether any empty
        // cars are listed.
        yudingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), YudingListActivity.class));
            }
        });
        return view;
    }
    /**
     * Coupon dialog, shown from HomeShowData whenever the banner response carries coupons.
     */
    MyAdvertisementView advertisementView;
    /**
     * Price label inside the coupon dialog, filled with the first coupon's price.
     */
    TextView miane;
    public void dialogview(){
        miane=(TextView) advertisementView.findViewById(R.id.miane);

    }
    /**
     * Standard factory that attaches the arguments before the fragment is added.
     */
    public static HomeFragment newInstance(Bundle args) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also runs when no fix was ever received. Without it the client would keep polling every
        // 2000 ms after the view is gone.
        mlocationClient.onDestroy();//没定位成功时也销毁定位客户端
        // Unbinding clears the view fields. onDestroy runs after this, so it has to null-check
        // newshome.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        newshome.startScroll();
        // Refetches banner and empty-car data so that both are current each time the screen comes
        // back to the front.
        new HomePData(this,UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();
        new HomePData1(this,UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();
    }
    @Override
    public void onPause() {
        super.onPause();
        // The null check covers the case where the view was never bound or has already been
        // unbound.
        if(newshome !=null) {
            newshome.stopScroll();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(newshome !=null) {
            newshome.stopScroll();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the ticker and refetches presenter data whenever the fragment becomes visible
        // again.
        newshome.startScroll();
        new HomePData(this,UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();
        new HomePData1(this,UserManage.getInstance().getUserInfo(getActivity()).getUserName()).fetchData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // By this point onDestroyView has usually unbound the views, so newshome is normally null
        // here and the check prevents a crash.
        if(newshome !=null) {
            newshome.stopScroll();
        }
    }
    /**
     * Wires the click and check listeners for the ticker, the service tabs, the route and seat
     * pickers, the next button and both city labels.
     */
    private void onclic() {

        newshome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TordafenNews.class);
                startActivity(intent);
            }
        });

        // Reads the state of both buttons instead of checkedId. Whichever is checked sets BUSTYPE
        // (0 or 1) and line1, and moves the red underline and red text to its tab.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (dancheng.isChecked()){
                    BusCountActivity.BUSTYPE=0;
                    line1="牛人巴士";
                    Log.d("aaaaa","111");
                    radtext.setBackgroundColor(Color.RED);
                    radtext.setVisibility(View.VISIBLE);
                    radtext2.setVisibility(View.INVISIBLE);
                    dancheng.setTextColor(Color.RED);
                    wangfan.setTextColor(Color.BLACK);

                }
                if (wangfan.isChecked()){
                    Log.d("aaaaa","222");
                    line1="牛人商务";
                    BusCountActivity.BUSTYPE=1;
                    radtext2.setBackgroundColor(Color.RED);
                    radtext.setVisibility(View.INVISIBLE);
                    radtext2.setVisibility(View.VISIBLE);
                    dancheng.setTextColor(Color.BLACK);
                    wangfan.setTextColor(Color.RED);
                }
            }
        });

        /**
         * 起点控件的点击事件
         */
        qidian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start and end labels open the same route picker with request code 0. Its
                // result fills both ends of the trip at once.
                HOMEINDEX=0;

                Intent intent=new Intent(getActivity(),DriveRouteActivity.class);
                startActivityForResult(intent,HOMEINDEX);
            }
        });
        /**
         * 终点控件点击事件
         */
        zhongdian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HOMEINDEX=0;
                Intent intent=new Intent(getActivity(),DriveRouteActivity.class);
                startActivityForResult(intent,HOMEINDEX);
            }
        });
        /**
         * 选择座位数按钮
         */
        zuoweishu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputes BUSTYPE from the tab state before launching, so the seat picker sees
                // the right type even if the check listener has not fired yet.
                BusCountActivity.BUSTYPE=wangfan.isChecked()?1:0;
                Intent intent=new Intent(getActivity(),BusCountActivity.class);
                // Request code 2 routes the returned summary and seat value to the seat branch of
                // onActivityResult.
                startActivityForResult(intent,2);
            }
        });
        /**
         * 下一步按钮
         */
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty username the user is sent to the login screen instead of starting
                // a booking.
                if (UserManage.getInstance().getUserInfo(getActivity()).getUserName().equals("") || UserManage.getInstance().getUserInfo(getActivity()).getUserName() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    if (UserManage.getInstance().getUserInfo(getActivity()).getUserName().equals("") || UserManage.getInstance().getUserInfo(getActivity()).getUserName() == null) {

                    } else {
                        // Checks run in order: start, then end, then the seat summary. The first
                        // empty one shows a toast and stops, so no Intent is built.
                        if (qidian.getText().toString().trim().equals("")) {
                            Toast.makeText(getActivity(), "起点不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (zhongdian.getText().toString().trim().equals("")) {
                            Toast.makeText(getActivity(), "终点不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (cheliangandseat.getText().toString().trim().equals("")) {
                            Toast.makeText(getActivity(), "座位数不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(getActivity(), TripShowActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("startadrees", qidian.getText().toString());
                        bundle.putString("endadrees", zhongdian.getText().toString());
                        bundle.putString("line1", line1);
                        // Spaces are stripped here, so a summary such as "a b" is sent as "ab".
                        // The displayed text keeps its spaces.
                        bundle.putString("bus", buscount.replaceAll(" ", ""));
                        bundle.putString("startcity",startcity);
                        bundle.putString("endcity",endcity);
                        bundle.putString("startLatitude",startLatitude);
                        bundle.putString("startLongitude",startLongitude);
                        bundle.putString("endLatitude",endLatitude);
                        bundle.putString("endLongitude",endLongitude);
                        Log.d("line1",line1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
        /**
         * 城市文字点击事件
         */

        city_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 3. Both city labels open the same picker, and the result updates
                // both of them.
                Intent intent=new Intent(getActivity(),CityActivity11.class);
                startActivityForResult(intent,3);
            }
        });
        city_home1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),CityActivity11.class);
                startActivityForResult(intent,3);
            }
        });
    }
    /**
     * Builds the four-column shortcut grid from imgs and sends each position to a feature screen,
     * after checking that a user is logged in.
     */
    public void grid(){
        myAdapter = new MyAdapter(getActivity(), imgs);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false) {
            //禁止滑动
            @Override
            public boolean canScrollVertically() {
                // The grid never scrolls by itself, so vertical scrolling is left to whatever
                // contains it.
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(myAdapter);
        myAdapter.setOnDataClickListener(new MyAdapter.OnDataClickListener() {
            @Override
            public void OnDataClick(int position, View v) {
                // Positions follow the order of imgs. A logged-out user is sent to the login
                // screen from every case.
                switch (position) {
                    case 0:
                        if (UserManage.getInstance().getUserInfo(getActivity()).getUserName().equals("") || UserManage.getInstance().getUserInfo(getActivity()).getUserName() == null) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            Intent intent = new Intent(getActivity(), PlanneBusActivty.class);
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        if (UserManage.getInstance().getUserInfo(getActivity()).getUserName().equals("") || UserManage.getInstance().getUserInfo(getActivity()).getUserName() == null) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            Intent intent = new Intent(getActivity(), ShuttleActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        if (UserManage.getInstance().getUserInfo(getActivity()).getUserName().equals("") || UserManage.getInstance().getUserInfo(getActivity()).getUserName() == null) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), TrainSeachActivity.class));
                        }

                        break;
                    case 3:
                        if (UserManage.getInstance().getUserInfo(getActivity()).getUserName().equals("") || UserManage.getInstance().getUserInfo(getActivity()).getUserName() == null) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {

                            Intent intent = new Intent(getActivity(), BusinessActivity.class);
                            getActivity().startActivity(intent);
                        }
                        break;
                    case 4:
                        if (UserManage.getInstance().getUserInfo(getActivity()).getUserName().equals("") || UserManage.getInstance().getUserInfo(getActivity()).getUserName() == null) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            Intent intent2 = new Intent(getActivity(), NRShopActivity.class);
                            getActivity().startActivity(intent2);
                        }
                        break;
                }
            }
        });


    }
    @Override
    public void HomeShowData(final Banner1 banner1) {
        // A rescode of 200 means success. Any other code shows the server's resmsg as a toast and
        // leaves the banner and coupon views untouched.
        int rescode=banner1.getRescode();
        if (rescode == 200) {

            ArrayList<String> list=new ArrayList<>();
            // Copies the image paths into a new list that the Banner can own.
            for (int i = 0; i < banner1.getList().size(); i++) {
                list.add(banner1.getList().get(i));
                //获取每个图片路径
            }
            viewpager.setImageLoader(new GlideImageLoader());
            viewpager.setImages(list);
            viewpager.setBannerAnimation(Transformer.DepthPage);
            // Slides change every 1500 ms with the depth-page animation. start() has to come after
            // all the setters so they take effect.
            viewpager.setDelayTime(1500);
            viewpager.setIndicatorGravity(6);
            viewpager.start();
            // Shows the count of available buses from getKongcheng_num.
            cheliang_home.setText("当前可调度"+banner1.getKongcheng_num().toString()+"辆巴士");
            // The dialog is shown only when coupons exist, and only the first coupon's price is
            // displayed, after the "￥" sign.
            if (banner1.getCoupon().size()!=0){
                advertisementView.showDialog();
                miane.setText("￥"+ banner1.getCoupon().get(0).getPrice());
                for (int i = 0; i < banner1.getCoupon().size(); i++) {

                }
            }
        }
        else {
            Toast.makeText(getActivity(), banner1.getResmsg().toString(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void HomeShowData1(EmptycarlistEntity emptycarlistEntity) {
        // Builds one text line per empty car: seating, then price plus unit, then contain. Type
        // "1" is priced per day and any other type per kilometre. For example, seating "A", price
        // "500", type "1" and contain "B" give "A500元/天B".
        List <String> list=new ArrayList<>();
        for (int i = 0; i < emptycarlistEntity.getList().size(); i++) {
            if (emptycarlistEntity.getList().get(i).getType().equals("1")){
                priceText= emptycarlistEntity.getList().get(i).getPrice()+"元/天";
            }else {
                priceText= emptycarlistEntity.getList().get(i).getPrice()+"元/公里";
            }
            emptyCarText=emptycarlistEntity.getList().get(i).getSeating()+priceText+""+emptycarlistEntity.getList().get(i).getContain();
            list.add(emptyCarText);
        }
        // An empty list shows the "no empty cars" placeholder and hides the reserve button.
        // Otherwise the button is shown.
        if (emptycarlistEntity.getList().size()==0){
            newhome.setText("暂无空车信息");
            yudingBtn.setVisibility(View.INVISIBLE);
        }else {
            // List.toString gives "[x, y]". Removing the brackets leaves "x, y" for the marquee,
            // and any bracket inside an entry is removed too.
            newhome.setText(list.toString().replace("[","").replace("]",""));
            yudingBtn.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(getActivity());
        //设置定位参数与回调监听
        mLocationOption=new AMapLocationClientOption();
        // Address lookup has to be on, or getCity in onLocationChanged would have no city to
        // return.
        mLocationOption.setNeedAddress(true);
        // The listener is attached before the options and before startLocation, so no result can
        // be missed.
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mLocationOption.setInterval(2000);
        // Uses the high-accuracy mode and repeats every 2000 ms until onLocationChanged destroys
        // the client after its first success.
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();

    }
    //定位回调
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only an error code of 0 counts as a usable fix. Failures are logged, and the client
        // keeps retrying at the set interval.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                Log.d("jingwei",""+amapLocation.getLatitude());
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                amapLocation.getAoiName();//获取当前定位点的AOI信息

                // The city name goes through StringUtils.extractLocation, and "市" is appended for
                // both labels, so the two always show the same text.
                String s1 = StringUtils.extractLocation(amapLocation.getCity(), "");
                city_home.setText(s1+"市");

                Log.d("21311231",city_home.getText().toString());
                city_home1.setText(s1+"市");
                Log.d("11111",s1);

                // The first good fix ends location tracking. Later city changes come only from the
                // city picker, through request code 3.
                mlocationClient.onDestroy();//销毁定位客户端
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 数据回传
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null data means the picker returned nothing, so every field keeps its earlier value.
        super.onActivityResult(requestCode, resultCode, data);
        if (data==null){
            return;
        }
        // All three extras are read up front. Only the branch matching requestCode uses them.
        String busSummary=data.getStringExtra("result");
        String city = data.getStringExtra("city");
        String seats = data.getStringExtra("result1");
        if (requestCode==0){
            // One route result sets both start and end, their cities and all four coordinates, and
            // turns both labels black.
            qidian.setText(data.getStringExtra("start_address"));
            qidian.setTextColor(Color.BLACK);
            startcity=data.getStringExtra("start_city");
            startLatitude=data.getStringExtra("startLatitude");
            startLongitude=data.getStringExtra("startLongitude");
            endLatitude=data.getStringExtra("endLatitude");
            endLongitude=data.getStringExtra("endLongitude");
            zhongdian.setText(data.getStringExtra("end_address"));
            zhongdian.setTextColor(Color.BLACK);
            endcity=data.getStringExtra("end_city");

        }

        if (requestCode==2){
            // The summary is shown and kept in buscount. The label is hidden when the summary is
            // empty, and the seat value is kept in zuowei.
            cheliangandseat.setText(busSummary);
            cheliangandseat.setTextColor(Color.BLACK);
            buscount=busSummary;
            if (!cheliangandseat.getText().toString().equals("")){
                cheliangandseat.setVisibility(View.VISIBLE);
            }else {
                cheliangandseat.setVisibility(View.GONE);
            }

            zuowei=seats;
            Log.d("我的座位",zuowei);
        }
        if (requestCode==3){
            // The picked city gets the same "市" suffix that the location callback adds.
            city_home.setText(city+"市");
            Log.d("21311231",city_home.getText().toString());
            city_home1.setText(city+"市");
        }
    }
    /**
     * Reads the package name, versionName and versionCode from PackageManager and returns them as
     * one string. As a side effect it stores versionName1. Any exception is swallowed, and the
     * method then returns null.
     */
    private  String getAppInfo() {

        try {
            String pkName = getActivity().getPackageName();
            versionName1 = getActivity().getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
            int versionCode = getActivity().getPackageManager()
                    .getPackageInfo(pkName, 0).versionCode;
            return pkName + "   " + versionName1 + "  " + versionCode;
        } catch (Exception e) {
        }
        return null;
    }
    /**
     * download uses updataurl when it is not empty and otherwise falls back to APK_URL, which get
     * sets from the server.
     */
    String updataurl="";
    String APK_URL = "";
    /**
     * Posts to the update file and parses the reply as UpdataInfo with Gson. An update dialog is
     * offered only when the remote versionCode is higher than the local one. For example, local 12
     * and remote "13" show the dialog, while remote "12" does nothing. Errors and cancellation are
     * ignored.
     */
    private void get(){
        RequestParams params= new RequestParams("https://www.coach-service.example/androidsdkkehu/updata1.txt");
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String result) {
                Log.d("1111111111",""+result);
                UpdataInfo updataInfo=new Gson().fromJson(""+result,UpdataInfo.class);
                APK_URL=updataInfo.getAndroid().getAppUrl();
              // The remote code is a string and is parsed with Integer.parseInt before the
              // comparison.
              if (Tools.getVersion(getActivity())<Integer.parseInt(updataInfo.getAndroid().getVersionCode())) {
                  new AlertDialog.Builder(getActivity())
                          .setTitle("版本更新")
                          .setMessage("修复了上传图片失真等bug")
                          .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                              @Override
                              public void onClick(DialogInterface dialog, int which) {
                                  // The positive button starts the download, and the negative
                                  // button only closes the dialog.
                                  download();
                              }
                          }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                          dialog.dismiss();
                      }
                  })
                          .show();

              }
            }
            @Override
            public void onCancelled(CancelledException cex) {
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
            @Override
            public void onFinished() {
            }
        });
    }
    /**
     * 开始下载
     */
    public void download() {
        if (TextUtils.isEmpty(updataurl)) {
            updataurl = APK_URL;
        }
        UpdaterConfig config = new UpdaterConfig.Builder(getActivity())
                .setTitle(getResources().getString(R.string.app_name))
                .setDescription("版本更新")
                .setFileUrl(updataurl)
                .setCanMediaScanner(true)
                .build();
        Updater.get().showLog(true).download(config);
    }

    int pos = 0;

    @Override
    protected void lazyLoad() {
    }

    String user = "";

    /**
     * Grid icons. Their order matches the switch positions in grid, from 0 to 3.
     */
    public int[] imgs = {
            R.mipmap.zhaokongche,
            R.mipmap.jiesongji,
            R.mipmap.huochepiao,
            R.mipmap.qiye,

    };

    /**
     * Bound by ButterKnife in onCreateView. It opens the message list without a login check.
     */
    @OnClick(R.id.message_list_img)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), Message_PushActivity.class));
    }
    /**
     * Posts the username to the activity endpoint, keeps the entries of type "1", and shows their
     * images in an AdManager paging dialog that can be closed. Tapping a page opens AdActivity
     * with that item's url and url_1. Failures are ignored.
     */
    private void addialog(){
        OkHttpUtil.getDefault().doPostAsync(
                HttpInfo.Builder().setUrl("http://www.coach-service.example/wx/index.php?a=app_activity")
                        .addParam("username",UserManage.getInstance().getUserInfo(getActivity()).getUserName())
                        .build()
                ,
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        Log.d("MainActivity", "" + info.getRetDetail());
                        final HuodongEntity huodongEntity = info.getRetDetail(HuodongEntity.class);
                        // Holds the full entries behind the ad images, so that a tapped page can
                        // give its links to AdActivity.
                        final List<HuodongEntity.ListBean> advItems = new ArrayList<>();
                        for (int i = 0; i <huodongEntity.getList().size() ; i++) {
                           if (huodongEntity.getList().get(i).getType().equals("1")) {
                               advList.add(huodongEntity.getList().get(i).getImg());
                               advItems.add(huodongEntity.getList().get(i));
                           }
                        }
                           // The dialog is built only when at least one type "1" image has been
                           // collected.
                           if (advList.size() != 0) {
                                final AdAdapter adAdapter = new AdAdapter(getActivity(), advList);
                                /**
                                 * 显示活动广告对话框
                                 */
                                new AdManager(getActivity(), adAdapter)
                                        .setOverScreen(true)
                                        .setPageTransformer(new ZoomOutPageTransformer())
                                        .setPadding(100).setWidthPerHeight(0.85f)
                                        .setBackViewColor(Color.parseColor("#AA333333"))
                                        .setAnimBackViewTransparent(true)
                                        .setDialogCloseable(true)
                                        .setBounciness(15)
                                        .setSpeed(5).setDelayTime(0)
                                        .setOnCloseClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        })
                                        .showAdDialog(-11);
                               adAdapter.setOnDataClickListener(new AdAdapter.OnDataClickListener() {
                                   @Override
                                   public void OnDataClick(int position, View v) {
                                       Intent intent=new Intent(getActivity(),AdActivity.class);
                                       // The tapped position indexes advItems to get both link
                                       // extras.
                                       intent.putExtra("url",advItems.get(position).getUrl());
                                       intent.putExtra("url2",advItems.get(position).getUrl_1());
                                       startActivity(intent);
                                   }
                               });
                            }

                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }

                });
    }
}
