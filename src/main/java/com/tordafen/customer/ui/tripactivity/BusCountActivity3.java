/*
 * Lets the user pick bus sizes and quantities in a cart-style list and hands the choice back to
 * the screen that opened it. initData fills mAllOrderList with one row per entry of type, and
 * ShopCartAdapter draws and edits those rows. The adapter's refresh callback rebuilds mGoPayList
 * and the summary text in tvShopCartTotalNum from each row's select flag. The select-all label
 * flips every row's flags. The title-bar confirm button returns the summary text as the result, or
 * shows a toast when the text reads as zero buses.
 */
package com.tordafen.customer.ui.tripactivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.ui.shuttle.ShuttleActivity;
import com.tordafen.customer.ui.tripactivity.buscount.ShopCartAdapter;
import com.tordafen.customer.ui.tripactivity.buscount.ShopCartBean;

import java.util.ArrayList;
import java.util.List;

public class BusCountActivity3 extends BaseActivity {

    private TextView tvShopCartSelect;//全选全反选
    private TextView tvShopCartTotalPrice;//合计总价
    private TextView tvShopCartTotalNum;//结算数量
    private TextView tvShopCartSubmit;//结算
    private RelativeLayout rlHaveProduct;//有商品时显示
    private RecyclerView rlvShopCart;//订单列表
    private RecyclerView rlvHotProducts;//热销商品
    private View mEmtryView;//空购物车view
    private LinearLayout llPay;

    private List<ShopCartBean.CartlistBean> mAllOrderList = new ArrayList<>();//所有订单
    private ArrayList<ShopCartBean.CartlistBean> mGoPayList = new ArrayList<>();//去付款的订单
    private List<String> mHotProductsList = new ArrayList<>();
    private ShopCartAdapter mShopCartAdapter;
    /**
     * Mirrors the select-all state. Because it starts at true, the first tap on tvShopCartSelect
     * clears every row rather than selecting them. The refresh callback also overwrites it.
     */
    private boolean mSelect = true;//订单全选
    private float mTotalPrice1;//总价格
    private int mPosition, mCount;
    /**
     * Labels of the selected rows, rebuilt as a new list on every refresh callback; null until the
     * first one.
     */
    private List<String> mList = null;


    /**
     * Each label becomes one row, so the list starts with 13 rows in this order.
     */
    String[] type={"19座", "23座", "26座", "31座",
            "33座", "35座", "37座", "39座", "49座",
            "53座", "54座","55座","57座"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buscount);
        initTitle(R.string.buscount);
        initBack();
        initSet(R.id.img_set);
        // The title-bar view set up by initSet is reused as a white "确定" confirm button; its click
        // handler is attached further down.
        TextView view=(TextView) findViewById(R.id.img_set);
        view.setTextColor(Color.WHITE);
        view.setTextSize(19);
        view.setText("确定");

        tvShopCartSelect = (TextView) this.findViewById(R.id.tv_shopcart_addselect);
        tvShopCartTotalPrice = (TextView) this.findViewById(R.id.tv_shopcart_totalprice);
        tvShopCartTotalNum = (TextView) this.findViewById(R.id.tv_shopcart_totalnum);
        rlHaveProduct = (RelativeLayout) this.findViewById(R.id.rl_shopcart_have);
        rlvShopCart = (RecyclerView) this.findViewById(R.id.rlv_shopcart);
        llPay = (LinearLayout) this.findViewById(R.id.ll_pay);
        // New params replace whatever the layout file gave llPay, pinning it full width to the
        // bottom of its RelativeLayout parent.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
        llPay.setLayoutParams(layoutParams);
        tvShopCartSubmit = (TextView) this.findViewById(R.id.tv_shopcart_submit);// 结算

