/*
 * Shows each cancelled order of a BaoJiaEntity as a row inflated from R.layout.baojia_adapter,
 * with its order number, order time, yctime and wxcfd fields as text. A row's details button opens
 * SeeOfferActivity and its quote button opens ChaKanBaoJiaActivity, each given the row's order_id
 * under the "id" extra. The holder looks up its views once per inflated row, and onBindViewHolder
 * fills them and attaches new click listeners on every bind.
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
import com.tordafen.customer.ui.orderxiangqing.SeeOfferActivity;
import com.tordafen.customer.ui.trip.yibaojia.chakanbaojia.ChaKanBaoJiaActivity;

/**
 * One row per item in baojialist.getList().getCancelledOrders(). The list is read again on every
 * bind and count, so the entity must already hold its list when the adapter is attached.
 */
public class BaoJiaAdapter5  extends RecyclerView.Adapter<BaoJiaAdapter5.BaoJiaViewHolder> {
    /**
     * Used both to inflate rows and to start activities from the click handlers, so it has to be
     * able to start activities.
     */
    Context conext;

    private  OnDataClickListener onDataClickListener;

    /**
     * Keeps only the last listener passed in; a later call replaces the earlier one.
     */
    public  void setOnDataClickListener(OnDataClickListener onDataClickListener){
        this.onDataClickListener=onDataClickListener;
    }
    BaoJiaEntity baojialist;

    /**
     * Callback that takes a row position, the clicked view and a time string.
     */
    public interface  OnDataClickListener{
        void OnDataClick(int positing,View view,String time);
    }
    public class BaoJiaViewHolder extends RecyclerView.ViewHolder {
        TextView ordernum;
        TextView ordertime;
        TextView cartime;
        TextView startaddress;
        Button diaoyongxingcheng_baojia;
        Button chakanxiangqing_bapjia;
        Button chakanbaojia_bapjia;

        /**
         * Looks up every child view once per inflated row, so rebinding a recycled holder only
         * sets values.
         */
        public BaoJiaViewHolder(View view) {
            super(view);
            ordernum = view.findViewById(R.id.ordernum_baojia);
            ordertime = view.findViewById(R.id.ordertime_baojia);
            cartime = view.findViewById(R.id.cartime_baojia);
            startaddress = view.findViewById(R.id.startaddress_baojia);
            diaoyongxingcheng_baojia = view.findViewById(R.id.diaoyongxingcheng_btn);
            chakanxiangqing_bapjia = view.findViewById(R.id.chakanxiangqing_btn);
            chakanbaojia_bapjia = view.findViewById(R.id.chakanbaojia_btn);
        }
    }


    /**
     * Keeps the entity reference it is given rather than a snapshot, so every bind and count reads
     * the entity's current list.
     */
    public BaoJiaAdapter5(Context conext, BaoJiaEntity baojialist) {
        this.conext = conext;
        this.baojialist = baojialist;
    }

    @Override
    public BaoJiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(conext);
        // Passing the parent with attachToRoot false gives the row its layout params, while
        // RecyclerView attaches the view itself.
        final View view=layoutInflater.inflate(R.layout.baojia_adapter,parent,false);
        return new BaoJiaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaoJiaViewHolder holder, final int position) {
        // position runs from 0 to getItemCount() - 1, so it indexes the cancelled-orders list
        // directly.
        holder.ordernum.setText(baojialist.getList().getCancelledOrders().get(position).getOrdernumber());
        holder.ordertime.setText(baojialist.getList().getCancelledOrders().get(position).getOrdertime());
        holder.cartime.setText(baojialist.getList().getCancelledOrders().get(position).getYctime());
        holder.startaddress.setText(baojialist.getList().getCancelledOrders().get(position).getWxcfd());
        // Set on every bind because holders are reused and must not keep state from an earlier
        // row.
        holder.chakanbaojia_bapjia.setVisibility(View.INVISIBLE);
        // The listener captures position at bind time and reads that index of the list only when
        // the click happens.
        holder.chakanbaojia_bapjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ChaKanBaoJiaActivity reads this value with getStringExtra("id") and sends it as
                // order_id in its request.
                Intent it=new Intent();
                it.setClass(conext,ChaKanBaoJiaActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("id",baojialist.getList().getCancelledOrders().get(position).getOrder_id());
                it.putExtras(bundle);
                conext.startActivity(it);
            }
        });

        holder.chakanxiangqing_bapjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same extra layout as the quote button, but the order id goes to SeeOfferActivity
                // instead.
                Intent intent = new Intent();
                intent.setClass(conext, SeeOfferActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", baojialist.getList().getCancelledOrders().get(position).getOrder_id());
                intent.putExtras(bundle);
                conext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty cancelled-orders list gives a count of 0, so no rows are created.
        return baojialist.getList().getCancelledOrders().size();
    }
}
