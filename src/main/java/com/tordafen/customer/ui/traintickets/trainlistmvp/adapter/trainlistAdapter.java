/*
 * Adapter that shows the trains in a TrainlistEntity as rows with departure and arrival time and
 * station, run time, train code, price and seat counts. onBindViewHolder reads the entity's list
 * at each position and first fills shared scratch fields (price and the traintype strings), then
 * the holder's views, so those fields only ever hold the values of the last row bound. On rows
 * whose train status is 0, taps on trainItem go to OnDataClick1; on other rows they show a
 * not-on-sale toast. setOnDataClickListener must be called before anyone taps a status-0 row.
 */
package com.tordafen.customer.ui.traintickets.trainlistmvp.adapter;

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
import com.tordafen.customer.entity.trainlist.TrainlistEntity;
import com.tordafen.customer.utils.ToastUtil;

public class trainlistAdapter extends RecyclerView.Adapter<trainlistAdapter.BaoJiaViewHolder> {

    private OnDataClickListener onDataClickListener;
    Context conext;
    /**
     * These scratch strings are overwritten on every bind and are not kept per row.
     */
    String price = "";
    String traintype = "";
    String traintype1 = "";
    String traintype3 = "";
    String traintype2 = "";
    int postion1;
    long time;

    TrainlistEntity trainlistEntity;

    /**
     * Only a reference to the entity is stored; binding and getItemCount read its list directly,
     * so the entity and its list must both be non-null.
     */
    public trainlistAdapter(Context conext, TrainlistEntity trainlistEntity) {

        this.conext = conext;
        this.trainlistEntity = trainlistEntity;

    }

    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }

    public interface OnDataClickListener {
        public void OnDataClick(int position, View v, String code);

        /**
         * Fired when an on-sale row is tapped, with the row's position and its trainItem layout.
         */
        public void OnDataClick1(int postion, View v);
    }

    /**
     * Converts milliseconds to hours and minutes within one day and drops whole days and seconds:
     * 5,400,000 ms becomes "1小时30分钟", and 90,000,000 ms (25 hours) becomes "1小时0分钟".
     */
    public static String formatDuring(long mss) {
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        return hours + "小时" + minutes + "分钟";
    }

    @Override
    public BaoJiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建新的view
        View view = LayoutInflater.from(conext).inflate(R.layout.trainlist_item, parent, false);
        return new BaoJiaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaoJiaViewHolder holder, final int position) {
        postion1 = position;

        // If getYzPrice is the empty string, the row uses getEdzPrice: yz "" with edz "553.5"
        // shows "¥553.5". Any other yz value is shown as it is, and a null yz price throws here.
        if (trainlistEntity.getList().get(position).getYzPrice().equals("") && trainlistEntity.getList().get(position).getYzPrice().trim() != null) {
            price = trainlistEntity.getList().get(position).getEdzPrice();
            Log.d("22222", price);
            holder.trainPrice.setText("¥" + trainlistEntity.getList().get(position).getEdzPrice());
        } else {
            price = trainlistEntity.getList().get(position).getYzPrice();
            Log.d("22222", price);

            holder.trainPrice.setText("¥" + trainlistEntity.getList().get(position).getYzPrice());
        }


        // A yz count of "--" selects the first set of three labels (tdz, ydz, edz counts); any
        // other value selects the second set (yz, yw, rw). Either way the three strings fill seat
        // views 1 to 3 below.
        if (trainlistEntity.getList().get(position).getYzNum().equals("--")) {
            traintype = "特等座：" + trainlistEntity.getList().get(position).getTdzNum();
            traintype1 = "一等座：" + trainlistEntity.getList().get(position).getYdzNum();
            traintype2 = "二等座：" + trainlistEntity.getList().get(position).getEdzNum();

        } else {
            traintype = "硬座：" + trainlistEntity.getList().get(position).getYzNum();
            traintype1 = "硬卧：" + trainlistEntity.getList().get(position).getYwNum();
            traintype2 = "软卧：" + trainlistEntity.getList().get(position).getRwNum();

        }


        holder.trainStarTime.setText(trainlistEntity.getList().get(position).getStartTime());
        holder.trainStarAddress.setText(trainlistEntity.getList().get(position).getFromStationName());
        // Status 0 shows the price chosen above. Any other status replaces the price text with
        // 未开售, so the price text set earlier is always overwritten in both branches.
        if (trainlistEntity.getList().get(position).getTrainStatus() == 0) {
            holder.trainPrice.setText("¥" + price);
            // Every bind sets a new listener on trainItem, replacing the one from the row's
            // previous item, so a recycled row does not keep an old click action. The position is
            // captured when the row is bound.
            holder.trainItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Throws if no OnDataClickListener has been set.
                    onDataClickListener.OnDataClick1(position, holder.trainItem);
                }
            });

        } else {
            holder.trainPrice.setText("未开售");
            holder.trainItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.show(conext, "还未开售");
                }
            });

        }
        // Adds 张 to the label; in the second set a count of "12" gives "硬座：12张".
        holder.trainStarSeat1.setText(traintype + "张");

        // A run time of "05:30" becomes "05小时30分钟"; every colon is replaced, not only the first
        // one.
        holder.trainAlltime.setText(trainlistEntity.getList().get(position).getRunTime().replace(":", "小时") + "分钟");

        holder.trainCheci.setText(trainlistEntity.getList().get(position).getTrainCode());
        holder.trainStarSeat2.setText(traintype1 + "张");
        holder.trainStarSeat3.setText(traintype2 + "张");
        holder.trainEndTime.setText(trainlistEntity.getList().get(position).getArriveTime());
        holder.trainEndAddress.setText(trainlistEntity.getList().get(position).getToStationName());
        // Unlike the other seat views, this label has no colon and no 张: it is "无座" followed by
        // the raw count.
        holder.trainStarSeat4.setText("无座" + trainlistEntity.getList().get(position).getWzNum());

    }


    @Override
    public int getItemCount() {
        // The size is read from the entity each time, so after the caller changes that list it
        // must notify the adapter.
        return trainlistEntity.getList().size();

    }




    public class BaoJiaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.train_star_time)
        TextView trainStarTime;
        @BindView(R.id.train_star_address)
        TextView trainStarAddress;
        @BindView(R.id.train_star_seat1)
        TextView trainStarSeat1;
        @BindView(R.id.train_alltime)
        TextView trainAlltime;
        @BindView(R.id.train_checi)
        TextView trainCheci;
        @BindView(R.id.train_star_seat2)
        TextView trainStarSeat2;
        @BindView(R.id.train_end_time)
        TextView trainEndTime;
        @BindView(R.id.train_end_address)
        TextView trainEndAddress;
        @BindView(R.id.train_star_seat3)
        TextView trainStarSeat3;
        @BindView(R.id.train_price)
        TextView trainPrice;

        @BindView(R.id.train_star_seat4)
        TextView trainStarSeat4;
        @BindView(R.id.train_item)
        LinearLayout trainItem;

        public BaoJiaViewHolder(View view) {
            super(view);
            // 通过注解绑定控件
            ButterKnife.bind(this, view);

        }


    }




}
