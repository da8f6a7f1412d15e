/*
 * Feeds the entries of an AllFleetEntity into a RecyclerView, one row per entry. Each row inflates
 * the same item layout, and its holder finds the image and the seven text views once. Binding
 * copies fields of the entry at that position into those views and loads the image from a remote
 * path built from the entry. A tap on a row goes to the OnDataClickListener set by the caller,
 * with the row position and the row view. The entity is kept by reference, so the row count
 * follows its list's current size.
 */
package com.tordafen.customer.ui.fleet.fleetdetailsui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tordafen.customer.R;
import com.tordafen.customer.entity.fleet.AllFleetEntity;

public class AllFleetAdapter extends RecyclerView.Adapter<AllFleetAdapter.allfleetViewHolder> {

    private Context context;
    /**
     * Kept as passed in; getItemCount and every bind call getList() on it, so both the entity and
     * its list must be non-null before the RecyclerView asks for rows.
     */
    private AllFleetEntity allFleetEntity;
    /**
     * Stays null until setOnDataClickListener is called; the row click handler calls it without a
     * check, so it has to be set before rows can be tapped.
     */
    private OnDataClickListener onDataClickListener;

    public AllFleetAdapter(Context context, AllFleetEntity allFleetEntity) {
        this.context = context;
        this.allFleetEntity = allFleetEntity;
    }

    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }

    @Override
    public allfleetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root of the item layout gets no layout params from
        // the RecyclerView at this point.
        return new allfleetViewHolder(View.inflate(context, R.layout.palnnebus_item_layout, null));
    }

    /**
     * Looks up the entry at position again on each call and writes it into a possibly recycled
     * holder. The image path is a fixed prefix plus the entry's groupcdfm value, and the shared
     * ImageLoader loads it into the image view.
     */
    @Override
    public void onBindViewHolder(final allfleetViewHolder holder, final int position) {
        //加载图片
        ImageLoader.getInstance().displayImage("http://www.busfleet.example/wx/" + allFleetEntity.getList().get(position).getGroupcdfm(), holder.palnnebusItemImg);
        holder.palnnebusItemCity.setText(allFleetEntity.getList().get(position).getClassname());
        //车队名
        holder.palnnebusItemName.setText(allFleetEntity.getList().get(position).getCompname());
        //联系电话
        holder.palnnebusItemPhone.setText(allFleetEntity.getList().get(position).getClassname());
        //车辆数量
        holder.palnnebusItemBus.setText(allFleetEntity.getList().get(position).getClassname());
        //总趟次

        holder.palnnebusItemNum.setText(allFleetEntity.getList().get(position).getClassname());
        //车龄
        holder.palnnebusItemTime.setText(allFleetEntity.getList().get(position).getClassname());
        //车队花费
        holder.palnnebusItemMuney.setText(allFleetEntity.getList().get(position).getClassname());

        // A new listener replaces the old one each time a recycled holder is rebound. It captures
        // the position passed to this bind, so a tap reports the index the row had when it was
        // last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDataClickListener.OnDataClick(position, holder.itemView);
            }
        });


    }


    @Override
    public int getItemCount() {
        // Counts the list at call time. If the list changes, the adapter must be notified from
        // outside before the RecyclerView sees the new size.
        return allFleetEntity.getList().size();
    }


    /**
     * Caches the row's child views so that binding does not search the view tree again; each field
     * maps to one id in the item layout.
     */
    public class allfleetViewHolder extends RecyclerView.ViewHolder {


        ImageView palnnebusItemImg;
        TextView palnnebusItemCity;
        TextView palnnebusItemName;
        TextView palnnebusItemPhone;
        TextView palnnebusItemBus;
        TextView palnnebusItemNum;
        TextView palnnebusItemTime;
        TextView palnnebusItemMuney;

        public allfleetViewHolder(View itemView) {
            super(itemView);
            palnnebusItemImg = (ImageView) itemView.findViewById(R.id.palnnebus_item_img);
            palnnebusItemCity = (TextView) itemView.findViewById(R.id.palnnebus_item_city);
            palnnebusItemName = (TextView) itemView.findViewById(R.id.palnnebus_item_name);
            palnnebusItemPhone = (TextView) itemView.findViewById(R.id.palnnebus_item_phone);
            palnnebusItemBus = (TextView) itemView.findViewById(R.id.palnnebus_item_bus);
            palnnebusItemNum = (TextView) itemView.findViewById(R.id.palnnebus_item_num);
            palnnebusItemTime = (TextView) itemView.findViewById(R.id.palnnebus_item_time);
            palnnebusItemMuney = (TextView) itemView.findViewById(R.id.palnnebus_item_muney);


        }
    }


    public interface OnDataClickListener {
        /**
         * Receives the adapter position of the tapped row and the whole row view.
         */
        void OnDataClick(int position, View view);
    }
}
