/*
 * Binds the awaiting-quote orders of a BaoJiaEntity to rows of the baojia_adapter layout, which
 * all four adapters here share. onCreateViewHolder inflates a row, and the holder finds its four
 * text views and three buttons once. onBindViewHolder then fills the texts from the order at the
 * given position and wires the buttons. The details and itinerary buttons each start an activity,
 * with the order id under the key "id". The entity is re-read on every bind and every click, so
 * the list inside it must change only together with a notify call that rebinds rows.
 */
package com.tordafen.customer.ui.trip.yibaojia.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.entity.baojia.BaoJiaEntity;
import com.tordafen.customer.ui.diaoyong.DiaoyongActivity;
import com.tordafen.customer.ui.orderxiangqing.SeeOfferActivity;

/**
 * Lists the orders in getAwaitingQuoteOrders(), with a cancel button whose id is handed to the
 * registered listener.
 */
public class BaoJiaAdapter extends RecyclerView.Adapter<BaoJiaAdapter.BaoJiaViewHolder> {
    /**
     * Used both to inflate rows and to start activities. The intents carry no
     * FLAG_ACTIVITY_NEW_TASK, so this has to be an Activity context.
     */
    Context conext;
    /**
     * Held by reference, not copied. getItemCount, each bind and each click all walk
     * getList().getAwaitingQuoteOrders() from it again.
     */
    BaoJiaEntity baojialist;
    int postion1;

    //创建构造函数
    public BaoJiaAdapter(Context conext, BaoJiaEntity baojialist) {
        this.conext = conext;
        this.baojialist = baojialist;
    }

    //获取点击接口
    private OnDataClickListener onDataClickListener;

    /**
     * OnDataClick receives the row position, the clicked button and that row's order id. The
     * cancel button is what calls it here.
     */
    public interface OnDataClickListener {
        void OnDataClick(int position, View v, String iid);
        void OnDataClick1(int position, View v);
    }

    /**
     * Must be set before any cancel button is clicked, because the click handler calls the
     * listener without a null check.
     */
    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }

    @Override
    public BaoJiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(conext).inflate(R.layout.baojia_adapter, parent, false);
        return new BaoJiaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaoJiaViewHolder holder, final int position) {
        postion1 = position;
        // position must stay below getItemCount(), which sizes the same list; each getter chain
        // indexes that list afresh.
        holder.ordernum.setText(baojialist.getList().getAwaitingQuoteOrders().get(position).getOrdernumber());
        holder.ordertime.setText(baojialist.getList().getAwaitingQuoteOrders().get(position).getOrdertime());
        holder.cartime.setText(baojialist.getList().getAwaitingQuoteOrders().get(position).getYctime());
        holder.startaddress.setText(baojialist.getList().getAwaitingQuoteOrders().get(position).getWxcfd());
        // The visibility and the label are set on every bind rather than taken from the shared
        // layout, so each row shows the cancel button whatever the layout's default is.
        holder.chakanbaojia_bapjia.setVisibility(View.VISIBLE);
        holder.chakanbaojia_bapjia.setText("取消订单");
        holder.chakanbaojia_bapjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time. For example, a row bound at
                // position 2 keeps reporting the order at index 2 until it is bound again.
                onDataClickListener.OnDataClick(position, holder.chakanbaojia_bapjia,baojialist.getList().getAwaitingQuoteOrders().get(position).getOrder_id());

            }
        });

        holder.chakanxiangqing_bapjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order id travels in a Bundle under "id"; the same key is used for
                // DiaoyongActivity below.
                Intent intent = new Intent();
                intent.setClass(conext, SeeOfferActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", baojialist.getList().getAwaitingQuoteOrders().get(position).getOrder_id()); //在Bundle对象当中存入
                intent.putExtras(bundle); //调用intent的putExtras方法将Bundle对象存入到intent当中
                conext.startActivity(intent);
            }
        });
        // Shown explicitly on each bind, like the cancel button above, instead of relying on the
        // layout default.
        holder.diaoyongxingcheng_baojia.setVisibility(View.VISIBLE);
        holder.diaoyongxingcheng_baojia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(conext, DiaoyongActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", baojialist.getList().getAwaitingQuoteOrders().get(position).getOrder_id()); //在Bundle对象当中存入
                intent.putExtras(bundle); //调用intent的putExtras方法将Bundle对象存入到intent当中
                conext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if getList() or getAwaitingQuoteOrders() is null; an empty list simply shows no
        // rows.
        return baojialist.getList().getAwaitingQuoteOrders().size();
    }

    /**
     * Caches the row's views when the holder is created, so binding does no findViewById lookups.
     */
    public class BaoJiaViewHolder extends RecyclerView.ViewHolder{
        TextView ordernum,ordertime,cartime,startaddress;
        Button diaoyongxingcheng_baojia,chakanxiangqing_bapjia,chakanbaojia_bapjia;

        public BaoJiaViewHolder(View view) {
            super(view);
            // Each cast requires that the id is a TextView or Button in baojia_adapter; any other
            // widget type throws ClassCastException.
            ordernum = (TextView) view.findViewById(R.id.ordernum_baojia);
            ordertime = (TextView) view.findViewById(R.id.ordertime_baojia);
            cartime = (TextView) view.findViewById(R.id.cartime_baojia);
            startaddress = (TextView) view.findViewById(R.id.startaddress_baojia);
            diaoyongxingcheng_baojia = (Button) view.findViewById(R.id.diaoyongxingcheng_btn);
            chakanxiangqing_bapjia = (Button) view.findViewById(R.id.chakanxiangqing_btn);
            chakanbaojia_bapjia = (Button) view.findViewById(R.id.chakanbaojia_btn);
        }
    }
    public  void post(){

    }
}
