/*
 * Lets the user pick entries and their counts from a list built from a string array, then returns
 * the chosen text to the activity that started it. onCreate picks the array from the static
 * BUSTYPE, initData turns each entry into a CartlistBean, and ShopCartAdapter shows the beans. The
 * adapter's refresh callback rebuilds the selected list and the summary text, the select-all
 * control flips every row, and the title-bar button sends the summary back with result code 2. The
 * summary TextView's text is shared state: the button decides whether anything was chosen by
 * comparing that text with a fixed string.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.ui.tripactivity.buscount.ShopCartAdapter;
import com.tordafen.customer.ui.tripactivity.buscount.ShopCartBean;

import java.util.ArrayList;
import java.util.List;

public class BusCountActivity extends BaseActivity {

    private TextView tvShopCartSelect, tvShopCartTotalPrice, tvShopCartTotalNum;
    private RelativeLayout rlHaveProduct;
    private RecyclerView rlvShopCart, rlvHotProducts;
    private LinearLayout llPay;
    private View mEmtryView;
    private TextView tvShopCartSubmit;

    /**
     * Rows built in initData and handed to the adapter; the refresh callback reads each bean's
     * select flag from here.
     */
    private List<ShopCartBean.CartlistBean> mAllOrderList = new ArrayList<>();
    /**
     * Selected rows, cleared and refilled on each refresh callback.
     */
    private ArrayList<ShopCartBean.CartlistBean> mGoPayList = new ArrayList<>();
    private float mTotalPrice1;


    private List<String> mHotProductsList = new ArrayList<>();
    private ShopCartAdapter mShopCartAdapter;
    private boolean mSelect = true;
    private int mCount;
    private int mPosition;
    private List<String> mList = null;
    /**
     * mList holds one summary entry per selected row and zuoweishulist holds just the product
     * names; both are replaced on each refresh.
     */
    private List<String> zuoweishulist = null;

    /**
     * This initial value is always replaced in onCreate.
     */
    String[] type = new String[]{"19座", "23座", "26座", "31座", "33座", "35座", "37座", "39座", "49座"
            , "53座", "54座", "55座", "57座"};

    /**
     * Read once in onCreate. A value of 0 gives the thirteen-entry list, 2 gives a single entry
     * taken from the "bus1" extra, and any other value gives two entries. Being static, it must be
     * set before this activity starts, and it keeps its value across launches.
     */
    public static int BUSTYPE;
    String zuoweishu = "";
    String zuowei = "";
    String zuowei1 = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buscount);
        initTitle(R.string.buscount);
        initBack();
        initSet(R.id.img_set);
        TextView right = (TextView) findViewById(R.id.img_set);
        right.setTextColor(Color.WHITE);
        right.setTextSize(19);
        right.setText("确定");
        if (BUSTYPE == 2) {
            // The "bus1" extra must be present and contain 座. Otherwise getStringExtra returns
            // null, or indexOf gives -1 and substring throws. For example, "23座" leaves zuowei1 =
            // "23".
            zuowei = getIntent().getStringExtra("bus1");
            zuowei1 = zuowei.substring(0, zuowei.indexOf("座"));
        }

        if (BUSTYPE == 0) {
            type = new String[]{"19座", "23座", "26座", "31座", "33座", "35座", "37座", "39座", "49座"
                    , "53座", "54座", "55座", "57座"};
        } else if (BUSTYPE == 2) {
            // Rebuilds the entry from the text before 座, so an extra of "23座" comes back as the
            // single entry "23座".
            type = new String[]{zuowei1+"座"};
        } else {
            type = new String[]{"7座奔驰", "7座别克"};
        }

        tvShopCartSelect = (TextView) findViewById(R.id.tv_shopcart_addselect);
        tvShopCartTotalPrice = (TextView) findViewById(R.id.tv_shopcart_totalprice);
        tvShopCartTotalNum = (TextView) findViewById(R.id.tv_shopcart_totalnum);

        rlHaveProduct = (RelativeLayout) findViewById(R.id.rl_shopcart_have);

        rlvShopCart = (RecyclerView) findViewById(R.id.rlv_shopcart);

        llPay = (LinearLayout) findViewById(R.id.ll_pay);
        // Replaces the pay bar's layout params with full width, content height and pinned to the
        // parent's bottom; any params from the layout file are dropped.
        RelativeLayout.LayoutParams relLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        llPay.setLayoutParams(relLp);
        tvShopCartSubmit = (TextView) findViewById(R.id.tv_shopcart_submit);

        rlvShopCart.setLayoutManager(new LinearLayoutManager(this));
        mShopCartAdapter = new ShopCartAdapter(this, mAllOrderList);
        rlvShopCart.setAdapter(mShopCartAdapter);
        mShopCartAdapter.setOnDeleteClickListener(new ShopCartAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View v, int shopPosition, int productPosition) {
                // Only redraws the list; no bean is removed here and the summary text is not
                // recomputed.
                mShopCartAdapter.notifyDataSetChanged();
            }
        });

        mShopCartAdapter.setOnEditClickListener(new ShopCartAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(int shopPosition, int productPosition, int buNum) {
                mCount = buNum;
                mPosition = shopPosition;
            }
        });

        mShopCartAdapter.setResfreshListener(new ShopCartAdapter.OnResfreshListener() {

            @Override
            public void onResfresh(boolean select) {
                // Keeps mSelect in step with the adapter's select-all state, so the next tap on
                // the select-all control flips from the right value.
                mSelect = select;
                if (select) {
                    Drawable drawableLeft = getResources().getDrawable(R.drawable.shopcart_selected);
                    tvShopCartSelect.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                } else {
                    Drawable drawableLeft = getResources().getDrawable(R.drawable.shopcart_unselected);
                    tvShopCartSelect.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                }


                mTotalPrice1 = 0;
                mGoPayList.clear();
                mList = new ArrayList<>();
                zuoweishulist = new ArrayList<>();
                // Collects every row whose select flag is set, in list order. Each such row adds a
                // summary entry of name, count and 辆, plus a bare name entry.
                for (int i = 0; i < mAllOrderList.size(); i++) {
                    if (mAllOrderList.get(i).getIsSelect()) {
                        mGoPayList.add(mAllOrderList.get(i));
                        mList.add(mAllOrderList.get(i).getProductName() + mAllOrderList.get(i).getCount() + "辆");
                        zuoweishulist.add(mAllOrderList.get(i).getProductName());
                    }
                }
                mTotalPrice1 = 0;
                if (mList.size() > 0) {
                    String substring = mList.toString().replace("[", "").replace("]", "").replace(",", "　");
                    // Here spaces are removed and commas are kept, so the same selection gives
                    // "19座,23座". When nothing is selected this keeps its previous value, but the
                    // confirm button then refuses to return.
                    zuoweishu = zuoweishulist.toString().replace("[", "").replace("]", "").replace(" ", "");
                    tvShopCartTotalNum.setText(substring);
                } else {
                    // The confirm button tests for this exact string to detect an empty selection.
                    tvShopCartTotalNum.setText("当前选择0辆巴士");
                }
            }
        });

        tvShopCartSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips every row's select and shop-select flags to the new state. The summary
                // text is updated only if the adapter reports back through onResfresh.
                mSelect = !mSelect;
                int m;
                if (mSelect) {
                    Drawable drawableLeft = getResources().getDrawable(R.drawable.shopcart_selected);
                    tvShopCartSelect.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                    for (m = 0; m < mAllOrderList.size(); m++) {
                        mAllOrderList.get(m).setSelect(true);
                        mAllOrderList.get(m).setShopSelect(true);
                    }
                } else {
                    Drawable drawableLeft = getResources().getDrawable(R.drawable.shopcart_unselected);
                    tvShopCartSelect.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                    for (m = 0; m < mAllOrderList.size(); m++) {
                        mAllOrderList.get(m).setSelect(false);
                        mAllOrderList.get(m).setShopSelect(false);
                    }
                }
                mShopCartAdapter.notifyDataSetChanged();
            }
        });

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection is detected through the summary text, so changing the
                // placeholder text set in onResfresh must change this test too.
                if (tvShopCartTotalNum.getText().toString().equals("当前选择0辆巴士")) {
                    Toast.makeText(BusCountActivity.this, "您没有选择车辆", Toast.LENGTH_SHORT).show();
                } else {
                    Intent parent = new Intent(BusCountActivity.this, TripShowActivity.class);
                    parent.putExtra("result", tvShopCartTotalNum.getText().toString());
                    parent.putExtra("result1", zuoweishu);
                    // Result code 2, with "result" holding the displayed summary and "result1" the
                    // comma-joined names; the caller must check for code 2.
                    setResult(2, parent);
                    finish();
                }
            }
        });

        // Rows are built after the adapter is attached, so this notify is what makes them appear.
        initData();
        mShopCartAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {

    }

    private void initData() {
        for (int i = 0; i < type.length; i++) {
            ShopCartBean.CartlistBean cartlistBean = new ShopCartBean.CartlistBean();
            // Every row gets shopId 1 and count 1, so isSelectFirst marks the first row 1 and each
            // later row 2.
            cartlistBean.setShopId(1);
            cartlistBean.setProductName(type[i]);
            cartlistBean.setShopName("请选择车辆");
            cartlistBean.setCount(1);
            mAllOrderList.add(cartlistBean);
        }

        isSelectFirst(mAllOrderList);
    }


    /**
     * Marks group starts in a list ordered by shopId. The first item gets 1, and each later item
     * gets 2 if its shopId matches the previous one, else 1. For example, shopIds 1,1,2 give
     * 1,2,1. An empty list is left untouched.
     */
    public static void isSelectFirst(List<ShopCartBean.CartlistBean> list) {
        if (list.size() > 0) {
            list.get(0).setIsFirst(1);
            for (int i = 1; i < list.size(); i++) {
                if (list.get(i).getShopId() == list.get(i - 1).getShopId()) {
                    list.get(i).setIsFirst(2);
                } else {
                    list.get(i).setIsFirst(1);
                }
            }
        }
    }


}
