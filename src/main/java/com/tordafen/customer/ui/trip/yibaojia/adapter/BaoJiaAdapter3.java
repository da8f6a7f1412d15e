/*
 * Binds the paid orders of a BaoJiaEntity to rows of the shared baojia_adapter layout. The holder
 * resolves the views once, and onBindViewHolder fills four texts from the order at the given
 * position. It then attaches handlers that start activities with that order's id under "id". The
 * quote button is made invisible on each bind, while details open SeeOfferActivity and itinerary
 * opens DiaoyongActivity. getItemCount, the binds and the clicks all read getPaidOrders() from the
 * same held entity.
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
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.ChaKanBaoJiaActivity;

/**
 * Lists the orders in getPaidOrders(); the quote button is hidden, while details and itinerary stay
 * active.
 */
public class BaoJiaAdapter3  extends RecyclerView.Adapter<BaoJiaAdapter3.BaoJiaViewHolder>{
    /**
     * Context for inflation and for startActivity. Since the intents add no
     * FLAG_ACTIVITY_NEW_TASK, it should be an Activity.
     */
    Context conext;
    /**
     * Not copied, so the paid-order list is whatever the entity holds when a bind or click
     * happens.
     */
    BaoJiaEntity baojialist;

    //创建构造函数
    public BaoJiaAdapter3(Context conext, BaoJiaEntity baojialist) {
        this.conext = conext;
        this.baojialist = baojialist;
    }

    //获取点击接口
    private OnDataClickListener onDataClickListener;

    public interface OnDataClickListener {
        void OnDataClick(int position, View v, String iid);
    }

    /**
     * Saves the listener; no code in this adapter calls it.
     */
    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }

    @Override
    public BaoJiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row, while parent still supplies the
        // layout params.
        View view = LayoutInflater.from(conext).inflate(R.layout.baojia_adapter, parent, false);
        return new BaoJiaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaoJiaViewHolder holder, final int position) {
        // position must stay below getPaidOrders().size(); each text re-fetches the order through
        // the full getter chain.
        holder.ordernum.setText(baojialist.getList().getPaidOrders().get(position).getOrdernumber());
        holder.ordertime.setText(baojialist.getList().getPaidOrders().get(position).getOrdertime());
        holder.cartime.setText(baojialist.getList().getPaidOrders().get(position).getYctime());
        holder.startaddress.setText(baojialist.getList().getPaidOrders().get(position).getWxcfd());
        // INVISIBLE keeps the button's space in the row, unlike GONE, so the other two buttons
        // keep their places. While it is invisible, its parent does not offer it touches.
        holder.chakanbaojia_bapjia.setVisibility(View.INVISIBLE);
        // Targets ChaKanBaoJiaActivity, which differs from the class the quoted-order adapter
        // opens, and passes only the order id.
        holder.chakanbaojia_bapjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(conext, ChaKanBaoJiaActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", baojialist.getList().getPaidOrders().get(position).getOrder_id()); //在Bundle对象当中存入
                intent.putExtras(bundle);
                conext.startActivity(intent);
            }
        });
        // Reads the order id on click from the position captured at bind, so it follows that index
        // rather than a particular order.
        holder.chakanxiangqing_bapjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(conext, SeeOfferActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", baojialist.getList().getPaidOrders().get(position).getOrder_id()); //在Bundle对象当中存入
                intent.putExtras(bundle); //调用intent的putExtras方法将Bundle对象存入到intent当中
                conext.startActivity(intent);
            }
        });
        // Opens DiaoyongActivity with the order id under "id".
        holder.diaoyongxingcheng_baojia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(conext, DiaoyongActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", baojialist.getList().getPaidOrders().get(position).getOrder_id()); //在Bundle对象当中存入
                intent.putExtras(bundle); //调用intent的putExtras方法将Bundle对象存入到intent当中
                conext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows getPaidOrders(); a null list throws here.
        return baojialist.getList().getPaidOrders().size();
    }

    /**
     * Caches the seven views of a row when the holder is created.
     */
    public class BaoJiaViewHolder extends RecyclerView.ViewHolder{
        TextView ordernum,ordertime,cartime,startaddress;
        Button diaoyongxingcheng_baojia,chakanxiangqing_bapjia,chakanbaojia_bapjia;

        public BaoJiaViewHolder(View view) {
            super(view);
            // A view whose type differs from the cast in baojia_adapter makes this throw
            // ClassCastException.
            ordernum = (TextView) view.findViewById(R.id.ordernum_baojia);
            ordertime = (TextView) view.findViewById(R.id.ordertime_baojia);
            cartime = (TextView) view.findViewById(R.id.cartime_baojia);
            startaddress = (TextView) view.findViewById(R.id.startaddress_baojia);
            diaoyongxingcheng_baojia = (Button) view.findViewById(R.id.diaoyongxingcheng_btn);
            chakanxiangqing_bapjia = (Button) view.findViewById(R.id.chakanxiangqing_btn);
            chakanbaojia_bapjia = (Button) view.findViewById(R.id.chakanbaojia_btn);
        }
    }
}
