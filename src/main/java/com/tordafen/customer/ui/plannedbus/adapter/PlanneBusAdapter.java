/*
 * Binds the list inside a single PalnneBusEntity to RecyclerView cards showing photo, title,
 * driver name and phone, vehicle type, plate, a service text and a daily price. The ViewHolder
 * looks up its views once when created, and onBindViewHolder only writes values into them. Photos
 * are loaded through the Universal Image Loader singleton, always from the wx/ path. A tap on a
 * card passes its position and view to the listener set through setOnDataClickListener.
 */
package com.tordafen.customer.ui.plannedbus.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tordafen.customer.R;
import com.tordafen.customer.entity.palnnebusentity.PalnneBusEntity;

public class PlanneBusAdapter extends RecyclerView.Adapter<PlanneBusAdapter.plannebusViewHolder> {
    private Context context;
    /**
     * getList() is read on every count and bind, so the entity and its list must stay non-null
     * while the adapter is attached.
     */
    private PalnneBusEntity palnneBusEntity;
    private OnDataClickListener onDataClickListener;

    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }

    public PlanneBusAdapter(Context context, PalnneBusEntity palnneBusEntity) {
        this.context = context;
        this.palnneBusEntity = palnneBusEntity;
    }


    /**
     * View.inflate with a null parent drops the item root's XML layout params, and RecyclerView
     * then gives the view default params.
     */
    @Override
    public plannebusViewHolder onCreateViewHolder(ViewGroup viewGroup, int arg1) {
        View view = View.inflate(context, R.layout.palnnebus_item_layout, null);
        return new plannebusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final plannebusViewHolder holder, final int position) {
        // Unlike MainLsAdapter, there is no source check here: every photo URL gets the wx/
        // prefix.
        ImageLoader.getInstance().displayImage("http://www.tordafen.com/wx/"+palnneBusEntity.getList().get(position).getTpzs(), holder.palnnebusItemImg);
        holder.palnnebusItemCity.setText(palnneBusEntity.getList().get(position).getClbt());
        holder.palnnebusItemName.setText(palnneBusEntity.getList().get(position).getSjname());
        holder.palnnebusItemPhone.setText(palnneBusEntity.getList().get(position).getSjphone());
        holder.palnnebusItemBus.setText(palnneBusEntity.getList().get(position).getType());
        holder.palnnebusItemNum.setText(palnneBusEntity.getList().get(position).getCph());
        holder.palnnebusItemTime.setText(palnneBusEntity.getList().get(position).getSycl());
        // The price is shown with a per-day suffix, e.g. a price of 300 displays "300/天".
        holder.palnnebusItemMuney.setText(palnneBusEntity.getList().get(position).getPrice()+"/天");

        // The listener must be set before the first tap, since onClick uses it without a null
        // check; the captured position is the one at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDataClickListener.OnDataClick(position, holder.itemView);
            }
        });

    }

    public class plannebusViewHolder extends RecyclerView.ViewHolder {
        ImageView palnnebusItemImg;
        TextView palnnebusItemCity, palnnebusItemName, palnnebusItemPhone, palnnebusItemBus, palnnebusItemNum, palnnebusItemTime,palnnebusItemMuney;

        public plannebusViewHolder(View itemView) {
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


    /**
     * The item count is the size of the entity's list, so an empty list shows no cards.
     */
    @Override
    public int getItemCount() {
        return palnneBusEntity.getList().size();
    }

    public  interface OnDataClickListener {
        void OnDataClick(int position, View view);
    }

}
