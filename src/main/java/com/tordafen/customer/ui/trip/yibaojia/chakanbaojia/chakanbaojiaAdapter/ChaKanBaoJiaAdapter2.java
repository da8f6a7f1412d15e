/*
 * Binds each driver quote of a ChaKanBaoJiaEntity to a chakanbaojia_layout row, with the same
 * text, tag and countdown handling as the fleet quote list. The description and price views can
 * also scroll. Checking a row adds that quote's values to four parallel lists, and unchecking
 * removes one equal entry from each. On bind, the box is set from whether bj_idlist holds the
 * quote's bj_id, so the selection lives in the lists rather than in recycled views. The details
 * link reports the position and the bj_id to the listener.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.chakanbaojiaAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.tordafen.customer.R;
import com.tordafen.customer.entity.baojia.chakanbaojiaentity.ChaKanBaoJiaEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the quotes in getDriverQuotes() with a checkbox per row; checked rows fill the price, order
 * id, uid and bj_id lists read through the getters.
 */
public class ChaKanBaoJiaAdapter2 extends RecyclerView.Adapter<ChaKanBaoJiaAdapter2.BaoJiaViewHolder> {
    Context context;

    ChaKanBaoJiaEntity baojialist;

    private OnDataClickListener onDataClickListener;

    private List<Map<Integer,String>> mList;
    public static int check;
    Map<Integer,String> map;
    /**
     * The four selection lists start empty and live as long as the adapter. The getters hand out
     * these same objects, so a caller holding one sees later checks and unchecks.
     */
    public ChaKanBaoJiaAdapter2(Context context, ChaKanBaoJiaEntity baojialist) {
        this.context = context;
        this.baojialist = baojialist;
        mList = new ArrayList<Map<Integer,String>>();
        map = new HashMap<Integer,String>();
        pricelist = new ArrayList<>();
        orderidlist = new ArrayList<>();
        uidlist = new ArrayList<>();
        bj_idlist = new ArrayList<>();


    }

