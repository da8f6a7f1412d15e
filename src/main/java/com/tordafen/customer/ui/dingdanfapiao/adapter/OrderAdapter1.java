/*
 * RecyclerView adapter that lists the order numbers from the ing list of an OrderEntity, one
 * ordre_item row per entry. Each row has two tappable views, and taps are passed to the registered
 * OnDataClickListener with the bound position: OnDataClick for chakanorder and OnDataClick1 for
 * chakanfapiao. setOnDataClickListener has to be called before any row is tapped, because the
 * click handlers call the listener directly.
 */
package com.tordafen.customer.ui.dingdanfapiao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.entity.orderentity.OrderEntity;

public class OrderAdapter1  extends RecyclerView.Adapter<OrderAdapter1.BaoJiaViewHolder> {
    Context conext;
    OrderEntity orderEntity;
    int postion1;
    private OnDataClickListener onDataClickListener;
    /**
     * Keeps the entity by reference, and every getItemCount reads the row count from it, so
     * changes to its list show only after the adapter is notified.
     */
    public OrderAdapter1(Context conext, OrderEntity orderEntity) {
        this.conext = conext;
        this.orderEntity=orderEntity;
    }
    public void post(){

    }
    public void setOnDataClickListener(OnDataClickListener onDataClickListener){
        this.onDataClickListener=onDataClickListener;
    }
    @Override
    public BaoJiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(conext).inflate(R.layout.ordre_item, parent, false);
        return new BaoJiaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaoJiaViewHolder holder, final int position) {
        postion1=position;
        holder.ordernum.setText(orderEntity.getList().getIng().get(position).getOrdernumber());
        holder.chakanorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDataClickListener.OnDataClick(position,holder.chakanorder);
            }
        });
        holder.chakanfapiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDataClickListener.OnDataClick1(position,holder.chakanfapiao);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the ing entries, so an empty list shows no rows.
        return orderEntity.getList().getIng().size();
    }
    /**
     * Looks up the three TextViews once per inflated row, so binding does not search the view tree
     * again.
     */
    public class BaoJiaViewHolder extends RecyclerView.ViewHolder {
        TextView ordernum,chakanorder,chakanfapiao;
        public BaoJiaViewHolder(View view) {
            super(view);
            ordernum = (TextView) view.findViewById(R.id.order_title);
            chakanorder=(TextView) view.findViewById(R.id.chakan_order);
            chakanfapiao=(TextView) view.findViewById(R.id.chakan_fapiao);
        }
    }
    //定义一个点击的回调接口
    public interface OnDataClickListener{
        /**
         * Both callbacks receive the adapter position and the tapped view.
         */
        void OnDataClick(int position, View v);
        void OnDataClick1(int position, View v);
    }
}
