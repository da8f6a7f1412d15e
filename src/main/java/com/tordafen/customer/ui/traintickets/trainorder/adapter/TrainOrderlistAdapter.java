/*
 * Shows a user's train orders in a RecyclerView, one row per entry of the entity's list. Each bind
 * reads one entry and picks a status label from its return codes and from how many minutes have
 * passed since its order time, then hides or shows the action bar to match. It then fills in
 * route, train number, date, start time, price and passenger. Three tappable parts of the row pass
 * the row position and the tapped view to separate OnDataClickListener methods.
 */
package com.tordafen.customer.ui.traintickets.trainorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.entity.trainorder.TrainOderEntity;

public class TrainOrderlistAdapter extends RecyclerView.Adapter<TrainOrderlistAdapter.BaoJiaViewHolder> {

    Context conext;
    TrainOderEntity orderEntity;
    private OnDataClickListener onDataClickListener;
    /**
     * Overwritten on every bind, so it holds the position of the last row bound, not of any
     * particular row.
     */
    int postion1;
    long time;

    /**
     * Must be called before the user can tap a row, because the click handlers call the listener
     * without a null check.
     */
    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }

    /**
     * The entity must hold a non-null list, since getItemCount and every bind read it directly.
     */
    public TrainOrderlistAdapter(Context conext, TrainOderEntity orderEntity) {
        this.conext = conext;
        this.orderEntity = orderEntity;
    }

    /**
     * Splits milliseconds into parts but returns only hours and minutes, so whole days are
     * dropped, for example 90061000 ms (1 day, 1 h, 1 min, 1 s) gives "1小时1分钟".
     */
    public static String formatDuring(long mss) {
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        return hours + "小时" + minutes + "分钟";
    }

    @Override
    public BaoJiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent still supplies layout params.
        View view = LayoutInflater.from(conext).inflate(R.layout.trainorder_layout, parent, false);
        return new BaoJiaViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final BaoJiaViewHolder holder, final int position) {
        postion1 = position;
        // The order time is a string of epoch seconds, compared below against the current time in
        // seconds; a non-numeric value throws NumberFormatException here.
        int orderSeconds = Integer.parseInt(orderEntity.getList().get(position).getTime());

        //出票成功
        if (orderEntity.getList().get(position).getConfirmReturnCode().equals("231000") &&
                orderEntity.getList().get(position).getReturnReturnCode().equals("")) {
            // The status checks below run in order and each one overwrites the label, so the last
            // matching check wins.
            holder.orderType.setText("已出票");
            holder.caozuo_lin.setVisibility(View.GONE);
        }
        //退款成功
        if (orderEntity.getList().get(position).getReturnReturnCode().equals("231000")) {
            holder.orderType.setText("已退票");
            holder.caozuo_lin.setVisibility(View.GONE);
        }

        // minutes elapsed since the order time
        Long timestamp = System.currentTimeMillis() / 1000;
        // For example, an order placed 1800 s ago gives 30.
        Long minutesAgo = (timestamp - orderSeconds) / 60;

        Log.d("time",  minutesAgo + "");
        // An unticketed order under 28 minutes old shows as booked with the action bar; from 28 on it
        // shows as cancelled.
        if (minutesAgo < 28 && orderEntity.getList().get(position).getConfirmReturnCode().equals("")) {
            holder.orderType.setText("预定成功");
            holder.caozuo_lin.setVisibility(View.VISIBLE);
        }
        // Because && binds tighter than ||, this matches either an unticketed order aged 28
        // minutes or more, or an order whose return and cancel codes are both 231000, even if an
        // earlier check already set a label.
        if (minutesAgo >= 28 && orderEntity.getList().get(position).getConfirmReturnCode().equals("")
                ||
                orderEntity.getList().get(position).getReturnCode().equals("231000") &&
                        orderEntity.getList().get(position).getCancelReturnCode().equals("231000"))

        {
            holder.orderType.setText("已取消");
            holder.caozuo_lin.setVisibility(View.GONE);
        }

        // Joins origin and destination as origin, carriage return, dash, carriage return,
        // destination.
        String address = orderEntity.getList().get(position).getFromStationName() + "\r" + "-" + "\r" + orderEntity.getList().get(position).getToStationName();
        holder.orderAddress.setText(address);

        String checi = orderEntity.getList().get(position).getCheCi();
        holder.orderCheci.setText(checi);
        String data = orderEntity.getList().get(position).getTrainDate();
        holder.orderData.setText(data);
        String time = orderEntity.getList().get(position).getStartTime();
        holder.orderTime.setText(time);
        String price = orderEntity.getList().get(position).getPrice();
        holder.orderPrice.setText(price);
        String name = orderEntity.getList().get(position).getPassengerName();
        holder.orderName.setText(name);

        // The final position captured here is the one at bind time, so a row that moves without
        // being rebound still reports its old position.
        holder.orderQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderQuxiao goes to OnDataClick1, orderZhifu to OnDataClick and orderMiss to
                // OnDataClick2, so the listener must keep these three methods apart.
                onDataClickListener.OnDataClick1(position, holder.orderQuxiao);
            }
        });
        holder.orderZhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDataClickListener.OnDataClick(position, holder.orderZhifu);
            }
        });
        holder.orderMiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDataClickListener.OnDataClick2(position, holder.orderMiss);
            }
        });

    }

    /**
     * Each method receives the adapter position of the row and the view that was tapped.
     */
    public interface OnDataClickListener {
        void OnDataClick(int postion, View v);

        void OnDataClick1(int postion, View v);

        void OnDataClick2(int postion, View v);
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size, so an empty list shows no rows.
        return orderEntity.getList().size();
    }

    public class BaoJiaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_address)
        TextView orderAddress;
        @BindView(R.id.order_checi)
        TextView orderCheci;
        @BindView(R.id.order_type)
        TextView orderType;
        @BindView(R.id.order_data)
        TextView orderData;
        @BindView(R.id.order_time)
        TextView orderTime;
        @BindView(R.id.order_price)
        TextView orderPrice;
        @BindView(R.id.order_name)
        TextView orderName;
        @BindView(R.id.order_quxiao)
        TextView orderQuxiao;
        @BindView(R.id.order_zhifu)
        TextView orderZhifu;
        @BindView(R.id.order_miss)
        LinearLayout orderMiss;
        @BindView(R.id.caozuo_lin)
        LinearLayout caozuo_lin;
        public BaoJiaViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // TrainOrderlistAdapter$BaoJiaViewHolder_ViewBinding class, so each row view is looked
            // up once per holder rather than on every bind.
            ButterKnife.bind(this, itemView);
        }
    }

}
