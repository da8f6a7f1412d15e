/*
 * Binds the signed-contract names of a HeTongListEntity into a RecyclerView, one text row per
 * name, and reports row taps to a listener. The entity is held by reference, and both the row
 * count and the row text are read from it on every call. The list must therefore not change
 * without notifying the adapter.
 */
package com.tordafen.customer.ui.hetonglist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordafen.customer.R;
import com.tordafen.customer.entity.hetonglist.HeTongListEntity;

/**
 * List adapter for the completed tab; it reads the getYiqian list of the entity.
 */
public class WanchengListAdapter extends RecyclerView.Adapter<WanchengListAdapter.plannebusViewHolder> {


    private Context context;
    private HeTongListEntity heTongListEntity;
    /**
     * Must be set before any row is tapped, since the click handler calls it without a null check.
     */
    private OnDataClickListener onDataClickListener;


    public WanchengListAdapter(Context context, HeTongListEntity heTongListEntity) {
        this.context = context;
        this.heTongListEntity = heTongListEntity;

    }
    public void setOnDataClickListener(OnDataClickListener onDataClickListener) {

        this.onDataClickListener = onDataClickListener;
    }

    @Override
    public plannebusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(context).inflate(R.layout.hetonglist_item, parent, false);
        plannebusViewHolder vh = new plannebusViewHolder(cell);
        return vh;
    }

    @Override
    public void onBindViewHolder(final plannebusViewHolder holder, final int position) {
        // Assumes getList and getYiqian are non-null; a null there throws during binding.
        holder.hetonglist.setText(heTongListEntity.getList().getYiqian().get(position));
        // The listener gets the position captured at bind time and the row's TextView, not the
        // whole item view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDataClickListener.OnDataClick(position, holder.hetonglist);
            }
        });

    }


    @Override
    public int getItemCount() {
        return heTongListEntity.getList().getYiqian().size();
    }

    /**
     * Holds the single TextView of hetonglist_item, found once here so that binding does not
     * search the view tree again.
     */
    public class plannebusViewHolder extends RecyclerView.ViewHolder {

        TextView hetonglist;

        public plannebusViewHolder(View itemView) {
            super(itemView);
            hetonglist = (TextView) itemView.findViewById(R.id.hetong_pdf);


        }
    }
    /**
     * 接口回调
     */
    public interface OnDataClickListener {

        void OnDataClick( int position, View v);
    }
}