    public interface OnDataClickListener {
        void OnDataClick(int position, View v, String bj_id);
    }

    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }
    List<String> pricelist;
    List<String> orderidlist;
    List<String> uidlist;
    List<String> bj_idlist;

    @Override
    public BaoJiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaoJiaViewHolder(View.inflate(context, R.layout.chakanbaojia_layout, null));
    }

    @Override
    public void onBindViewHolder(final BaoJiaViewHolder holder, final int position) {
        // Labels get a colon and a blank line at each comma plus a final colon, and prices are
        // split on the same commas; for example "A,B" with "100,200" gives "A:\n\nB:" beside
        // "100\n\n200".
        String s = baojialist.getList().getDriverQuotes().get(position).getBjsm().replace(",", ":\n\n");
        String newS = s + ":";
        holder.bj_compname.setText(baojialist.getList().getDriverQuotes().get(position).getBj_compname());
        holder.xiangqing_tv.setText("查看详情");
        String nes = baojialist.getList().getDriverQuotes().get(position).getBj_price().replace(",", "\n\n");
        holder.bus_baojia.setText(newS);
        holder.jiage_baojia.setText(nes);
        // With ScrollingMovementMethod, these two views scroll their own text when it is taller
        // than the view.
        holder.bus_baojia.setMovementMethod(ScrollingMovementMethod.getInstance());
        holder.jiage_baojia.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Each branch sets the tag, empty when the flag is not "1", so a recycled row drops an
        // earlier quote's tag. The flag must not be null, because equals is called on it.
        if (baojialist.getList().getDriverQuotes().get(position).getGreat().equals("1")) {
            holder.youxuan.setText("优选");
        } else {
            holder.youxuan.setText("");
        }
        if (baojialist.getList().getDriverQuotes().get(position).getCommend().equals("1")) {
            holder.tuijian.setText("推荐");
        } else {
            holder.tuijian.setText("");
        }
        // The countdown restarts from this value on every bind.
        long second = baojialist.getList().getDriverQuotes().get(position).getCountdown();
        Log.d("我的时间", second + "");
        holder.mCvCountdownViewTest4.start(second * 24 * 1000); // 毫秒
        // A recycled row shows whether this quote is chosen; the old row's listener is taken off
        // first, so setting the box does not change the lists.
        holder.checkBox.setOnCheckedChangeListener(null);
        // contains compares bj_id strings with equals, so a quote counts as chosen by its id, not
        // by its row position.
        holder.checkBox.setChecked(bj_idlist.contains(baojialist.getList().getDriverQuotes().get(position).getBj_id()));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // All four values are added together, so index i in each list belongs to the same
                // quote, as long as no two checked quotes share a value in the same list.
                if (isChecked)
                {
                    pricelist.add(baojialist.getList().getDriverQuotes().get(position).getBj_price());
                    orderidlist.add(baojialist.getList().getDriverQuotes().get(position).getOrder_id());
                    uidlist.add(baojialist.getList().getDriverQuotes().get(position).getBj_uid());
                    bj_idlist.add(baojialist.getList().getDriverQuotes().get(position).getBj_id());


                }
                else
                {
                    // remove(Object) drops the first equal entry from each list on its own. If two
                    // checked quotes share the price "100", unchecking the later one removes the
                    // earlier "100", so the price list's order no longer follows bj_idlist.
                    pricelist.remove(baojialist.getList().getDriverQuotes().get(position).getBj_price());
                    orderidlist.remove(baojialist.getList().getDriverQuotes().get(position).getOrder_id());
                    uidlist.remove(baojialist.getList().getDriverQuotes().get(position).getBj_uid());
                    bj_idlist.remove(baojialist.getList().getDriverQuotes().get(position).getBj_id());



                }

            }
        });

        holder.xiangqing_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the link is tapped, because it is called with no
                // null check.
                onDataClickListener.OnDataClick(position, holder.itemView, baojialist.getList().getDriverQuotes().get(position).getBj_id());
            }
        });
    }
    @Override
    public int getItemCount() {
        // The row count is the live size of the driver quote list.
        return baojialist.getList().getDriverQuotes().size();
    }

    public List<Map<Integer, String>> getmList() {
        return mList;
    }
    /**
     * Each getter returns the adapter's own list, not a copy.
     */
    public List<String> getPricelist() {
        return pricelist;
    }

    public List<String> getOrderidlist() {
        return orderidlist;
    }

    public List<String> getUidlist() {
        return uidlist;
    }

    public List<String> getBj_idlist() {
        return bj_idlist;
    }

    public class BaoJiaViewHolder extends RecyclerView.ViewHolder {
        TextView bj_compname, xiangqing_tv, bus_baojia, jiage_baojia, youxuan, tuijian, yuliutime;
        CheckBox checkBox;
        ImageView ivShopCartClothSel,ivShopCartClothPic;
        CountdownView mCvCountdownViewTest4;

        public BaoJiaViewHolder(View itemView) {
            super(itemView);
            bj_compname = (TextView) itemView.findViewById(R.id.bj_compname);
            xiangqing_tv = (TextView) itemView.findViewById(R.id.xiangqing_tv);
            bus_baojia = (TextView) itemView.findViewById(R.id.bus_baojia);
            jiage_baojia = (TextView) itemView.findViewById(R.id.jiage_baojia);
            youxuan = (TextView) itemView.findViewById(R.id.youxuan);
            tuijian = (TextView) itemView.findViewById(R.id.tuijian);
            mCvCountdownViewTest4 = (CountdownView) itemView.findViewById(R.id.cv_countdownViewTest4);
            ivShopCartClothSel = (ImageView) itemView.findViewById(R.id.tv_item_shopcart_clothselect);
            ivShopCartClothPic = (ImageView) itemView.findViewById(R.id.iv_item_shopcart_cloth_pic);
            checkBox = (CheckBox)itemView.findViewById(R.id.chec);
        }
    }
}
