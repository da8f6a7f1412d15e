/*
 * Binds each entry of a FreeRideEntity's list into a row inflated from freerideadapter_layout.
 * Each row loads a remote image and fills its text views from the entry at the row's position.
 * Tapping the freeride_sncy view opens FleetRideDetails, passing the whole entity and the row
 * position. Tapping anywhere else on the row is forwarded to the OnDataClickListener set through
 * setOnDataClickListener. The adapter reads the same entity reference on every bind and count.
 */
package com.tordafen.customer.ui.freeride.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tordafen.customer.R;
import com.tordafen.customer.entity.freerideentity.FreeRideEntity;
import com.tordafen.customer.ui.freeride.fleetridedetailsui.FleetRideDetails;

public class FreeRideAdapter extends RecyclerView.Adapter<FreeRideAdapter.freeroideViewHolder> {
    private Context context;
    private FreeRideEntity freeRideEntity;
    private OnDataClickListener onDataClickListener;

    /**
     * Stores the entity reference without copying it. Row count and row contents are read from its
     * list each time, so the list must stay non-null for the adapter's lifetime.
     */
    public FreeRideAdapter(Context context, FreeRideEntity freeRideEntity){
        super();
        this.context = context;
        this.freeRideEntity = freeRideEntity;
    }
    /**
     * The listener is called on every row tap, so it has to be set before the list is shown to the
     * user.
     */
    public void setOnDataClickListener(OnDataClickListener onDataClickListener){
        this.onDataClickListener = onDataClickListener;
    }
    @Override
    public freeroideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new freeroideViewHolder(View.inflate(context, R.layout.freerideadapter_layout, null));
    }

    @Override
    public void onBindViewHolder(final freeroideViewHolder holder, final int position) {
        // The image path from getTpzs is appended to a fixed base URL. ImageLoader then loads it
        // asynchronously into the recycled ImageView.
        ImageLoader.getInstance().displayImage("http://www.busapp.example/wx/"+freeRideEntity.getList().get(position).getTpzs(),holder.freeride_tpzs);
        holder.freeride_groupname.setText(freeRideEntity.getList().get(position).getGroupname());
        holder.freeride_sjname.setText(freeRideEntity.getList().get(position).getLinkman());
        holder.freeride_brand.setText(freeRideEntity.getList().get(position).getBrand());
        holder.freeride_platenumber.setText(freeRideEntity.getList().get(position).getPlatenumber());
        holder.freeride_start_time.setText(freeRideEntity.getList().get(position).getStarttime());
        holder.seating.setText(freeRideEntity.getList().get(position).getSeating());
        holder.startaddress.setText(freeRideEntity.getList().get(position).getStartaddress());
        holder.endaddress.setText(freeRideEntity.getList().get(position).getEndaddress());
        // Prepends the yen sign to the raw price string; for example, "35" is shown as "¥35".
        holder.freeride_price.setText("¥"+freeRideEntity.getList().get(position).getPrice());
        Log.d("Dragon",freeRideEntity.getList().get(position).getGroupname()+"222"+freeRideEntity.getList().get(position).getLinkman()+"111"+freeRideEntity.getList().get(position).getBrand());
        // This starts the details screen with the whole entity and this row's position.
        holder.freeride_sncy.setOnClickListener(new View.OnClickListener() {
            // position is the final value captured when the row was bound. A click therefore opens
            // the entry that was shown at bind time.
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context,FleetRideDetails.class);
                    Bundle bundle = new Bundle();
                    // FleetRideDetails reads these two keys, "freeRideEntity" and "position", so
                    // the names must match on both sides. The whole entity travels in the intent,
                    // not just this row.
                    bundle.putSerializable("freeRideEntity",freeRideEntity);
                    bundle.putInt("position",position);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound position and the row view to the listener.
                onDataClickListener.OnDataClick(position,holder.itemView);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder is never called.
        return freeRideEntity.getList().size();
    }
    /**
     * Looks up each row's views once per inflated row, so that binding can reuse them.
     */
    public class freeroideViewHolder extends RecyclerView.ViewHolder{

        ImageView freeride_tpzs;
        TextView freeride_groupname;
        TextView freeride_sjname;
        TextView freeride_found;
        TextView freeride_brand;
        TextView freeride_platenumber;
        TextView freeride_start_time;
        TextView seating;
        TextView startaddress;
        TextView endaddress;
        TextView freeride_price;
        TextView freeride_sncy;

        public freeroideViewHolder(View itemView) {
            super(itemView);
            this.freeride_tpzs = (ImageView)itemView.findViewById(R.id.freeride_tpzs);
            this.freeride_groupname = (TextView)itemView.findViewById(R.id.freeride_groupname);
            this.freeride_sjname = (TextView)itemView.findViewById(R.id.freeride_sjname);
            this.freeride_brand = (TextView)itemView.findViewById(R.id.freeride_brand);
            this.freeride_platenumber = (TextView)itemView.findViewById(R.id.freeride_platenumber);
            this.freeride_start_time = (TextView)itemView.findViewById(R.id.freeride_start_time);
            this.seating = (TextView)itemView.findViewById(R.id.seating);
            this.startaddress = (TextView)itemView.findViewById(R.id.startaddress);
            this.endaddress = (TextView)itemView.findViewById(R.id.endaddress);
            this.freeride_price = (TextView)itemView.findViewById(R.id.freeride_price);
            this.freeride_sncy = (TextView)itemView.findViewById(R.id.freeride_sncy);
        }
    }
    public interface OnClicDetailsLister{
        void DetailsClick();
    }
    /**
     * Callback for whole-row taps, receiving the adapter position and the row view.
     */
    public interface OnDataClickListener{
        void OnDataClick(int positon, View view);
    }
}
