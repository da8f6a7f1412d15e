/*
 * RecyclerView adapter that shows one row per element of the entity's list, each row displaying a
 * single image. Rows of type "1" load their image from the entry's image URL and forward taps to
 * the listener set through setOnDataClickListener, passing the row's position and its view. That
 * listener has to be set before such a row is tapped, because the click handler calls it directly.
 */
package com.tordafen.customer.ui.huodonglist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.entity.huodonglist.HuodongListEntity;
import com.tordafen.customer.utils.xUtilsImageUtils;

public class HuodonglistAdapter extends RecyclerView.Adapter<HuodonglistAdapter.allfleetViewHolder> {

    private Context context;
    private HuodongListEntity huodongListEntity;

    public HuodonglistAdapter(Context context, HuodongListEntity huodongListEntity ) {
        this.context = context;
        this.huodongListEntity = huodongListEntity;
    }
    public interface OnDataClickListener {
        void OnDataClick(int position, View view);
    }
    private OnDataClickListener onDataClickListener;
    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {
        this.onDataClickListener = onDataClickListener;
    }
    @Override
    public allfleetViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflating with a null parent means the item layout's root layout parameters are not
        // resolved against the RecyclerView.
        View view = View.inflate(context, R.layout.huodonglist_item, null);
        return new allfleetViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final allfleetViewHolder holder, final int position) {
        // The title view is hidden on every row, so each row shows only its image.
        holder.gongsiming.setVisibility(View.GONE);
        // Only type "1" rows load an image and take clicks; other types show the layout's placeholder
        // and take none, also on a holder recycled from a type "1" row.
        if (huodongListEntity.getList().get(position).getType().equals("1")){
            xUtilsImageUtils.display0(holder.chedui_img, huodongListEntity.getList().get(position).getImg_ul_bg());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured when this row was bound, which the activity
                    // uses to index the same list.
                    onDataClickListener.OnDataClick(position, holder.itemView);
                }
            });
        } else {
            holder.chedui_img.setImageResource(R.mipmap.morentu);
            holder.itemView.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so the entity and its list must be non-null
        // whenever the RecyclerView asks.
        return huodongListEntity.getList().size();
    }

    public class allfleetViewHolder extends RecyclerView.ViewHolder {
        ImageView chedui_img;
        TextView gongsiming;
        public allfleetViewHolder(View itemView) {
            super(itemView);
            chedui_img = (ImageView) itemView.findViewById(R.id.huodong_img_item);
            gongsiming = (TextView) itemView.findViewById(R.id.huodong_title_item);

        }
    }
}