        rlvShopCart.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is handed mAllOrderList while it is still empty; initData fills it at the
        // end of onCreate, and the adapter is told to redraw then.
        mShopCartAdapter = new ShopCartAdapter(this, mAllOrderList);
        rlvShopCart.setAdapter(mShopCartAdapter);
        mShopCartAdapter.setOnDeleteClickListener(new ShopCartAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int position, int positionAll) {
                // Redraws from mAllOrderList as it stands; this handler removes nothing from the
                // list.
                mShopCartAdapter.notifyDataSetChanged();
            }
        });

        mShopCartAdapter.setOnEditClickListener(new ShopCartAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(int position, int positionAll, int count) {
                // Only the last edited row's position and count are kept here; the refresh
                // callback reads each row's own getCount instead.
                mCount = count;
                mPosition = position;
            }
        });


        mShopCartAdapter.setResfreshListener(new ShopCartAdapter.OnResfreshListener() {
            @Override
            public void onResfresh(boolean selectItem) {
                // selectItem sets both the select-all icon and mSelect, so the next tap on
                // tvShopCartSelect toggles from the state the adapter reported.
                mSelect = selectItem;
                if (selectItem) {
                    Drawable select = getResources().getDrawable(R.drawable.shopcart_selected);
                    tvShopCartSelect.setCompoundDrawablesWithIntrinsicBounds(select, null, null, null);
                } else {
                    Drawable select = getResources().getDrawable(R.drawable.shopcart_unselected);
                    tvShopCartSelect.setCompoundDrawablesWithIntrinsicBounds(select, null, null, null);
                }
                mTotalPrice1 = 0;
                // Selected rows are gathered from scratch on each call, so mGoPayList and mList
                // never keep rows that were deselected since the last call.
                mGoPayList.clear();
                mList = new ArrayList<String>();
                for (int i = 0; i < mAllOrderList.size(); i++) {
                    if (mAllOrderList.get(i).getIsSelect()) {
                        mGoPayList.add(mAllOrderList.get(i));
                        // Each entry is the name, then the count, then 辆; for example, 19座 with
                        // count 2 gives 19座2辆.
                        mList.add(mAllOrderList.get(i).getProductName()+mAllOrderList.get(i).getCount()+"辆");
                    }
                }
                mTotalPrice1 = 0;
                if (mList.size()>0) {
                    String contents = mList.toString().replace("[", "").replace("]", "").replace(",", "　");
                    tvShopCartTotalNum.setText(contents);
                }else {
                    // The confirm button compares against this exact string to detect an empty
                    // choice, so the two literals must stay identical.
                    tvShopCartTotalNum.setText("当前选择0辆巴士");
                }
            }
        });

        tvShopCartSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both setSelect and setShopSelect are set on every row so row and group marks
                // agree. The summary text is not rebuilt here, only in the refresh callback.
                mSelect = !mSelect;
                if (mSelect) {
                    Drawable select = getResources().getDrawable(R.drawable.shopcart_selected);
                    tvShopCartSelect.setCompoundDrawablesWithIntrinsicBounds(select, null, null, null);
                    for (int i = 0; i < mAllOrderList.size(); i++) {
                        mAllOrderList.get(i).setSelect(true);
                        mAllOrderList.get(i).setShopSelect(true);
                    }
                } else {
                    Drawable select = getResources().getDrawable(R.drawable.shopcart_unselected);
                    tvShopCartSelect.setCompoundDrawablesWithIntrinsicBounds(select, null, null, null);
                    for (int i = 0; i < mAllOrderList.size(); i++) {
                        mAllOrderList.get(i).setSelect(false);
                        mAllOrderList.get(i).setShopSelect(false);
                    }
                }
                mShopCartAdapter.notifyDataSetChanged();
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptiness is judged from the label text, not from mGoPayList. Any other text is
                // sent back, including whatever the layout shows before the first refresh.
                if (tvShopCartTotalNum.getText().toString().equals("当前选择0辆巴士")){
                    Toast.makeText(BusCountActivity3.this,"您没有选择车辆",Toast.LENGTH_SHORT).show();
                }else {
                    // The intent only carries data back to the caller through setResult with
                    // result code 2; ShuttleActivity is not started.
                    Intent intent = new Intent(BusCountActivity3.this,ShuttleActivity.class);
                    intent.putExtra("result",tvShopCartTotalNum.getText().toString());
                    setResult(2, intent);
                    finish();
                }

            }
        });


        // The rows are added after the adapter was attached, which is why the explicit redraw
        // follows.
        initData();
        mShopCartAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {

    }

    //初始订单数据
    private void initData() {


        for(int a=0;a<type.length;a++){
            ShopCartBean.CartlistBean shopCartItem = new ShopCartBean.CartlistBean();
            shopCartItem.setShopId(1);
            shopCartItem.setProductName(type[a]);
            shopCartItem.setShopName("请选择车辆");
            shopCartItem.setCount(1);
            mAllOrderList.add(shopCartItem);
        }

        // All rows share shop id 1, so the first row is marked 1 and the other 12 are marked 2.
        isSelectFirst(mAllOrderList);

    }


    /**
     * 标记每组店铺的首项：首项为1，与上一项同店铺的为2
     */
    public static void isSelectFirst(List<ShopCartBean.CartlistBean> mCart1) {
        // An empty list is left untouched. For shop ids 1, 1, 2, 2 the marks come out 1, 2, 1, 2.
        if (mCart1.size() > 0) {
            mCart1.get(0).setIsFirst(1);
            for (int i = 1; i < mCart1.size(); i++) {
                if (mCart1.get(i).getShopId() == mCart1.get(i - 1).getShopId()) {
                    mCart1.get(i).setIsFirst(2);
                } else {
                    mCart1.get(i).setIsFirst(1);
                }
            }
        }
    }
}
